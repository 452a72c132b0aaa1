/*
 * Mirrors TabNewOrderLayout2Binding for the tab_new_order_layout layout: a FrameLayout top view
 * holding a ConstraintLayout with id root and a TextView. bind resolves both children in that
 * order and returns a binding or throws naming the first missing id. The field root and the view
 * returned by getRoot are different objects.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

public final class TabNewOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.root beneath the outer view; getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTabText;

  private TabNewOrderLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView tvTabText) {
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
  public static TabNewOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here root is the whole inflated tree, not the root field; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.tab_new_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If the outer FrameLayout itself had this id, findViewById would return it and this
      // assignment would throw ClassCastException.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout for this cast to succeed.
      return new TabNewOrderLayoutBinding((FrameLayout) rootView, root, tvTabText);
    }
    // If both children are absent, id still holds R.id.root, because the block breaks on the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
