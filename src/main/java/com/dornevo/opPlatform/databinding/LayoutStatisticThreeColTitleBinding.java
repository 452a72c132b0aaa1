/*
 * Holds the view tree of layout_statistic_three_col_title: a ConstraintLayout root with three
 * TextViews and one view kept as a plain View. inflate builds the tree and passes it to bind. bind
 * looks up the four children by ID in order, builds the holder when all are found, and otherwise
 * throws NullPointerException naming the first missing ID.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class LayoutStatisticThreeColTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final View viewHx;

  /**
   * Private, so instances come only from bind, which checks each view for non-null first.
   */
  private LayoutStatisticThreeColTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2,
      @NonNull TextView tvFormTitle3, @NonNull View viewHx) {
    this.rootView = rootView;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle3 = tvFormTitle3;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticThreeColTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticThreeColTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_statistic_three_col_title, parent, false);
    // Passing true together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticThreeColTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the ID that could not be found.
    missingId: {
      id = R.id.tv_form_title1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title3;
      TextView tvFormTitle3 = rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.view_hx;
      // No type is required here: any view with this ID is accepted.
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout for this cast to succeed.
      return new LayoutStatisticThreeColTitleBinding((ConstraintLayout) rootView, tvFormTitle1,
          tvFormTitle2, tvFormTitle3, viewHx);
    }
    // Checks stop at the first absence. For example, if tv_form_title1 is missing, the message
    // names it, and tv_form_title2, tv_form_title3 and view_hx are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
