/*
 * Wraps the statistic cost layout, which is a root ConstraintLayout holding a page indicator row,
 * current page and total page text, and a ViewPager. inflate builds the tree and hands it to bind.
 * bind requires all four children before it builds an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentStatisticCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final TextView tvCurrPage;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * The pager is returned without an adapter, because this class never sets one.
   */
  @NonNull
  public final ViewPager vpChartContent;

  private FragmentStatisticCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPage, @NonNull TextView tvCurrPage, @NonNull TextView tvTotalPage,
      @NonNull ViewPager vpChartContent) {
    this.rootView = rootView;
    this.llPage = llPage;
    this.tvCurrPage = tvCurrPage;
    this.tvTotalPage = tvTotalPage;
    this.vpChartContent = vpChartContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params, while attach is left
    // false. Adding to the parent happens separately, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistic_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticCostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // The lookups stop at the first null. For example, if tv_total_page is missing, id holds
    // R.id.tv_total_page, ll_page and tv_curr_page have been found, and vp_chart_content is never
    // searched.
    missingId: {
      id = R.id.ll_page;
      LinearLayout llPage = rootView.findViewById(id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.tv_curr_page;
      TextView tvCurrPage = rootView.findViewById(id);
      if (tvCurrPage == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = rootView.findViewById(id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.vp_chart_content;
      ViewPager vpChartContent = rootView.findViewById(id);
      if (vpChartContent == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed. Casting the root here throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStatisticCostBinding((ConstraintLayout) rootView, llPage, tvCurrPage,
          tvTotalPage, vpChartContent);
    }
    // This line is reached only through a break. It names the first missing id by its resource
    // name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
