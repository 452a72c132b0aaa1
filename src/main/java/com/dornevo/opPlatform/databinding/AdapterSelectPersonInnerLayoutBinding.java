/*
 * Binds a ConstraintLayout row containing a CheckBox and two TextViews. The inflate overloads load
 * adapter_select_person_inner_layout and delegate to bind, the single creator of instances. bind
 * guarantees all three views exist before any caller can reach them through the public fields.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterSelectPersonInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPhoneNumber;

  /**
   * Private, so no instance can be built without the null checks in bind.
   */
  private AdapterSelectPersonInnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChecked, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPhoneNumber) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.tvItemName = tvItemName;
    this.tvItemPhoneNumber = tvItemPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectPersonInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPersonInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that bind runs on the row itself; attaching here
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.adapter_select_person_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPersonInnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks go cb_checked, tv_item_name, then tv_item_phoneNumber. The first missing one leaves
    // its id in id, which is turned into a resource name for the exception message.
    missingId: {
      id = R.id.cb_checked;
      CheckBox cbChecked = (CheckBox) rootView.findViewById(id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_phoneNumber;
      TextView tvItemPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvItemPhoneNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AdapterSelectPersonInnerLayoutBinding((ConstraintLayout) rootView, cbChecked,
          tvItemName, tvItemPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
