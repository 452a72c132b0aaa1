/*
 * Holds the views of the dialog_tips layout: two ImageViews, two TextViews and a plain View,
 * exposed as final fields under a ConstraintLayout root. An instance comes from inflate, which
 * builds the layout and binds it, or from bind on an existing tree. bind confirms that each of the
 * five ids is present before construction, so no field of a built instance is null.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * 提示弹窗布局类
 */
@SuppressWarnings("all")
public final class DialogTipsBinding implements ViewBinding {
    /**
     * A private root, handed out by getRoot as the content view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewLine;

    /**
     * Private, and called only from bind after every lookup has succeeded.
     */
    private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivTips, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTips = ivTips;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params that match that parent, without
        // attaching it. The optional addView below does the attaching and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id and report it.
        int id;
        // Lookups run in the order iv_close, iv_tips, tv_submit, tv_tips, view_line. The first
        // null breaks out with id naming that view, so each call reports only one missing id.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting requires the given root to be a ConstraintLayout itself, not merely to
            // contain one.
            return new DialogTipsBinding((ConstraintLayout) rootView, ivClose, ivTips, tvSubmit, tvTips, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
