/*
 * Holds typed references to the eight required views of the dialog_choice_cost_subjet layout,
 * whose root must be a ConstraintLayout. inflate builds the view tree and delegates to bind. bind
 * searches the root for each id in sequence and either constructs the binding from all eight or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class DialogChoiceCostSubjetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final TextView tvSecondLevel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThirdLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, as is viewHx, so only View methods are available on it.
   */
  @NonNull
  public final View viewAlphaBg;

  @NonNull
  public final View viewHx;

  private DialogChoiceCostSubjetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull TextView tvFirstLevel,
      @NonNull TextView tvSecondLevel, @NonNull TextView tvSubmit, @NonNull TextView tvThirdLevel,
      @NonNull TextView tvTitle, @NonNull View viewAlphaBg, @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.tvFirstLevel = tvFirstLevel;
    this.tvSecondLevel = tvSecondLevel;
    this.tvSubmit = tvSubmit;
    this.tvThirdLevel = tvThirdLevel;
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
  public static DialogChoiceCostSubjetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceCostSubjetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the inflated root, not parent, so bind
    // works on the dialog layout itself. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_choice_cost_subjet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceCostSubjetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id left at the failing lookup. For example, if tv_submit is absent, image_cancel,
    // tv_first_level and tv_second_level are found, tv_submit fails, and tv_third_level onward are
    // never searched.
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_first_level;
      TextView tvFirstLevel = rootView.findViewById(id);
      if (tvFirstLevel == null) {
        break missingId;
      }

      id = R.id.tv_second_level;
      TextView tvSecondLevel = rootView.findViewById(id);
      if (tvSecondLevel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_third_level;
      TextView tvThirdLevel = rootView.findViewById(id);
      if (tvThirdLevel == null) {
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

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogChoiceCostSubjetBinding((ConstraintLayout) rootView, imageCancel,
          tvFirstLevel, tvSecondLevel, tvSubmit, tvThirdLevel, tvTitle, viewAlphaBg, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
