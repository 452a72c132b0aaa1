/*
 * Binds a row layout with a ConstraintLayout root to an icon, five TextViews and one untyped View,
 * so a list holder can fill them directly. inflate builds the view tree and calls bind, which
 * looks the seven children up in a fixed order and creates an instance only when all are present.
 * If any is absent, it throws, naming the first missing id in that order. The returned object
 * keeps these references for the row's lifetime, so filling the row again needs no further
 * lookups.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterComplaintChooseOrderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ImageView at image_time_icon; like every public field here, it is final and non-null once
     * bind has built the object.
     */
    @NonNull
    public final ImageView imageTimeIcon;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderDescription;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTitle;

    /**
     * Typed as plain View, so any kind of view carrying the view_hx id satisfies the lookup; only
     * View methods are available on it without a cast.
     */
    @NonNull
    public final View viewHx;

    /**
     * Private, so instances exist only through bind, after all seven lookups returned views.
     */
    private AdapterComplaintChooseOrderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageTimeIcon, @NonNull TextView tvOrderDate,
            @NonNull TextView tvOrderDescription, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTitle, @NonNull View viewHx) {
        this.rootView = rootView;
        this.imageTimeIcon = imageTimeIcon;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDescription = tvOrderDescription;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTitle = tvOrderTitle;
        this.viewHx = viewHx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterComplaintChooseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterComplaintChooseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the row root, which bind needs. A true
        // attachToParent adds it afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_complaint_choose_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterComplaintChooseOrderItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run icon, date, description, number, status, title, then view_hx. If both
        // tv_order_no and view_hx are absent, the message names tv_order_no, because the block
        // stops at the first gap.
        missingId: {
            id = R.id.image_time_icon;
            // findViewById searches rootView and its nested children. A view with this id of
            // another class fails here with a ClassCastException rather than returning null.
            ImageView imageTimeIcon = rootView.findViewById(id);
            if (imageTimeIcon == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            TextView tvOrderDate = rootView.findViewById(id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_description;
            TextView tvOrderDescription = rootView.findViewById(id);
            if (tvOrderDescription == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = rootView.findViewById(id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.view_hx;
            // Unlike the typed lookups above, this assignment cannot fail on class, since every
            // view is a View; only a missing id stops it.
            View viewHx = rootView.findViewById(id);
            if (viewHx == null) {
                break missingId;
            }

            // Reached only after all seven views were found; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new AdapterComplaintChooseOrderItemBinding((ConstraintLayout) rootView, imageTimeIcon,
                    tvOrderDate, tvOrderDescription, tvOrderNo, tvOrderStatus, tvOrderTitle, viewHx);
        }
        // getResourceName gives the package:type/entry form of the missing id, so the message
        // names the id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
