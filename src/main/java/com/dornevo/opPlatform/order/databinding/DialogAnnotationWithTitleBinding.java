/*
 * Binds the dialog_annotation_with_title layout: an EditText, a cancel image, three text views and
 * a plain view named viewHx. inflate builds the layout without letting the inflater attach it,
 * then passes the root to bind. bind looks up the six ids in order and builds the binding only if
 * every one is found. Otherwise it throws, naming the first absent id.
 */
package com.dornevo.opPlatform.order.databinding;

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

import com.dornevo.opPlatform.order.R;

public final class DialogAnnotationWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once from the et_req_reason lookup; reading the entered text through this reference
   * needs no further search.
   */
  @NonNull
  public final EditText etReqReason;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvEtTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The suppression concerns only an inspection; bind has already checked view_hx, so the field is
   * never null.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  public final View viewHx;

  private DialogAnnotationWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReqReason, @NonNull ImageView imageCancel, @NonNull TextView tvEtTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @SuppressWarnings("NullableProblems") @NonNull View viewHx) {
    this.rootView = rootView;
    this.etReqReason = etReqReason;
    this.imageCancel = imageCancel;
    this.tvEtTitle = tvEtTitle;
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
  public static DialogAnnotationWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnotationWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's root rather than parent. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_annotation_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnotationWithTitleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported below.
    int id;
    // Each search first stores its id, so a break leaves id naming the missing view; for example,
    // absent tv_submit and tv_title report tv_submit, because it is checked first.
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

      id = R.id.tv_et_title;
      TextView tvEtTitle = rootView.findViewById(id);
      if (tvEtTitle == null) {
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

      // The cast requires the dialog layout's top element to be a ConstraintLayout.
      return new DialogAnnotationWithTitleBinding((ConstraintLayout) rootView, etReqReason,
          imageCancel, tvEtTitle, tvSubmit, tvTitle, viewHx);
    }
    // Converts the stored numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
