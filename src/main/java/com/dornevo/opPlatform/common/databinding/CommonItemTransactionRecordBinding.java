/*
 * Binds the common_item_transaction_record layout, a ConstraintLayout root with an endpoint icon,
 * four text views and a line view. inflate creates the tree and delegates to bind. bind looks the
 * six views up in a fixed order and builds the object only when every one is found. The first view
 * not found stops the search and is named in a NullPointerException.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class CommonItemTransactionRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEndpoint;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemTime;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Held as a plain View, so bind accepts any view type for view_line.
     */
    @NonNull
    public final View viewLine;

    private CommonItemTransactionRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEndpoint, @NonNull TextView tvItemContent,
            @NonNull TextView tvItemName, @NonNull TextView tvItemTime,
            @NonNull TextView tvItemTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivEndpoint = ivEndpoint;
        this.tvItemContent = tvItemContent;
        this.tvItemName = tvItemName;
        this.tvItemTime = tvItemTime;
        this.tvItemTitle = tvItemTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the root is added by addView only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_item_transaction_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemTransactionRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_endpoint, tv_item_content, tv_item_name, tv_item_time, tv_item_title,
        // view_line. If the third and fifth are both missing, id stops at tv_item_name and the
        // message names only that one.
        missingId: {
            id = R.id.iv_endpoint;
            ImageView ivEndpoint = rootView.findViewById(id);
            if (ivEndpoint == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            TextView tvItemContent = rootView.findViewById(id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = rootView.findViewById(id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_time;
            TextView tvItemTime = rootView.findViewById(id);
            if (tvItemTime == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; the four text views
            // share a type, so swapping two would still compile.
            return new CommonItemTransactionRecordBinding((ConstraintLayout) rootView, ivEndpoint,
                    tvItemContent, tvItemName, tvItemTime, tvItemTitle, viewLine);
        }
        // id still holds the ID of the failed lookup at this point, because each step assigns it
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
