/*
 * Wraps the activity_create_inspect_task layout: two text inputs, a help icon, the included title
 * bar, a LinearLayout row, a RecyclerView and nine text views. inflate builds the tree and passes
 * it to bind. bind resolves all fifteen children by id, wraps the title in its own binding, and
 * constructs the instance only when every lookup succeeded. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityCreateInspectTaskBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout type that bind casts it to.
   */
  private final LinearLayout rootView;

  public final EditText etRemark;

  public final EditText etTaskName;

  public final ImageView ivHelp;

  public final LayoutTitleCommonBinding layoutTitle;

  /**
   * Typed as LinearLayout, so the view with id ll_select_device must be a LinearLayout or a
   * subclass. Otherwise bind fails at the assignment with ClassCastException.
   */
  public final LinearLayout llSelectDevice;

  /**
   * No adapter or layout manager is attached here; the code that uses this binding has to set
   * them.
   */
  public final RecyclerView rvInspectProject;

  public final TextView tvAddProject;

  public final TextView tvEndTime;

  public final TextView tvHelp;

  public final TextView tvInspectDeviceNum;

  public final TextView tvSelectDevice;

  public final TextView tvSelectDeviceType;

  public final TextView tvSelectPersonnel;

  public final TextView tvStartTime;

  public final TextView tvTaskCycleTime;

  /**
   * Private, so instances are built only by bind, once every argument has been found.
   */
  private ActivityCreateInspectTaskBinding(LinearLayout rootView, EditText etRemark,
      EditText etTaskName, ImageView ivHelp, LayoutTitleCommonBinding layoutTitle,
      LinearLayout llSelectDevice, RecyclerView rvInspectProject, TextView tvAddProject,
      TextView tvEndTime, TextView tvHelp, TextView tvInspectDeviceNum, TextView tvSelectDevice,
      TextView tvSelectDeviceType, TextView tvSelectPersonnel, TextView tvStartTime,
      TextView tvTaskCycleTime) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etTaskName = etTaskName;
    this.ivHelp = ivHelp;
    this.layoutTitle = layoutTitle;
    this.llSelectDevice = llSelectDevice;
    this.rvInspectProject = rvInspectProject;
    this.tvAddProject = tvAddProject;
    this.tvEndTime = tvEndTime;
    this.tvHelp = tvHelp;
    this.tvInspectDeviceNum = tvInspectDeviceNum;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSelectDeviceType = tvSelectDeviceType;
    this.tvSelectPersonnel = tvSelectPersonnel;
    this.tvStartTime = tvStartTime;
    this.tvTaskCycleTime = tvTaskCycleTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params.
   */
  public static ActivityCreateInspectTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateInspectTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which appends the root
    // as the last child. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_inspect_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateInspectTaskBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order. With tv_help and tv_start_time both missing, tv_help
      // is the one reported.
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The include's root is looked up as a plain View and wrapped right away, so the field holds
      // the binding rather than the view.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.ll_select_device;
      LinearLayout llSelectDevice = rootView.findViewById(id);
      if (llSelectDevice == null) {
        break missingId;
      }

      id = R.id.rv_inspect_project;
      RecyclerView rvInspectProject = rootView.findViewById(id);
      if (rvInspectProject == null) {
        break missingId;
      }

      id = R.id.tv_add_project;
      TextView tvAddProject = rootView.findViewById(id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_inspect_device_num;
      TextView tvInspectDeviceNum = rootView.findViewById(id);
      if (tvInspectDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_select_device;
      TextView tvSelectDevice = rootView.findViewById(id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tv_select_device_type;
      TextView tvSelectDeviceType = rootView.findViewById(id);
      if (tvSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_select_personnel;
      TextView tvSelectPersonnel = rootView.findViewById(id);
      if (tvSelectPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_cycle_time;
      TextView tvTaskCycleTime = rootView.findViewById(id);
      if (tvTaskCycleTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCreateInspectTaskBinding((LinearLayout) rootView, etRemark, etTaskName,
          ivHelp, binding_layoutTitle, llSelectDevice, rvInspectProject, tvAddProject, tvEndTime,
          tvHelp, tvInspectDeviceNum, tvSelectDevice, tvSelectDeviceType, tvSelectPersonnel,
          tvStartTime, tvTaskCycleTime);
    }
    // id still holds the failing lookup, so the message names it in the package:type/entry form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
