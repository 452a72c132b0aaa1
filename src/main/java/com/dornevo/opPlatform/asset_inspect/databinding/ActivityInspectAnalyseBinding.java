/*
 * Holds typed references to every required view of the activity_inspect_analyse layout, whose root
 * is a RelativeLayout. These include the custom BarChart, RingProgressView and StateLayout views,
 * a RecyclerView, a RadioGroup with two RadioButtons, many TextViews, and plain Views used as
 * markers and lines. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each child in field order, wraps the included
 * title layout in its own binding, and throws at the first id it cannot find. After that, all
 * fields are final and fixed for the life of the binding.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welravia.shopping.recyclerviewhelper.view.StateLayout;
import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.asset_inspect.view.BarChart;
import com.dornevo.opPlatform.asset_inspect.view.RingProgressView;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityInspectAnalyseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type is a custom view class, and findViewById's generic return is cast to it on
   * assignment. If the layout puts a different view type under bar_chart, bind fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout clProgressContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding for the included title layout. Its children are reached through that
   * binding's own fields, not through this class.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final View progressLine;

  @NonNull
  public final RadioButton rbDeviceNumber;

  @NonNull
  public final RadioButton rbInspectDevice;

  /**
   * Exposed alongside both RadioButton fields, so callers can work with the group or with either
   * button directly.
   */
  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final RingProgressView rpv;

  @NonNull
  public final RecyclerView rvTodayProgress;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvContainerLabel1;

  @NonNull
  public final TextView tvContainerLabel2;

  @NonNull
  public final TextView tvContainerValue1;

  @NonNull
  public final TextView tvContainerValue2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final TextView tvRingTips;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToadyProgressLabel;

  @NonNull
  public final TextView tvTotalProgressLabel;

  @NonNull
  public final View viewAdvanceLine;

  /**
   * Unlike its View-typed neighbours, this one is typed as ImageView, so callers can set image
   * content on it without a cast.
   */
  @NonNull
  public final ImageView viewCurrentTime;

  @NonNull
  public final View viewDotted;

  @NonNull
  public final View viewEndTime;

  @NonNull
  public final View viewLineEnd;

  @NonNull
  public final View viewLineStart;

  @NonNull
  public final View viewOverdueTime;

  @NonNull
  public final View viewRealEndTime;

  @NonNull
  public final View viewRealEndTime1;

  @NonNull
  public final View viewRealStartTime;

  @NonNull
  public final View viewStartTime;

  /**
   * Many parameters share a type, such as TextView and View. Swapping two of them would still
   * compile, so the order here must match the argument order in bind's return statement exactly.
   */
  private ActivityInspectAnalyseBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout clProgressContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull View line, @NonNull View progressLine, @NonNull RadioButton rbDeviceNumber,
      @NonNull RadioButton rbInspectDevice, @NonNull RadioGroup rgSelect,
      @NonNull RingProgressView rpv, @NonNull RecyclerView rvTodayProgress,
      @NonNull StateLayout stateLayout, @NonNull TextView tvContainerLabel1,
      @NonNull TextView tvContainerLabel2, @NonNull TextView tvContainerValue1,
      @NonNull TextView tvContainerValue2, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeLabel, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPlanEndTime, @NonNull TextView tvPlanStartTime,
      @NonNull TextView tvRingTips, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeLabel, @NonNull TextView tvTime,
      @NonNull TextView tvToadyProgressLabel, @NonNull TextView tvTotalProgressLabel,
      @NonNull View viewAdvanceLine, @NonNull ImageView viewCurrentTime, @NonNull View viewDotted,
      @NonNull View viewEndTime, @NonNull View viewLineEnd, @NonNull View viewLineStart,
      @NonNull View viewOverdueTime, @NonNull View viewRealEndTime, @NonNull View viewRealEndTime1,
      @NonNull View viewRealStartTime, @NonNull View viewStartTime) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clProgressContainer = clProgressContainer;
    this.constraintLayout = constraintLayout;
    this.layoutTop = layoutTop;
    this.line = line;
    this.progressLine = progressLine;
    this.rbDeviceNumber = rbDeviceNumber;
    this.rbInspectDevice = rbInspectDevice;
    this.rgSelect = rgSelect;
    this.rpv = rpv;
    this.rvTodayProgress = rvTodayProgress;
    this.stateLayout = stateLayout;
    this.tvContainerLabel1 = tvContainerLabel1;
    this.tvContainerLabel2 = tvContainerLabel2;
    this.tvContainerValue1 = tvContainerValue1;
    this.tvContainerValue2 = tvContainerValue2;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvRingTips = tvRingTips;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTime = tvTime;
    this.tvToadyProgressLabel = tvToadyProgressLabel;
    this.tvTotalProgressLabel = tvTotalProgressLabel;
    this.viewAdvanceLine = viewAdvanceLine;
    this.viewCurrentTime = viewCurrentTime;
    this.viewDotted = viewDotted;
    this.viewEndTime = viewEndTime;
    this.viewLineEnd = viewLineEnd;
    this.viewLineStart = viewLineStart;
    this.viewOverdueTime = viewOverdueTime;
    this.viewRealEndTime = viewRealEndTime;
    this.viewRealEndTime1 = viewRealEndTime1;
    this.viewRealStartTime = viewRealStartTime;
    this.viewStartTime = viewStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never used because attachToParent is false, so the root's layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root even when a parent is
    // given. When attachToParent is true, the view is then added to the parent by hand, which
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_inspect_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups stop at the first absent view, so
   * later absences are reported only after the earlier ones are present.
   */
  @NonNull
  public static ActivityInspectAnalyseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from any check skips the constructor call and drops through to the throw, with id
    // still holding the failed lookup. Example: bar_chart through layout_top are found, line is
    // absent, id is R.id.line, and the message names that resource.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cl_progress_container;
      ConstraintLayout clProgressContainer = rootView.findViewById(id);
      if (clProgressContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Only the include's root is null-checked here before it is handed to the include's own
      // binding class.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_line;
      View progressLine = rootView.findViewById(id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.rb_device_number;
      RadioButton rbDeviceNumber = rootView.findViewById(id);
      if (rbDeviceNumber == null) {
        break missingId;
      }

      id = R.id.rb_inspect_device;
      RadioButton rbInspectDevice = rootView.findViewById(id);
      if (rbInspectDevice == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = rootView.findViewById(id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.rpv;
      RingProgressView rpv = rootView.findViewById(id);
      if (rpv == null) {
        break missingId;
      }

      id = R.id.rv_today_progress;
      RecyclerView rvTodayProgress = rootView.findViewById(id);
      if (rvTodayProgress == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      // StateLayout comes from an outside library, yet it is found and cast the same way as the
      // platform views.
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_container_label1;
      TextView tvContainerLabel1 = rootView.findViewById(id);
      if (tvContainerLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_container_label2;
      TextView tvContainerLabel2 = rootView.findViewById(id);
      if (tvContainerLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_container_value1;
      TextView tvContainerValue1 = rootView.findViewById(id);
      if (tvContainerValue1 == null) {
        break missingId;
      }

      id = R.id.tv_container_value2;
      TextView tvContainerValue2 = rootView.findViewById(id);
      if (tvContainerValue2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_label;
      TextView tvEndTimeLabel = rootView.findViewById(id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_time;
      TextView tvPlanEndTime = rootView.findViewById(id);
      if (tvPlanEndTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_time;
      TextView tvPlanStartTime = rootView.findViewById(id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ring_tips;
      TextView tvRingTips = rootView.findViewById(id);
      if (tvRingTips == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_label;
      TextView tvStartTimeLabel = rootView.findViewById(id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toady_progress_label;
      TextView tvToadyProgressLabel = rootView.findViewById(id);
      if (tvToadyProgressLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_progress_label;
      TextView tvTotalProgressLabel = rootView.findViewById(id);
      if (tvTotalProgressLabel == null) {
        break missingId;
      }

      id = R.id.view_advance_line;
      View viewAdvanceLine = rootView.findViewById(id);
      if (viewAdvanceLine == null) {
        break missingId;
      }

      id = R.id.view_current_time;
      // The ImageView cast happens on assignment, so a view of another type under this id fails
      // here.
      ImageView viewCurrentTime = rootView.findViewById(id);
      if (viewCurrentTime == null) {
        break missingId;
      }

      id = R.id.view_dotted;
      View viewDotted = rootView.findViewById(id);
      if (viewDotted == null) {
        break missingId;
      }

      id = R.id.view_end_time;
      View viewEndTime = rootView.findViewById(id);
      if (viewEndTime == null) {
        break missingId;
      }

      id = R.id.view_line_end;
      View viewLineEnd = rootView.findViewById(id);
      if (viewLineEnd == null) {
        break missingId;
      }

      id = R.id.view_line_start;
      View viewLineStart = rootView.findViewById(id);
      if (viewLineStart == null) {
        break missingId;
      }

      id = R.id.view_overdue_time;
      View viewOverdueTime = rootView.findViewById(id);
      if (viewOverdueTime == null) {
        break missingId;
      }

      id = R.id.view_real_end_time;
      View viewRealEndTime = rootView.findViewById(id);
      if (viewRealEndTime == null) {
        break missingId;
      }

      id = R.id.view_real_end_time1;
      // This is a separate id from view_real_end_time, and both views are required. Neither lookup
      // can stand in for the other.
      View viewRealEndTime1 = rootView.findViewById(id);
      if (viewRealEndTime1 == null) {
        break missingId;
      }

      id = R.id.view_real_start_time;
      View viewRealStartTime = rootView.findViewById(id);
      if (viewRealStartTime == null) {
        break missingId;
      }

      id = R.id.view_start_time;
      View viewStartTime = rootView.findViewById(id);
      if (viewStartTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityInspectAnalyseBinding((RelativeLayout) rootView, barChart, clProgressContainer,
          constraintLayout, binding_layoutTop, line, progressLine, rbDeviceNumber, rbInspectDevice,
          rgSelect, rpv, rvTodayProgress, stateLayout, tvContainerLabel1, tvContainerLabel2,
          tvContainerValue1, tvContainerValue2, tvEndTime, tvEndTimeLabel, tvOrderStatus,
          tvPlanEndTime, tvPlanStartTime, tvRingTips, tvStartTime, tvStartTimeLabel, tvTime,
          tvToadyProgressLabel, tvTotalProgressLabel, viewAdvanceLine, viewCurrentTime, viewDotted,
          viewEndTime, viewLineEnd, viewLineStart, viewOverdueTime, viewRealEndTime,
          viewRealEndTime1, viewRealStartTime, viewStartTime);
    }
    // getResourceName returns the "package:type/entry" form of the id left by the last lookup, so
    // the message points at the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that catch it cannot tell it
    // apart from other null failures without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
