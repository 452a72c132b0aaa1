/*
 * Binds the layout from R.layout.tab_text_icon_layout: a ConstraintLayout root with an ImageView
 * image_tab and a TextView tv_tab. inflate creates the tree, and bind finds the two views in that
 * order. bind builds the wrapper when both exist and otherwise throws a NullPointerException with
 * the missing id's resource name.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class TabTextIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final TextView tvTab;

  /**
   * Called only from bind, so both fields are non-null.
   */
  private TabTextIconLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that addView attaches it exactly once. A true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_text_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if image_tab is present but tv_tab is not, id holds tv_tab's id when the block
    // exits.
    missingId: {
      id = R.id.image_tab;
      ImageView imageTab = rootView.findViewById(id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      return new TabTextIconLayoutBinding((ConstraintLayout) rootView, imageTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
