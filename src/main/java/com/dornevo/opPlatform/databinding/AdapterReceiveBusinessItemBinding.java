/*
 * Binds the adapter_receive_business_item layout, a ConstraintLayout holding four TextViews.
 * inflate builds the tree and passes its root to bind. bind finds application number, delivery
 * number, goods name and receive number in that order and returns them wrapped together. If any
 * lookup fails, bind throws a NullPointerException naming the missing id instead of returning a
 * partial instance.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterReceiveBusinessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplicationNumber;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvReceiveNum;

  /**
   * Reached only from bind once every lookup has produced a non-null view; it just assigns the
   * final fields.
   */
  private AdapterReceiveBusinessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplicationNumber, @NonNull TextView tvDeliveryNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvReceiveNum) {
    this.rootView = rootView;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvGoodsName = tvGoodsName;
    this.tvReceiveNum = tvReceiveNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout params are not applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiveBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root is returned; the optional addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_receive_business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveBusinessItemBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each lookup means a break from this block always reports the view that
    // was actually absent.
    missingId: {
      id = R.id.tv_application_number;
      TextView tvApplicationNumber = rootView.findViewById(R.id.tv_application_number);
      if (tvApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tv_delivery_num;
      TextView tvDeliveryNum = rootView.findViewById(R.id.tv_delivery_num);
      if (tvDeliveryNum == null) {
        break missingId;
      }

      // This id comes from the R class in the asset_management package instead of this package's
      // R; the layout must contain a view with that id.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(com.dornevo.opPlatform.asset_management.R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = rootView.findViewById(R.id.tv_receive_num);
      if (tvReceiveNum == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new AdapterReceiveBusinessItemBinding((ConstraintLayout) rootView, tvApplicationNumber,
          tvDeliveryNum, tvGoodsName, tvReceiveNum);
    }
    // For a missing goods name, id holds the asset_management id, and getResourceName reports it
    // under whatever package name owns that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
