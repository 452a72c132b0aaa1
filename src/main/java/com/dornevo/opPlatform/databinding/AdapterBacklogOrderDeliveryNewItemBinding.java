/*
 * Binds one inflated row layout, rooted at a ConstraintLayout, to typed references for an inner
 * ConstraintLayout and eleven TextViews, so callers reach each child without doing their own
 * lookups. Both inflate overloads lead into bind, which looks the views up one by one in a fixed
 * order. It builds an instance only after every lookup has found a view; otherwise it throws an
 * exception naming the first absent id. The instance keeps final references, so a holder that
 * stores it can refresh the row many times without searching the view tree again.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterBacklogOrderDeliveryNewItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, held privately and exposed only through getRoot; bind casts it
     * to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and never null, because the constructor is only reached from
     * bind after every lookup has returned a view.
     */
    @NonNull
    public final ConstraintLayout conBasic;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBtnLeft;

    @NonNull
    public final TextView tvBtnRight;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRepairId;

    @NonNull
    public final TextView tvSerial;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUrgeTips;

    /**
     * Private, so instances come only from bind, which has already checked each argument; the
     * constructor stores the references without checking them again.
     */
    private AdapterBacklogOrderDeliveryNewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conBasic, @NonNull TextView tvBankName, @NonNull TextView tvBtnLeft,
            @NonNull TextView tvBtnRight, @NonNull TextView tvDate, @NonNull TextView tvLabel1,
            @NonNull TextView tvLabel2, @NonNull TextView tvMore, @NonNull TextView tvRepairId,
            @NonNull TextView tvSerial, @NonNull TextView tvStatus, @NonNull TextView tvUrgeTips) {
        this.rootView = rootView;
        this.conBasic = conBasic;
        this.tvBankName = tvBankName;
        this.tvBtnLeft = tvBtnLeft;
        this.tvBtnRight = tvBtnRight;
        this.tvDate = tvDate;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvMore = tvMore;
        this.tvRepairId = tvRepairId;
        this.tvSerial = tvSerial;
        this.tvStatus = tvStatus;
        this.tvUrgeTips = tvUrgeTips;
    }

    /**
     * Returns exactly the view that was passed to bind, typed as ConstraintLayout; this is the
     * view to hand to a parent or a list holder.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams
     * here; whoever adds the view later supplies them.
     */
    @NonNull
    public static AdapterBacklogOrderDeliveryNewItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the view afterwards, because
     * LayoutInflater returns the parent rather than the new root when it attaches, and bind needs
     * the root. Passing the parent still lets the root's LayoutParams be built from it. A true
     * attachToParent needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static AdapterBacklogOrderDeliveryNewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_backlog_order_delivery_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBacklogOrderDeliveryNewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is declared outside the labelled block so that its last value survives each break and
        // feeds the message below. The lookups run in the order shown, so if both tv_date and
        // tv_serial are absent, the message names tv_date.
        missingId: {
            id = R.id.con_basic;
            // findViewById searches rootView and all its descendants, so a view nested inside a
            // child layout is still found. A view with the right id but a different class fails at
            // this assignment with a ClassCastException, not with a null.
            ConstraintLayout conBasic = rootView.findViewById(id);
            if (conBasic == null) {
                break missingId;
            }

            // This id and tv_more come from the com.dornevo.opPlatform.login R class, not this
            // module's, so the view in the layout must carry that id.
            id = com.dornevo.opPlatform.login.R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_btn_left;
            TextView tvBtnLeft = rootView.findViewById(id);
            if (tvBtnLeft == null) {
                break missingId;
            }

            id = R.id.tv_btn_right;
            TextView tvBtnRight = rootView.findViewById(id);
            if (tvBtnRight == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_label1;
            TextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label2;
            TextView tvLabel2 = rootView.findViewById(id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = com.dornevo.opPlatform.login.R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_repair_id;
            TextView tvRepairId = rootView.findViewById(id);
            if (tvRepairId == null) {
                break missingId;
            }

            id = R.id.tv_serial;
            TextView tvSerial = rootView.findViewById(id);
            if (tvSerial == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_urge_tips;
            TextView tvUrgeTips = rootView.findViewById(id);
            if (tvUrgeTips == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new AdapterBacklogOrderDeliveryNewItemBinding((ConstraintLayout) rootView, conBasic,
                    tvBankName, tvBtnLeft, tvBtnRight, tvDate, tvLabel1, tvLabel2, tvMore, tvRepairId,
                    tvSerial, tvStatus, tvUrgeTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id as it appears in the layout rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
