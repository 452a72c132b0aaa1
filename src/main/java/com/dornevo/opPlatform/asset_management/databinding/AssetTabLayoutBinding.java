/*
 * Binds asset_tab_layout to a holder of a TextView, tvTabText, and a plain View, viewHx, under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds both children
 * and builds the holder, or throws an exception that names the first one missing.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AssetTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  /**
   * Declared as View, so callers get only the base View API here.
   */
  @NonNull
  public final View viewHx;

  private AssetTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabText,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.asset_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_tab_text is checked first, so if both children are missing, the message names
    // tv_tab_text.
    missingId: {
      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new AssetTabLayoutBinding((ConstraintLayout) rootView, tvTabText, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
