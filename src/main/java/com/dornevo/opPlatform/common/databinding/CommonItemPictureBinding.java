/*
 * Binds the common_item_picture layout: a ConstraintLayout root with a guideline, an add-image
 * view and a delete icon. inflate builds the tree and hands it to bind. bind finds guideline,
 * iv_add and iv_del in that order and builds the object only when all three exist. A missing view
 * ends the search at once with a NullPointerException naming its ID.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;
import com.dornevo.opPlatform.view.RadiusImageView;

/**
 * 添加图片的Item
 *
 */
public final class CommonItemPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like the visible views: a layout without the guideline ID fails in bind even if
     * iv_add and iv_del are present.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RadiusImageView ivAdd;

    @NonNull
    public final ImageView ivDel;

    private CommonItemPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull RadiusImageView ivAdd,
            @NonNull ImageView ivDel) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, not by the inflater, so a null parent is
        // fine only when it is false.
        View root = inflater.inflate(R.layout.common_item_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemPictureBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so on a break it names the first absent view.
        // With guideline missing, iv_add and iv_del are never looked up.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_add;
            RadiusImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            return new CommonItemPictureBinding((ConstraintLayout) rootView, guideline, ivAdd,
                    ivDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
