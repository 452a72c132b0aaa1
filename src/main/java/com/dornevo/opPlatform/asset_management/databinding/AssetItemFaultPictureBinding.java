/*
 * Binds asset_item_fault_picture to a holder that exposes one ImageView, picture, under a
 * ConstraintLayout root. Callers either go through inflate, which always passes the new root to
 * bind, or pass an existing root to bind directly.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AssetItemFaultPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  private AssetItemFaultPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemFaultPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemFaultPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching stays a separate step, which means
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.asset_item_fault_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemFaultPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picture;
      // With a single lookup, a missing picture is the only way to reach the exception below.
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // The holder is built only when picture is found. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AssetItemFaultPictureBinding((ConstraintLayout) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
