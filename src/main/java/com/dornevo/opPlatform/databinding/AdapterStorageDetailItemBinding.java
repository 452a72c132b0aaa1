/*
 * Gives typed access to the two TextViews of the R.layout.adapter_storage_detail_item row. inflate
 * builds the layout and hands its root to bind, which looks up tv_name_item and then
 * tv_number_item and throws a NullPointerException naming the first one missing.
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

public final class AdapterStorageDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNameItem;

  @NonNull
  public final TextView tvNumberItem;

  private AdapterStorageDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNameItem, @NonNull TextView tvNumberItem) {
    this.rootView = rootView;
    this.tvNameItem = tvNameItem;
    this.tvNumberItem = tvNumberItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStorageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStorageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_storage_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStorageDetailItemBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // If tv_name_item is absent, the block exits at once with id equal to R.id.tv_name_item, and
    // tv_number_item is never looked up.
    missingId: {
      id = R.id.tv_name_item;
      TextView tvNameItem = rootView.findViewById(id);
      if (tvNameItem == null) {
        break missingId;
      }

      id = R.id.tv_number_item;
      TextView tvNumberItem = rootView.findViewById(id);
      if (tvNumberItem == null) {
        break missingId;
      }

      return new AdapterStorageDetailItemBinding((ConstraintLayout) rootView, tvNameItem,
          tvNumberItem);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
