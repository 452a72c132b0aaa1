/*
 * Binds the add-cost dialog layout to final fields: a submit TextView, a cost-name EditText, a
 * MoneyEditText, a cancel ImageView and two plain Views. Callers inflate the layout, optionally
 * adding it to a parent, and both inflate paths return what bind produces. bind resolves the six
 * ids in declaration order and returns a binding only when every one is present. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id.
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
import com.dornevo.opPlatform.view.moneyedittext.MoneyEditText;

public final class DialogAddCoastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogSubmit;

  @NonNull
  public final EditText etCostName;

  /**
   * The generic lookup result is cast to MoneyEditText at the assignment in bind, so the layout
   * must use that class under et_money.
   */
  @NonNull
  public final MoneyEditText etMoney;

  @NonNull
  public final ImageView imageCancel;

  /**
   * Typed as plain View, so any widget class under view_alpha_bg satisfies the lookup; bind checks
   * only that it is present.
   */
  @NonNull
  public final View viewAlphaBg;

  @NonNull
  public final View viewHx;

  private DialogAddCoastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogSubmit, @NonNull EditText etCostName,
      @NonNull MoneyEditText etMoney, @NonNull ImageView imageCancel, @NonNull View viewAlphaBg,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.etCostName = etCostName;
    this.etMoney = etMoney;
    this.imageCancel = imageCancel;
    this.viewAlphaBg = viewAlphaBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching waits for the explicit addView
    // below, so the returned root is the dialog view.
    View root = inflater.inflate(R.layout.dialog_add_coast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCoastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_submit;
      TextView btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.et_cost_name;
      EditText etCostName = rootView.findViewById(id);
      if (etCostName == null) {
        break missingId;
      }

      id = R.id.et_money;
      MoneyEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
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

      // All six children were found; wraps them with the root cast to ConstraintLayout.
      return new DialogAddCoastBinding((ConstraintLayout) rootView, btnDialogSubmit, etCostName,
          etMoney, imageCancel, viewAlphaBg, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
