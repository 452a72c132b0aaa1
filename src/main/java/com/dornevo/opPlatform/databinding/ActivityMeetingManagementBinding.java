/*
 * Binds the meeting-management layout, activity_meeting_management, exposing a meeting list, a tab
 * strip, an info container and text views for topic, convener, date, address, countdown and start
 * and end times, plus the included title bar as a nested binding. inflate produces the tree and
 * defers to bind, which checks thirteen IDs in a fixed order and either builds the binding through
 * the private constructor or throws naming the first ID absent.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityMeetingManagementBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMeetingInfo;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvMeetingList;

  @NonNull
  public final TabLayout tlTypeName;

  @NonNull
  public final TextView tvConvener;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingTopic;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  private ActivityMeetingManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMeetingInfo, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull RecyclerView rvMeetingList, @NonNull TabLayout tlTypeName,
      @NonNull TextView tvConvener, @NonNull TextView tvCountdown, @NonNull TextView tvDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeLabel,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingTopic,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeLabel) {
    this.rootView = rootView;
    this.clMeetingInfo = clMeetingInfo;
    this.layoutTop = layoutTop;
    this.rvMeetingList = rvMeetingList;
    this.tlTypeName = tlTypeName;
    this.tvConvener = tvConvener;
    this.tvCountdown = tvCountdown;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingTopic = tvMeetingTopic;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in the layout file are not applied;
    // prefer the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attachToParent then decides
    // whether addView runs, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_meeting_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingManagementBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null wins, so when several views are missing only
      // the earliest in this order, starting with cl_meeting_info, is reported.
      id = R.id.cl_meeting_info;
      ConstraintLayout clMeetingInfo = rootView.findViewById(id);
      if (clMeetingInfo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs the nested title-bar bind on the found include before the remaining eleven lookups
      // are made.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_meeting_list;
      // The generic findViewById casts at assignment, so a view with rv_meeting_list that is not a
      // RecyclerView throws ClassCastException rather than taking the break.
      RecyclerView rvMeetingList = rootView.findViewById(id);
      if (rvMeetingList == null) {
        break missingId;
      }

      id = R.id.tl_type_name;
      TabLayout tlTypeName = rootView.findViewById(id);
      if (tlTypeName == null) {
        break missingId;
      }

      id = R.id.tv_convener;
      TextView tvConvener = rootView.findViewById(id);
      if (tvConvener == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_topic;
      TextView tvMeetingTopic = rootView.findViewById(id);
      if (tvMeetingTopic == null) {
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

      // All thirteen lookups passed; the cast requires rootView itself to be a ConstraintLayout.
      return new ActivityMeetingManagementBinding((ConstraintLayout) rootView, clMeetingInfo,
          binding_layoutTop, rvMeetingList, tlTypeName, tvConvener, tvCountdown, tvDate, tvEndTime,
          tvEndTimeLabel, tvMeetingAddress, tvMeetingTopic, tvStartTime, tvStartTimeLabel);
    }
    // For example, if tv_countdown is absent, the five checks before it pass, id is left at
    // R.id.tv_countdown, and the message ends with id/tv_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
