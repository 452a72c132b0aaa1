/*
 * Collects the eight required views of the dialog_cost_confirm layout, among them the EditText
 * etCreditMoney and several TextViews, into one object over a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which looks up each id in the order listed. The
 * first id with no matching view stops the search and is reported by resource name in a
 * NullPointerException. Otherwise a binding is returned.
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

public final class DialogCostConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText here. The binding reads nothing from it, so any text entered is left for
   * callers to fetch.
   */
  @NonNull
  public final EditText etCreditMoney;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvApplicationMoney;

  @NonNull
  public final TextView tvApplicationMoneyLabel;

  @NonNull
  public final TextView tvCreditMoneyLabel;

  @NonNull
  public final TextView tvRefuseTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewHx;

  private DialogCostConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCreditMoney, @NonNull ImageView imageCancel,
      @NonNull TextView tvApplicationMoney, @NonNull TextView tvApplicationMoneyLabel,
      @NonNull TextView tvCreditMoneyLabel, @NonNull TextView tvRefuseTitle,
      @NonNull TextView tvSubmit, @NonNull View viewHx) {
    this.rootView = rootView;
    this.etCreditMoney = etCreditMoney;
    this.imageCancel = imageCancel;
    this.tvApplicationMoney = tvApplicationMoney;
    this.tvApplicationMoneyLabel = tvApplicationMoneyLabel;
    this.tvCreditMoneyLabel = tvCreditMoneyLabel;
    this.tvRefuseTitle = tvRefuseTitle;
    this.tvSubmit = tvSubmit;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than parent, so bind
    // always gets the dialog's own root. parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_cost_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break leaves id at the lookup that returned null. For example, if tv_refuse_title is
    // absent, the five views before it are found, the two after it are never searched, and the
    // message names tv_refuse_title.
    missingId: {
      id = R.id.et_credit_money;
      EditText etCreditMoney = rootView.findViewById(id);
      if (etCreditMoney == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_application_money;
      TextView tvApplicationMoney = rootView.findViewById(id);
      if (tvApplicationMoney == null) {
        break missingId;
      }

      id = R.id.tv_application_money_label;
      TextView tvApplicationMoneyLabel = rootView.findViewById(id);
      if (tvApplicationMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_money_label;
      TextView tvCreditMoneyLabel = rootView.findViewById(id);
      if (tvCreditMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_refuse_title;
      TextView tvRefuseTitle = rootView.findViewById(id);
      if (tvRefuseTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogCostConfirmBinding((ConstraintLayout) rootView, etCreditMoney, imageCancel,
          tvApplicationMoney, tvApplicationMoneyLabel, tvCreditMoneyLabel, tvRefuseTitle, tvSubmit,
          viewHx);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
