/*
 * Holds a small layout of a CheckBox and a TextView inside a LinearLayout root. inflate builds
 * inspect_dialog_item_error and binds it, while bind works on an existing tree. bind requires both
 * ids and a root that is a LinearLayout.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * 问题项布局类
 */
@SuppressWarnings("all")
public final class InspectDialogItemErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This class only holds the CheckBox. Its checked state is whatever the layout or a caller
     * sets, and no listener is attached here.
     */
    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tvName;

    private InspectDialogItemErrorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectDialogItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root carries no container layout params. If it is later added with
        // addView and no params, the container's default params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectDialogItemErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView attaches the root and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.inspect_dialog_item_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectDialogItemErrorBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id and report it.
        int id;
        // cb is checked before tv_name, so a layout lacking both reports cb.
        missingId: {
            id = R.id.cb;
            CheckBox cb = rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the view passed to bind to be a LinearLayout itself, or it throws a
            // ClassCastException.
            return new InspectDialogItemErrorBinding((LinearLayout) rootView, cb, tvName);
        }
        // Reached only after a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
