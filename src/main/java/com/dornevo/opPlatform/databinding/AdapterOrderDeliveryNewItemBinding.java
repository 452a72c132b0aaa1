/*
 * Gives typed access to seventeen child views of one list row: two ConstraintLayout groups, an
 * approval icon and fourteen text views. Both inflate overloads hand the new view to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all are present. The
 * first absent view ends the search and is named in a NullPointerException. Fields are final and
 * set once in the private constructor, so a binding keeps referring to the views of the root it
 * was bound to.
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

public final class AdapterOrderDeliveryNewItemBinding implements ViewBinding {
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
  public final TextView tvMore;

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
   * Kept private so instances come only through bind, which has already checked every argument for
   * null. The argument order must match the call in bind: most parameters are TextViews, so
   * swapping two would still compile but bind the wrong views.
   */
  private AdapterOrderDeliveryNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conApproval, @NonNull ConstraintLayout conBasic,
      @NonNull ImageView imageApprovalIcon, @NonNull TextView tvApproval1,
      @NonNull TextView tvApproval2, @NonNull TextView tvBankName, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvDate, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvMore, @NonNull TextView tvName1,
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
    this.tvDate = tvDate;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvMore = tvMore;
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
  public static AdapterOrderDeliveryNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params for the row's root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDeliveryNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this row's root, not the parent, which is what
    // bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_order_delivery_new_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDeliveryNewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id reaches the error. When several
      // views are absent, restoring one lets the next surface.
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

      // This id is read from the R class in com.dornevo.opPlatform.login rather than this
      // package's R, so the lookup depends on the id declared there.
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

      // Also taken from the com.dornevo.opPlatform.login R class, like tv_bank_name above.
      id = com.dornevo.opPlatform.login.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new AdapterOrderDeliveryNewItemBinding((ConstraintLayout) rootView, conApproval,
          conBasic, imageApprovalIcon, tvApproval1, tvApproval2, tvBankName, tvBtnLeft, tvBtnRight,
          tvDate, tvLabel1, tvLabel2, tvMore, tvName1, tvName2, tvRepairId, tvSerial, tvStatus);
    }
    // Example: with tv_serial absent, id holds R.id.tv_serial after the break. getResourceName
    // turns it into a package:type/entry name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
