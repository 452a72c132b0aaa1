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
 * A view binding class for the layout 'activity_modify_password_new.xml'.
 */
public final class ActivityModifyPasswordNewBinding implements ViewBinding {
    // views
    private final ConstraintLayout rootView;
    public final Button btnSubmit;
    public final EditText etNewPwd;
    public final EditText etOldPwd;
    public final EditText etSureNewPwd;
    public final ImageView imageNewPwdIcon;
    public final ImageView imageOldPwdIcon;
    public final ImageView imageSureNewPwdIcon;
    /**
     * A nested binding rather than a View. Its root is the view found under R.id.layout_top.
     */
    public final LayoutTitleCommonBinding layoutTop;
    public final TextView tvTitleLabel;

    private ActivityModifyPasswordNewBinding(ConstraintLayout rootView, Button btnSubmit, EditText etNewPwd, EditText etOldPwd, EditText etSureNewPwd, ImageView imageNewPwdIcon, ImageView imageOldPwdIcon, ImageView imageSureNewPwdIcon, LayoutTitleCommonBinding layoutTop, TextView tvTitleLabel) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
        this.etSureNewPwd = etSureNewPwd;
        this.imageNewPwdIcon = imageNewPwdIcon;
        this.imageOldPwdIcon = imageOldPwdIcon;
        this.imageSureNewPwdIcon = imageSureNewPwdIcon;
        this.layoutTop = layoutTop;
        this.tvTitleLabel = tvTitleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_modify_password_new}.
     * <p>
     * This new view hierarchy is not attached to a parent view.
     *
     * @param inflater A {@link LayoutInflater} for inflating views.
     * @return A view binding instance.
     */
    @NonNull
    public static ActivityModifyPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied until the view is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_modify_password_new}.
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
    public static ActivityModifyPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root gets parent's layout params but is not added yet.
        // Adding happens below only on request.
        final View rootView = inflater.inflate(R.layout.activity_modify_password_new, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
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
    public static ActivityModifyPasswordNewBinding bind(@NonNull View rootView) {
        // id is reused so that the message from getResourceName names the lookup that failed.
        // Lookups stop at the first missing view.
        int id;
        // region views
        // view: btn_submit
        id = R.id.btn_submit;
        // Assigning to Button throws ClassCastException if the view with this id is another type.
        // The same holds for each typed lookup below.
        Button btnSubmit = rootView.findViewById(id);
        if (btnSubmit == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_new_pwd
        id = R.id.et_new_pwd;
        EditText etNewPwd = rootView.findViewById(id);
        if (etNewPwd == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_old_pwd
        id = R.id.et_old_pwd;
        EditText etOldPwd = rootView.findViewById(id);
        if (etOldPwd == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_sure_new_pwd
        id = R.id.et_sure_new_pwd;
        EditText etSureNewPwd = rootView.findViewById(id);
        if (etSureNewPwd == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_new_pwd_icon
        id = R.id.image_new_pwd_icon;
        ImageView imageNewPwdIcon = rootView.findViewById(id);
        if (imageNewPwdIcon == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_old_pwd_icon
        id = R.id.image_old_pwd_icon;
        ImageView imageOldPwdIcon = rootView.findViewById(id);
        if (imageOldPwdIcon == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_sure_new_pwd_icon
        id = R.id.image_sure_new_pwd_icon;
        ImageView imageSureNewPwdIcon = rootView.findViewById(id);
        if (imageSureNewPwdIcon == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: layout_top
        id = R.id.layout_top;
        View layoutTop = rootView.findViewById(id);
        if (layoutTop == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The nested binding receives only the layout_top subtree, not rootView. If it throws,
        // tv_title_label is never looked up.
        LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

        // view: tv_title_label
        id = R.id.tv_title_label;
        // Looked up from rootView again, after the nested bind has completed.
        TextView tvTitleLabel = rootView.findViewById(id);
        if (tvTitleLabel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // endregion
        return new ActivityModifyPasswordNewBinding(
            (ConstraintLayout) rootView,
            btnSubmit,
            etNewPwd,
            etOldPwd,
            etSureNewPwd,
            imageNewPwdIcon,
            imageOldPwdIcon,
            imageSureNewPwdIcon,
            binding_layoutTop,
            tvTitleLabel
        );
    }
}
