/*
 * Binds the views of one row in the backlog repair-order list to typed fields. inflate creates the
 * row from its layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * twelve required children in a fixed order: one ConstraintLayout and eleven TextViews. It returns
 * a binding only when all of them are found and throws a NullPointerException naming the first
 * missing id otherwise. A caller such as a list adapter keeps the returned object and reaches the
 * row's views through its fields.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class AdapterBacklogOrderRepairItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container of the row found by id, distinct from rootView, which is reached through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout conBasic;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvRepairId;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  /**
   * 催办提示
   */
  @NonNull
  public final TextView tvUrgeTips;

  /**
   * Argument order must match the order bind passes the found views in. Swapping two TextView
   * parameters would still compile but would bind the wrong views.
   */
  private AdapterBacklogOrderRepairItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBasic, @NonNull TextView tvBankName, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvContent1, @NonNull TextView tvDate,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvRepairId,
      @NonNull TextView tvSerial, @NonNull TextView tvStatus, @NonNull TextView tvUrgeTips) {
    this.rootView = rootView;
    this.conBasic = conBasic;
    this.tvBankName = tvBankName;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent1 = tvContent1;
    this.tvDate = tvDate;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvRepairId = tvRepairId;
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
  public static AdapterBacklogOrderRepairItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static AdapterBacklogOrderRepairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. Attaching is done separately
    // below so that the row's own root is what bind receives.
    View root = inflater.inflate(R.layout.adapter_backlog_order_repair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null stops the search, so the exception reports only the
   * earliest missing id in this order, even if several are absent.
   */
  @NonNull
  public static AdapterBacklogOrderRepairItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.con_basic;
      // A view with this id but of another type fails the cast with a ClassCastException rather
      // than reaching the missing-id path.
      ConstraintLayout conBasic = (ConstraintLayout) rootView.findViewById(id);
      if (conBasic == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = (TextView) rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = (TextView) rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_repair_id;
      TextView tvRepairId = (TextView) rootView.findViewById(id);
      if (tvRepairId == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = (TextView) rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_urge_tips;
      TextView tvUrgeTips = (TextView) rootView.findViewById(id);
      if (tvUrgeTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child has been found.
      return new AdapterBacklogOrderRepairItemBinding((ConstraintLayout) rootView, conBasic,
          tvBankName, tvBtnLeft, tvBtnRight, tvContent1, tvDate, tvLabel1, tvLabel2, tvRepairId,
          tvSerial, tvStatus, tvUrgeTips);
    }
    // id still holds the id whose lookup failed. For example, a missing tv_urge_tips produces a
    // message ending in "id/tv_urge_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
