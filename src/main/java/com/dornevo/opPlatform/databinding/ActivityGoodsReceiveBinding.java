/*
 * Binds the goods receiving layout, R.layout.activity_goods_receive, to one typed field per
 * required view. inflate creates the view tree, and bind resolves nine IDs, one of them the
 * included title bar. Only a complete set reaches the private constructor. The binding holds no
 * state beyond these final references.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityGoodsReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final CardView cdBottom;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is a typed binding over the included title layout rather than a raw view, and its inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvLeftMenu;

  @NonNull
  public final RecyclerView rvReceiveList;

  /**
   * This holds a Material TabLayout. Its ID, tlTopMenu, is written in camel case unlike the other
   * IDs, so the lookup in bind depends on that exact resource name.
   */
  @NonNull
  public final TabLayout tlTopMenu;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvSearch;

  private ActivityGoodsReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOrder, @NonNull CardView cdBottom, @NonNull ImageView ivRight,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvLeftMenu,
      @NonNull RecyclerView rvReceiveList, @NonNull TabLayout tlTopMenu,
      @NonNull TextView tvAddNum, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cdBottom = cdBottom;
    this.ivRight = ivRight;
    this.layoutTop = layoutTop;
    this.rvLeftMenu = rvLeftMenu;
    this.rvReceiveList = rvReceiveList;
    this.tlTopMenu = tlTopMenu;
    this.tvAddNum = tvAddNum;
    this.tvSearch = tvSearch;
  }

  /**
   * This returns the same instance that bind received, so the view tree and the fields here always
   * belong together.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build layout params
    // from. Use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsReceiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each break leaves the block with id naming the view that was not found. Control can never
    // fall off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cd_bottom;
      CardView cdBottom = rootView.findViewById(id);
      if (cdBottom == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_left_menu;
      RecyclerView rvLeftMenu = rootView.findViewById(id);
      if (rvLeftMenu == null) {
        break missingId;
      }

      id = R.id.rv_receive_list;
      RecyclerView rvReceiveList = rootView.findViewById(id);
      if (rvReceiveList == null) {
        break missingId;
      }

      id = R.id.tlTopMenu;
      TabLayout tlTopMenu = rootView.findViewById(id);
      if (tlTopMenu == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityGoodsReceiveBinding((ConstraintLayout) rootView, btnOrder, cdBottom,
          ivRight, binding_layoutTop, rvLeftMenu, rvReceiveList, tlTopMenu, tvAddNum, tvSearch);
    }
    // This is reached only after a break, so id is always the last ID tried. The resource name
    // makes the failing view identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
