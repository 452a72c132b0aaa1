/*
 * Maps the record dialog layout onto typed fields: a cancel image, two record images, a note and a
 * title. inflate creates the tree and defers to bind, which resolves the five views in a fixed
 * order. If all five are present, bind returns a binding whose fields all sit under getRoot. If
 * one is absent, bind throws and names that ID.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordBg;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and ivRecord and ivRecordBg share a type, so swapping them would
   * compile but bind each field to the other view.
   */
  private DialogRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCancel,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecordBg, @NonNull TextView tvNote,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.ivRecord = ivRecord;
    this.ivRecordBg = ivRecordBg;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached here so the return value is the layout root itself, not the
    // parent group.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if iv_record_bg is absent, image_cancel and iv_record pass, id is left at
    // R.id.iv_record_bg, and the break skips the return and lands on the throw.
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_bg;
      ImageView ivRecordBg = rootView.findViewById(id);
      if (ivRecordBg == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecordBinding((ConstraintLayout) rootView, imageCancel, ivRecord, ivRecordBg,
          tvNote, tvTitle);
    }
    // id holds the last ID tried, which is the missing one, because every successful lookup moves
    // on and overwrites it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
