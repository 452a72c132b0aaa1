/*
 * Binds a two-column row from R.layout.adapter_asset_attribute_item: a label TextView and a value
 * TextView under a ConstraintLayout root. The inflate overloads build the row and pass it to bind,
 * which finds both views and throws naming the first one absent.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AdapterAssetAttributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemLabel;

  @NonNull
  public final TextView tvItemValue;

  private AdapterAssetAttributeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemLabel, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemLabel = tvItemLabel;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssetAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with the list's parent and false, a row gets layout parameters from that parent while
    // attachment is left to the caller.
    View root = inflater.inflate(R.layout.adapter_asset_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssetAttributeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The label is checked first, so a row missing both views reports tv_item_label.
      id = R.id.tv_item_label;
      TextView tvItemLabel = rootView.findViewById(id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      // Both views were found; the cast requires the row's root to be a ConstraintLayout.
      return new AdapterAssetAttributeItemBinding((ConstraintLayout) rootView, tvItemLabel,
          tvItemValue);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
