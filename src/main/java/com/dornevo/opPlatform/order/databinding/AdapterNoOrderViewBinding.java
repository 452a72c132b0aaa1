/*
 * Binds the adapter_no_order_view layout, whose root is its only referenced view. inflate builds
 * the layout and passes it to bind, which performs no id lookups and wraps the root directly.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

public final class AdapterNoOrderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noOrderRoot;

  private AdapterNoOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noOrderRoot) {
    this.rootView = rootView;
    this.noOrderRoot = noOrderRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_no_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoOrderViewBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on a null root, and casting null succeeds. This check
    // is therefore what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noOrderRoot is the root itself, so both fields reference the same object, and a root that is
    // not a ConstraintLayout throws ClassCastException.
    ConstraintLayout noOrderRoot = (ConstraintLayout) rootView;

    return new AdapterNoOrderViewBinding((ConstraintLayout) rootView, noOrderRoot);
  }
}
