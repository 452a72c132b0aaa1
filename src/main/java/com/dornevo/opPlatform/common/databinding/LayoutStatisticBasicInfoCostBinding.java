/*
 * Binds the basic cost block of a statistics screen. Its ConstraintLayout root holds one
 * date-arrow image and seven texts: bank name, category, date duration, start and end dates, money
 * and a money label. inflate builds the tree and hands its root to bind, which resolves all eight
 * views in order before building the binding. If any view is absent, bind throws instead. The
 * public final fields let callers fill in the texts without repeated lookups.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class LayoutStatisticBasicInfoCostBinding implements ViewBinding {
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
  public final TextView tvStartDate;

  /**
   * The constructor is positional with seven TextView parameters, so two swapped arguments would
   * compile yet bind fields to the wrong views; keep its order matched to the call at the end of
   * bind.
   */
  private LayoutStatisticBasicInfoCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDateArrow, @NonNull TextView tvBankName,
      @NonNull TextView tvCategory, @NonNull TextView tvDateDuration, @NonNull TextView tvEndDate,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.imageDateArrow = imageDateArrow;
    this.tvBankName = tvBankName;
    this.tvCategory = tvCategory;
    this.tvDateDuration = tvDateDuration;
    this.tvEndDate = tvEndDate;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticBasicInfoCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps only its own layout attributes and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticBasicInfoCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind casts; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.layout_statistic_basic_info_cost, parent, false);
    // A true flag with a null parent throws on addView, so attaching requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticBasicInfoCostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in alphabetical field order, not screen order. Example: if tv_money_label and
    // tv_start_date are both absent, the first six pass, id stops at R.id.tv_money_label, and only
    // that name is reported.
    missingId: {
      id = R.id.image_date_arrow;
      // Each lookup searches the whole subtree under rootView, so nested containers inside the
      // layout do not hide these views.
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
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

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast happens only after all eight views are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutStatisticBasicInfoCostBinding((ConstraintLayout) rootView, imageDateArrow,
          tvBankName, tvCategory, tvDateDuration, tvEndDate, tvMoney, tvMoneyLabel, tvStartDate);
    }
    // id still holds the ID whose lookup returned null, because the break leaves the block before
    // any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
