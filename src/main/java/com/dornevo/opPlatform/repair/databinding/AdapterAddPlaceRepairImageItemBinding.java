/*
 * Binds the list item for adding a repair image to typed fields. It checks the single required
 * child, an ImageView, by id and otherwise fails with a NullPointerException naming that id.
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

public final class AdapterAddPlaceRepairImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addRoot;

  @NonNull
  public final ImageView imageAdd;

  private AdapterAddPlaceRepairImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addRoot, @NonNull ImageView imageAdd) {
    this.rootView = rootView;
    this.addRoot = addRoot;
    this.imageAdd = imageAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPlaceRepairImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPlaceRepairImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens on the next line, and only when
    // asked.
    View root = inflater.inflate(R.layout.adapter_add_place_repair_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPlaceRepairImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout addRoot = (ConstraintLayout) rootView;

    int id;
    // Holds only one lookup, so the error path can only ever report image_add.
    missingId: {
      id = R.id.image_add;
      ImageView imageAdd = (ImageView) rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      return new AdapterAddPlaceRepairImageItemBinding((ConstraintLayout) rootView, addRoot,
          imageAdd);
    }
    // Builds the message from the resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
