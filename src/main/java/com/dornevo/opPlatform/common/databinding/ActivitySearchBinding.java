/*
 * Gives typed access to the views of the activity_search layout: a search field, a search icon, a
 * title section and a result list. inflate creates the view tree from the layout and hands it to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required
 * view under the root in a fixed order. It throws a NullPointerException naming the first view it
 * cannot find.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LayoutTitleCommonBinding layoutTitle;

    @NonNull
    public final RecyclerView rvSearchList;

    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivSearch, @NonNull LayoutTitleCommonBinding layoutTitle,
            @NonNull RecyclerView rvSearchList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.layoutTitle = layoutTitle;
        this.rvSearchList = rvSearchList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing ID. For example,
        // if iv_search is absent, the message names iv_search and the later lookups are skipped.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title view is wrapped in its own binding here, before rv_search_list is checked.
            LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

            id = R.id.rv_search_list;
            RecyclerView rvSearchList = rootView.findViewById(id);
            if (rvSearchList == null) {
                break missingId;
            }

            return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivSearch,
                    binding_layoutTitle, rvSearchList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
