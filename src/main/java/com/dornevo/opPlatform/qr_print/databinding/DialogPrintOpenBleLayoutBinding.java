/*
 * Wraps the dialog_print_open_ble_layout view tree, keeping its ConstraintLayout root, two
 * ImageViews, three TextViews and a plain View as final fields. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, then call bind. bind fills every field from
 * one findViewById per child or throws, so a returned binding never holds null views.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.qr_print.R;

/**
 * A view Binding object class for the layout file {@code dialog_print_open_ble_layout.xml}.
 */
@SuppressWarnings("unused")
public final class DialogPrintOpenBleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivStatisticsIcon;

  @NonNull
  public final TextView tvFailTips;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewHx;

  private DialogPrintOpenBleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull ImageView ivStatisticsIcon,
      @NonNull TextView tvFailTips, @NonNull TextView tvSetting, @NonNull TextView tvTips,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.ivStatisticsIcon = ivStatisticsIcon;
    this.tvFailTips = tvFailTips;
    this.tvSetting = tvSetting;
    this.tvTips = tvTips;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintOpenBleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintOpenBleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, so attachment is left to the
    // branch below.
    View root = inflater.inflate(R.layout.dialog_print_open_ble_layout, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintOpenBleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image_cancel, iv_statistics_icon, tv_fail_tips, tv_setting, tv_tips,
    // view_hx; id stays on the failed entry, so the message names the earliest missing child in
    // that order.
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_statistics_icon;
      ImageView ivStatisticsIcon = rootView.findViewById(id);
      if (ivStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.tv_fail_tips;
      TextView tvFailTips = rootView.findViewById(id);
      if (tvFailTips == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new DialogPrintOpenBleLayoutBinding((ConstraintLayout) rootView, imageCancel,
          ivStatisticsIcon, tvFailTips, tvSetting, tvTips, viewHx);
    }
    // The numeric ID is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
