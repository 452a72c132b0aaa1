/*
 * Gives typed access to three child views of the fragment_branch_ranking layout: a LinearLayout, a
 * RecyclerView and a material TabLayout under a ConstraintLayout root. inflate builds the layout
 * and passes its root to bind, which looks the three views up by id and either wraps them together
 * with the root or throws, naming the first one absent.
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

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.costapply.R;

public final class FragmentBranchRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerPb;

  @NonNull
  public final TabLayout tbSelOrg;

  private FragmentBranchRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerPb,
      @NonNull TabLayout tbSelOrg) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerPb = recyclerPb;
    this.tbSelOrg = tbSelOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from it; attaching happens separately below, only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_branch_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchRankingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order no_data_view, recycler_pb, tb_sel_org, so if the last two are both
    // missing, the message names recycler_pb.
    missingId: {
      id = R.id.no_data_view;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_pb;
      RecyclerView recyclerPb = rootView.findViewById(id);
      if (recyclerPb == null) {
        break missingId;
      }

      id = R.id.tb_sel_org;
      TabLayout tbSelOrg = rootView.findViewById(id);
      if (tbSelOrg == null) {
        break missingId;
      }

      // The ConstraintLayout cast succeeds only if the root of the bound hierarchy has that type;
      // otherwise it throws ClassCastException even though every child was found.
      return new FragmentBranchRankingBinding((ConstraintLayout) rootView, noDataView, recyclerPb,
          tbSelOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
