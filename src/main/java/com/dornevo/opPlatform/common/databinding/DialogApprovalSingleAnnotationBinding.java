/*
 * Binds the dialog_approval_single_annotation layout: a ConstraintLayout root with an annotation
 * input, a cancel icon, a submit text, a title, a title label and three plain views. inflate
 * builds the tree and hands it to bind, which checks eight IDs in declaration order and creates
 * the object only when all are present. A missing ID raises a NullPointerException whose message
 * carries that ID's resource name, and later IDs are not checked.
 */
package com.dornevo.opPlatform.common.databinding;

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

import com.dornevo.opPlatform.common.R;

/**
 * 审批，意见批注，Submit
 *
 */
public final class DialogApprovalSingleAnnotationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID et_annotation. The layout's view must be an EditText, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final EditText etAnnotation;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleTipsLabel;

    /**
     * viewHx, viewHxLeft and viewHxRight are held as plain View, so any view type with their IDs
     * satisfies bind.
     */
    @NonNull
    public final View viewHx;

    @NonNull
    public final View viewHxLeft;

    @NonNull
    public final View viewHxRight;

    private DialogApprovalSingleAnnotationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etAnnotation, @NonNull ImageView imageCancel,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleTipsLabel, @NonNull View viewHx, @NonNull View viewHxLeft,
            @NonNull View viewHxRight) {
        this.rootView = rootView;
        this.etAnnotation = etAnnotation;
        this.imageCancel = imageCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTitleTipsLabel = tvTitleTipsLabel;
        this.viewHx = viewHx;
        this.viewHxLeft = viewHxLeft;
        this.viewHxRight = viewHxRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApprovalSingleAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApprovalSingleAnnotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; addView below attaches it when asked and
        // needs a non-null parent then.
        View root = inflater.inflate(R.layout.dialog_approval_single_annotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApprovalSingleAnnotationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so after a break id names the failing view. If only
        // view_hx_right is absent, the seven views before it are found and the error names
        // view_hx_right.
        missingId: {
            id = R.id.et_annotation;
            EditText etAnnotation = rootView.findViewById(id);
            if (etAnnotation == null) {
                break missingId;
            }

            id = R.id.image_cancel;
            ImageView imageCancel = rootView.findViewById(id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_tips_label;
            TextView tvTitleTipsLabel = rootView.findViewById(id);
            if (tvTitleTipsLabel == null) {
                break missingId;
            }

            id = R.id.view_hx;
            View viewHx = rootView.findViewById(id);
            if (viewHx == null) {
                break missingId;
            }

            id = R.id.view_hx_left;
            View viewHxLeft = rootView.findViewById(id);
            if (viewHxLeft == null) {
                break missingId;
            }

            id = R.id.view_hx_right;
            View viewHxRight = rootView.findViewById(id);
            if (viewHxRight == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; with another root type the cast throws
            // ClassCastException after all eight lookups have succeeded.
            return new DialogApprovalSingleAnnotationBinding((ConstraintLayout) rootView,
                    etAnnotation, imageCancel, tvSubmit, tvTitle, tvTitleTipsLabel, viewHx,
                    viewHxLeft, viewHxRight);
        }
        // getResourceName turns the numeric ID back into its resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
