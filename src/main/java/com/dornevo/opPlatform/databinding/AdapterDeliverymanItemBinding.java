/*
 * Binds a constraint-layout row holding an image view and a text view, so adapter code can set the
 * text and attach handlers to the image directly. inflate delegates to bind, which resolves the
 * two ids in order and throws with the resource name of the first one absent. On success, getRoot
 * exposes the row.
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

public final class AdapterDeliverymanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelItem;

  @NonNull
  public final TextView tvUsernameItem;

  private AdapterDeliverymanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelItem, @NonNull TextView tvUsernameItem) {
    this.rootView = rootView;
    this.ivCancelItem = ivCancelItem;
    this.tvUsernameItem = tvUsernameItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliverymanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliverymanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below only when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_deliveryman_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliverymanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel_item;
      ImageView ivCancelItem = rootView.findViewById(id);
      if (ivCancelItem == null) {
        break missingId;
      }

      id = R.id.tv_username_item;
      TextView tvUsernameItem = rootView.findViewById(id);
      if (tvUsernameItem == null) {
        break missingId;
      }

      return new AdapterDeliverymanItemBinding((ConstraintLayout) rootView, ivCancelItem,
          tvUsernameItem);
    }
    // getResourceName turns the int id into a readable name for the error; it itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
