/*
 * Holds the views of the fragment_inspect_task_info layout under a NestedScrollView root. They are
 * twenty TextViews, two RecyclerViews, a nested ConstraintLayout, a ConstraintLayout Group and
 * seven plain Views. An instance comes from inflate, which builds the layout and binds it, or from
 * bind on an existing tree. bind looks up all 31 ids in a fixed order and stops at the first
 * missing one. An instance therefore exists only when every field holds a non-null view.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * 任务基本信息的布局类
 */
@SuppressWarnings("all")
public final class FragmentInspectTaskInfoBinding implements ViewBinding {
    /**
     * The root is kept as a NestedScrollView so callers of getRoot get its scrolling methods
     * without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A nested container exposed as one field. Views inside it that carry one of the ids below are
     * still reachable through their own fields, because findViewById searches the whole tree from
     * the root.
     */
    @NonNull
    public final ConstraintLayout clOperateUser;

    /**
     * A Group is a ConstraintLayout helper, not a container. Setting its visibility applies that
     * visibility to the views it references, so callers can show or hide several views at once
     * through this one field.
     */
    @NonNull
    public final Group groupOtherInfo;

    /**
     * This class sets no adapter or layout manager on either list; that is left to the code that
     * uses the binding.
     */
    @NonNull
    public final RecyclerView rvInspectPersonnel;

    @NonNull
    public final RecyclerView rvTaskProject;

    @NonNull
    public final TextView tvBasicInfoLabel;

    @NonNull
    public final TextView tvCloseReason;

    @NonNull
    public final TextView tvCloseReasonLabel;

    @NonNull
    public final TextView tvCloseTime;

    @NonNull
    public final TextView tvCloseTimeLabel;

    @NonNull
    public final TextView tvInspectDevice;

    @NonNull
    public final TextView tvInspectDeviceLabel;

    @NonNull
    public final TextView tvInspectDeviceNum;

    @NonNull
    public final TextView tvInspectPersonnelLabel;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvOperatorLabel;

    @NonNull
    public final TextView tvOtherInfoLabel;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkLabel;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskNameLabel;

    @NonNull
    public final TextView tvTaskProject;

    @NonNull
    public final TextView tvTaskProjectLabel;

    @NonNull
    public final TextView tvTaskTime;

    @NonNull
    public final TextView tvTaskTimeLabel;

