/*
 * Wraps the fragment_meeting_info_layout view tree, whose root is a ConstraintLayout, in one
 * object holding typed references to its meeting text fields, their labels and several plain
 * views. inflate builds the tree and passes it to bind. bind finds each required view by ID in
 * order and hands all of them to the private constructor. A null from any lookup makes bind throw
 * a NullPointerException naming that ID instead. Every field is final and non-null once an
 * instance exists.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentMeetingInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so a root of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingAddressLabel;

  @NonNull
  public final TextView tvMeetingContent;

  @NonNull
  public final TextView tvMeetingContentLabel;

  @NonNull
  public final TextView tvMeetingConvener;

  @NonNull
  public final TextView tvMeetingConvenerLabel;

  @NonNull
  public final TextView tvMeetingEndTime;

  @NonNull
  public final TextView tvMeetingStartTime;

  @NonNull
  public final TextView tvMeetingTimeLabel;

  @NonNull
  public final TextView tvMeetingTopic;

  @NonNull
  public final TextView tvMeetingTopicLabel;

  /**
   * These fields are typed plain View, so bind accepts any view class under these IDs and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewContactLine;

  @NonNull
  public final View viewFlag1;

  @NonNull
  public final View viewFlag2;

  @NonNull
  public final View viewFlag3;

  @NonNull
  public final View viewFlag4;

  @NonNull
  public final View viewFlag5;

  /**
   * Private, so instances come only from bind after every null check; arguments must match field
   * order, since all but the root are TextView or View and a swapped pair would compile yet bind
   * the wrong view.
   */
  private FragmentMeetingInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingAddressLabel,
      @NonNull TextView tvMeetingContent, @NonNull TextView tvMeetingContentLabel,
      @NonNull TextView tvMeetingConvener, @NonNull TextView tvMeetingConvenerLabel,
      @NonNull TextView tvMeetingEndTime, @NonNull TextView tvMeetingStartTime,
      @NonNull TextView tvMeetingTimeLabel, @NonNull TextView tvMeetingTopic,
      @NonNull TextView tvMeetingTopicLabel, @NonNull View viewContactLine, @NonNull View viewFlag1,
      @NonNull View viewFlag2, @NonNull View viewFlag3, @NonNull View viewFlag4,
      @NonNull View viewFlag5) {
    this.rootView = rootView;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingAddressLabel = tvMeetingAddressLabel;
    this.tvMeetingContent = tvMeetingContent;
    this.tvMeetingContentLabel = tvMeetingContentLabel;
    this.tvMeetingConvener = tvMeetingConvener;
    this.tvMeetingConvenerLabel = tvMeetingConvenerLabel;
    this.tvMeetingEndTime = tvMeetingEndTime;
    this.tvMeetingStartTime = tvMeetingStartTime;
    this.tvMeetingTimeLabel = tvMeetingTimeLabel;
    this.tvMeetingTopic = tvMeetingTopic;
    this.tvMeetingTopicLabel = tvMeetingTopicLabel;
    this.viewContactLine = viewContactLine;
    this.viewFlag1 = viewFlag1;
    this.viewFlag2 = viewFlag2;
    this.viewFlag3 = viewFlag3;
    this.viewFlag4 = viewFlag4;
    this.viewFlag5 = viewFlag5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentMeetingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than parent; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_meeting_info_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a ConstraintLayout root and all these IDs, not only one made by
   * inflate; lookups search rootView and its descendants.
   */
  @NonNull
  public static FragmentMeetingInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break out of this block, it names the view
    // that was not found.
    missingId: {
      // Order decides which ID is reported: with tv_meeting_address and view_flag5 both missing,
      // only tv_meeting_address appears in the message.
      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address_label;
      TextView tvMeetingAddressLabel = rootView.findViewById(id);
      if (tvMeetingAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_content;
      TextView tvMeetingContent = rootView.findViewById(id);
      if (tvMeetingContent == null) {
        break missingId;
      }

      id = R.id.tv_meeting_content_label;
      TextView tvMeetingContentLabel = rootView.findViewById(id);
      if (tvMeetingContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_convener;
      TextView tvMeetingConvener = rootView.findViewById(id);
      if (tvMeetingConvener == null) {
        break missingId;
      }

      id = R.id.tv_meeting_convener_label;
      TextView tvMeetingConvenerLabel = rootView.findViewById(id);
      if (tvMeetingConvenerLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_end_time;
      TextView tvMeetingEndTime = rootView.findViewById(id);
      if (tvMeetingEndTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_start_time;
      TextView tvMeetingStartTime = rootView.findViewById(id);
      if (tvMeetingStartTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time_label;
      TextView tvMeetingTimeLabel = rootView.findViewById(id);
      if (tvMeetingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_meeting_topic;
      TextView tvMeetingTopic = rootView.findViewById(id);
      if (tvMeetingTopic == null) {
        break missingId;
      }

      id = R.id.tv_meeting_topic_label;
      TextView tvMeetingTopicLabel = rootView.findViewById(id);
      if (tvMeetingTopicLabel == null) {
        break missingId;
      }

      id = R.id.view_contact_line;
      View viewContactLine = rootView.findViewById(id);
      if (viewContactLine == null) {
        break missingId;
      }

      id = R.id.view_flag1;
      View viewFlag1 = rootView.findViewById(id);
      if (viewFlag1 == null) {
        break missingId;
      }

      id = R.id.view_flag2;
      View viewFlag2 = rootView.findViewById(id);
      if (viewFlag2 == null) {
        break missingId;
      }

      id = R.id.view_flag3;
      View viewFlag3 = rootView.findViewById(id);
      if (viewFlag3 == null) {
        break missingId;
      }

      id = R.id.view_flag4;
      View viewFlag4 = rootView.findViewById(id);
      if (viewFlag4 == null) {
        break missingId;
      }

      id = R.id.view_flag5;
      View viewFlag5 = rootView.findViewById(id);
      if (viewFlag5 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast happens here.
      return new FragmentMeetingInfoLayoutBinding((ConstraintLayout) rootView, tvMeetingAddress,
          tvMeetingAddressLabel, tvMeetingContent, tvMeetingContentLabel, tvMeetingConvener,
          tvMeetingConvenerLabel, tvMeetingEndTime, tvMeetingStartTime, tvMeetingTimeLabel,
          tvMeetingTopic, tvMeetingTopicLabel, viewContactLine, viewFlag1, viewFlag2, viewFlag3,
          viewFlag4, viewFlag5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as one ending in id/view_flag3.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
