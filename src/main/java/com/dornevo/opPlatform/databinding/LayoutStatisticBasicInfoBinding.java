/*
 * Holds the view tree of layout_statistic_basic_info: a ConstraintLayout root with one ImageView
 * and eight TextViews, exposed as final fields. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up every child by ID in a fixed order and builds the holder
 * only when all nine are present. On the first failed lookup it throws NullPointerException naming
 * that view's resource, and it does not check the remaining IDs.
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

public final class LayoutStatisticBasicInfoBinding implements ViewBinding {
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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvMoneySettlement;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, and bind passes the views in the same order in
   * which it looked them up.
   */
  private LayoutStatisticBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDateArrow, @NonNull TextView tvBankName, @NonNull TextView tvCategory,
      @NonNull TextView tvDateDuration, @NonNull TextView tvEndDate, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvMoneySettlement,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.imageDateArrow = imageDateArrow;
    this.tvBankName = tvBankName;
    this.tvCategory = tvCategory;
    this.tvDateDuration = tvDateDuration;
    this.tvEndDate = tvEndDate;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvMoneySettlement = tvMoneySettlement;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of this layout's root. The attach step is done manually below.
    View root = inflater.inflate(R.layout.layout_statistic_basic_info, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block when the view is not found. The
    // block's only normal exit is the return.
    missingId: {
      id = R.id.image_date_arrow;
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      // If the view with this ID is not a TextView, the assignment throws ClassCastException
      // before the null check runs.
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

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_money_settlement;
      TextView tvMoneySettlement = rootView.findViewById(id);
      if (tvMoneySettlement == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutStatisticBasicInfoBinding((ConstraintLayout) rootView, imageDateArrow,
          tvBankName, tvCategory, tvDateDuration, tvEndDate, tvMoney, tvMoneyLabel,
          tvMoneySettlement, tvStartDate);
    }
    // Only the first missing ID in lookup order is reported. For example, if both tv_category and
    // tv_money are absent, id is R.id.tv_category when the break happens, so the message names
    // tv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
