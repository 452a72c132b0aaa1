/*
 * Binds the fragment_department_cost_apply layout: three EditText inputs under et_money, et_oa and
 * et_reason plus six TextViews, reachable through final fields once bound. Either inflate overload
 * ends in bind, which looks up the nine ids in declaration order. It calls the private constructor
 * only when every one is found. A missing id stops the lookups at that point and raises a
 * NullPointerException carrying the resource name, so no partial binding can exist.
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
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentDepartmentCostApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditText fields are references to live input views; this class stores no values of
   * its own, so reading their text is up to the caller.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etOa;

  @NonNull
  public final EditText etReason;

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

  /**
   * tvTitleLabel is the last id checked in bind, so it is reported missing only when all eight
   * views before it are present.
   */
  @NonNull
  public final TextView tvTitleLabel;

  /**
   * All ten references are stored as given with no further checks; bind is the only caller and has
   * already ruled out null.
   */
  private FragmentDepartmentCostApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etOa, @NonNull EditText etReason,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvOaLabel, @NonNull TextView tvReasonLabel,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectLabel,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etOa = etOa;
    this.etReason = etReason;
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
  public static FragmentDepartmentCostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentCostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent can still shape the root's
    // layout params; the addView below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_department_cost_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentCostApplyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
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

      // The cast succeeds only when the layout's root is a ConstraintLayout; passing a child view
      // instead throws ClassCastException here, after all lookups have passed.
      return new FragmentDepartmentCostApplyBinding((ConstraintLayout) rootView, etMoney, etOa,
          etReason, tvMoneyLabel, tvOaLabel, tvReasonLabel, tvSubject, tvSubjectLabel, tvTitleLabel);
    }
    // Example: with et_oa missing, et_money is found, id becomes R.id.et_oa, the break fires, and
    // this line resolves that id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
