package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/**
 * A view binding class for the layout 'view_name_num.xml'.
 */
public final class ViewNameNumBinding implements ViewBinding {
    // views
    private final ConstraintLayout rootView;
    /**
     * Not a separate child: this is the same object as rootView, the layout root.
     */
    public final ConstraintLayout clNameNum;
    public final AppCompatImageView ivGoToDetails;
    public final TextView tvName;
    public final TextView tvNum;

    private ViewNameNumBinding(ConstraintLayout rootView, ConstraintLayout clNameNum, AppCompatImageView ivGoToDetails, TextView tvName, TextView tvNum) {
        this.rootView = rootView;
        this.clNameNum = clNameNum;
        this.ivGoToDetails = ivGoToDetails;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#view_name_num}.
     * <p>
     * This new view hierarchy is not attached to a parent view.
     *
     * @param inflater A {@link LayoutInflater} for inflating views.
     * @return A view binding instance.
     */
    @NonNull
    public static ViewNameNumBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#view_name_num}.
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
    public static ViewNameNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params only. Attachment is done below, so a null
        // parent is allowed here.
        final View rootView = inflater.inflate(R.layout.view_name_num, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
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
    public static ViewNameNumBinding bind(@NonNull View rootView) {
        // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before any missing-view check runs.
        int id;
        // region views
        // view: clNameNum (the root view itself)
        ConstraintLayout clNameNum = (ConstraintLayout) rootView;

        // view: iv_go_to_details
        id = R.id.iv_go_to_details;
        // Each missing child throws NullPointerException naming its resource. Only the first gap
        // in the order iv_go_to_details, tv_name, tv_num is reported.
        AppCompatImageView ivGoToDetails = rootView.findViewById(id);
        if (ivGoToDetails == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_name
        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_num
        id = R.id.tv_num;
        TextView tvNum = rootView.findViewById(id);
        if (tvNum == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // endregion
        return new ViewNameNumBinding((ConstraintLayout) rootView, clNameNum, ivGoToDetails, tvName, tvNum);
    }
}
