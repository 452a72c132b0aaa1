package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/**
 * A view binding class for the layout 'tab_top_icon_layout.xml'.
 */
public final class TabTopIconLayoutBinding implements ViewBinding {
    // views
    private final ConstraintLayout rootView;
    /**
     * Assigned once in bind and never changed. Both point into the hierarchy that getRoot returns.
     */
    public final ImageView imageTab;
    public final TextView tvTab;

    private TabTopIconLayoutBinding(ConstraintLayout rootView, ImageView imageTab, TextView tvTab) {
        this.rootView = rootView;
        this.imageTab = imageTab;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#tab_top_icon_layout}.
     * <p>
     * This new view hierarchy is not attached to a parent view.
     *
     * @param inflater A {@link LayoutInflater} for inflating views.
     * @return A view binding instance.
     */
    @NonNull
    public static TabTopIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#tab_top_icon_layout}.
     * <p>
     * If {@code attachToParent} is {@code true}, the new view hierarchy is attached to a parent view and you don't need
     * to call {@link ViewGroup#addView(View)}.
     *
     * @param inflater   A {@link LayoutInflater} for inflating views.
     * @param parent     A {@link ViewGroup} which is the parent of the new view hierarchy.
     * @param attachToParent {@code true} to attach the new view hierarchy to the parent, {@code false} otherwise.
     * @return A view binding instance.
     */
    @NonNull
    public static TabTopIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // without being added yet. Attaching is done separately below.
        final View rootView = inflater.inflate(R.layout.tab_top_icon_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the source view hierarchy.
     *
     * @param rootView A root view of an existing view hierarchy.
     * @return A view binding instance.
     * @throws NullPointerException When a required view is missing from {@code rootView}.
     */
    @NonNull
    public static TabTopIconLayoutBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so the exception message names the view that was missing.
        // The final cast throws ClassCastException if the layout root is not a ConstraintLayout.
        int id;
        // region views
        // view: image_tab
        id = R.id.image_tab;
        // findViewById searches rootView and all its descendants. Lookups run in this order and
        // stop at the first missing view, so only that one is reported.
        ImageView imageTab = rootView.findViewById(id);
        if (imageTab == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_tab
        id = R.id.tv_tab;
        TextView tvTab = rootView.findViewById(id);
        if (tvTab == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // endregion
        return new TabTopIconLayoutBinding((ConstraintLayout) rootView, imageTab, tvTab);
    }
}
