/*
 * Binds the views of the activity_bank_cost_apply layout to typed fields. The inflate methods
 * create the layout and hand its root to bind, which looks up ten required children by ID and
 * throws if any is absent. The included title bar is exposed as its own LayoutTitleCommonBinding,
 * built from the layout_top view. getRoot returns the ConstraintLayout root that bind was given.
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

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityBankCostApplyBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
     * root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etOa;

    @NonNull
    public final EditText etReason;

    /**
     * A binding of the included title layout rather than a view, so its children are reached
     * through this object.
     */
    @NonNull
    public final LayoutTitleCommonBinding layoutTop;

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
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityBankCostApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etMoney, @NonNull EditText etOa, @NonNull EditText etReason,
            @NonNull LayoutTitleCommonBinding layoutTop, @NonNull TextView tvMoneyLabel,
            @NonNull TextView tvOaLabel, @NonNull TextView tvReasonLabel,
            @NonNull TextView tvSubject, @NonNull TextView tvSubjectLabel,
            @NonNull TextView tvTitleLabel) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.etOa = etOa;
        this.etReason = etReason;
        this.layoutTop = layoutTop;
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
    public static ActivityBankCostApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCostApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent still supplies layout params, then
        // attached by addView; that call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bank_cost_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCostApplyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup jumps straight to the error code after the block, and only a full set
        // of views reaches the return. IDs are checked in alphabetical order, so if et_oa and
        // tv_subject are both missing, et_oa is the one reported.
        missingId:
        {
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

            id = R.id.layout_top;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // LayoutTitleCommonBinding.bind does its own lookups inside layout_top and can throw
            // for its own missing children.
            LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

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

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityBankCostApplyBinding((ConstraintLayout) rootView, etMoney, etOa,
                    etReason, binding_layoutTop, tvMoneyLabel, tvOaLabel, tvReasonLabel, tvSubject,
                    tvSubjectLabel, tvTitleLabel);
        }
        // id still holds the value set just before the failing lookup, so the message names that
        // view; for example, it ends in "id/et_reason" when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
