package com.dornevo.opPlatform.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.login.R;

/**
 * A view binding class for the layout 'activity_send_check_code_new.xml'.
 */
public final class ActivitySendCheckCodeNewBinding implements ViewBinding {
    // views
    private final ConstraintLayout rootView;
    public final Button btnSubmit;
    public final EditText etCheckCode;
    public final EditText etTel;
    public final ImageView imageCheckCode;
    public final ImageView imageTel;
    /**
     * A nested binding wrapping the view found under R.id.layout_top.
     */
    public final LayoutTitleCommonBinding layoutTop;
    public final TextView tvSendCheckCode;
    public final TextView tvTitleLabel;

    private ActivitySendCheckCodeNewBinding(ConstraintLayout rootView, Button btnSubmit, EditText etCheckCode, EditText etTel, ImageView imageCheckCode, ImageView imageTel, LayoutTitleCommonBinding layoutTop, TextView tvSendCheckCode, TextView tvTitleLabel) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCheckCode = etCheckCode;
        this.etTel = etTel;
        this.imageCheckCode = imageCheckCode;
        this.imageTel = imageTel;
        this.layoutTop = layoutTop;
        this.tvSendCheckCode = tvSendCheckCode;
        this.tvTitleLabel = tvTitleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_send_check_code_new}.
     * <p>
     * This new view hierarchy is not attached to a parent view.
     *
     * @param inflater A {@link LayoutInflater} for inflating views.
     * @return A view binding instance.
     */
    @NonNull
    public static ActivitySendCheckCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_send_check_code_new}.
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
    public static ActivitySendCheckCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, since attachToRoot is false. Adding to parent
        // happens below.
        final View rootView = inflater.inflate(R.layout.activity_send_check_code_new, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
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
    public static ActivitySendCheckCodeNewBinding bind(@NonNull View rootView) {
        // id is reused so the exception message names the failing lookup. Checks stop at the first
        // missing view, and the final cast requires a ConstraintLayout root.
        int id;
        // region views
        // view: btn_submit
        id = R.id.btn_submit;
        // Each typed assignment throws ClassCastException if the view carrying that id is of
        // another type.
        Button btnSubmit = rootView.findViewById(id);
        if (btnSubmit == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_check_code
        id = R.id.et_check_code;
        EditText etCheckCode = rootView.findViewById(id);
        if (etCheckCode == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_tel
        id = R.id.et_tel;
        EditText etTel = rootView.findViewById(id);
        if (etTel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_check_code
        id = R.id.image_check_code;
        ImageView imageCheckCode = rootView.findViewById(id);
        if (imageCheckCode == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_tel
        id = R.id.image_tel;
        ImageView imageTel = rootView.findViewById(id);
        if (imageTel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: layout_top
        id = R.id.layout_top;
        View layoutTop = rootView.findViewById(id);
        if (layoutTop == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The nested binding gets only the layout_top subtree. If it throws, tv_send_check_code
        // and tv_title_label are never looked up.
        LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

        // view: tv_send_check_code
        id = R.id.tv_send_check_code;
        TextView tvSendCheckCode = rootView.findViewById(id);
        if (tvSendCheckCode == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_title_label
        id = R.id.tv_title_label;
        TextView tvTitleLabel = rootView.findViewById(id);
        if (tvTitleLabel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // endregion
        return new ActivitySendCheckCodeNewBinding(
            (ConstraintLayout) rootView,
            btnSubmit,
            etCheckCode,
            etTel,
            imageCheckCode,
            imageTel,
            binding_layoutTop,
            tvSendCheckCode,
            tvTitleLabel
        );
    }
}
