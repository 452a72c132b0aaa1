package com.dornevo.opPlatform.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.login.R;

/**
 * A view binding class for the layout 'activity_single_web_view.xml'.
 */
public final class ActivitySingleWebViewBinding implements ViewBinding {
    // views
    private final LinearLayout rootView;
    /**
     * A nested binding wrapping the view found under R.id.layout_top.
     */
    public final LayoutTitleCommonBinding layoutTop;
    public final WebView webview;

    private ActivitySingleWebViewBinding(LinearLayout rootView, LayoutTitleCommonBinding layoutTop, WebView webview) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.webview = webview;
    }

    /**
     * Returns LinearLayout, not ConstraintLayout, matching this layout's root type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_single_web_view}.
     * <p>
     * This new view hierarchy is not attached to a parent view.
     *
     * @param inflater A {@link LayoutInflater} for inflating views.
     * @return A view binding instance.
     */
    @NonNull
    public static ActivitySingleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_single_web_view}.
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
    public static ActivitySingleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only provides layout params. Attaching is done below.
        final View rootView = inflater.inflate(R.layout.activity_single_web_view, parent, false);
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
    public static ActivitySingleWebViewBinding bind(@NonNull View rootView) {
        // id is reused so the exception message names the missing view. The final cast throws
        // ClassCastException unless the root is a LinearLayout.
        int id;
        // region views
        // view: layout_top
        id = R.id.layout_top;
        View layoutTop = rootView.findViewById(id);
        if (layoutTop == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Only the layout_top subtree is passed on. An exception from the nested bind means
        // webview is never looked up.
        LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

        // view: webview
        id = R.id.webview;
        WebView webview = rootView.findViewById(id);
        if (webview == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // endregion
        return new ActivitySingleWebViewBinding((LinearLayout) rootView, binding_layoutTop, webview);
    }
}
