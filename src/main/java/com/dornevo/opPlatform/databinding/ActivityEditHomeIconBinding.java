/*
 * Gives typed access to the root of the activity_edit_home_icon layout, with no child view fields,
 * so the binding holds only that root. inflate builds the tree and passes it to bind, which casts
 * the root to ConstraintLayout.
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

public final class ActivityEditHomeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEditHomeIconBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHomeIconBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root, because
    // casting null to ConstraintLayout would succeed and produce a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ActivityEditHomeIconBinding((ConstraintLayout) rootView);
  }
}