    /**
     * view1 through view7 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    /**
     * Private. Its 31 view parameters follow the field order, and only bind calls it, after every
     * lookup has succeeded.
     */
    private FragmentInspectTaskInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clOperateUser, @NonNull Group groupOtherInfo,
            @NonNull RecyclerView rvInspectPersonnel, @NonNull RecyclerView rvTaskProject,
            @NonNull TextView tvBasicInfoLabel, @NonNull TextView tvCloseReason,
            @NonNull TextView tvCloseReasonLabel, @NonNull TextView tvCloseTime,
            @NonNull TextView tvCloseTimeLabel, @NonNull TextView tvInspectDevice,
            @NonNull TextView tvInspectDeviceLabel, @NonNull TextView tvInspectDeviceNum,
            @NonNull TextView tvInspectPersonnelLabel, @NonNull TextView tvOperator,
            @NonNull TextView tvOperatorLabel, @NonNull TextView tvOtherInfoLabel,
            @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel, @NonNull TextView tvTaskName,
            @NonNull TextView tvTaskNameLabel, @NonNull TextView tvTaskProject,
            @NonNull TextView tvTaskProjectLabel, @NonNull TextView tvTaskTime,
            @NonNull TextView tvTaskTimeLabel, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
            @NonNull View view7) {
        this.rootView = rootView;
        this.clOperateUser = clOperateUser;
        this.groupOtherInfo = groupOtherInfo;
        this.rvInspectPersonnel = rvInspectPersonnel;
        this.rvTaskProject = rvTaskProject;
        this.tvBasicInfoLabel = tvBasicInfoLabel;
        this.tvCloseReason = tvCloseReason;
        this.tvCloseReasonLabel = tvCloseReasonLabel;
        this.tvCloseTime = tvCloseTime;
        this.tvCloseTimeLabel = tvCloseTimeLabel;
        this.tvInspectDevice = tvInspectDevice;
        this.tvInspectDeviceLabel = tvInspectDeviceLabel;
        this.tvInspectDeviceNum = tvInspectDeviceNum;
        this.tvInspectPersonnelLabel = tvInspectPersonnelLabel;
        this.tvOperator = tvOperator;
        this.tvOperatorLabel = tvOperatorLabel;
        this.tvOtherInfoLabel = tvOtherInfoLabel;
        this.tvRemark = tvRemark;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvTaskName = tvTaskName;
        this.tvTaskNameLabel = tvTaskNameLabel;
        this.tvTaskProject = tvTaskProject;
        this.tvTaskProjectLabel = tvTaskProjectLabel;
        this.tvTaskTime = tvTaskTime;
        this.tvTaskTimeLabel = tvTaskTimeLabel;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the very view passed to bind, not a copy, so changes made through it show in the
        // live hierarchy.
        return rootView;
    }

    @NonNull
    public static FragmentInspectTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because false is passed. addView then attaches
        // the root, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_inspect_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectTaskInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id and report it.
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id still
        // names the view that was not found. For example, with view_4 absent, view_1 to view_3 are
        // found and the error names view_4.
        missingId: {
            id = R.id.cl_operate_user;
            ConstraintLayout clOperateUser = rootView.findViewById(id);
            if (clOperateUser == null) {
                break missingId;
            }

            // A Group is itself a View in the tree, so it is found and checked the same way as the
            // visible widgets.
            id = R.id.group_other_info;
            Group groupOtherInfo = rootView.findViewById(id);
            if (groupOtherInfo == null) {
                break missingId;
            }

            // Both lists are required by id even if a caller later leaves one empty, because the
            // check is on the view, not its contents.
            id = R.id.rv_inspect_personnel;
            RecyclerView rvInspectPersonnel = rootView.findViewById(id);
            if (rvInspectPersonnel == null) {
                break missingId;
            }

            id = R.id.rv_task_project;
            RecyclerView rvTaskProject = rootView.findViewById(id);
            if (rvTaskProject == null) {
                break missingId;
            }

            // Label and value texts have separate ids and each one is required. Removing only a
            // label from the layout still makes bind throw.
            id = R.id.tv_basic_info_label;
            TextView tvBasicInfoLabel = rootView.findViewById(id);
            if (tvBasicInfoLabel == null) {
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

            id = R.id.tv_close_time;
            TextView tvCloseTime = rootView.findViewById(id);
            if (tvCloseTime == null) {
                break missingId;
            }

            id = R.id.tv_close_time_label;
            TextView tvCloseTimeLabel = rootView.findViewById(id);
            if (tvCloseTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_inspect_device;
            TextView tvInspectDevice = rootView.findViewById(id);
            if (tvInspectDevice == null) {
                break missingId;
            }

            id = R.id.tv_inspect_device_label;
            TextView tvInspectDeviceLabel = rootView.findViewById(id);
            if (tvInspectDeviceLabel == null) {
                break missingId;
            }

            id = R.id.tv_inspect_device_num;
            TextView tvInspectDeviceNum = rootView.findViewById(id);
            if (tvInspectDeviceNum == null) {
                break missingId;
            }

            id = R.id.tv_inspect_personnel_label;
            TextView tvInspectPersonnelLabel = rootView.findViewById(id);
            if (tvInspectPersonnelLabel == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = rootView.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_operator_label;
            TextView tvOperatorLabel = rootView.findViewById(id);
            if (tvOperatorLabel == null) {
                break missingId;
            }

            id = R.id.tv_other_info_label;
            TextView tvOtherInfoLabel = rootView.findViewById(id);
            if (tvOtherInfoLabel == null) {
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

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_task_name_label;
            TextView tvTaskNameLabel = rootView.findViewById(id);
            if (tvTaskNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_task_project;
            TextView tvTaskProject = rootView.findViewById(id);
            if (tvTaskProject == null) {
                break missingId;
            }

            id = R.id.tv_task_project_label;
            TextView tvTaskProjectLabel = rootView.findViewById(id);
            if (tvTaskProjectLabel == null) {
                break missingId;
            }

            id = R.id.tv_task_time;
            TextView tvTaskTime = rootView.findViewById(id);
            if (tvTaskTime == null) {
                break missingId;
            }

            id = R.id.tv_task_time_label;
            TextView tvTaskTimeLabel = rootView.findViewById(id);
            if (tvTaskTimeLabel == null) {
                break missingId;
            }

            // The seven plain views are checked last, so a layout missing both a text and one of
            // these reports the text first.
            id = R.id.view_1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view_6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view_7;
            View view7 = rootView.findViewById(id);
            if (view7 == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Since most are
            // TextViews or Views, swapping two of them would still compile and would silently
            // exchange fields. The cast also requires the root passed to bind to be a
            // NestedScrollView.
            return new FragmentInspectTaskInfoBinding((NestedScrollView) rootView, clOperateUser,
                    groupOtherInfo, rvInspectPersonnel, rvTaskProject, tvBasicInfoLabel, tvCloseReason,
                    tvCloseReasonLabel, tvCloseTime, tvCloseTimeLabel, tvInspectDevice,
                    tvInspectDeviceLabel, tvInspectDeviceNum, tvInspectPersonnelLabel, tvOperator,
                    tvOperatorLabel, tvOtherInfoLabel, tvRemark, tvRemarkLabel, tvTaskName,
                    tvTaskNameLabel, tvTaskProject, tvTaskProjectLabel, tvTaskTime, tvTaskTimeLabel,
                    view1, view2, view3, view4, view5, view6, view7);
        }
        // getResourceName gives the full package:type/name form of the failing id, which is
        // appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
