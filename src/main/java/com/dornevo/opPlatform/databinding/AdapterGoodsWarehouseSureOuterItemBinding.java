/*
 * Binds the outer row adapter_goods_warehouse_sure_outer_item to a holder for a title ImageView, a
 * nested RecyclerView and a type-name text view. inflate builds the tree and calls bind, which
 * checks the three children in order and builds the holder only when all exist; otherwise it
 * throws with the first missing id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterGoodsWarehouseSureOuterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only found and stored here; no adapter or layout manager is set, so whoever uses the binding
   * must attach both before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvTypeName;

  private AdapterGoodsWarehouseSureOuterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerGoods,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.recyclerGoods = recyclerGoods;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsWarehouseSureOuterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsWarehouseSureOuterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent, since addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.adapter_goods_warehouse_sure_outer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsWarehouseSureOuterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      // If iv_title is found but recycler_goods is not, id is recycler_goods at the break, and
      // tv_type_name is never looked up.
      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = rootView.findViewById(R.id.recycler_goods);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(R.id.tv_type_name);
      if (tvTypeName == null) {
        break missingId;
      }

      // All three views are non-null here; the root must be a ConstraintLayout or the cast throws.
      return new AdapterGoodsWarehouseSureOuterItemBinding((ConstraintLayout) rootView, ivTitle,
          recyclerGoods, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
