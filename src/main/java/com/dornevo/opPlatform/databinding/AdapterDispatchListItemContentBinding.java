/*
 * Binds a constraint-layout row with two text views, so adapter code can fill both without looking
 * them up on every bind. inflate builds the tree, and bind verifies each id in order, throwing
 * NullPointerException with the first missing resource name. getRoot returns the row container.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterDispatchListItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNumber;

  private AdapterDispatchListItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNumber) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemNumber = tvItemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDispatchListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes yield no LayoutParams; the three-argument
    // overload avoids this when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDispatchListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dispatch_list_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDispatchListItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      // Example: a layout that defines tv_item_name but not tv_item_number reaches this check with
      // id set to R.id.tv_item_number, so the error names that id.
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      return new AdapterDispatchListItemContentBinding((ConstraintLayout) rootView, tvItemName,
          tvItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
