/*
 * Gives typed access to the eleven TextViews of the R.layout.adapter_storage_record_item row.
 * inflate builds the layout and passes its root to bind. bind looks up each child in field order
 * and returns a binding only when all eleven exist; otherwise it throws a NullPointerException
 * naming the first missing ID. Ten IDs come from this package's R and one from
 * com.dornevo.opPlatform.login.R, so the row relies on both resource sets.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterStorageRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHandelStep;

  /**
   * Resolved in bind through the login package's R. findViewById only compares int IDs, so the
   * lookup works as long as the view in this layout carries that same ID.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordNameLabel;

  @NonNull
  public final TextView tvRecordPerson;

  @NonNull
  public final TextView tvRecordPersonLabel;

  @NonNull
  public final TextView tvRepairId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterStorageRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight, @NonNull TextView tvDate,
      @NonNull TextView tvHandelStep, @NonNull TextView tvMore, @NonNull TextView tvNum,
      @NonNull TextView tvRecordName, @NonNull TextView tvRecordNameLabel,
      @NonNull TextView tvRecordPerson, @NonNull TextView tvRecordPersonLabel,
      @NonNull TextView tvRepairId) {
    this.rootView = rootView;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDate = tvDate;
    this.tvHandelStep = tvHandelStep;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvRecordName = tvRecordName;
    this.tvRecordNameLabel = tvRecordNameLabel;
    this.tvRecordPerson = tvRecordPerson;
    this.tvRecordPersonLabel = tvRecordPersonLabel;
    this.tvRepairId = tvRepairId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStorageRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStorageRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind. With attachToParent
    // true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.adapter_storage_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStorageRecordItemBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // Eleven lookups run here; the first null jumps past the return with id holding that child's
    // ID. For example, a missing tv_num is reported only after the five lookups before it succeed.
    missingId: {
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

      id = R.id.tv_handel_step;
      TextView tvHandelStep = rootView.findViewById(id);
      if (tvHandelStep == null) {
        break missingId;
      }

      // This ID comes from com.dornevo.opPlatform.login.R, not this package's R; renaming or
      // removing tv_more in that package breaks this lookup at compile time.
      id = com.dornevo.opPlatform.login.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = rootView.findViewById(id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_name_label;
      TextView tvRecordNameLabel = rootView.findViewById(id);
      if (tvRecordNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_record_person;
      TextView tvRecordPerson = rootView.findViewById(id);
      if (tvRecordPerson == null) {
        break missingId;
      }

      id = R.id.tv_record_person_label;
      TextView tvRecordPersonLabel = rootView.findViewById(id);
      if (tvRecordPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_id;
      TextView tvRepairId = rootView.findViewById(id);
      if (tvRepairId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Every one after the root is a
      // TextView, so swapping two would compile and bind the wrong views without error.
      return new AdapterStorageRecordItemBinding((ConstraintLayout) rootView, tvBtnLeft,
          tvBtnRight, tvDate, tvHandelStep, tvMore, tvNum, tvRecordName, tvRecordNameLabel,
          tvRecordPerson, tvRecordPersonLabel, tvRepairId);
    }
    // The int ID is turned into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
