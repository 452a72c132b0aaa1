/*
 * Binds the inspect_item_info_device layout, a ConstraintLayout root with an arrow image, device
 * name, location and error texts, a check-error text and a divider view. inflate builds the view
 * tree, adds it to the given parent if asked, and passes the root to bind. bind resolves the six
 * children in a fixed order and returns a binding that keeps those references. If a child is
 * missing, it throws naming the first id it could not find.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemInfoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCheckError;

  @NonNull
  public final TextView tvDeviceError;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View viewLine;

  private InspectItemInfoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvCheckError,
      @NonNull TextView tvDeviceError, @NonNull TextView tvDeviceLocation,
      @NonNull TextView tvDeviceName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCheckError = tvCheckError;
    this.tvDeviceError = tvDeviceError;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root gets no layout params from a container and
   * is not attached, which suits callers that add it themselves.
   */
  @NonNull
  public static InspectItemInfoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemInfoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_item_info_device, parent, false);
    // When this flag is true, the caller must pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemInfoDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup, so
    // the code after the block can report it. A successful pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_check_error;
      TextView tvCheckError = rootView.findViewById(id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tv_device_error;
      TextView tvDeviceError = rootView.findViewById(id);
      if (tvDeviceError == null) {
        break missingId;
      }

      id = R.id.tv_device_location;
      TextView tvDeviceLocation = rootView.findViewById(id);
      if (tvDeviceLocation == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new InspectItemInfoDeviceBinding((ConstraintLayout) rootView, ivArrow, tvCheckError,
          tvDeviceError, tvDeviceLocation, tvDeviceName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
