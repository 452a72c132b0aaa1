/*
 * Binds a list row made of a constraint-layout root and eight text views, two of them typed
 * AppCompatTextView, so an adapter can fill each text directly. bind resolves the children in a
 * fixed order and throws with the name of the first one missing. Unlike the other children, clItem
 * is not looked up but is the root itself. One id comes from the asset_management package's R
 * class, so that value must match the layout.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterFixedAssetsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root cast to ConstraintLayout rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Declared AppCompatTextView, so the view under tv_goods_code must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final TextView tvGoodsLocation;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final TextView tvOutLifeExpired;

  @NonNull
  public final TextView tvOutOfWarranty;

  private AdapterFixedAssetsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatTextView tvGoodsCode,
      @NonNull TextView tvGoodsLocation, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsType, @NonNull TextView tvInUse, @NonNull AppCompatTextView tvIndex,
      @NonNull TextView tvOutLifeExpired, @NonNull TextView tvOutOfWarranty) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsLocation = tvGoodsLocation;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvInUse = tvInUse;
    this.tvIndex = tvIndex;
    this.tvOutLifeExpired = tvOutLifeExpired;
    this.tvOutOfWarranty = tvOutOfWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFixedAssetsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFixedAssetsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fixed_assets_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFixedAssetsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root cast happens first, so a root of any other type throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_goods_code;
      AppCompatTextView tvGoodsCode = rootView.findViewById(id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_location;
      TextView tvGoodsLocation = rootView.findViewById(id);
      if (tvGoodsLocation == null) {
        break missingId;
      }

      // Resolved through com.dornevo.opPlatform.asset_management.R instead of this module's R; the
      // lookup succeeds only if that value equals the id on the layout's view.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = rootView.findViewById(id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_out_life_expired;
      TextView tvOutLifeExpired = rootView.findViewById(id);
      if (tvOutLifeExpired == null) {
        break missingId;
      }

      id = R.id.tv_out_of_warranty;
      TextView tvOutOfWarranty = rootView.findViewById(id);
      if (tvOutOfWarranty == null) {
        break missingId;
      }

      // Argument order must match the constructor; six TextView arguments share a type, so a swap
      // compiles but binds the wrong views to the fields.
      return new AdapterFixedAssetsListItemBinding((ConstraintLayout) rootView, clItem, tvGoodsCode,
          tvGoodsLocation, tvGoodsName, tvGoodsType, tvInUse, tvIndex, tvOutLifeExpired,
          tvOutOfWarranty);
    }
    // Example: with tv_goods_code present but tv_goods_location absent, id was last set to
    // R.id.tv_goods_location, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
