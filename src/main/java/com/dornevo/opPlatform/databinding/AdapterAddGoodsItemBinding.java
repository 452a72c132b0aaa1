/*
 * Holds typed references to the ten required children of the adapter_add_goods_item layout,
 * including a RadiusImageView for the picture and three plain views. The inflate overloads create
 * the view tree and delegate to bind. bind searches for each child in field order and breaks out
 * at the first null result; otherwise it returns a fully populated binding over the
 * ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.RadiusImageView;

public final class AdapterAddGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDel;

  /**
   * Typed as RadiusImageView, so the view found under iv_goods_picture must be that class or a
   * subclass for the assignment from findViewById to succeed.
   */
  @NonNull
  public final RadiusImageView ivGoodsPicture;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsThreshold;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * viewSx, viewSx1 and viewSx2 are kept as plain View, so no narrowing cast is applied to them.
   */
  @NonNull
  public final View viewSx;

  @NonNull
  public final View viewSx1;

  @NonNull
  public final View viewSx2;

  private AdapterAddGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDel, @NonNull RadiusImageView ivGoodsPicture,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsThreshold, @NonNull TextView tvGoodsType, @NonNull View viewSx,
      @NonNull View viewSx1, @NonNull View viewSx2) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsThreshold = tvGoodsThreshold;
    this.tvGoodsType = tvGoodsType;
    this.viewSx = viewSx;
    this.viewSx1 = viewSx1;
    this.viewSx2 = viewSx2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then attach only when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddGoodsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one id is
      // reported even if several are absent.
      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RadiusImageView ivGoodsPicture = rootView.findViewById(id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      // tv_goods_name is the only id here taken from the asset_management package's R class, and
      // it is still searched under this root.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_threshold;
      TextView tvGoodsThreshold = rootView.findViewById(id);
      if (tvGoodsThreshold == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.view_sx;
      View viewSx = rootView.findViewById(id);
      if (viewSx == null) {
        break missingId;
      }

      id = R.id.view_sx1;
      View viewSx1 = rootView.findViewById(id);
      if (viewSx1 == null) {
        break missingId;
      }

      id = R.id.view_sx2;
      View viewSx2 = rootView.findViewById(id);
      if (viewSx2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all ten children have been
      // found.
      return new AdapterAddGoodsItemBinding((ConstraintLayout) rootView, imageDel, ivGoodsPicture,
          tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsThreshold, tvGoodsType, viewSx, viewSx1,
          viewSx2);
    }
    // Example: if tv_goods_num and view_sx2 are both missing, the break at tv_goods_num leaves id
    // there, and the message names tv_goods_num, not view_sx2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
