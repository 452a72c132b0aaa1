/*
 * Binds item_sign_picture: the root ConstraintLayout and its one required child, the ivAdd
 * ImageView. inflate builds the layout without attaching it, adds it to the parent only when
 * asked, then calls bind. bind returns the instance or throws NullPointerException naming the
 * missing ID.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

/**
 * Binding for R.layout.item_sign_picture, one signature picture of the sign list.
 */
public final class ItemSignPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  private ItemSignPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, and the addView below does the attaching, so bind receives this root
    // either way.
    View root = inflater.inflate(R.layout.item_sign_picture, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignPictureBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups and is named in the exception.
    int id;
    // With a single lookup, the only ID that can be reported is iv_add.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and otherwise throws
      // ClassCastException.
      return new ItemSignPictureBinding((ConstraintLayout) rootView, ivAdd);
    }
    // getResourceName turns the int ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
