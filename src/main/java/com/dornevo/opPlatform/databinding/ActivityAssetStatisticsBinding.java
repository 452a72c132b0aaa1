/*
 * Finds the views of the asset statistics screen under one root and keeps them in final fields: a
 * title bar binding, two NameNumView widgets, a RecyclerView, a TabLayout and an
 * AppCompatTextView. inflate creates the layout and passes its root to bind. bind checks the six
 * views in a fixed order, throws naming the first missing id, and otherwise builds the binding
 * through the private constructor.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.NameNumView;

public final class ActivityAssetStatisticsBinding implements ViewBinding {
    /**
     * Private; bind's cast of the root to ConstraintLayout requires the layout to have a
     * ConstraintLayout as its root.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutTitleCommonNewBinding layoutTop;
    /**
     * Two fields share the custom NameNumView type but come from separate ids. The casts in bind
     * require both ids to be declared as that class.
     */
    @NonNull
    public final NameNumView nameNumViewBottom;
    @NonNull
    public final NameNumView nameNumViewTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabCategory;
    /**
     * Declared as AppCompatTextView, so a view of another class under this id fails the cast in
     * bind.
     */
    @NonNull
    public final AppCompatTextView tvBank;

    private ActivityAssetStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull NameNumView nameNumViewBottom, @NonNull NameNumView nameNumViewTop, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabCategory, @NonNull AppCompatTextView tvBank) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.nameNumViewBottom = nameNumViewBottom;
        this.nameNumViewTop = nameNumViewTop;
        this.recyclerView = recyclerView;
        this.tabCategory = tabCategory;
        this.tvBank = tvBank;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAssetStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityAssetStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root. When
        // attachToParent is true, the root is added to parent here, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_asset_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityAssetStatisticsBinding bind(@NonNull View rootView) {
        // The title bar is checked first. If it is missing, the exception names its id and none of
        // the other five views is searched.
        int id = 2131296920;
        View layoutTop = rootView.findViewById(id);
        if (layoutTop != null) {
            LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);
            id = 2131297031;
            NameNumView nameNumViewBottom = (NameNumView)rootView.findViewById(id);
            if (nameNumViewBottom != null) {
                id = R.id.name_num_view_top;
                NameNumView nameNumViewTop = (NameNumView)rootView.findViewById(id);
                if (nameNumViewTop != null) {
                    // This id comes from the login package's R class rather than this module's R.
                    // The search still covers only rootView's subtree.
                    id = com.dornevo.opPlatform.login.R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView)rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = 2131297414;
                        // The cast requires the material TabLayout class under this id; any other
                        // view class throws ClassCastException instead of the missing-view
                        // exception.
                        TabLayout tabCategory = (TabLayout)rootView.findViewById(id);
                        if (tabCategory != null) {
                            id = 2131297539;
                            AppCompatTextView tvBank = (AppCompatTextView)rootView.findViewById(id);
                            if (tvBank != null) {
                                // Reached only after all six lookups have succeeded, so every
                                // @NonNull field receives a real view.
                                return new ActivityAssetStatisticsBinding((ConstraintLayout)rootView, binding_layoutTop, nameNumViewBottom, nameNumViewTop, recyclerView, tabCategory, tvBank);
                            }
                        }
                    }
                }
            }
        }

        // id holds the first lookup that failed, so the exception text carries that view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
