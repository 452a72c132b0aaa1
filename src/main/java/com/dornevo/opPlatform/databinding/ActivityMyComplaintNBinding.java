/*
 * Gives typed access to the views of the activity_my_complaint_n layout. inflate creates the view
 * tree and passes its root to bind. bind looks up six ids in a fixed order, turns the included
 * title view into a LayoutTitleCommonBinding and builds an instance through the private
 * constructor once all six are present. The first id that finds no view stops the lookups and is
 * reported in a NullPointerException.
 */
package com.dornevo.opPlatform.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityMyComplaintNBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linAddComplaint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabComplaint;

  /**
   * Holds the include's binding, built from the view found under title_layout, rather than that
   * view itself.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  /**
   * Kept as a plain View, so no cast is involved and any view type under view_hx satisfies the
   * lookup.
   */
  @NonNull
  public final View viewHx;

  private ActivityMyComplaintNBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linAddComplaint, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabComplaint,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull View viewHx) {
    this.rootView = rootView;
    this.linAddComplaint = linAddComplaint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabComplaint = tabComplaint;
    this.titleLayout = titleLayout;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyComplaintNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComplaintNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root for bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_my_complaint_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComplaintNBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // lin_add_complaint is checked first, so a tree lacking both it and recycler_view reports only
    // lin_add_complaint.
    missingId: {
      id = R.id.lin_add_complaint;
      LinearLayout linAddComplaint = rootView.findViewById(id);
      if (linAddComplaint == null) {
        break missingId;
      }

      // recycler_view comes from the login module's R class, so the layout's RecyclerView must use
      // that same id value.
      id = com.dornevo.opPlatform.login.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_complaint;
      TabLayout tabComplaint = rootView.findViewById(id);
      if (tabComplaint == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityMyComplaintNBinding((ConstraintLayout) rootView, linAddComplaint,
          recyclerView, refreshLayout, tabComplaint, binding_titleLayout, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
