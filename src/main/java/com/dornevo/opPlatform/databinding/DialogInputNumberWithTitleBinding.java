/*
 * Binds the dialog_input_number_with_title layout, a ConstraintLayout root with an EditText, an
 * ImageView, three TextViews and a plain View, to final public fields. inflate creates the tree
 * and passes it to bind, which can also wrap a tree built elsewhere. bind finds each view in a
 * fixed order and builds the binding only when all six exist. Otherwise it throws, naming the
 * first absent ID.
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

public final class DialogInputNumberWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from a different R class than tvStock, so the layout must carry that exact
   * et_req_reason ID.
   */
  @NonNull
  public final EditText etReqReason;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHx;

  private DialogInputNumberWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReqReason, @NonNull ImageView imageCancel, @NonNull TextView tvStock,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull View viewHx) {
    this.rootView = rootView;
    this.etReqReason = etReqReason;
    this.imageCancel = imageCancel;
    this.tvStock = tvStock;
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
  public static DialogInputNumberWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_number_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberWithTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // IDs come from three R classes. A missing et_req_reason stops at this first check, so the
      // message names it before any later view is looked for.
      id = com.dornevo.opPlatform.repair.R.id.et_req_reason;
      EditText etReqReason = rootView.findViewById(id);
      if (etReqReason == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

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

      // The cast ties the binding to a ConstraintLayout root. Any other root type throws
      // ClassCastException after all six lookups passed.
      return new DialogInputNumberWithTitleBinding((ConstraintLayout) rootView, etReqReason,
          imageCancel, tvStock, tvSubmit, tvTitle, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
