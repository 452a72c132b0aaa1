/*
 * Holds the view tree of layout_statistic_choice_date_area_new: a ConstraintLayout root with an
 * ImageView and three TextViews. inflate builds the tree and passes it to bind. bind looks up the
 * four children by ID in order, builds the holder only when all are found, and otherwise throws
 * NullPointerException naming the first ID it could not find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class LayoutStatisticChoiceDateAreaNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDateArrow;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so all instances are created by bind with the views it looked up.
   */
  private LayoutStatisticChoiceDateAreaNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDateArrow, @NonNull TextView tvDateDuration,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.imageDateArrow = imageDateArrow;
    this.tvDateDuration = tvDateDuration;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticChoiceDateAreaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticChoiceDateAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_statistic_choice_date_area_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticChoiceDateAreaNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the ID that failed so the message
    // after the block can name it.
    missingId: {
      id = R.id.image_date_arrow;
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.tv_date_duration;
      // The lookup searches the root and its descendants. A view with this ID that is not a
      // TextView causes a ClassCastException on assignment.
      TextView tvDateDuration = rootView.findViewById(id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout for this cast to succeed.
      return new LayoutStatisticChoiceDateAreaNewBinding((ConstraintLayout) rootView,
          imageDateArrow, tvDateDuration, tvEndDate, tvStartDate);
    }
    // Checks stop at the first absence. If tv_date_duration is missing, tv_end_date and
    // tv_start_date are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
