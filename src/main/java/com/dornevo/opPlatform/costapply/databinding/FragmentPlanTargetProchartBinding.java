/*
 * Gives typed access to the views of the plan target progress chart layout. inflate builds the
 * tree from the layout resource and can add it to a parent. bind then finds each required child by
 * id, in a fixed order, and passes them to the private constructor. The finished instance keeps
 * the root LinearLayout and final references to the guideline, two images, the progress bar and
 * the label and amount text views. It keeps no other state and sets no values on the views.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

/**
 * An instance exists only once bind has found all 17 child views, so none of the public fields is
 * null.
 */
public final class FragmentPlanTargetProchartBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is looked up and required like any other view, so a layout without
   * R.id.guideline fails bind even though the guideline only serves positioning.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAddTarget;

  @NonNull
  public final ImageView ivStartTarget;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvActualCost;

  @NonNull
  public final TextView tvActualCostLabel;

  @NonNull
  public final TextView tvDistributeLabel;

  @NonNull
  public final TextView tvDistributeMoney;

  @NonNull
  public final TextView tvPlanTargetLabel;

  @NonNull
  public final TextView tvProgressLabel;

  @NonNull
  public final TextView tvRemnantLabel;

  @NonNull
  public final TextView tvRemnantMoney;

  @NonNull
  public final TextView tvTargetMoney;

  @NonNull
  public final TextView tvYearExpendLabel;

  @NonNull
  public final TextView tvYearExpendMoney;

  @NonNull
  public final TextView tvYearRemainLabel;

  @NonNull
  public final TextView tvYearRemainMoney;

  /**
   * The constructor only assigns its arguments. Its private access means bind is the only place
   * where the null checks guard these fields.
   */
  private FragmentPlanTargetProchartBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivAddTarget,
      @NonNull ImageView ivStartTarget, @NonNull ProgressBar pb, @NonNull TextView tvActualCost,
      @NonNull TextView tvActualCostLabel, @NonNull TextView tvDistributeLabel,
      @NonNull TextView tvDistributeMoney, @NonNull TextView tvPlanTargetLabel,
      @NonNull TextView tvProgressLabel, @NonNull TextView tvRemnantLabel,
      @NonNull TextView tvRemnantMoney, @NonNull TextView tvTargetMoney,
      @NonNull TextView tvYearExpendLabel, @NonNull TextView tvYearExpendMoney,
      @NonNull TextView tvYearRemainLabel, @NonNull TextView tvYearRemainMoney) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAddTarget = ivAddTarget;
    this.ivStartTarget = ivStartTarget;
    this.pb = pb;
    this.tvActualCost = tvActualCost;
    this.tvActualCostLabel = tvActualCostLabel;
    this.tvDistributeLabel = tvDistributeLabel;
    this.tvDistributeMoney = tvDistributeMoney;
    this.tvPlanTargetLabel = tvPlanTargetLabel;
    this.tvProgressLabel = tvProgressLabel;
    this.tvRemnantLabel = tvRemnantLabel;
    this.tvRemnantMoney = tvRemnantMoney;
    this.tvTargetMoney = tvTargetMoney;
    this.tvYearExpendLabel = tvYearExpendLabel;
    this.tvYearExpendMoney = tvYearExpendMoney;
    this.tvYearRemainLabel = tvYearRemainLabel;
    this.tvYearRemainMoney = tvYearRemainMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which is the LinearLayout that was searched in bind.
    return rootView;
  }

  @NonNull
  public static FragmentPlanTargetProchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanTargetProchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that fit it, and attach
    // stays false. Attaching is handled on the next lines so that bind always gets this layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_plan_target_prochart, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so a caller that
    // asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root after any attach, and they search only that root and
    // its children.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanTargetProchartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // Lookups run in the order written, and the first null ends the block. For example, if
    // tv_target_money is absent, the 12 lookups before it succeeded, id holds its value, and the
    // remaining four are never searched.
    missingId: {
      // Setting id before each search keeps it pointing at the view that is being checked if the
      // break fires.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add_target;
      ImageView ivAddTarget = rootView.findViewById(id);
      if (ivAddTarget == null) {
        break missingId;
      }

      id = R.id.iv_start_target;
      ImageView ivStartTarget = rootView.findViewById(id);
      if (ivStartTarget == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_actual_cost;
      TextView tvActualCost = rootView.findViewById(id);
      if (tvActualCost == null) {
        break missingId;
      }

      id = R.id.tv_actual_cost_label;
      TextView tvActualCostLabel = rootView.findViewById(id);
      if (tvActualCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_distribute_label;
      TextView tvDistributeLabel = rootView.findViewById(id);
      if (tvDistributeLabel == null) {
        break missingId;
      }

      id = R.id.tv_distribute_money;
      TextView tvDistributeMoney = rootView.findViewById(id);
      if (tvDistributeMoney == null) {
        break missingId;
      }

      id = R.id.tv_plan_target_label;
      TextView tvPlanTargetLabel = rootView.findViewById(id);
      if (tvPlanTargetLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress_label;
      TextView tvProgressLabel = rootView.findViewById(id);
      if (tvProgressLabel == null) {
        break missingId;
      }

      id = R.id.tv_remnant_label;
      TextView tvRemnantLabel = rootView.findViewById(id);
      if (tvRemnantLabel == null) {
        break missingId;
      }

      id = R.id.tv_remnant_money;
      TextView tvRemnantMoney = rootView.findViewById(id);
      if (tvRemnantMoney == null) {
        break missingId;
      }

      id = R.id.tv_target_money;
      TextView tvTargetMoney = rootView.findViewById(id);
      if (tvTargetMoney == null) {
        break missingId;
      }

      id = R.id.tv_year_expend_label;
      TextView tvYearExpendLabel = rootView.findViewById(id);
      if (tvYearExpendLabel == null) {
        break missingId;
      }

      id = R.id.tv_year_expend_money;
      TextView tvYearExpendMoney = rootView.findViewById(id);
      if (tvYearExpendMoney == null) {
        break missingId;
      }

      id = R.id.tv_year_remain_label;
      TextView tvYearRemainLabel = rootView.findViewById(id);
      if (tvYearRemainLabel == null) {
        break missingId;
      }

      id = R.id.tv_year_remain_money;
      TextView tvYearRemainMoney = rootView.findViewById(id);
      if (tvYearRemainMoney == null) {
        break missingId;
      }

      // This line is reached only when every lookup returns a view. The root is cast to
      // LinearLayout only now, so a root of another type throws a ClassCastException after all the
      // child checks.
      return new FragmentPlanTargetProchartBinding((LinearLayout) rootView, guideline, ivAddTarget,
          ivStartTarget, pb, tvActualCost, tvActualCostLabel, tvDistributeLabel, tvDistributeMoney,
          tvPlanTargetLabel, tvProgressLabel, tvRemnantLabel, tvRemnantMoney, tvTargetMoney,
          tvYearExpendLabel, tvYearExpendMoney, tvYearRemainLabel, tvYearRemainMoney);
    }
    // This line is reached only by a break. It converts the failing id into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a half-filled binding never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
