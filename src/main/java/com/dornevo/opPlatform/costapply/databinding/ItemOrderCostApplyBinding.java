/*
 * Wraps an inflated item_order_cost_apply layout whose root is a LinearLayout, and exposes two
 * ConstraintLayouts, an ImageView and fourteen TextViews as public final fields. inflate creates
 * the tree and forwards it to bind. bind resolves the seventeen children in a fixed order and
 * builds the binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

/**
 * Unlike the other two bindings in this package, the root type is LinearLayout. getRoot returns a
 * LinearLayout, and bind casts the root to one.
 */
public final class ItemOrderCostApplyBinding implements ViewBinding {
  /**
   * Root of the item. It is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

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

  @NonNull
  public final TextView tvTopBtnRight;

  /**
   * Private. bind is the only caller, and it passes seventeen non-null children plus the cast
   * root.
   */
  private ItemOrderCostApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conApproval, @NonNull ConstraintLayout conBasic,
      @NonNull ImageView imageApprovalIcon, @NonNull TextView tvApproval1,
      @NonNull TextView tvApproval2, @NonNull TextView tvBankName, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvDate, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvRepairId, @NonNull TextView tvSerial, @NonNull TextView tvStatus,
      @NonNull TextView tvTopBtnRight) {
    this.rootView = rootView;
    this.conApproval = conApproval;
    this.conBasic = conBasic;
    this.imageApprovalIcon = imageApprovalIcon;
    this.tvApproval1 = tvApproval1;
    this.tvApproval2 = tvApproval2;
    this.tvBankName = tvBankName;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDate = tvDate;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRepairId = tvRepairId;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvTopBtnRight = tvTopBtnRight;
  }

  /**
   * Returns the LinearLayout root that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root itself. A non-null
    // parent is used only to build layout params. Attachment happens below via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_cost_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout from item_order_cost_apply. Any other root type makes the
   * cast at the return throw ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  public static ItemOrderCostApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view's
    // id. For example, if tv_date is missing, nine lookups have been made, from con_approval
    // through tv_date, and tv_label1 onward are skipped.
    missingId: {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_top_btn_right;
      TextView tvTopBtnRight = rootView.findViewById(id);
      if (tvTopBtnRight == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The cast to LinearLayout is the last
      // step that can still fail.
      return new ItemOrderCostApplyBinding((LinearLayout) rootView, conApproval, conBasic,
          imageApprovalIcon, tvApproval1, tvApproval2, tvBankName, tvBtnLeft, tvBtnRight, tvDate,
          tvLabel1, tvLabel2, tvName1, tvName2, tvRepairId, tvSerial, tvStatus, tvTopBtnRight);
    }
    // Converts the id to its resource name for the message. The resulting NullPointerException
    // shows a mismatch between layout and ids at bind time, instead of a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
