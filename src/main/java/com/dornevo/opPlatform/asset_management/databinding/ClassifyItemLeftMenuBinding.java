/*
 * Keeps ready references to the name text and tag view inside the classify_item_left_menu layout,
 * so callers do not have to look them up again. Both inflate methods inflate the layout and then
 * hand the root to bind. bind is also called directly for a root that already exists. bind finds
 * each child once and stops with an exception at the first one it cannot find. After construction
 * nothing changes, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class ClassifyItemLeftMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewTag;

  private ClassifyItemLeftMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull View viewTag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {;
    return rootView;
  }

  @NonNull
  public static ClassifyItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attach is false so the
    // inflater returns the layout root itself, and addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.classify_item_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemLeftMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first child not found; e.g.
    // with tv_name present and view_tag absent, the exception names view_tag.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ClassifyItemLeftMenuBinding((ConstraintLayout) rootView, tvName, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
