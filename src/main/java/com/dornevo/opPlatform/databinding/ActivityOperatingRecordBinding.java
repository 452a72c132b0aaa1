/*
 * Binds the views of the activity_operating_record layout: a title include, a SwipeToLoadLayout, a
 * RecyclerView and three more includes under swipe_refresh_header, swipe_load_more_footer and
 * swipe_no_more_data. inflate creates the tree and calls bind. bind looks each id up in turn and
 * wraps every include in its own binding class before it calls the private constructor. A missing
 * id ends in a NullPointerException naming it. All ids here come from this module's R class.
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

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout;

public final class ActivityOperatingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, the two swipe include fields below it and swipeRefreshHeader hold binding objects;
   * only swipeOrder and swipeTarget are direct view references.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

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

  /**
   * Private; the only caller is bind, after every lookup has returned a view, so no field can be
   * null.
   */
  private ActivityOperatingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicNoMoreDataBinding swipeNoMoreData,
      @NonNull SwipeToLoadLayout swipeOrder, @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeNoMoreData = swipeNoMoreData;
    this.swipeOrder = swipeOrder;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which bind needs; the root
    // is attached separately below when requested.
    View root = inflater.inflate(R.layout.activity_operating_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatingRecordBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // Lookups run in the order layout_top, swipe_load_more_footer, swipe_no_more_data,
    // swipe_order, swipe_refresh_header, swipe_target. Each include is wrapped right after it is
    // found, so a later missing id is reported only after the earlier bindings are built.
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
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

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityOperatingRecordBinding((ConstraintLayout) rootView, binding_layoutTop,
          binding_swipeLoadMoreFooter, binding_swipeNoMoreData, swipeOrder,
          binding_swipeRefreshHeader, swipeTarget);
    }
    // Example: if swipe_refresh_header is missing, id still holds R.id.swipe_refresh_header, so
    // the message names that resource as package:id/swipe_refresh_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
