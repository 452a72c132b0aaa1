/*
 * Gives typed access to seven child views of the fragment_change_cost_total_money_layout layout,
 * one EditText and six TextViews, under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind, which finds each view by id in a fixed order. bind either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentChangeCostTotalMoneyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's cast of the view it was given, so the bound hierarchy
   * must start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSpecialMoney;

  @NonNull
  public final TextView tvFeeChangeAfter;

  @NonNull
  public final TextView tvFeeChangeBefore;

  @NonNull
  public final TextView tvFeeChangeBeforeLabel;

  @NonNull
  public final TextView tvFeeSchedule;

  @NonNull
  public final TextView tvFeeScheduleLabel;

  @NonNull
  public final TextView tvSpecialMoneyLabel;

  /**
   * Private so that bind is the only way to obtain an instance; arguments arrive in the same order
   * as bind's lookups, so every view has been checked for null first.
   */
  private FragmentChangeCostTotalMoneyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSpecialMoney, @NonNull TextView tvFeeChangeAfter,
      @NonNull TextView tvFeeChangeBefore, @NonNull TextView tvFeeChangeBeforeLabel,
      @NonNull TextView tvFeeSchedule, @NonNull TextView tvFeeScheduleLabel,
      @NonNull TextView tvSpecialMoneyLabel) {
    this.rootView = rootView;
    this.etSpecialMoney = etSpecialMoney;
    this.tvFeeChangeAfter = tvFeeChangeAfter;
    this.tvFeeChangeBefore = tvFeeChangeBefore;
    this.tvFeeChangeBeforeLabel = tvFeeChangeBeforeLabel;
    this.tvFeeSchedule = tvFeeSchedule;
    this.tvFeeScheduleLabel = tvFeeScheduleLabel;
    this.tvSpecialMoneyLabel = tvSpecialMoneyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCostTotalMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCostTotalMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds the inflater's layout params for the root, since attachToRoot is
    // false; the view is added below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_change_cost_total_money_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCostTotalMoneyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to that view's resource id; all seven must be found
    // to reach the return.
    missingId: {
      id = R.id.et_special_money;
      EditText etSpecialMoney = rootView.findViewById(id);
      if (etSpecialMoney == null) {
        break missingId;
      }

      id = R.id.tv_fee_change_after;
      TextView tvFeeChangeAfter = rootView.findViewById(id);
      if (tvFeeChangeAfter == null) {
        break missingId;
      }

      id = R.id.tv_fee_change_before;
      TextView tvFeeChangeBefore = rootView.findViewById(id);
      if (tvFeeChangeBefore == null) {
        break missingId;
      }

      id = R.id.tv_fee_change_before_label;
      TextView tvFeeChangeBeforeLabel = rootView.findViewById(id);
      if (tvFeeChangeBeforeLabel == null) {
        break missingId;
      }

      id = R.id.tv_fee_schedule;
      TextView tvFeeSchedule = rootView.findViewById(id);
      if (tvFeeSchedule == null) {
        break missingId;
      }

      id = R.id.tv_fee_schedule_label;
      TextView tvFeeScheduleLabel = rootView.findViewById(id);
      if (tvFeeScheduleLabel == null) {
        break missingId;
      }

      id = R.id.tv_special_money_label;
      TextView tvSpecialMoneyLabel = rootView.findViewById(id);
      if (tvSpecialMoneyLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type throws
      // ClassCastException here rather than the missing-view error below.
      return new FragmentChangeCostTotalMoneyLayoutBinding((ConstraintLayout) rootView,
          etSpecialMoney, tvFeeChangeAfter, tvFeeChangeBefore, tvFeeChangeBeforeLabel,
          tvFeeSchedule, tvFeeScheduleLabel, tvSpecialMoneyLabel);
    }
    // If both tv_fee_schedule and tv_special_money_label are absent, the message names only
    // tv_fee_schedule, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
