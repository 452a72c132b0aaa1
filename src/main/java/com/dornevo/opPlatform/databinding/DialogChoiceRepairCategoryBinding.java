/*
 * Binds the dialog_choice_repair_category layout, exposing an icon, a RecyclerView and three plain
 * views under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * looks up the five IDs in order and returns a binding only when every one is found, otherwise
 * throwing a NullPointerException with the missing ID's name.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogChoiceRepairCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Must be the androidx RecyclerView or a subclass; a view of another type under this ID makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewHx;

  private DialogChoiceRepairCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView, @NonNull View viewBg,
      @NonNull View viewBlank, @NonNull View viewHx) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
    this.viewBlank = viewBlank;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceRepairCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root's binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceRepairCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choice_repair_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceRepairCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the missing view.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // All five views exist at this point; a root that is not a ConstraintLayout fails the cast.
      return new DialogChoiceRepairCategoryBinding((ConstraintLayout) rootView, ivIcon, recyclerView,
          viewBg, viewBlank, viewHx);
    }
    // If view_blank is missing, iv_icon, recyclerView and view_bg pass first and the message
    // reports view_blank's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
