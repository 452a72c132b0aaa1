/*
 * Binds the choose-company dialog layout to typed final fields, with the root ConstraintLayout
 * exposed both through getRoot and as the public container field. Either inflate overload ends in
 * bind, which checks seven child ids in order and throws a NullPointerException naming the first
 * one missing. bind takes container from the root itself instead of looking it up by id, so it can
 * never cause a missing-view error.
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

public final class DialogChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogSubmit;

  /**
   * Same object as rootView, not a separate child, so changes made through container affect the
   * whole dialog root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etAnnotation;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivSelArrow;

  /**
   * Typed as EditText, so the view under tv_company_name must be an EditText or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final EditText tvCompanyName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAlphaBg;

  @NonNull
  public final View viewHx;

  private DialogChooseCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogSubmit, @NonNull ConstraintLayout container,
      @NonNull EditText etAnnotation, @NonNull ImageView imageCancel, @NonNull ImageView ivSelArrow,
      @NonNull EditText tvCompanyName, @NonNull TextView tvTitle, @NonNull View viewAlphaBg,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.container = container;
    this.etAnnotation = etAnnotation;
    this.imageCancel = imageCancel;
    this.ivSelArrow = ivSelArrow;
    this.tvCompanyName = tvCompanyName;
    this.tvTitle = tvTitle;
    this.viewAlphaBg = viewAlphaBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the dialog root even when a parent
    // is given; without this, container would be set to the parent.
    View root = inflater.inflate(R.layout.dialog_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_submit;
      TextView btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      // Taken from the root by cast rather than findViewById, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.iv_sel_arrow;
      ImageView ivSelArrow = rootView.findViewById(id);
      if (ivSelArrow == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      EditText tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_alpha_bg;
      View viewAlphaBg = rootView.findViewById(id);
      if (viewAlphaBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; passes the root both as rootView and as
      // container.
      return new DialogChooseCompanyBinding((ConstraintLayout) rootView, btnDialogSubmit, container,
          etAnnotation, imageCancel, ivSelArrow, tvCompanyName, tvTitle, viewAlphaBg, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
