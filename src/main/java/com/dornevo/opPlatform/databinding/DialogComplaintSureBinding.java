/*
 * Binds the dialog_complaint_sure layout, a ConstraintLayout with an EditText, the ivClose
 * ImageView, three TextViews and a plain View, to final public fields. inflate creates the tree
 * and then calls bind, and bind can also wrap a tree inflated elsewhere. Each required view is
 * looked up once, in declaration order. The first absent one aborts binding with a
 * NullPointerException naming its resource.
 */
package com.dornevo.opPlatform.databinding;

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

import com.dornevo.opPlatform.R;

public final class DialogComplaintSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnnotation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAnnotationLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHx;

  private DialogComplaintSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnnotation, @NonNull ImageView ivClose,
      @NonNull TextView tvAnnotationLabel, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.etAnnotation = etAnnotation;
    this.ivClose = ivClose;
    this.tvAnnotationLabel = tvAnnotationLabel;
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
  public static DialogComplaintSureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes LayoutParams, and addView below
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_complaint_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_annotation;
      EditText etAnnotation = rootView.findViewById(id);
      if (etAnnotation == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_annotation_label;
      TextView tvAnnotationLabel = rootView.findViewById(id);
      if (tvAnnotationLabel == null) {
        break missingId;
      }

      // tv_submit and tv_title are resolved from a different R class than the other IDs.
      // findViewById only compares the integer, so the layout must use those same IDs.
      id = com.dornevo.opPlatform.login.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogComplaintSureBinding((ConstraintLayout) rootView, etAnnotation, ivClose,
          tvAnnotationLabel, tvSubmit, tvTitle, viewHx);
    }
    // getResourceName gives the full package:type/entry form, so a missing et_annotation yields a
    // message ending in id/et_annotation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
