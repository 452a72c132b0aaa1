/*
 * Gives typed access to one row layout's state icon and its two text views. Both inflate forms end
 * in bind, which looks each child up by id once, in a fixed order, and keeps it in a final field.
 * A binding is built only when all three are found. The root stays private and is reached through
 * getRoot.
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

public final class AdapterMeetingPersonnelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final TextView tvItemContent1;

  @NonNull
  public final TextView tvItemContent2;

  private AdapterMeetingPersonnelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStateIcon, @NonNull TextView tvItemContent1,
      @NonNull TextView tvItemContent2) {
    this.rootView = rootView;
    this.ivStateIcon = ivStateIcon;
    this.tvItemContent1 = tvItemContent1;
    this.tvItemContent2 = tvItemContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeetingPersonnelItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeetingPersonnelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the inflater returns the row's own root rather than the
    // parent, which bind needs. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_meeting_personnel_item_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingPersonnelItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_content1;
      TextView tvItemContent1 = rootView.findViewById(id);
      if (tvItemContent1 == null) {
        break missingId;
      }

      id = R.id.tv_item_content2;
      TextView tvItemContent2 = rootView.findViewById(id);
      if (tvItemContent2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new AdapterMeetingPersonnelItemLayoutBinding((ConstraintLayout) rootView, ivStateIcon,
          tvItemContent1, tvItemContent2);
    }
    // Example: if tv_item_content1 is absent, id still holds that value after the break, so the
    // message names that view. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
