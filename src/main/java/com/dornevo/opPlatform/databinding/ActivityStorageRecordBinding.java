/*
 * Holds typed references to the views of the activity_storage_record layout: a tab bar, a
 * SwipeToLoadLayout and a RecyclerView, plus bindings for the included title bar and for the
 * refresh header, load-more footer and no-more-data views. inflate builds the layout and hands its
 * root to bind. bind looks up each view by id, binds the four includes through their own binding
 * classes and passes everything to a private constructor. A missing view stops binding with a
 * NullPointerException naming it.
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
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout;

public final class ActivityStorageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicNoMoreDataBinding swipeNoMoreData;

  /**
   * Unlike the swipe header, footer and no-more-data fields, this one is the view itself, so its
   * own methods are called on it directly.
   */
  @NonNull
  public final SwipeToLoadLayout swipeOrder;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tabStatus;

  private ActivityStorageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicNoMoreDataBinding swipeNoMoreData,
      @NonNull SwipeToLoadLayout swipeOrder,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull TabLayout tabStatus) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeNoMoreData = swipeNoMoreData;
    this.swipeOrder = swipeOrder;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tabStatus = tabStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root, not the parent, is returned to bind; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_storage_record, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so a view missing inside one fails in that
      // nested bind before the remaining ids here are checked.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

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
      // findViewById casts to the declared type, so a view with this id that is not a
      // SwipeToLoadLayout throws ClassCastException at this assignment rather than breaking out.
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

      return new ActivityStorageRecordBinding((ConstraintLayout) rootView, binding_layoutTop,
          binding_swipeLoadMoreFooter, binding_swipeNoMoreData, swipeOrder,
          binding_swipeRefreshHeader, swipeTarget, tabStatus);
    }
    // Reached only through a break. For example, if swipe_order is absent, id holds
    // R.id.swipe_order and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
