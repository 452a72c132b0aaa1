/*
 * Binds the order export dialog layout: an inner content layout, two images, one radio button, two
 * radio groups, a list and four text views, all found by ID under one inflated root. inflate
 * creates the root without attaching it, adds it to the parent only when asked, and hands it to
 * bind. bind checks each required view in turn and stops at the first absent one with a
 * NullPointerException that names it. On success the dialog code reads the public fields. The
 * container field comes from a cast rather than a lookup, so it adds no failure case.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

/**
 * Binding for R.layout.dialog_order_export. The root itself is the container field, the view the
 * type popup dims.
 */
public final class DialogOrderExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExportSelContent;

  /**
   * Holds the same object as the private rootView, so getRoot and this field return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivExportImg;

  /**
   * Only this RadioButton gets a field, and any other buttons in the groups are reached through
   * rgApplyForTime and rgOrderType.
   */
  @NonNull
  public final RadioButton rbBacklogOrder;

  @NonNull
  public final RadioGroup rgApplyForTime;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final RecyclerView rvBusinessType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExportMail;

  @NonNull
  public final TextView tvSecondType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, and called only from bind once all eleven lookups have succeeded.
   */
  private DialogOrderExportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clExportSelContent, @NonNull ConstraintLayout container, @NonNull ImageView imageCancel, @NonNull ImageView ivExportImg, @NonNull RadioButton rbBacklogOrder, @NonNull RadioGroup rgApplyForTime, @NonNull RadioGroup rgOrderType, @NonNull RecyclerView rvBusinessType, @NonNull TextView tvEndTime, @NonNull TextView tvExportMail, @NonNull TextView tvSecondType, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clExportSelContent = clExportSelContent;
    this.container = container;
    this.imageCancel = imageCancel;
    this.ivExportImg = ivExportImg;
    this.rbBacklogOrder = rbBacklogOrder;
    this.rgApplyForTime = rgApplyForTime;
    this.rgOrderType = rgOrderType;
    this.rvBusinessType = rvBusinessType;
    this.tvEndTime = tvEndTime;
    this.tvExportMail = tvExportMail;
    this.tvSecondType = tvSecondType;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and the addView below does the attaching, so bind always gets this
    // root.
    View root = inflater.inflate(R.layout.dialog_order_export, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderExportBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups and is named in the exception.
    int id;
    // id records the last ID tried, so the code after the block can name the missing view.
    missingId: {
      id = R.id.cl_export_sel_content;
      ConstraintLayout clExportSelContent = rootView.findViewById(id);
      if (clExportSelContent == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot break out. A root of
      // another type throws ClassCastException rather than the NullPointerException below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_export_img;
      ImageView ivExportImg = rootView.findViewById(id);
      if (ivExportImg == null) {
        break missingId;
      }

      // The lookups run in field-name order, so if both rb_backlog_order and rg_order_type are
      // absent, only rb_backlog_order is reported.
      id = R.id.rb_backlog_order;
      RadioButton rbBacklogOrder = rootView.findViewById(id);
      if (rbBacklogOrder == null) {
        break missingId;
      }

      id = R.id.rg_apply_for_time;
      RadioGroup rgApplyForTime = rootView.findViewById(id);
      if (rgApplyForTime == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      RadioGroup rgOrderType = rootView.findViewById(id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.rv_business_type;
      RecyclerView rvBusinessType = rootView.findViewById(id);
      if (rvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_export_mail;
      TextView tvExportMail = rootView.findViewById(id);
      if (tvExportMail == null) {
        break missingId;
      }

      id = R.id.tv_second_type;
      TextView tvSecondType = rootView.findViewById(id);
      if (tvSecondType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once as the earlier container, so both
      // fields refer to one view.
      return new DialogOrderExportBinding((ConstraintLayout) rootView, clExportSelContent, container, imageCancel, ivExportImg, rbBacklogOrder, rgApplyForTime, rgOrderType, rvBusinessType, tvEndTime, tvExportMail, tvSecondType, tvStartTime);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
