/*
 * Binds the adapter_adjust_image_item layout, a SquareConstraintLayout root with two required
 * ImageViews, image_adjust and image_del. bind finds both in that order and throws on the first
 * one absent, naming it.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.SquareConstraintLayout;

public final class AdapterAdjustImageItemBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final ImageView imageAdjust;

  @NonNull
  public final ImageView imageDel;

  private AdapterAdjustImageItemBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull ImageView imageAdjust, @NonNull ImageView imageDel) {
    this.rootView = rootView;
    this.imageAdjust = imageAdjust;
    this.imageDel = imageDel;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdjustImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdjustImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; with attachToParent true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.adapter_adjust_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdjustImageItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.image_adjust;
      ImageView imageAdjust = rootView.findViewById(id);
      if (imageAdjust == null) {
        break missingId;
      }

      // Reached only after image_adjust was found, so a break from here reports image_del.
      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      // The SquareConstraintLayout cast runs only after both lookups succeed; a root of another
      // type then fails with ClassCastException.
      return new AdapterAdjustImageItemBinding((SquareConstraintLayout) rootView, imageAdjust,
          imageDel);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
