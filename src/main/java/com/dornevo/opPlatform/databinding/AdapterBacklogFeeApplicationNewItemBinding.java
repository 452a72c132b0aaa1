/*
 * Gives typed access to the fourteen required children of the
 * adapter_backlog_fee_application_new_item layout: one nested ConstraintLayout, two LinearLayouts
 * and eleven TextViews, all under a ConstraintLayout root. The inflate overloads build the view
 * tree and pass its root to bind, which looks the children up one by one in a fixed order. The
 * first missing one aborts the whole bind with a NullPointerException naming its id, and only a
 * complete set reaches the private constructor.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterBacklogFeeApplicationNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child distinct from the root, found by id con_basic.
   */
  @NonNull
  public final ConstraintLayout conBasic;

  @NonNull
  public final LinearLayout linLine1;

  @NonNull
  public final LinearLayout linLine2;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftLabel1;

  @NonNull
  public final TextView tvLeftLabel2;

  @NonNull
  public final TextView tvRepairId;

  @NonNull
  public final TextView tvRightLabel2;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUrgeTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AdapterBacklogFeeApplicationNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBasic, @NonNull LinearLayout linLine1,
      @NonNull LinearLayout linLine2, @NonNull TextView tvBankName, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvDate, @NonNull TextView tvLeftLabel1,
      @NonNull TextView tvLeftLabel2, @NonNull TextView tvRepairId, @NonNull TextView tvRightLabel2,
      @NonNull TextView tvSerial, @NonNull TextView tvStatus, @NonNull TextView tvUrgeTips) {
    this.rootView = rootView;
    this.conBasic = conBasic;
    this.linLine1 = linLine1;
    this.linLine2 = linLine2;
    this.tvBankName = tvBankName;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDate = tvDate;
    this.tvLeftLabel1 = tvLeftLabel1;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.tvRepairId = tvRepairId;
    this.tvRightLabel2 = tvRightLabel2;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvUrgeTips = tvUrgeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBacklogFeeApplicationNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBacklogFeeApplicationNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflation creates layout params from parent without adding
    // the view; the optional addView below then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_backlog_fee_application_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBacklogFeeApplicationNewItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so a break always leaves id pointing at
      // the lookup that failed.
      id = R.id.con_basic;
      ConstraintLayout conBasic = rootView.findViewById(id);
      if (conBasic == null) {
        break missingId;
      }

      id = R.id.lin_line1;
      LinearLayout linLine1 = rootView.findViewById(id);
      if (linLine1 == null) {
        break missingId;
      }

      id = R.id.lin_line2;
      LinearLayout linLine2 = rootView.findViewById(id);
      if (linLine2 == null) {
        break missingId;
      }

      // tv_bank_name is resolved from the login package's R class, unlike the other ids here, but
      // is searched under this same root.
      id = com.dornevo.opPlatform.login.R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left_label1;
      TextView tvLeftLabel1 = rootView.findViewById(id);
      if (tvLeftLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_left_label2;
      TextView tvLeftLabel2 = rootView.findViewById(id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_repair_id;
      TextView tvRepairId = rootView.findViewById(id);
      if (tvRepairId == null) {
        break missingId;
      }

      id = R.id.tv_right_label2;
      TextView tvRightLabel2 = rootView.findViewById(id);
      if (tvRightLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The last lookup; getting past it means all fourteen children exist.
      id = R.id.tv_urge_tips;
      TextView tvUrgeTips = rootView.findViewById(id);
      if (tvUrgeTips == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, so a different root type throws
      // ClassCastException after every lookup has passed.
      return new AdapterBacklogFeeApplicationNewItemBinding((ConstraintLayout) rootView, conBasic,
          linLine1, linLine2, tvBankName, tvBtnLeft, tvBtnRight, tvDate, tvLeftLabel1, tvLeftLabel2,
          tvRepairId, tvRightLabel2, tvSerial, tvStatus, tvUrgeTips);
    }
    // Example: if only tv_status is missing, the first twelve lookups succeed, the break leaves id
    // at R.id.tv_status, and the exception text is the fixed prefix followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
