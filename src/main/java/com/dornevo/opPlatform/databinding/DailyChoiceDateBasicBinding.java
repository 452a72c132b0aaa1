/*
 * Binds the daily_choice_date_basic layout, giving typed access to its start date, end date,
 * duration and arrow text views under a ConstraintLayout root. inflate builds the tree and passes
 * the root to bind, which resolves the four IDs in turn and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class DailyChoiceDateBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateArrow;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private DailyChoiceDateBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateArrow, @NonNull TextView tvDateDuration, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.tvDateArrow = tvDateArrow;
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
  public static DailyChoiceDateBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChoiceDateBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent makes the addView call
    // below throw.
    View root = inflater.inflate(R.layout.daily_choice_date_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChoiceDateBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this ID comes from the app's own R class; the other three come from the R class in
      // the com.dornevo.opPlatform.login package, and the layout's views must carry those exact
      // IDs.
      id = R.id.tv_date_arrow;
      TextView tvDateArrow = rootView.findViewById(id);
      if (tvDateArrow == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_date_duration;
      TextView tvDateDuration = rootView.findViewById(id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; a root that is not a ConstraintLayout
      // fails the cast here.
      return new DailyChoiceDateBasicBinding((ConstraintLayout) rootView, tvDateArrow,
          tvDateDuration, tvEndDate, tvStartDate);
    }
    // If tv_end_date is the first missing view, id holds the login R value for it and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
