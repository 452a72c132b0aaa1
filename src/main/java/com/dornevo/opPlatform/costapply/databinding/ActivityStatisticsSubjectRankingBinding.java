/*
 * Gives typed access to the required views of the activity_statistics_subject_ranking layout.
 * Either inflate method creates the tree and forwards its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves the ids in a fixed order and throws on the
 * first missing one. It constructs the binding only after all of them resolve, so no public field
 * is ever left null.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityStatisticsSubjectRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so binding any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDistribute;

  @NonNull
  public final ImageView ivRemnant;

  /**
   * Nested binding for the layout_top element, built from the view found under that id rather than
   * stored as a View.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RecyclerView rvStatisticsProgress;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvCurrentYear;

  @NonNull
  public final TextView tvDistributeLabel;

  @NonNull
  public final TextView tvDistributeMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvRemnantLabel;

  @NonNull
  public final TextView tvRemnantMoney;

  /**
   * Looked up as a plain View with no cast, so the vew_bg id may belong to any view type.
   */
  @NonNull
  public final View vewBg;

  private ActivityStatisticsSubjectRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDistribute, @NonNull ImageView ivRemnant,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull RecyclerView rvStatisticsProgress,
      @NonNull TextView tvCostName, @NonNull TextView tvCurrentYear,
      @NonNull TextView tvDistributeLabel, @NonNull TextView tvDistributeMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvOrgName, @NonNull TextView tvRemnantLabel,
      @NonNull TextView tvRemnantMoney, @NonNull View vewBg) {
    this.rootView = rootView;
    this.ivDistribute = ivDistribute;
    this.ivRemnant = ivRemnant;
    this.layoutTop = layoutTop;
    this.rvStatisticsProgress = rvStatisticsProgress;
    this.tvCostName = tvCostName;
    this.tvCurrentYear = tvCurrentYear;
    this.tvDistributeLabel = tvDistributeLabel;
    this.tvDistributeMoney = tvDistributeMoney;
    this.tvMoney = tvMoney;
    this.tvOrgName = tvOrgName;
    this.tvRemnantLabel = tvRemnantLabel;
    this.tvRemnantMoney = tvRemnantMoney;
    this.vewBg = vewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsSubjectRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; getRoot must then be added somewhere by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsSubjectRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is this layout's root, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_statistics_subject_ranking, parent, false);
    // Attachment happens only after inflation, and needs a non-null parent; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsSubjectRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this block on null. For example,
    // if tv_money is missing, id holds R.id.tv_money when control reaches the throw, and the views
    // after it are never looked up.
    missingId: {
      id = R.id.iv_distribute;
      ImageView ivDistribute = (ImageView) rootView.findViewById(id);
      if (ivDistribute == null) {
        break missingId;
      }

      id = R.id.iv_remnant;
      ImageView ivRemnant = (ImageView) rootView.findViewById(id);
      if (ivRemnant == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Checked for null before the nested bind so that a missing include produces the same
      // "Missing required view" error as any other id.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.rv_statistics_progress;
      RecyclerView rvStatisticsProgress = (RecyclerView) rootView.findViewById(id);
      if (rvStatisticsProgress == null) {
        break missingId;
      }

      id = R.id.tv_cost_name;
      TextView tvCostName = (TextView) rootView.findViewById(id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tv_current_year;
      TextView tvCurrentYear = (TextView) rootView.findViewById(id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      id = R.id.tv_distribute_label;
      TextView tvDistributeLabel = (TextView) rootView.findViewById(id);
      if (tvDistributeLabel == null) {
        break missingId;
      }

      id = R.id.tv_distribute_money;
      TextView tvDistributeMoney = (TextView) rootView.findViewById(id);
      if (tvDistributeMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = (TextView) rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_remnant_label;
      TextView tvRemnantLabel = (TextView) rootView.findViewById(id);
      if (tvRemnantLabel == null) {
        break missingId;
      }

      id = R.id.tv_remnant_money;
      TextView tvRemnantMoney = (TextView) rootView.findViewById(id);
      if (tvRemnantMoney == null) {
        break missingId;
      }

      id = R.id.vew_bg;
      View vewBg = rootView.findViewById(id);
      if (vewBg == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed.
      return new ActivityStatisticsSubjectRankingBinding((ConstraintLayout) rootView, ivDistribute,
          ivRemnant, binding_layoutTop, rvStatisticsProgress, tvCostName, tvCurrentYear,
          tvDistributeLabel, tvDistributeMoney, tvMoney, tvOrgName, tvRemnantLabel, tvRemnantMoney,
          vewBg);
    }
    // Converts the remembered id into its resource name for the exception message, which is thrown
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
