/*
 * Binds the row layout adapter_goods_manager_content to a holder with typed references to its
 * check box, RadiusImageView and three text views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all five are present; otherwise it throws, naming the first absent id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.RadiusImageView;

public final class AdapterGoodsManagerContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final RadiusImageView ivGoodsPicture;

  @NonNull
  public final TextView tvGoodsNameItem;

  @NonNull
  public final TextView tvGoodsPriceItem;

  @NonNull
  public final TextView tvGoodsStockItem;

  /**
   * Private, so a holder comes only from bind, after every lookup has succeeded.
   */
  private AdapterGoodsManagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheckBox, @NonNull RadiusImageView ivGoodsPicture,
      @NonNull TextView tvGoodsNameItem, @NonNull TextView tvGoodsPriceItem,
      @NonNull TextView tvGoodsStockItem) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvGoodsNameItem = tvGoodsNameItem;
    this.tvGoodsPriceItem = tvGoodsPriceItem;
    this.tvGoodsStockItem = tvGoodsStockItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_goods_manager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsManagerContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order. If both tv_goods_name_item and tv_goods_stock_item were absent,
      // id would still hold tv_goods_name_item when the block exits, and that is the name
      // reported.
      id = R.id.cb_check_box;
      CheckBox cbCheckBox = rootView.findViewById(R.id.cb_check_box);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RadiusImageView ivGoodsPicture = rootView.findViewById(R.id.iv_goods_picture);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_item;
      TextView tvGoodsNameItem = rootView.findViewById(R.id.tv_goods_name_item);
      if (tvGoodsNameItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_item;
      TextView tvGoodsPriceItem = rootView.findViewById(R.id.tv_goods_price_item);
      if (tvGoodsPriceItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock_item;
      TextView tvGoodsStockItem = rootView.findViewById(R.id.tv_goods_stock_item);
      if (tvGoodsStockItem == null) {
        break missingId;
      }

      return new AdapterGoodsManagerContentBinding((ConstraintLayout) rootView, cbCheckBox,
          ivGoodsPicture, tvGoodsNameItem, tvGoodsPriceItem, tvGoodsStockItem);
    }
    // getResourceName gives the full package:type/entry form for the message. The label and this
    // local share the name missingId without clashing, since Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
