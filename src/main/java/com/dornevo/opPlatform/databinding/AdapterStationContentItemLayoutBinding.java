/*
 * Binds a ConstraintLayout row with one CheckBox and two TextViews, found by id once and held in
 * final fields. Both inflate overloads load adapter_station_content_item_layout and hand the root
 * to bind. bind is the only caller of the private constructor and refuses to build an instance
 * while any of the three views is absent.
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

public final class AdapterStationContentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final TextView tvItemExplain;

  @NonNull
  public final TextView tvItemName;

  private AdapterStationContentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull TextView tvItemExplain, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.tvItemExplain = tvItemExplain;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the row itself rather than the parent. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_station_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationContentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return to the throw below, with id naming that view. For
    // example, a layout lacking only tv_item_explain fails after cb_switch is found and before
    // tv_item_name is searched.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = (CheckBox) rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_item_explain;
      TextView tvItemExplain = (TextView) rootView.findViewById(id);
      if (tvItemExplain == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new AdapterStationContentItemLayoutBinding((ConstraintLayout) rootView, cbSwitch,
          tvItemExplain, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
