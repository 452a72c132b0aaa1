/*
 * Binds the grid cell adapter_home_item to a holder whose root is a FrameLayout wrapping a
 * ConstraintLayout, an AppCompatImageView and a text view. inflate produces the tree and calls
 * bind, which looks up the three children in order and throws, naming the first one missing.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterHomeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and distinct from the field named root below, which is an inner
   * ConstraintLayout child of this FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFunctionImg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFunctionName;

  private AdapterHomeItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFunctionImg, @NonNull ConstraintLayout root,
      @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.ivFunctionImg = ivFunctionImg;
    this.root = root;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.adapter_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_function_img;
      AppCompatImageView ivFunctionImg = rootView.findViewById(R.id.iv_function_img);
      if (ivFunctionImg == null) {
        break missingId;
      }

      // This id comes from the com.dornevo.opPlatform.login R class rather than this module's R;
      // the same constant is assigned to id, so a failure reports that resource's name.
      id = com.dornevo.opPlatform.login.R.id.root;
      ConstraintLayout root = rootView.findViewById(com.dornevo.opPlatform.login.R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = rootView.findViewById(R.id.tv_function_name);
      if (tvFunctionName == null) {
        break missingId;
      }

      // Reached only with all three children found; the outer view must be a FrameLayout or the
      // cast throws ClassCastException.
      return new AdapterHomeItemBinding((FrameLayout) rootView, ivFunctionImg, root,
          tvFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
