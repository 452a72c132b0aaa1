/*
 * Binds asset_inspect_record_item to a holder of thirteen child views under a LinearLayout root:
 * one ConstraintLayout, one ImageView and eleven TextViews. inflate creates the tree from that
 * layout and passes its root to bind, and bind can also wrap a root inflated elsewhere. bind
 * searches for each child once, in a fixed order, and hands them all to the private constructor.
 * Every field of a returned holder is therefore non-null and final.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AssetInspectRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final TextView tvCheckError;

  @NonNull
  public final TextView tvDeviceError;

  @NonNull
  public final TextView tvErrorProject;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvFaultDescriptionLabel;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleResultLabel;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleUserName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  private AssetInspectRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecord, @NonNull ImageView ivStateIcon,
      @NonNull TextView tvCheckError, @NonNull TextView tvDeviceError,
      @NonNull TextView tvErrorProject, @NonNull TextView tvFaultDescription,
      @NonNull TextView tvFaultDescriptionLabel, @NonNull TextView tvHandleResult,
      @NonNull TextView tvHandleResultLabel, @NonNull TextView tvHandleTime,
      @NonNull TextView tvHandleUserName, @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clRecord = clRecord;
    this.ivStateIcon = ivStateIcon;
    this.tvCheckError = tvCheckError;
    this.tvDeviceError = tvDeviceError;
    this.tvErrorProject = tvErrorProject;
    this.tvFaultDescription = tvFaultDescription;
    this.tvFaultDescriptionLabel = tvFaultDescriptionLabel;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleResultLabel = tvHandleResultLabel;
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
  public static AssetInspectRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetInspectRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflating, which requires
    // a non-null parent. When it is false, parent only shapes the layout params.
    View root = inflater.inflate(R.layout.asset_inspect_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetInspectRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failure: any null lookup breaks to the code after
    // it, with id left on the ID that failed.
    missingId: {
      id = R.id.cl_record;
      ConstraintLayout clRecord = rootView.findViewById(id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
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

      id = R.id.tv_error_project;
      TextView tvErrorProject = rootView.findViewById(id);
      if (tvErrorProject == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView tvFaultDescription = rootView.findViewById(id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tv_fault_description_label;
      TextView tvFaultDescriptionLabel = rootView.findViewById(id);
      if (tvFaultDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_handle_result;
      TextView tvHandleResult = rootView.findViewById(id);
      if (tvHandleResult == null) {
        break missingId;
      }

      id = R.id.tv_handle_result_label;
      TextView tvHandleResultLabel = rootView.findViewById(id);
      if (tvHandleResultLabel == null) {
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

      // tv_status is looked up last, so if both it and an earlier view are absent, the earlier ID
      // is the one reported.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All thirteen references are passed by position, and eleven are TextViews, so reordering
      // the arguments would compile yet wire the wrong views to fields. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new AssetInspectRecordItemBinding((LinearLayout) rootView, clRecord, ivStateIcon,
          tvCheckError, tvDeviceError, tvErrorProject, tvFaultDescription, tvFaultDescriptionLabel,
          tvHandleResult, tvHandleResultLabel, tvHandleTime, tvHandleUserName, tvNumber, tvStatus);
    }
    // The message holds the resource name for id, such as the entry for tv_handle_result when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
