/*
 * Binds the tab_new_order_status_layout2 layout by finding its tab text and view_hx children under
 * a ConstraintLayout root. inflate optionally attaches the root to a parent before binding, and a
 * missing child stops the binding with an exception.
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

public final class TabNewOrderStatusLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final View viewHx;

  private TabNewOrderStatusLayout2Binding(@NonNull ConstraintLayout rootView,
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
  public static TabNewOrderStatusLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewOrderStatusLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is always the layout root.
    // addView does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tab_new_order_status_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewOrderStatusLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, text first. The labeled block exits at the first null with id
    // still naming that view, which feeds the error message.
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

      // A root view that is not a ConstraintLayout throws ClassCastException here.
      return new TabNewOrderStatusLayout2Binding((ConstraintLayout) rootView, tvTabText, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
