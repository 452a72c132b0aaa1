/*
 * Gives typed access to the views of the fragment_order layout: a nested ConstraintLayout, two
 * TabLayouts, two TextViews and a NoScrollViewPager under a ConstraintLayout root. inflate builds
 * the tree and passes its top view to bind, which resolves the six children by id in a fixed
 * order. bind either returns a binding holding them in final fields or throws, naming the first id
 * it could not find. Nothing is looked up lazily afterwards, so every field is non-null once
 * construction succeeds.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.order.R;
import com.dornevo.opPlatform.view.NoScrollViewPager;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TabLayout tabStatus;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull TabLayout tabStatus,
      @NonNull TabLayout tabTitle, @NonNull TextView tvMore, @NonNull TextView tvTitleName,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabStatus = tabStatus;
    this.tabTitle = tabTitle;
    this.tvMore = tvMore;
    this.tvTitleName = tvTitleName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given container layout params; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params for the root; attaching is left to the
    // attachToParent check below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // After a break, id holds the first id in the order layout_top, tab_status, tab_title,
    // tv_more, tv_title_name, viewPager whose view was not found.
    missingId: {
      id = R.id.layout_top;
      // findViewById searches the whole subtree under rootView, so nesting depth does not matter,
      // but a view of another class carrying this id throws ClassCastException at this assignment.
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tab_status;
      TabLayout tabStatus = rootView.findViewById(id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // This id resource is spelled viewPager, not in the snake_case form used above, so it must
      // be referenced exactly as R.id.viewPager.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentOrderBinding((ConstraintLayout) rootView, layoutTop, tabStatus, tabTitle,
          tvMore, tvTitleName, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name so the exception names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
