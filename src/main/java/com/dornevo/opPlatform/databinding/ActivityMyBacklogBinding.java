/*
 * Holds direct references to the views of the activity_my_backlog layout, so callers reach them
 * without their own id lookups. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up each required view by id, wraps the four included sub-layouts in their own
 * binding objects and hands everything to the private constructor. Because that constructor is
 * reached only after every lookup succeeds, each field of an instance is non-null. A missing view
 * ends instead in a NullPointerException naming its resource.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout;

public final class ActivityMyBacklogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the nested binding of the included title layout, not the raw view, so the views inside
   * the include are reached through its fields; swipeLoadMoreFooter, swipeNoMoreData and
   * swipeRefreshHeader work the same way.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final ProgressBar progressbar;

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
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvUrgeTips;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private ActivityMyBacklogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull ProgressBar progressbar, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicNoMoreDataBinding swipeNoMoreData,
      @NonNull SwipeToLoadLayout swipeOrder, @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull TabLayout tabTitle, @NonNull TextView tvFilter,
      @NonNull TextView tvOrderNum, @NonNull TextView tvUrgeTips) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutTop = layoutTop;
    this.progressbar = progressbar;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeNoMoreData = swipeNoMoreData;
    this.swipeOrder = swipeOrder;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tabTitle = tabTitle;
    this.tvFilter = tvFilter;
    this.tvOrderNum = tvOrderNum;
    this.tvUrgeTips = tvUrgeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params and returns the
    // layout's own root; with true it would return the parent, which bind cannot use, so attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that already exists, since findViewById searches the view and its
   * descendants; the lookups run in a fixed order, so only the first missing id is reported even
   * if later ones are missing too.
   */
  @NonNull
  public static ActivityMyBacklogBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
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

      // This id is read from the login module's R class and the next two from the repair module's,
      // so each lookup succeeds only if the layout's view carries that same id value.
      id = com.dornevo.opPlatform.login.R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.repair.R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.repair.R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_urge_tips;
      TextView tvUrgeTips = rootView.findViewById(id);
      if (tvUrgeTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every lookup has passed.
      return new ActivityMyBacklogBinding((ConstraintLayout) rootView, cardView, binding_layoutTop,
          progressbar, binding_swipeLoadMoreFooter, binding_swipeNoMoreData, swipeOrder,
          binding_swipeRefreshHeader, swipeTarget, tabTitle, tvFilter, tvOrderNum, tvUrgeTips);
    }
    // Example: if tv_filter is absent, id still holds the repair module's tv_filter value,
    // getResourceName turns it into a name of the form package:id/tv_filter, and the exception
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
