/*
 * Holds typed references to the views of the fragment_order_new layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every required id beneath the root, wraps three of the found views in their own binding
 * objects and hands everything to the private constructor. bind stops at the first id it cannot
 * find and throws a NullPointerException naming it, so a returned instance has every field set.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout;

public final class FragmentOrderNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Unlike the plain view fields, this field and the two other nested ones hold bindings built
   * from an included sub-view rather than the view itself.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicNoMoreDataBinding swipeNoMoreData;

  @NonNull
  public final SwipeToLoadLayout swipeOrder;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tabStatus;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentOrderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicNoMoreDataBinding swipeNoMoreData,
      @NonNull SwipeToLoadLayout swipeOrder, @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull TabLayout tabStatus, @NonNull TabLayout tabTitle,
      @NonNull TextView tvFilter, @NonNull TextView tvMore, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeNoMoreData = swipeNoMoreData;
    this.swipeOrder = swipeOrder;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tabStatus = tabStatus;
    this.tabTitle = tabTitle;
    this.tvFilter = tvFilter;
    this.tvMore = tvMore;
    this.tvOrderNum = tvOrderNum;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added with addView only when asked,
   * so parent must be non-null whenever attachToParent is true or that call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order with findViewById, which searches rootView and its
   * descendants; if both tab_title and tv_more are absent, only tab_title is reported because it
   * is checked first.
   */
  @NonNull
  public static FragmentOrderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so it is only created from a view
      // that exists.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_no_more_data;
      View swipeNoMoreData = rootView.findViewById(id);
      if (swipeNoMoreData == null) {
        break missingId;
      }
      LayoutClassicNoMoreDataBinding binding_swipeNoMoreData = LayoutClassicNoMoreDataBinding.bind(swipeNoMoreData);

      id = R.id.swipe_order;
      SwipeToLoadLayout swipeOrder = rootView.findViewById(id);
      if (swipeOrder == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the cast throws ClassCastException if
      // rootView is some other view type.
      return new FragmentOrderNewBinding((ConstraintLayout) rootView, layoutTop,
          binding_swipeLoadMoreFooter, binding_swipeNoMoreData, swipeOrder,
          binding_swipeRefreshHeader, swipeTarget, tabStatus, tabTitle, tvFilter, tvMore,
          tvOrderNum, tvTitleName);
    }
    // getResourceName turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
