/*
 * Binds the children of the repair-order list item layout to typed final fields, so a caller can
 * reach each child without looking it up again. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up twenty child ids in a fixed order and builds the object only
 * when every one is found. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. Once built, the object hands out the same view references every time, and
 * getRoot returns the top ConstraintLayout.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

/**
 * Every field is final and set once, in the private constructor.
 */
public final class AdapterOrderRepairNewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conApproval;

  @NonNull
  public final ConstraintLayout conBasic;

  @NonNull
  public final ImageView imageApprovalIcon;

  @NonNull
  public final TextView tvApproval1;

  @NonNull
  public final TextView tvApproval2;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRepairId;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is its only caller and every argument has already passed its null check.
   */
  private AdapterOrderRepairNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conApproval, @NonNull ConstraintLayout conBasic,
      @NonNull ImageView imageApprovalIcon, @NonNull TextView tvApproval1,
      @NonNull TextView tvApproval2, @NonNull TextView tvBankName, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvDate, @NonNull TextView tvExport, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvRepairId, @NonNull TextView tvSerial,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.conApproval = conApproval;
    this.conBasic = conBasic;
    this.imageApprovalIcon = imageApprovalIcon;
    this.tvApproval1 = tvApproval1;
    this.tvApproval2 = tvApproval2;
    this.tvBankName = tvBankName;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvExport = tvExport;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRepairId = tvRepairId;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderRepairNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach off, so the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRepairNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below. The parent is used only to
    // build the root's layout params from its layout attributes, and inflate returns the inflated
    // root itself rather than the parent, so bind always receives the item root.
    View root = inflater.inflate(R.layout.adapter_order_repair_new_item, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRepairNewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its findViewById call, so at a break id holds the id that failed.
      // For example, if con_approval is found but con_basic is absent, the thrown message names
      // con_basic.
      id = R.id.con_approval;
      ConstraintLayout conApproval = rootView.findViewById(id);
      if (conApproval == null) {
        break missingId;
      }

      id = R.id.con_basic;
      ConstraintLayout conBasic = rootView.findViewById(id);
      if (conBasic == null) {
        break missingId;
      }

      id = R.id.image_approval_icon;
      ImageView imageApprovalIcon = rootView.findViewById(id);
      if (imageApprovalIcon == null) {
        break missingId;
      }

      id = R.id.tv_approval1;
      TextView tvApproval1 = rootView.findViewById(id);
      if (tvApproval1 == null) {
        break missingId;
      }

      id = R.id.tv_approval2;
      TextView tvApproval2 = rootView.findViewById(id);
      if (tvApproval2 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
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

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_repair_id;
      TextView tvRepairId = rootView.findViewById(id);
      if (tvRepairId == null) {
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

      // Reached only when all twenty lookups succeed. The cast assumes the layout's top element is
      // a ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new AdapterOrderRepairNewItemBinding((ConstraintLayout) rootView, conApproval,
          conBasic, imageApprovalIcon, tvApproval1, tvApproval2, tvBankName, tvBtnLeft, tvBtnRight,
          tvContent1, tvContent2, tvDate, tvExport, tvLabel1, tvLabel2, tvLabel3, tvName1, tvName2,
          tvRepairId, tvSerial, tvStatus);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks a required
    // child fails when bound rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
