/*
 * Binds the common_item_select_button layout, whose root is itself a TextView, so there are no
 * child lookups. bind checks only that rootView is non-null and casts it. Both getRoot and tvName
 * return that same view.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class CommonItemSelectButtonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, offered under a name for the text content.
     */
    @NonNull
    public final TextView tvName;

    private CommonItemSelectButtonBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_item_select_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemSelectButtonBinding bind(@NonNull View rootView) {
        // Unlike the ID checks in the other bindings, the only failure here is a null root,
        // reported as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvName = (TextView) rootView;

        return new CommonItemSelectButtonBinding((TextView) rootView, tvName);
    }
}
