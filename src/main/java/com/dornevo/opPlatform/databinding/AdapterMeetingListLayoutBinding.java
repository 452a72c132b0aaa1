/*
 * Binds the list row adapter_meeting_list_layout to a holder for a status ImageView, four text
 * views and a divider view. Either inflate overload builds the tree and calls bind. bind looks up
 * the six children in a fixed order and returns a holder only when all are present; otherwise it
 * throws, naming the first absent id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterMeetingListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeetingStatus;

  @NonNull
  public final TextView tvConvener;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingTopic;

  /**
   * Held as a plain View; callers needing a subtype must cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so a holder exists only after bind has found all six children.
   */
  private AdapterMeetingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMeetingStatus, @NonNull TextView tvConvener, @NonNull TextView tvDate,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingTopic,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMeetingStatus = ivMeetingStatus;
    this.tvConvener = tvConvener;
    this.tvDate = tvDate;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingTopic = tvMeetingTopic;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied against any container, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_meeting_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // If tv_date and view_line were both missing, lookups stop at the third check with id set to
      // tv_date; view_line is never reached, and only tv_date is named.
      id = R.id.iv_meeting_status;
      ImageView ivMeetingStatus = rootView.findViewById(R.id.iv_meeting_status);
      if (ivMeetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_convener;
      TextView tvConvener = rootView.findViewById(R.id.tv_convener);
      if (tvConvener == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(R.id.tv_meeting_address);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_topic;
      TextView tvMeetingTopic = rootView.findViewById(R.id.tv_meeting_topic);
      if (tvMeetingTopic == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // All six views are non-null by here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdapterMeetingListLayoutBinding((ConstraintLayout) rootView, ivMeetingStatus,
          tvConvener, tvDate, tvMeetingAddress, tvMeetingTopic, viewLine);
    }
    // getResourceName turns the id held at exit into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
