/*
 * Binds the views of the activity_entry_plan layout: a FrameLayout content area, the included
 * title bar, a top LinearLayout and a TabLayout under a ConstraintLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up the four children by ID and throws an
 * exception naming the first one it cannot find.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityEntryPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The content frame; this class only exposes it and puts nothing into it.
     */
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final LayoutTitleCommonBinding layoutTop;

    @NonNull
    public final LinearLayout linTop;

    /**
     * The Material Components TabLayout; no tabs or listeners are added here.
     */
    @NonNull
    public final TabLayout tabTitle;

    /**
     * Private; reached only from bind after all four children were found.
     */
    private ActivityEntryPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContent, @NonNull LayoutTitleCommonBinding layoutTop,
            @NonNull LinearLayout linTop, @NonNull TabLayout tabTitle) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.layoutTop = layoutTop;
        this.linTop = linTop;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntryPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntryPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params; with attachToParent true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_entry_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntryPlanBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run frame_content, layout_top, lin_top, tab_title, and the first null jumps past
        // the return to the error code below.
        missingId:
        {
            id = R.id.frame_content;
            FrameLayout frameContent = rootView.findViewById(id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.layout_top;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // Can throw on its own if the included title layout lacks one of its children.
            LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

            id = R.id.lin_top;
            LinearLayout linTop = rootView.findViewById(id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TabLayout tabTitle = rootView.findViewById(id);
            if (tabTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityEntryPlanBinding((ConstraintLayout) rootView, frameContent,
                    binding_layoutTop, linTop, tabTitle);
        }
        // Names the view whose ID was assigned just before the failed lookup, for example ending
        // in "id/tab_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
