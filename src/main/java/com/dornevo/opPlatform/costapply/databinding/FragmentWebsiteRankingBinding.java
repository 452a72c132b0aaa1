/*
 * Binds the fragment_website_ranking layout to typed, non-null fields beside its ConstraintLayout
 * root: an empty-state LinearLayout, a pie chart from the MPAndroidChart library and a label list.
 * inflate creates the tree and passes it to bind. bind resolves the three ids in order and only
 * then constructs the binding, so an instance never exists with a null child.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dornevo.opPlatform.costapply.R;

public final class FragmentWebsiteRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Typed as the chart library's PieChart, so the layout must declare that class or a subclass at
   * pc_branch. Otherwise the assignment from the generic findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final PieChart pcBranch;

  @NonNull
  public final RecyclerView rvBranchInfoLabel;

  private FragmentWebsiteRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noDataView, @NonNull PieChart pcBranch,
      @NonNull RecyclerView rvBranchInfoLabel) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.pcBranch = pcBranch;
    this.rvBranchInfoLabel = rvBranchInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent afterwards when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_website_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Stops at the first absent child. For example, a missing pc_branch leaves id at
    // R.id.pc_branch, and rv_branch_info_label is then never looked up.
    missingId: {
      id = R.id.no_data_view;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pc_branch;
      PieChart pcBranch = rootView.findViewById(id);
      if (pcBranch == null) {
        break missingId;
      }

      id = R.id.rv_branch_info_label;
      RecyclerView rvBranchInfoLabel = rootView.findViewById(id);
      if (rvBranchInfoLabel == null) {
        break missingId;
      }

      return new FragmentWebsiteRankingBinding((ConstraintLayout) rootView, noDataView, pcBranch,
          rvBranchInfoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
