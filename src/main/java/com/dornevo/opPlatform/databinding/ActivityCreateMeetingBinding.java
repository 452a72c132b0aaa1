/*
 * Gives typed, final references to the views of the create-meeting screen so callers need no
 * findViewById of their own. Either inflate overload builds R.layout.activity_create_meeting and
 * hands its root to bind. bind performs fourteen lookups, turns the header view into a nested
 * binding, and only then calls the private constructor. A failed lookup throws before
 * construction, so every instance that exists has all fields non-null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityCreateMeetingBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts the view it was given to
   * LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTopic;

  /**
   * This is a nested binding for the included header rather than a view, so the header's children
   * are reached as layoutTop's own fields.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMeetingAddressLabel;

  @NonNull
  public final TextView tvMeetingContentLabel;

  @NonNull
  public final TextView tvMeetingPersonLabel;

  @NonNull
  public final TextView tvMeetingTimeLabel;

  @NonNull
  public final TextView tvMeetingTopicLabel;

  @NonNull
  public final TextView tvSelPersonLabel;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so that bind is the only way in; bind has already checked every argument, and this
   * body just stores them.
   */
  private ActivityCreateMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPerson, @NonNull EditText etAddress,
      @NonNull EditText etContent, @NonNull EditText etTopic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvPersonList,
      @NonNull TextView tvEndTime, @NonNull TextView tvMeetingAddressLabel,
      @NonNull TextView tvMeetingContentLabel, @NonNull TextView tvMeetingPersonLabel,
      @NonNull TextView tvMeetingTimeLabel, @NonNull TextView tvMeetingTopicLabel,
      @NonNull TextView tvSelPersonLabel, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clPerson = clPerson;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etTopic = etTopic;
    this.layoutTop = layoutTop;
    this.rvPersonList = rvPersonList;
    this.tvEndTime = tvEndTime;
    this.tvMeetingAddressLabel = tvMeetingAddressLabel;
    this.tvMeetingContentLabel = tvMeetingContentLabel;
    this.tvMeetingPersonLabel = tvMeetingPersonLabel;
    this.tvMeetingTimeLabel = tvMeetingTimeLabel;
    this.tvMeetingTopicLabel = tvMeetingTopicLabel;
    this.tvSelPersonLabel = tvSelPersonLabel;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is attached
    // nowhere; the caller places getRoot itself, e.g. with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call, so inflate returns the layout's own root rather than
    // the parent, and bind searches the right tree. A non-null parent still supplies layout
    // parameters. With attachToParent true the parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_create_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMeetingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed check breaks out of this labeled block with id still set to the ID just tried,
    // skipping the constructor; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.cl_person;
      ConstraintLayout clPerson = rootView.findViewById(id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View because the class keeps only the header binding built from it on
      // the next line, not the view itself.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_person_list;
      RecyclerView rvPersonList = rootView.findViewById(id);
      if (rvPersonList == null) {
        break missingId;
      }

      // This ID comes from com.dornevo.opPlatform.repair.R, not this package's R. The end-time view
      // in the layout must carry that ID.
      id = com.dornevo.opPlatform.repair.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address_label;
      TextView tvMeetingAddressLabel = rootView.findViewById(id);
      if (tvMeetingAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_content_label;
      TextView tvMeetingContentLabel = rootView.findViewById(id);
      if (tvMeetingContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_person_label;
      TextView tvMeetingPersonLabel = rootView.findViewById(id);
      if (tvMeetingPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time_label;
      TextView tvMeetingTimeLabel = rootView.findViewById(id);
      if (tvMeetingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_topic_label;
      TextView tvMeetingTopicLabel = rootView.findViewById(id);
      if (tvMeetingTopicLabel == null) {
        break missingId;
      }

      id = R.id.tv_sel_person_label;
      TextView tvSelPersonLabel = rootView.findViewById(id);
      if (tvSelPersonLabel == null) {
        break missingId;
      }

      // The start time takes its ID from the same package as the end time. findViewById still
      // searches only this layout's tree, so the start-time view there must carry the repair
      // package's tv_start_time ID.
      id = com.dornevo.opPlatform.repair.R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; any other root throws
      // ClassCastException here, even after all fourteen lookups succeed.
      return new ActivityCreateMeetingBinding((LinearLayout) rootView, clPerson, etAddress,
          etContent, etTopic, binding_layoutTop, rvPersonList, tvEndTime, tvMeetingAddressLabel,
          tvMeetingContentLabel, tvMeetingPersonLabel, tvMeetingTimeLabel, tvMeetingTopicLabel,
          tvSelPersonLabel, tvStartTime);
    }
    // getResourceName maps the int left in id to its full package:type/name string, so a missing
    // topic field is reported as the et_topic entry rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
