/*
 * Binds the meeting-adjust layout, activity_meeting_adjust, to typed fields: two time text views
 * with their image buttons, an address input, labels, a divider view and a nested title bar
 * binding. bind walks the IDs in a fixed order, breaking to the error path at the first one it
 * cannot find, and wraps the layout_top view in its own LayoutTitleCommonNewBinding before
 * continuing. inflate only creates the tree and passes its root to bind.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityMeetingAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdjustAddress;

  @NonNull
  public final ImageView ivEndTimeBtn;

  @NonNull
  public final ImageView ivStartTimeBtn;

  /**
   * Holds the nested binding built for the included title bar, not the raw included view.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final TextView tvAdjustAddressLabel;

  @NonNull
  public final TextView tvAdjustLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as plain View, so a view of any class carrying view_split satisfies the lookup.
   */
  @NonNull
  public final View viewSplit;

  private ActivityMeetingAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdjustAddress, @NonNull ImageView ivEndTimeBtn,
      @NonNull ImageView ivStartTimeBtn, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull TextView tvAdjustAddressLabel, @NonNull TextView tvAdjustLabel,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.etAdjustAddress = etAdjustAddress;
    this.ivEndTimeBtn = ivEndTimeBtn;
    this.ivStartTimeBtn = ivStartTimeBtn;
    this.layoutTop = layoutTop;
    this.tvAdjustAddressLabel = tvAdjustAddressLabel;
    this.tvAdjustLabel = tvAdjustLabel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingAdjustBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.et_adjust_address;
      EditText etAdjustAddress = rootView.findViewById(id);
      if (etAdjustAddress == null) {
        break missingId;
      }

      id = R.id.iv_endTime_btn;
      ImageView ivEndTimeBtn = rootView.findViewById(id);
      if (ivEndTimeBtn == null) {
        break missingId;
      }

      id = R.id.iv_startTime_btn;
      ImageView ivStartTimeBtn = rootView.findViewById(id);
      if (ivStartTimeBtn == null) {
        break missingId;
      }

      // layout_top is found as a plain View first so a missing include takes the same break path
      // and message as any other ID.
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built before the later lookups, so this nested bind runs even if a view checked after it,
      // such as view_split, turns out to be missing.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.tv_adjust_address_label;
      TextView tvAdjustAddressLabel = rootView.findViewById(id);
      if (tvAdjustAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_adjust_label;
      TextView tvAdjustLabel = rootView.findViewById(id);
      if (tvAdjustLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Passes binding_layoutTop, not the raw view, into the layoutTop field, and casts the root
      // to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityMeetingAdjustBinding((LinearLayout) rootView, etAdjustAddress, ivEndTimeBtn,
          ivStartTimeBtn, binding_layoutTop, tvAdjustAddressLabel, tvAdjustLabel, tvEndTime,
          tvStartTime, viewSplit);
    }
    // id still holds the last ID tried, which is the missing one; for example if tv_end_time is
    // absent after the six earlier checks pass, the message names tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
