/*
 * Binds the dialog_loading layout, a LinearLayout root holding a LoadingView and a tips text view.
 * inflate builds the tree and delegates to bind. bind requires loading_view and then tv_tips, and
 * throws a NullPointerException naming the first one missing.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welravia.shopping.recyclerviewhelper.view.LoadingView;
import com.dornevo.opPlatform.common.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * tv_tips is found by ID under the root, so it may be nested at any depth below it.
     */
    @NonNull
    public final TextView tvTips;

    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadingView,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // loading_view is checked first, so if both views are missing the message names
            // loading_view.
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root must be one; other root types
            // throw ClassCastException.
            return new DialogLoadingBinding((LinearLayout) rootView, loadingView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
