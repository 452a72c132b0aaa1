/*
 * Holds final references to the views of the adapter_order_goods_new_item layout, so callers read
 * fields instead of repeating lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each of the seventeen required child views under that root and only
 * then calls the private constructor. getRoot hands back the root for the caller to display. A
 * caller gets either a fully filled instance or an exception naming the first view that could not
 * be found.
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

public final class AdapterOrderGoodsNewItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind found under rootView; none can be null, because bind
   * throws before construction if any lookup fails.
   */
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
   * Called only from bind after every lookup has succeeded, so all arguments are non-null; it only
   * stores them and does no lookups of its own.
   */
  private AdapterOrderGoodsNewItemBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root view that was passed to bind, which is the view a caller adds to a
    // container or displays.
    return rootView;
  }

  @NonNull
  public static AdapterOrderGoodsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderGoodsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true returns the parent
    // instead of the layout root. Passing parent still lets the root's layout params be created
    // for that parent.
    View root = inflater.inflate(R.layout.adapter_order_goods_new_item, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderGoodsNewItemBinding bind(@NonNull View rootView) {
    // Set to each resource id just before that id is looked up, so after a break it names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.con_approval;
      ConstraintLayout conApproval = rootView.findViewById(R.id.con_approval);
      if (conApproval == null) {
        break missingId;
      }

      id = R.id.con_basic;
      ConstraintLayout conBasic = rootView.findViewById(R.id.con_basic);
      if (conBasic == null) {
        break missingId;
      }

      id = R.id.image_approval_icon;
      ImageView imageApprovalIcon = rootView.findViewById(R.id.image_approval_icon);
      if (imageApprovalIcon == null) {
        break missingId;
      }

      id = R.id.tv_approval1;
      TextView tvApproval1 = rootView.findViewById(R.id.tv_approval1);
      if (tvApproval1 == null) {
        break missingId;
      }

      id = R.id.tv_approval2;
      TextView tvApproval2 = rootView.findViewById(R.id.tv_approval2);
      if (tvApproval2 == null) {
        break missingId;
      }

      // This id comes from the R class in the login package rather than this package's R; the
      // inflated layout must contain a view carrying that id value.
      id = com.dornevo.opPlatform.login.R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(com.dornevo.opPlatform.login.R.id.tv_bank_name);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = rootView.findViewById(R.id.tv_btn_left);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = rootView.findViewById(R.id.tv_btn_right);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(R.id.tv_label1);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(R.id.tv_label2);
      if (tvLabel2 == null) {
        break missingId;
      }

      // Like tv_bank_name, this id is read from the login package's R class.
      id = com.dornevo.opPlatform.login.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.dornevo.opPlatform.login.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(R.id.tv_name1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_repair_id;
      TextView tvRepairId = rootView.findViewById(R.id.tv_repair_id);
      if (tvRepairId == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(R.id.tv_serial);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; if it is some other type, a
      // ClassCastException is thrown even when every child view was found.
      return new AdapterOrderGoodsNewItemBinding((ConstraintLayout) rootView, conApproval, conBasic,
          imageApprovalIcon, tvApproval1, tvApproval2, tvBankName, tvBtnLeft, tvBtnRight, tvDate,
          tvLabel1, tvLabel2, tvMore, tvName1, tvName2, tvRepairId, tvSerial, tvStatus);
    }
    // getResourceName turns the numeric id into "package:type/entry" form. For example, if the
    // tv_date lookup failed, id still holds R.id.tv_date and the message ends with ":id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
