/*
 * Binds the inspect_item_select_picture layout, turning its Guideline, a RadiusImageView and an
 * ImageView into final fields of one object rooted at a ConstraintLayout. inflate creates the tree
 * and passes it to bind. bind checks guideline, iv_add and iv_del in that order and throws a
 * NullPointerException naming the first missing id; otherwise it returns a binding holding all
 * three.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.view.RadiusImageView;

public final class InspectItemSelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing. Its id is still required here, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadiusImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  private InspectItemSelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RadiusImageView ivAdd, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it. Attaching happens
    // only below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.inspect_item_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemSelectPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both iv_add and iv_del are missing, bind
      // stops at iv_add and the message names that id.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add;
      RadiusImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      return new InspectItemSelectPictureBinding((ConstraintLayout) rootView, guideline, ivAdd,
          ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
