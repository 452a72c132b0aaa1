/*
 * Gives typed access to the adapter_no_data_view layout, an image inside a ConstraintLayout root.
 * bind requires the view with ID image_no_data and throws a NullPointerException naming it when it
 * is absent. The root is exposed twice, through getRoot and through noDataRoot.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class AdapterNoDataViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageNoData;

    /**
     * Same object as rootView. bind assigns the root to it without a lookup, so it can never be
     * reported missing.
     */
    @NonNull
    public final ConstraintLayout noDataRoot;

    private AdapterNoDataViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageNoData, @NonNull ConstraintLayout noDataRoot) {
        this.rootView = rootView;
        this.imageNoData = imageNoData;
        this.noDataRoot = noDataRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so the parent here only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_no_data_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNoDataViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_no_data;
            ImageView imageNoData = rootView.findViewById(id);
            if (imageNoData == null) {
                break missingId;
            }

            // The root view itself serves as noDataRoot, so both casts here need a
            // ConstraintLayout root.
            ConstraintLayout noDataRoot = (ConstraintLayout) rootView;

            return new AdapterNoDataViewBinding((ConstraintLayout) rootView, imageNoData,
                    noDataRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
