/*
 * Binds the inspection record details screen to code. The layout activity_inspect_record_details
 * is either inflated here or passed in already inflated, and every child view the screen uses is
 * resolved by id into a public final field, so callers read fields instead of calling
 * findViewById. Both inflate overloads end in bind, which is the only path to the private
 * constructor, so any instance handed out has every field set. bind checks the ids one at a time
 * in a fixed order and throws on the first one that is absent, naming that id. The title bar is
 * held as a nested binding rather than as a bare view.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.welravia.shopping.recyclerviewhelper.view.StateLayout;
import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityInspectRecordDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout because bind casts the view it is given to that
   * type; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHandleResult;

  @NonNull
  public final ConstraintLayout clProject;

  /**
   * A ConstraintLayout Group has no layout of its own; setting the visibility of groupFault or
   * groupPicture applies it to every view that group references in the layout.
   */
  @NonNull
  public final Group groupFault;

  @NonNull
  public final Group groupPicture;

  @NonNull
  public final TextView imageVoiceIcon;

  @NonNull
  public final ImageView ivStateIcon;

  /**
   * Nested binding for the included title layout, not a View itself; the title bar's child views
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final RecyclerView rvErrorProject;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvTaskProject;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAssetCode;

  @NonNull
  public final TextView tvAssetCodeLabel;

  @NonNull
  public final TextView tvBasicInfoLabel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvFaultCheckLabel;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvHandleResultLabel;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvInspectPerson;

  @NonNull
  public final TextView tvInspectProjectLabel;

  @NonNull
  public final TextView tvIsFault;

  @NonNull
  public final TextView tvIsFaultLabel;

  @NonNull
  public final TextView tvPictureLabel;

  @NonNull
  public final TextView tvProcessed;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvReportFailureLabel;

  @NonNull
  public final TextView tvSolveRemark;

  @NonNull
  public final TextView tvTaskDevice;

  @NonNull
  public final TextView tvTaskDeviceLabel;

  @NonNull
  public final TextView tvUpdateExceptionLabel;

  @NonNull
  public final TextView tvVoiceLabel;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind exactly: most parameters share the type TextView, so two swapped arguments
   * would still compile and would silently wire the wrong views.
   */
  private ActivityInspectRecordDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHandleResult, @NonNull ConstraintLayout clProject,
      @NonNull Group groupFault, @NonNull Group groupPicture, @NonNull TextView imageVoiceIcon,
      @NonNull ImageView ivStateIcon, @NonNull LayoutTitleCommonBinding layoutTitle,
      @NonNull RecyclerView rvErrorProject, @NonNull RecyclerView rvPicture,
      @NonNull RecyclerView rvTaskProject, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAssetCode,
      @NonNull TextView tvAssetCodeLabel, @NonNull TextView tvBasicInfoLabel,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionLabel, @NonNull TextView tvFaultCheckLabel,
      @NonNull TextView tvFaultType, @NonNull TextView tvHandleResultLabel,
      @NonNull TextView tvIgnore, @NonNull TextView tvInspectPerson,
      @NonNull TextView tvInspectProjectLabel, @NonNull TextView tvIsFault,
      @NonNull TextView tvIsFaultLabel, @NonNull TextView tvPictureLabel,
      @NonNull TextView tvProcessed, @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel,
      @NonNull TextView tvReportFailureLabel, @NonNull TextView tvSolveRemark,
      @NonNull TextView tvTaskDevice, @NonNull TextView tvTaskDeviceLabel,
      @NonNull TextView tvUpdateExceptionLabel, @NonNull TextView tvVoiceLabel) {
    this.rootView = rootView;
    this.clHandleResult = clHandleResult;
    this.clProject = clProject;
    this.groupFault = groupFault;
    this.groupPicture = groupPicture;
    this.imageVoiceIcon = imageVoiceIcon;
    this.ivStateIcon = ivStateIcon;
    this.layoutTitle = layoutTitle;
    this.rvErrorProject = rvErrorProject;
    this.rvPicture = rvPicture;
    this.rvTaskProject = rvTaskProject;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetCodeLabel = tvAssetCodeLabel;
    this.tvBasicInfoLabel = tvBasicInfoLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvFaultCheckLabel = tvFaultCheckLabel;
    this.tvFaultType = tvFaultType;
    this.tvHandleResultLabel = tvHandleResultLabel;
    this.tvIgnore = tvIgnore;
    this.tvInspectPerson = tvInspectPerson;
    this.tvInspectProjectLabel = tvInspectProjectLabel;
    this.tvIsFault = tvIsFault;
    this.tvIsFaultLabel = tvIsFaultLabel;
    this.tvPictureLabel = tvPictureLabel;
    this.tvProcessed = tvProcessed;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvReportFailureLabel = tvReportFailureLabel;
    this.tvSolveRemark = tvSolveRemark;
    this.tvTaskDevice = tvTaskDevice;
    this.tvTaskDeviceLabel = tvTaskDeviceLabel;
    this.tvUpdateExceptionLabel = tvUpdateExceptionLabel;
    this.tvVoiceLabel = tvVoiceLabel;
  }

  /**
   * Returns the same view that was given to bind. After inflate this is the layout's own root,
   * never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params from the root element's layout_ attributes, so whoever adds this root to a container
   * supplies them.
   */
  @NonNull
  public static ActivityInspectRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater create layout params of the parent's type for the root.
   * parent must be non-null whenever attachToParent is true, because it is then dereferenced to
   * add the view.
   */
  @NonNull
  public static ActivityInspectRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root rather than the
    // parent. bind therefore always receives the right view, and any attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_inspect_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated. findViewById searches rootView and all of its
   * descendants and returns the first match, so an id that also occurs deeper, for example inside
   * an included layout, can resolve to that deeper view.
   */
  @NonNull
  public static ActivityInspectRecordDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Control cannot fall off the end of the block, because its last statement
    // returns.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is ever reported. If both
      // tv_remark and tv_voice_label are absent, the exception names tv_remark, because its check
      // comes earlier and the search stops there.
      id = R.id.cl_handle_result;
      ConstraintLayout clHandleResult = rootView.findViewById(id);
      if (clHandleResult == null) {
        break missingId;
      }

      id = R.id.cl_project;
      ConstraintLayout clProject = rootView.findViewById(id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.group_fault;
      Group groupFault = rootView.findViewById(id);
      if (groupFault == null) {
        break missingId;
      }

      id = R.id.group_picture;
      Group groupPicture = rootView.findViewById(id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.image_voice_icon;
      TextView imageVoiceIcon = rootView.findViewById(id);
      if (imageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      // The title bar is an included layout, so it is looked up as a plain View. The null check
      // runs before the nested bind, so a missing include is reported under layout_title.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Anything thrown inside LayoutTitleCommonBinding.bind leaves this method directly, not
      // through the missingId path below.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rv_error_project;
      RecyclerView rvErrorProject = rootView.findViewById(id);
      if (rvErrorProject == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rv_task_project;
      RecyclerView rvTaskProject = rootView.findViewById(id);
      if (rvTaskProject == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = rootView.findViewById(id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_code_label;
      TextView tvAssetCodeLabel = rootView.findViewById(id);
      if (tvAssetCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_basic_info_label;
      TextView tvBasicInfoLabel = rootView.findViewById(id);
      if (tvBasicInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      TextView tvDescriptionLabel = rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_check_label;
      TextView tvFaultCheckLabel = rootView.findViewById(id);
      if (tvFaultCheckLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = rootView.findViewById(id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_handle_result_label;
      TextView tvHandleResultLabel = rootView.findViewById(id);
      if (tvHandleResultLabel == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_inspect_person;
      TextView tvInspectPerson = rootView.findViewById(id);
      if (tvInspectPerson == null) {
        break missingId;
      }

      id = R.id.tv_inspect_project_label;
      TextView tvInspectProjectLabel = rootView.findViewById(id);
      if (tvInspectProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_is_fault;
      TextView tvIsFault = rootView.findViewById(id);
      if (tvIsFault == null) {
        break missingId;
      }

      id = R.id.tv_is_fault_label;
      TextView tvIsFaultLabel = rootView.findViewById(id);
      if (tvIsFaultLabel == null) {
        break missingId;
      }

      id = R.id.tv_picture_label;
      TextView tvPictureLabel = rootView.findViewById(id);
      if (tvPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_processed;
      TextView tvProcessed = rootView.findViewById(id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_report_failure_label;
      TextView tvReportFailureLabel = rootView.findViewById(id);
      if (tvReportFailureLabel == null) {
        break missingId;
      }

      id = R.id.tv_solve_remark;
      TextView tvSolveRemark = rootView.findViewById(id);
      if (tvSolveRemark == null) {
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

      id = R.id.tv_update_exception_label;
      TextView tvUpdateExceptionLabel = rootView.findViewById(id);
      if (tvUpdateExceptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_voice_label;
      TextView tvVoiceLabel = rootView.findViewById(id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityInspectRecordDetailsBinding((RelativeLayout) rootView, clHandleResult,
          clProject, groupFault, groupPicture, imageVoiceIcon, ivStateIcon, binding_layoutTitle,
          rvErrorProject, rvPicture, rvTaskProject, stateLayout, tabLayout, tvAssetCode,
          tvAssetCodeLabel, tvBasicInfoLabel, tvCreateTime, tvDescription, tvDescriptionLabel,
          tvFaultCheckLabel, tvFaultType, tvHandleResultLabel, tvIgnore, tvInspectPerson,
          tvInspectProjectLabel, tvIsFault, tvIsFaultLabel, tvPictureLabel, tvProcessed, tvRemark,
          tvRemarkLabel, tvReportFailureLabel, tvSolveRemark, tvTaskDevice, tvTaskDeviceLabel,
          tvUpdateExceptionLabel, tvVoiceLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException; the resource
    // name in the message is the only detail given.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
