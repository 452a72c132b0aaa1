/*
 * Binds the adapter_add_adjust_item layout, whose root is a SquareConstraintLayout and whose one
 * required child is the ImageView image_add. bind casts the root before any lookup and exposes it
 * twice, as the root and as addRoot.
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

public final class AdapterAddAdjustItemBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final SquareConstraintLayout addRoot;

  @NonNull
  public final ImageView imageAdd;

  private AdapterAddAdjustItemBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull SquareConstraintLayout addRoot, @NonNull ImageView imageAdd) {
    this.rootView = rootView;
    this.addRoot = addRoot;
    this.imageAdd = imageAdd;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddAdjustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddAdjustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.adapter_add_adjust_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddAdjustItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before
      // image_add is searched for.
      SquareConstraintLayout addRoot = (SquareConstraintLayout) rootView;

      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      return new AdapterAddAdjustItemBinding((SquareConstraintLayout) rootView, addRoot, imageAdd);
    }
    // Only image_add can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
