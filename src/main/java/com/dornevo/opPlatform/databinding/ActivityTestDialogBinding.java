/*
 * Binds the activity_test_dialog layout, whose only required lookup is the RecyclerView with id
 * recycler_test_dialog. bind checks that one child, then reuses the root itself as testDialogRoot,
 * so getRoot() and testDialogRoot return the same ConstraintLayout.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityTestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTestDialog;

  @NonNull
  public final ConstraintLayout testDialogRoot;

  private ActivityTestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTestDialog, @NonNull ConstraintLayout testDialogRoot) {
    this.rootView = rootView;
    this.recyclerTestDialog = recyclerTestDialog;
    this.testDialogRoot = testDialogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.recycler_test_dialog;
      RecyclerView recyclerTestDialog = rootView.findViewById(id);
      if (recyclerTestDialog == null) {
        break missingId;
      }

      // No lookup is needed here because the root view doubles as this field, and a root that is
      // not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout testDialogRoot = (ConstraintLayout) rootView;

      return new ActivityTestDialogBinding((ConstraintLayout) rootView, recyclerTestDialog,
          testDialogRoot);
    }
    // Reached only when the recycler lookup fails, so id always names recycler_test_dialog here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
