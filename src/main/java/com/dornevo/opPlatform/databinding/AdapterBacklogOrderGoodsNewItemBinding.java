/*
 * Binds one inflated row layout, rooted at a ConstraintLayout, to typed references for an inner
 * ConstraintLayout and eleven TextViews, including two button-like labels and a status field.
 * inflate creates the view tree and passes it to bind, which fetches each child in a fixed order.
 * bind returns an instance only when every child exists and otherwise throws, naming the first id
 * it could not find. A caller keeps the returned object and reads its public fields to fill the
 * row, without repeating the lookups.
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

public final class AdapterBacklogOrderGoodsNewItemBinding implements ViewBinding {
    /**
     * Root passed to bind, kept private so callers get it through getRoot; it is cast to
     * ConstraintLayout, which the layout's outermost element must match.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and non-null by construction: bind calls the constructor only
     * after none of its lookups came back null.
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
     * Private, so bind is the only way to create an instance, and each reference it receives has
     * already been checked for null.
     */
    private AdapterBacklogOrderGoodsNewItemBinding(@NonNull ConstraintLayout rootView,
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
     * Gives back the same root view that bind received, already typed as ConstraintLayout for
     * callers that need its layout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no parent to build LayoutParams from, so the root's
     * layout_ attributes take effect only when the view is later added somewhere.
     */
    @NonNull
    public static AdapterBacklogOrderGoodsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is never attached during inflation, because the inflater would then return the
     * parent instead of the new root and bind would search the wrong tree. When attachToParent is
     * true, addView adds it afterwards, which requires parent to be non-null; the parent also
     * supplies the root's LayoutParams.
     */
    @NonNull
    public static AdapterBacklogOrderGoodsNewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_backlog_order_goods_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBacklogOrderGoodsNewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Keeping id outside the block lets the value from the failed lookup reach the error
        // message. The checks stop at the first gap, so if tv_label1 and tv_urge_tips are both
        // missing, only tv_label1 is reported.
        missingId: {
            id = R.id.con_basic;
            // findViewById walks rootView and its whole subtree. A match of the wrong class fails
            // here with a ClassCastException, because the result is assigned straight to a typed
            // variable.
            ConstraintLayout conBasic = rootView.findViewById(id);
            if (conBasic == null) {
                break missingId;
            }

            // tv_bank_name and tv_more resolve through the com.dornevo.opPlatform.login R class, so
            // these ids are owned by that package's resources.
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

            // Only reached after all twelve lookups passed; casting rootView throws
            // ClassCastException unless the layout's root is a ConstraintLayout.
            return new AdapterBacklogOrderGoodsNewItemBinding((ConstraintLayout) rootView, conBasic, tvBankName,
                    tvBtnLeft, tvBtnRight, tvDate, tvLabel1, tvLabel2, tvMore, tvRepairId, tvSerial,
                    tvStatus, tvUrgeTips);
        }
        // The numeric id is converted to its full resource name, in package:type/entry form, so
        // the exception names the id as it was written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
