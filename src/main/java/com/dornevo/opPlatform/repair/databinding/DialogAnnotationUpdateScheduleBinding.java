/*
 * Binds the schedule-annotation dialog layout to final fields: an annotation EditText, a cancel
 * ImageView, submit and title TextViews and one plain View. Both inflate overloads inflate the
 * layout and return bind's result, and bind can also be called on a root inflated elsewhere. bind
 * looks up the five ids in a fixed order and throws a NullPointerException naming the first
 * missing one, so no binding is ever built with a null field.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

public final class DialogAnnotationUpdateScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnnotation;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHx;

  /**
   * Private; bind is its only caller, so every argument has already passed a null check.
   */
  private DialogAnnotationUpdateScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnnotation, @NonNull ImageView imageCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View viewHx) {
    this.rootView = rootView;
    this.etAnnotation = etAnnotation;
    this.imageCancel = imageCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnotationUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so no container layout params are applied and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnotationUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_annotation_update_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnotationUpdateScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: when several ids are absent, the one checked first is
      // the one reported.
      id = R.id.et_annotation;
      EditText etAnnotation = rootView.findViewById(id);
      if (etAnnotation == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogAnnotationUpdateScheduleBinding((ConstraintLayout) rootView, etAnnotation,
          imageCancel, tvSubmit, tvTitle, viewHx);
    }
    // getResourceName maps the failing numeric id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
