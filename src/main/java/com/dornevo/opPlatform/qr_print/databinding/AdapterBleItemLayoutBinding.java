/*
 * Holds typed references to the icon and text view of the adapter_ble_item_layout layout, plus its
 * ConstraintLayout root. The inflate overloads pass the inflated root to bind, which checks both
 * ids in turn and throws a NullPointerException naming the first one absent.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.qr_print.R;

public final class AdapterBleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrintIcon;

  @NonNull
  public final TextView tvContent1;

  private AdapterBleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrintIcon, @NonNull TextView tvContent1) {
    this.rootView = rootView;
    this.ivPrintIcon = ivPrintIcon;
    this.tvContent1 = tvContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the item layout itself; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_ble_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBleItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With ivPrintIcon present and tvContent1 absent, id ends as R.id.tv_content1 and the break
    // leads to a message ending in id/tv_content1.
    missingId: {
      id = R.id.iv_print_icon;
      ImageView ivPrintIcon = (ImageView) rootView.findViewById(id);
      if (ivPrintIcon == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a different root element throws ClassCastException.
      return new AdapterBleItemLayoutBinding((ConstraintLayout) rootView, ivPrintIcon, tvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
