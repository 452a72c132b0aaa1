/*
 * Binds the inspect_item_task layout, rooted at a ConstraintLayout, exposing a RingProgressView
 * and seventeen TextViews as final fields of one object. The inflate overloads build the tree and
 * hand it to bind, which looks up all eighteen ids in a fixed order and passes them to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id, so a returned binding always has every field set. Each bind call repeats all
 * eighteen searches; keeping the binding and reusing its fields avoids doing them again.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.asset_inspect.view.RingProgressView;

public final class InspectItemTaskBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only field not typed TextView. If the view with R.id.progressbar has another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RingProgressView progressbar;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvClose;

  /**
   * Value and label come from separate ids, so a layout must define both tv_close_reason and
   * tv_close_reason_label for bind to succeed.
   */
  @NonNull
  public final TextView tvCloseReason;

  @NonNull
  public final TextView tvCloseReasonLabel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInspectPerson;

  @NonNull
  public final TextView tvInspectPersonLabel;

  @NonNull
  public final TextView tvInspectProjectNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskCycleTime;

  @NonNull
  public final TextView tvTaskCycleTimeLabel;

  @NonNull
  public final TextView tvTaskDevice;

  @NonNull
  public final TextView tvTaskDeviceLabel;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Argument order follows the lookup order in bind. Seventeen parameters share the type TextView,
   * so swapping two of them would still compile but wire the wrong views to the fields.
   */
  private InspectItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingProgressView progressbar, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvClose, @NonNull TextView tvCloseReason,
      @NonNull TextView tvCloseReasonLabel, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInspectPerson, @NonNull TextView tvInspectPersonLabel,
      @NonNull TextView tvInspectProjectNum, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNo, @NonNull TextView tvProgress, @NonNull TextView tvTaskCycleTime,
      @NonNull TextView tvTaskCycleTimeLabel, @NonNull TextView tvTaskDevice,
      @NonNull TextView tvTaskDeviceLabel, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvClose = tvClose;
    this.tvCloseReason = tvCloseReason;
    this.tvCloseReasonLabel = tvCloseReasonLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectPerson = tvInspectPerson;
    this.tvInspectPersonLabel = tvInspectPersonLabel;
    this.tvInspectProjectNum = tvInspectProjectNum;
    this.tvNumber = tvNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvProgress = tvProgress;
    this.tvTaskCycleTime = tvTaskCycleTime;
    this.tvTaskCycleTimeLabel = tvTaskCycleTimeLabel;
    this.tvTaskDevice = tvTaskDevice;
    this.tvTaskDeviceLabel = tvTaskDeviceLabel;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root element's layout_ attributes are not applied and the root is
   * not attached.
   */
  @NonNull
  public static InspectItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, so passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.inspect_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and rootView must itself be a
   * ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static InspectItemTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.progressbar;
      RingProgressView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_reason;
      TextView tvCloseReason = rootView.findViewById(id);
      if (tvCloseReason == null) {
        break missingId;
      }

      id = R.id.tv_close_reason_label;
      TextView tvCloseReasonLabel = rootView.findViewById(id);
      if (tvCloseReasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inspect_person;
      TextView tvInspectPerson = rootView.findViewById(id);
      if (tvInspectPerson == null) {
        break missingId;
      }

      id = R.id.tv_inspect_person_label;
      TextView tvInspectPersonLabel = rootView.findViewById(id);
      if (tvInspectPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_inspect_project_num;
      TextView tvInspectProjectNum = rootView.findViewById(id);
      if (tvInspectProjectNum == null) {
        break missingId;
      }

      // Example: if only tv_number is absent, the ten lookups above succeed and the eleventh
      // returns null. The exception then names tv_number, and the seven lookups after it never
      // run.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_cycle_time;
      TextView tvTaskCycleTime = rootView.findViewById(id);
      if (tvTaskCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_task_cycle_time_label;
      TextView tvTaskCycleTimeLabel = rootView.findViewById(id);
      if (tvTaskCycleTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_device;
      TextView tvTaskDevice = rootView.findViewById(id);
      if (tvTaskDevice == null) {
        break missingId;
      }

      id = R.id.tv_task_device_label;
      TextView tvTaskDeviceLabel = rootView.findViewById(id);
      if (tvTaskDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned non-null views.
      return new InspectItemTaskBinding((ConstraintLayout) rootView, progressbar, tvBtnLeft,
          tvBtnRight, tvClose, tvCloseReason, tvCloseReasonLabel, tvCreateTime, tvInspectPerson,
          tvInspectPersonLabel, tvInspectProjectNum, tvNumber, tvOrderNo, tvProgress,
          tvTaskCycleTime, tvTaskCycleTimeLabel, tvTaskDevice, tvTaskDeviceLabel, tvTaskName);
    }
    // Breaking out of the labelled block leaves id set to the failing lookup, and getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
