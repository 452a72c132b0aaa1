/*
 * Binds the tab_statistic_repair_layout layout: an image view, the tab text and two plain views
 * named vewLeftZw and vewRightZw inside a ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves all four children in a fixed
 * order and throws on the first one it cannot find.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class TabStatisticRepairLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This image is looked up first, so a layout lacking every child reports image_hx as missing.
   */
  @NonNull
  public final ImageView imageHx;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final View vewLeftZw;

  @NonNull
  public final View vewRightZw;

  private TabStatisticRepairLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHx, @NonNull TextView tvTabText, @NonNull View vewLeftZw,
      @NonNull View vewRightZw) {
    this.rootView = rootView;
    this.imageHx = imageHx;
    this.tvTabText = tvTabText;
    this.vewLeftZw = vewLeftZw;
    this.vewRightZw = vewRightZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStatisticRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStatisticRepairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned root is the inflated layout. attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_statistic_repair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStatisticRepairLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching. Breaking out of the block skips the constructor
    // and leaves id naming the absent view, so the message tells which one of the four failed.
    missingId: {
      id = R.id.image_hx;
      ImageView imageHx = rootView.findViewById(id);
      if (imageHx == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.vew_left_zw;
      View vewLeftZw = rootView.findViewById(id);
      if (vewLeftZw == null) {
        break missingId;
      }

      id = R.id.vew_right_zw;
      View vewRightZw = rootView.findViewById(id);
      if (vewRightZw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TabStatisticRepairLayoutBinding((ConstraintLayout) rootView, imageHx, tvTabText,
          vewLeftZw, vewRightZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // findViewById returning null means the layout file no longer has this id. The failure is
    // reported as a NullPointerException with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
