/*
 * Holds the view tree of layout_statistic_delivery_basic_info: a ConstraintLayout root with one
 * ImageView and five TextViews. inflate builds the tree from the layout resource and then calls
 * bind. bind looks up the six children by ID one after another and builds the holder only when
 * every one is found. Otherwise it throws NullPointerException naming the first missing ID.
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

public final class LayoutStatisticDeliveryBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDateArrow;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for
   * non-null.
   */
  private LayoutStatisticDeliveryBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDateArrow, @NonNull TextView tvBankName, @NonNull TextView tvCategory,
      @NonNull TextView tvDateDuration, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.imageDateArrow = imageDateArrow;
    this.tvBankName = tvBankName;
    this.tvCategory = tvCategory;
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
  public static LayoutStatisticDeliveryBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticDeliveryBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as this layout's root. A true value would return
    // the parent, which bind would then cast incorrectly.
    View root = inflater.inflate(R.layout.layout_statistic_delivery_basic_info, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticDeliveryBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor call and leaves id set to the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.image_date_arrow;
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      // If the view with this ID is not a TextView, the assignment throws ClassCastException
      // instead of reaching the null check.
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date_duration;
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutStatisticDeliveryBasicInfoBinding((ConstraintLayout) rootView,
          imageDateArrow, tvBankName, tvCategory, tvDateDuration, tvEndDate, tvStartDate);
    }
    // The ID is converted to its resource name for the message. For example, if tv_bank_name is
    // the first missing view, the exception names that resource, and the lookups after it are
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
