/*
 * Holds the views of dialog_approval_agree: the root ConstraintLayout and four required child
 * views found by ID. inflate builds the layout without attaching it, then adds the root to the
 * parent itself when asked, and passes the root to bind. bind looks up every view, builds the
 * instance, or throws NullPointerException naming the first missing ID. The constructor is
 * private, so every instance comes through bind.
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

/**
 * Binding for R.layout.dialog_approval_agree: the annotation input of the approval-agree dialog,
 * its tips label, the cancel image and the submit button.
 */
public final class DialogApprovalAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnnotation;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleTipsLabel;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private DialogApprovalAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAnnotation, @NonNull ImageView imageCancel, @NonNull TextView tvSubmit, @NonNull TextView tvTitleTipsLabel) {
    this.rootView = rootView;
    this.etAnnotation = etAnnotation;
    this.imageCancel = imageCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitleTipsLabel = tvTitleTipsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no parent to resolve its layout_* attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attach stays false, so bind always receives
    // this same root.
    View root = inflater.inflate(R.layout.dialog_approval_agree, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalAgreeBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups and is named in the exception.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the ID that was not
    // found.
    missingId: {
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

      id = R.id.tv_title_tips_label;
      TextView tvTitleTipsLabel = rootView.findViewById(id);
      if (tvTitleTipsLabel == null) {
        break missingId;
      }

      // The cast holds while the layout's root is a ConstraintLayout, and otherwise throws
      // ClassCastException.
      return new DialogApprovalAgreeBinding((ConstraintLayout) rootView, etAnnotation, imageCancel, tvSubmit, tvTitleTipsLabel);
    }
    // getResourceName turns the int ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
