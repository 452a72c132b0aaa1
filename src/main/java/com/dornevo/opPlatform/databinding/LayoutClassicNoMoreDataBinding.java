/*
 * Binds layout_classic_no_more_data, whose root is a ClassicNoMoreDataView with no child views
 * exposed, so the instance holds only that root. inflate creates the view and passes it to bind,
 * which checks for null and casts it.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.swipToLoad.ClassicNoMoreDataView;

public final class LayoutClassicNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final ClassicNoMoreDataView rootView;

  /**
   * Takes only the root because the binding exposes no child views.
   */
  private LayoutClassicNoMoreDataBinding(@NonNull ClassicNoMoreDataView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassicNoMoreDataView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_classic_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicNoMoreDataBinding bind(@NonNull View rootView) {
    // Explicit check because bind makes no lookup that would fail on null; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not a ClassicNoMoreDataView throws
    // ClassCastException here.
    return new LayoutClassicNoMoreDataBinding((ClassicNoMoreDataView) rootView);
  }
}
