/*
 * Binds the list row adapter_goods_receive_commit_list_item to a holder for its count EditText,
 * three ImageView controls, two text views and a background view. inflate produces the tree and
 * passes it to bind. bind checks the seven children one by one and builds the holder only when
 * none is missing; otherwise it throws, naming the first id that was not found.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterGoodsReceiveCommitListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelItem;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvSelGoodsName;

  @NonNull
  public final TextView tvStock;

  /**
   * Held as a plain View; any subtype-specific calls need a cast by the caller.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private AdapterGoodsReceiveCommitListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGoodsNum, @NonNull ImageView ivAdd, @NonNull ImageView ivDelItem,
      @NonNull ImageView ivSub, @NonNull TextView tvSelGoodsName, @NonNull TextView tvStock,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.etGoodsNum = etGoodsNum;
    this.ivAdd = ivAdd;
    this.ivDelItem = ivDelItem;
    this.ivSub = ivSub;
    this.tvSelGoodsName = tvSelGoodsName;
    this.tvStock = tvStock;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsReceiveCommitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsReceiveCommitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching is done below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_goods_receive_commit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsReceiveCommitListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Order decides which id is reported. If iv_sub were the only missing view, lookups of
      // et_goods_num, iv_add and iv_del_item succeed, then the fourth check exits with id set to
      // iv_sub, and tv_sel_goods_name, tv_stock and view_bg are never looked up.
      id = R.id.et_goods_num;
      EditText etGoodsNum = rootView.findViewById(R.id.et_goods_num);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del_item;
      ImageView ivDelItem = rootView.findViewById(R.id.iv_del_item);
      if (ivDelItem == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(R.id.iv_sub);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_sel_goods_name;
      TextView tvSelGoodsName = rootView.findViewById(R.id.tv_sel_goods_name);
      if (tvSelGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      // Only reached with all seven views non-null; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterGoodsReceiveCommitListItemBinding((ConstraintLayout) rootView, etGoodsNum,
          ivAdd, ivDelItem, ivSub, tvSelGoodsName, tvStock, viewBg);
    }
    // The label and this local share the name missingId without clashing, since labels live in
    // their own namespace; getResourceName supplies the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
