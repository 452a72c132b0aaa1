/*
 * Gives typed access to the activity_province_bank_repair_statistics layout. That layout has two
 * included layouts, a RecyclerView, a TabLayout and a plain view. Either inflate overload inflates
 * the layout and sends the root to bind. bind looks up five ids in order and wraps each include in
 * its own binding type. It constructs an instance only if all are found, so each public field is
 * non-null afterwards.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityProvinceBankRepairStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layout at layout_basic, wrapped in LayoutStatisticBasicInfoBinding.
   */
  @NonNull
  public final LayoutStatisticBasicInfoBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvStatisticsProgress;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final View vewBg;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ActivityProvinceBankRepairStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatisticBasicInfoBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull RecyclerView rvStatisticsProgress, @NonNull TabLayout tabTitle,
      @NonNull View vewBg) {
    this.rootView = rootView;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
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
  public static ActivityProvinceBankRepairStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when attachToParent is true it must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityProvinceBankRepairStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_province_bank_repair_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id and ClassCastException if a found view
   * does not match its typed local.
   */
  @NonNull
  public static ActivityProvinceBankRepairStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the absent view; with tab_title and
    // vew_bg both absent, tab_title is reported.
    missingId: {
      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // An exception thrown by this nested bind stops the method before layout_top is checked.
      LayoutStatisticBasicInfoBinding binding_layoutBasic = LayoutStatisticBasicInfoBinding.bind(layoutBasic);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      // This id and tab_title below come from the com.dornevo.opPlatform.login R class, while the
      // others come from this package's R.
      id = com.dornevo.opPlatform.login.R.id.rv_statistics_progress;
      RecyclerView rvStatisticsProgress = rootView.findViewById(id);
      if (rvStatisticsProgress == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vew_bg;
      View vewBg = rootView.findViewById(id);
      if (vewBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityProvinceBankRepairStatisticsBinding((ConstraintLayout) rootView,
          binding_layoutBasic, binding_layoutTop, rvStatisticsProgress, tabTitle, vewBg);
    }
    // getResourceName turns the missing id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
