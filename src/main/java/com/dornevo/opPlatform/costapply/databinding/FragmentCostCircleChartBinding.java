/*
 * Binds the fragment_cost_circle_chart layout's root and five child views, including a custom
 * ExpendCircleChart and a LinearLayout under no_data_view, into one object. Both inflate overloads
 * create the view tree and pass it to bind. bind checks each id in turn and builds the binding
 * only when all five are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;
import com.dornevo.opPlatform.costapply.view.ExpendCircleChart;

public final class FragmentCostCircleChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's own chart class, so the view under circle_chart must be that class or a
   * subclass; any other view class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpendCircleChart circleChart;

  /**
   * Both the chart and this no-data container are always bound; nothing here decides which one is
   * visible.
   */
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView rvLabelInfo;

  @NonNull
  public final TextView tvCostAmount;

  @NonNull
  public final TextView tvCostAmountLabel;

  private FragmentCostCircleChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpendCircleChart circleChart, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView rvLabelInfo, @NonNull TextView tvCostAmount,
      @NonNull TextView tvCostAmountLabel) {
    this.rootView = rootView;
    this.circleChart = circleChart;
    this.noDataView = noDataView;
    this.rvLabelInfo = rvLabelInfo;
    this.tvCostAmount = tvCostAmount;
    this.tvCostAmountLabel = tvCostAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostCircleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostCircleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cost_circle_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call at the end casts it.
   */
  @NonNull
  public static FragmentCostCircleChartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.circle_chart;
      ExpendCircleChart circleChart = rootView.findViewById(id);
      if (circleChart == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rv_label_info;
      RecyclerView rvLabelInfo = rootView.findViewById(id);
      if (rvLabelInfo == null) {
        break missingId;
      }

      id = R.id.tv_cost_amount;
      TextView tvCostAmount = rootView.findViewById(id);
      if (tvCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_cost_amount_label;
      TextView tvCostAmountLabel = rootView.findViewById(id);
      if (tvCostAmountLabel == null) {
        break missingId;
      }

      return new FragmentCostCircleChartBinding((ConstraintLayout) rootView, circleChart, noDataView,
          rvLabelInfo, tvCostAmount, tvCostAmountLabel);
    }
    // Example: if rv_label_info is absent, the chart and no-data lookups pass, id stays at
    // R.id.rv_label_info, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
