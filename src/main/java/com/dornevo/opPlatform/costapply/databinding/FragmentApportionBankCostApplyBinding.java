/*
 * Gives typed access to twelve child views of the fragment_apportion_bank_cost_apply layout: three
 * EditText fields, one RecyclerView and eight TextViews under a ConstraintLayout root. Callers get
 * an instance from inflate, which builds the layout and passes its root to bind, or from bind
 * alone on a hierarchy that already exists. bind looks each view up by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find. getRoot hands back
 * the root so the caller can place the whole layout.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentApportionBankCostApplyBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it is given to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etOa;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView recyclerBank;

  @NonNull
  public final TextView tvAddApportionBank;

  @NonNull
  public final TextView tvChoiceApportionBank;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvOaLabel;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectLabel;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private so that bind is the only way to obtain an instance, and every view passed in has
   * passed a null check.
   */
  private FragmentApportionBankCostApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etOa, @NonNull EditText etReason,
      @NonNull RecyclerView recyclerBank, @NonNull TextView tvAddApportionBank,
      @NonNull TextView tvChoiceApportionBank, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvOaLabel, @NonNull TextView tvReasonLabel, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectLabel, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etOa = etOa;
    this.etReason = etReason;
    this.recyclerBank = recyclerBank;
    this.tvAddApportionBank = tvAddApportionBank;
    this.tvChoiceApportionBank = tvChoiceApportionBank;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvOaLabel = tvOaLabel;
    this.tvReasonLabel = tvReasonLabel;
    this.tvSubject = tvSubject;
    this.tvSubjectLabel = tvSubjectLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApportionBankCostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApportionBankCostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding the view; attaching is done separately below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_apportion_bank_cost_apply, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants; if an id occurs more than once
   * in the tree, the first match found is the one bound.
   */
  @NonNull
  public static FragmentApportionBankCostApplyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing resource id;
    // reaching the return means all twelve views were found.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_oa;
      EditText etOa = rootView.findViewById(id);
      if (etOa == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.recycler_bank;
      RecyclerView recyclerBank = rootView.findViewById(id);
      if (recyclerBank == null) {
        break missingId;
      }

      id = R.id.tv_add_apportion_bank;
      TextView tvAddApportionBank = rootView.findViewById(id);
      if (tvAddApportionBank == null) {
        break missingId;
      }

      id = R.id.tv_choice_apportion_bank;
      TextView tvChoiceApportionBank = rootView.findViewById(id);
      if (tvChoiceApportionBank == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_oa_label;
      TextView tvOaLabel = rootView.findViewById(id);
      if (tvOaLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason_label;
      TextView tvReasonLabel = rootView.findViewById(id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_label;
      TextView tvSubjectLabel = rootView.findViewById(id);
      if (tvSubjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new FragmentApportionBankCostApplyBinding((ConstraintLayout) rootView, etMoney, etOa,
          etReason, recyclerBank, tvAddApportionBank, tvChoiceApportionBank, tvMoneyLabel,
          tvOaLabel, tvReasonLabel, tvSubject, tvSubjectLabel, tvTitleLabel);
    }
    // The numeric id is turned into its resource name for the message; if both et_oa and
    // tv_subject are absent, only et_oa is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
