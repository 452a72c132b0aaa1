/*
 * Binds the image item layout's two required children, a RadiusImageView and an ImageView, to
 * final fields on a typed wrapper. inflate builds the view tree and hands it to bind. bind finds
 * imageAdjust and then imageDel, and throws a NullPointerException naming the first one that is
 * absent. The wrapper is built only when both exist.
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
import com.dornevo.opPlatform.view.RadiusImageView;

public final class AdapterPlaceRepairImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imageAdjust;

  @NonNull
  public final ImageView imageDel;

  private AdapterPlaceRepairImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageAdjust, @NonNull ImageView imageDel) {
    this.rootView = rootView;
    this.imageAdjust = imageAdjust;
    this.imageDel = imageDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaceRepairImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaceRepairImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_place_repair_image_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaceRepairImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_adjust;
      RadiusImageView imageAdjust = rootView.findViewById(id);
      if (imageAdjust == null) {
        break missingId;
      }

      // Checked after image_adjust, so when both ids are absent the error names image_adjust.
      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      return new AdapterPlaceRepairImageItemBinding((ConstraintLayout) rootView, imageAdjust,
          imageDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
