/*
 * Binds the required views of the activity_subject_ranking_expense layout to typed fields.
 * Inflation runs through inflate, which passes the new root to bind, while bind alone serves trees
 * inflated elsewhere. bind checks each id in order, throws naming the first id that is absent, and
 * constructs the binding only once all are present.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivitySubjectRankingExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found and cast as a ConstraintLayout, so the element with id layout_basic must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutBasic;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RecyclerView rvStatisticsProgress;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vewBg;

  private ActivitySubjectRankingExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBasic, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull RecyclerView rvStatisticsProgress, @NonNull TextView tvCostName,
      @NonNull TextView tvDeptName, @NonNull TextView tvMoney, @NonNull TextView tvYear,
      @NonNull View vewBg) {
    this.rootView = rootView;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.rvStatisticsProgress = rvStatisticsProgress;
    this.tvCostName = tvCostName;
    this.tvDeptName = tvDeptName;
    this.tvMoney = tvMoney;
    this.tvYear = tvYear;
    this.vewBg = vewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectRankingExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectRankingExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; attaching is done
    // manually below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject_ranking_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectRankingExpenseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path. id always
    // holds the id whose lookup just failed, e.g. R.id.tv_dept_name if every view before it was
    // found but that one was not.
    missingId: {
      id = R.id.layout_basic;
      ConstraintLayout layoutBasic = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Not cast because it is converted into a LayoutTitleCommonBinding right after the null
      // check rather than stored as a View.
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

      id = R.id.tv_dept_name;
      TextView tvDeptName = (TextView) rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vew_bg;
      View vewBg = rootView.findViewById(id);
      if (vewBg == null) {
        break missingId;
      }

      // Only reachable with all eight lookups non-null. The root is cast to ConstraintLayout here,
      // after the children are checked.
      return new ActivitySubjectRankingExpenseBinding((ConstraintLayout) rootView, layoutBasic,
          binding_layoutTop, rvStatisticsProgress, tvCostName, tvDeptName, tvMoney, tvYear, vewBg);
    }
    // Names the missing view in the exception text by turning the numeric id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
