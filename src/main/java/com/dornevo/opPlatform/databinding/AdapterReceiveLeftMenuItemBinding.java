/*
 * Binds the adapter_receive_left_menu_item layout, whose ConstraintLayout root holds one TextView.
 * inflate builds the view and bind either wraps the root and that TextView or throws a
 * NullPointerException naming its id.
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

public final class AdapterReceiveLeftMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemName;

  /**
   * Called only by bind after the text view was found.
   */
  private AdapterReceiveLeftMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveLeftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiveLeftMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root is returned; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_receive_left_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveLeftMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here always reports tv_item_name.
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterReceiveLeftMenuItemBinding((ConstraintLayout) rootView, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get an instance with a missing text view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
