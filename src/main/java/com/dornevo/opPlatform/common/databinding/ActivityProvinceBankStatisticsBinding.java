/*
 * Binds a statistics screen with a basic-info block, a title bar, an empty-state container, a
 * progress RecyclerView, a TabLayout and a background view. The basic-info block and the title bar
 * are included layouts. bind wraps each of them in its own binding class,
 * LayoutStatisticBasicInfoCostBinding and LayoutTitleCommonBinding. The nested fields therefore
 * expose binding objects, not raw views. bind walks six required IDs in a fixed order and throws
 * NullPointerException on the first one that is absent. Both inflate overloads end in the same
 * bind.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.common.R;

public final class ActivityProvinceBankStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included basic-info block; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutStatisticBasicInfoCostBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  /**
   * The empty-state container, held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView rvStatisticsProgress;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final View vewBg;

  private ActivityProvinceBankStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatisticBasicInfoCostBinding layoutBasic,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView rvStatisticsProgress, @NonNull TabLayout tabTitle,
      @NonNull View vewBg) {
    this.rootView = rootView;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.noDataView = noDataView;
    this.rvStatisticsProgress = rvStatisticsProgress;
    this.tabTitle = tabTitle;
    this.vewBg = vewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceBankStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceBankStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The statistics root, not the parent, is returned because attach is false; the follow-up
    // addView attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_province_bank_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceBankStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Order: layout_basic, layout_top, no_data_view, rv_statistics_progress, tab_title, vew_bg. id
    // holds the current lookup, so a break reports exactly the one that was absent.
    missingId: {
      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // The two nested binds run in order; each must finish before the lookups after it are
      // reached.
      LayoutStatisticBasicInfoCostBinding binding_layoutBasic = LayoutStatisticBasicInfoCostBinding.bind(layoutBasic);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.no_data_view;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rv_statistics_progress;
      RecyclerView rvStatisticsProgress = rootView.findViewById(id);
      if (rvStatisticsProgress == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vew_bg;
      // Any view type under vew_bg is accepted, since it is stored as a plain View.
      View vewBg = rootView.findViewById(id);
      if (vewBg == null) {
        break missingId;
      }

      // All six lookups passed; the outer root must be a ConstraintLayout for the cast to succeed.
      return new ActivityProvinceBankStatisticsBinding((ConstraintLayout) rootView,
          binding_layoutBasic, binding_layoutTop, noDataView, rvStatisticsProgress, tabTitle, vewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
