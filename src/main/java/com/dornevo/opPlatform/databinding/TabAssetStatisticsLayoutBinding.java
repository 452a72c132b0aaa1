/*
 * Binds a tab layout whose root is a FrameLayout and which contains a ConstraintLayout with id
 * root and an AppCompatTextView. inflate builds it from R.layout.tab_asset_statistics_layout, and
 * bind looks up both children in order. The first missing id ends the search with a
 * NullPointerException naming it.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class TabAssetStatisticsLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, not the public root field, which is the ConstraintLayout
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTabText;

  private TabAssetStatisticsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvTabText) {
    this.rootView = rootView;
    this.root = root;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAssetStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAssetStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_asset_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAssetStatisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Read from com.dornevo.opPlatform.login.R. findViewById also tests rootView itself, so
      // whatever matches must be a ConstraintLayout or the assignment throws.
      id = com.dornevo.opPlatform.login.R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      AppCompatTextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root view that is not a FrameLayout makes this
      // cast throw.
      return new TabAssetStatisticsLayoutBinding((FrameLayout) rootView, root, tvTabText);
    }
    // id still holds either root's id or tv_tab_text's, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
