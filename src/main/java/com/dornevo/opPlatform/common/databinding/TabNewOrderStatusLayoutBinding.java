/*
 * Binds the tab_new_order_status_layout layout, holding its ConstraintLayout root, tab text and
 * view_hx. bind needs both children to be present, and inflate is a thin wrapper that inflates the
 * layout and then calls bind.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class TabNewOrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final View viewHx;

  private TabNewOrderStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabText, @NonNull View viewHx) {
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
  public static TabNewOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // parameters without adding it. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.tab_new_order_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewOrderStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one id variable is kept. After a break it holds the id whose lookup returned null, so
    // the thrown message reports that view's resource name.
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

      // Assumes the root element is a ConstraintLayout; any other root type fails the cast.
      return new TabNewOrderStatusLayoutBinding((ConstraintLayout) rootView, tvTabText, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
