/*
 * Binds the inspect_item_record layout, a LinearLayout root holding a ConstraintLayout record
 * container and nine text views. The texts cover number, status, device name, location and error,
 * check error, handler name, handling time and a handle button label. Both inflate overloads
 * attach the root to a parent if asked and then call bind. bind resolves the ten children in a
 * fixed sequence and builds the binding only when every one was found; otherwise it throws naming
 * the first missing id. The fields are final public references, so callers read and update the
 * views directly through this object.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final TextView tvBtnHandle;

  @NonNull
  public final TextView tvCheckError;

  @NonNull
  public final TextView tvDeviceError;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleUserName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  private InspectItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecord, @NonNull TextView tvBtnHandle,
      @NonNull TextView tvCheckError, @NonNull TextView tvDeviceError,
      @NonNull TextView tvDeviceLocation, @NonNull TextView tvDeviceName,
      @NonNull TextView tvHandleTime, @NonNull TextView tvHandleUserName,
      @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clRecord = clRecord;
    this.tvBtnHandle = tvBtnHandle;
    this.tvCheckError = tvCheckError;
    this.tvDeviceError = tvDeviceError;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
    this.tvHandleTime = tvHandleTime;
    this.tvHandleUserName = tvHandleUserName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens through the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inspect_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: cl_record, tv_btn_handle, tv_check_error, tv_device_error,
    // tv_device_location, tv_device_name, tv_handle_time, tv_handle_user_name, tv_number,
    // tv_status. If both tv_number and tv_status were missing, only tv_number would be reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.cl_record;
      // findViewById searches the root and its descendants, so these ids may sit inside clRecord
      // or elsewhere under the root.
      ConstraintLayout clRecord = rootView.findViewById(id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.tv_btn_handle;
      TextView tvBtnHandle = rootView.findViewById(id);
      if (tvBtnHandle == null) {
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

      id = R.id.tv_handle_time;
      TextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_user_name;
      TextView tvHandleUserName = rootView.findViewById(id);
      if (tvHandleUserName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new InspectItemRecordBinding((LinearLayout) rootView, clRecord, tvBtnHandle,
          tvCheckError, tvDeviceError, tvDeviceLocation, tvDeviceName, tvHandleTime,
          tvHandleUserName, tvNumber, tvStatus);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
