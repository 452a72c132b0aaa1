/*
 * Binds the adapter_no_result_view layout and exposes its root ConstraintLayout twice: through
 * getRoot and as the public field noResultRoot. Inflation feeds straight into bind, which makes no
 * child lookups.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterNoResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields, so changes made through
   * either affect one view.
   */
  @NonNull
  public final ConstraintLayout noResultRoot;

  private AdapterNoResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noResultRoot) {
    this.rootView = rootView;
    this.noResultRoot = noResultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the layout's own root is returned. The parent,
    // when given, only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.adapter_no_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoResultViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field is the root itself, so no findViewById is done. A root of another type fails this
    // cast with ClassCastException.
    ConstraintLayout noResultRoot = (ConstraintLayout) rootView;

    return new AdapterNoResultViewBinding((ConstraintLayout) rootView, noResultRoot);
  }
}
