/*
 * Binds the adapter_single_image_item layout, a ConstraintLayout root holding one RadiusImageView.
 * inflate creates the tree and delegates to bind. bind requires the view with ID iv_repairimg and
 * otherwise throws a NullPointerException with that ID's resource name.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;
import com.dornevo.opPlatform.view.RadiusImageView;

/**
 * 单个显示图片
 *
 */
public final class AdapterSingleImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID iv_repairimg. The view in the layout must be a RadiusImageView, because the
     * generic findViewById result is cast to the declared type on assignment.
     */
    @NonNull
    public final RadiusImageView ivRepairimg;

    private AdapterSingleImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusImageView ivRepairimg) {
        this.rootView = rootView;
        this.ivRepairimg = ivRepairimg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added by addView,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_single_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSingleImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_repairimg;
            RadiusImageView ivRepairimg = rootView.findViewById(id);
            if (ivRepairimg == null) {
                break missingId;
            }

            // Reached only after the lookup succeeded, so the constructor always receives a
            // non-null image view.
            return new AdapterSingleImageItemBinding((ConstraintLayout) rootView, ivRepairimg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
