/*
 * Gives typed access to the views of the tab_new_order_layout2 layout: a FrameLayout top view, a
 * ConstraintLayout child and a TextView. inflate builds the tree and passes it to bind, which
 * finds both children by id and throws naming the first one missing. getRoot returns the outer
 * FrameLayout, while the field named root is a separate inner ConstraintLayout.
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

public final class TabNewOrderLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: this is the descendant whose id is R.id.root, not the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTabText;

  private TabNewOrderLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvTabText) {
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
  public static TabNewOrderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewOrderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top-level FrameLayout, unrelated to the root field of the
    // same name.
    View root = inflater.inflate(R.layout.tab_new_order_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewOrderLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so if the outer FrameLayout carried this id the
      // assignment would throw ClassCastException; the id must belong to a ConstraintLayout inside
      // it.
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

      // The cast needs the layout's top element to be a FrameLayout.
      return new TabNewOrderLayout2Binding((FrameLayout) rootView, root, tvTabText);
    }
    // id holds R.id.root or R.id.tv_tab_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
