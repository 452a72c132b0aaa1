/*
 * Exposes the five required views of the dialog_cost_apply_input layout, including an EditText, as
 * typed fields over a ConstraintLayout root. inflate creates the tree and calls bind. bind checks
 * each id in order and throws a NullPointerException naming the first missing one, or builds the
 * binding when all are present.
 */
package com.dornevo.opPlatform.costapply.databinding;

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

import com.dornevo.opPlatform.costapply.R;

public final class DialogCostApplyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText in this binding. The binding holds it but neither reads nor checks its text.
   */
  @NonNull
  public final EditText etReqReason;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHx;

  private DialogCostApplyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReqReason, @NonNull ImageView imageCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View viewHx) {
    this.rootView = rootView;
    this.etReqReason = etReqReason;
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
  public static DialogCostApplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostApplyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate hand back the layout root instead of parent. The addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cost_apply_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostApplyInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was missing. With
    // tv_title absent, for instance, et_req_reason, image_cancel and tv_submit are found, and
    // view_hx is never searched.
    missingId: {
      id = R.id.et_req_reason;
      EditText etReqReason = rootView.findViewById(id);
      if (etReqReason == null) {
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

      // The root is cast rather than found by id, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogCostApplyInputBinding((ConstraintLayout) rootView, etReqReason, imageCancel,
          tvSubmit, tvTitle, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
