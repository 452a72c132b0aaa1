/*
 * Wraps the dialog_storage_record_export_layout tree in an object with final, typed fields for its
 * seven required child views and its ConstraintLayout root. The inflate overloads create the tree
 * from the layout resource and then delegate to bind, and bind alone locates the children and
 * decides between returning an instance and throwing. Child IDs are read from three R classes:
 * this package's and those under com.dornevo.opPlatform.login and com.dornevo.opPlatform.repair.
 * Each ID must match one present in the inflated layout.
 */
package com.dornevo.opPlatform.databinding;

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

import com.dornevo.opPlatform.R;

public final class DialogStorageRecordExportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view found at cl_sel_time must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clSelTime;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view2;

  private DialogStorageRecordExportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clSelTime, @NonNull ImageView imageCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull View view2) {
    this.rootView = rootView;
    this.clSelTime = clSelTime;
    this.imageCancel = imageCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorageRecordExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorageRecordExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dornevo.opPlatform.R.layout.dialog_storage_record_export_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorageRecordExportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // tv_end_time and view2 are absent, the exception names tv_end_time, because its ID was the
    // last one written to id.
    missingId: {
      id = R.id.cl_sel_time;
      LinearLayout clSelTime = rootView.findViewById(id);
      if (clSelTime == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.repair.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.repair.R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogStorageRecordExportLayoutBinding((ConstraintLayout) rootView, clSelTime,
          imageCancel, tvDialogTitle, tvEndTime, tvStartTime, tvSure, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name from the line above appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
