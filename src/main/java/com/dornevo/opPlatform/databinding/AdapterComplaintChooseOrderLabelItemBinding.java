/*
 * Binds a row layout with a ConstraintLayout root to one TextView and one untyped View. inflate
 * builds the view and passes it to bind, which checks the TextView first and then the View,
 * building an instance only when both exist; otherwise it throws, naming the first missing id.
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

public final class AdapterComplaintChooseOrderLabelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContentLabel;

    /**
     * Declared as plain View, so whatever kind of view carries view_hx_left is accepted, and
     * callers get only View methods from it.
     */
    @NonNull
    public final View viewHxLeft;

    private AdapterComplaintChooseOrderLabelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContentLabel, @NonNull View viewHxLeft) {
        this.rootView = rootView;
        this.tvContentLabel = tvContentLabel;
        this.viewHxLeft = viewHxLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterComplaintChooseOrderLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterComplaintChooseOrderLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards, so the row root rather than
        // the parent is bound. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_complaint_choose_order_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterComplaintChooseOrderLabelItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label is looked up first; if both ids are missing, the exception names
        // tv_content_label, not view_hx_left.
        missingId: {
            id = R.id.tv_content_label;
            TextView tvContentLabel = rootView.findViewById(id);
            if (tvContentLabel == null) {
                break missingId;
            }

            id = R.id.view_hx_left;
            // This lookup can fail only by the id being absent, since any view is a View and no
            // class mismatch is possible.
            View viewHxLeft = rootView.findViewById(id);
            if (viewHxLeft == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast requires the layout's outermost element to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new AdapterComplaintChooseOrderLabelItemBinding((ConstraintLayout) rootView,
                    tvContentLabel, viewHxLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
