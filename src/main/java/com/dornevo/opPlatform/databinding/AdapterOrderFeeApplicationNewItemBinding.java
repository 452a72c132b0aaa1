/*
 * Gives typed access to seventeen child views of one list row: two ConstraintLayout groups, an
 * approval icon and fourteen text views, one of them tvTopBtnRight. Either inflate overload passes
 * the inflated root to bind, which finds each child by id in a set order. Each hit is kept in a
 * local variable until the last one succeeds, and only then is the binding constructed. A miss
 * stops the lookups and raises a NullPointerException naming that id. The private constructor
 * fills final fields once, tying the instance to one root for its lifetime.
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

public final class AdapterOrderFeeApplicationNewItemBinding implements ViewBinding {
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
   * Instances come only from bind, after every view has been found non-null. The parameter order
   * has to match the call in bind: fourteen parameters are TextViews, so a transposition would
   * compile yet wire the wrong views.
   */
  private AdapterOrderFeeApplicationNewItemBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderFeeApplicationNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params can be derived from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderFeeApplicationNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the row itself; if attach were
    // true it would return the parent, which bind cannot wrap.
    View root = inflater.inflate(R.layout.adapter_order_fee_application_new_item, parent, false);
    // A caller asking to attach must supply a parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderFeeApplicationNewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With two views missing, only the one
      // checked first is named.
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

      // This id comes from the R class in com.dornevo.opPlatform.login, not this package's R. The
      // lookup therefore relies on the id declared there.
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

      // Checked last, so a layout missing only this view still passes every earlier lookup before
      // failing here.
      id = R.id.tv_top_btn_right;
      TextView tvTopBtnRight = rootView.findViewById(id);
      if (tvTopBtnRight == null) {
        break missingId;
      }

      // Runs only after all seventeen views were found. The root must be a ConstraintLayout for
      // this cast, or a ClassCastException is thrown.
      return new AdapterOrderFeeApplicationNewItemBinding((ConstraintLayout) rootView, conApproval,
          conBasic, imageApprovalIcon, tvApproval1, tvApproval2, tvBankName, tvBtnLeft, tvBtnRight,
          tvDate, tvLabel1, tvLabel2, tvName1, tvName2, tvRepairId, tvSerial, tvStatus,
          tvTopBtnRight);
    }
    // Example: if con_basic is missing, the break leaves id equal to R.id.con_basic. Its resource
    // name, in package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
