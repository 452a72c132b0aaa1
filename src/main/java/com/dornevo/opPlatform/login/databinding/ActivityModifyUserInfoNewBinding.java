package com.dornevo.opPlatform.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.login.R;
import com.dornevo.opPlatform.view.RadiusImageView;

/**
 * A view binding class for the layout 'activity_modify_user_info_new.xml'.
 */
public final class ActivityModifyUserInfoNewBinding implements ViewBinding {
    // views
    private final ConstraintLayout rootView;
    public final EditText etEmail;
    public final EditText etJob;
    public final EditText etUsername;
    public final ImageView imageModifyPortrait;
    /**
     * Typed as RadiusImageView, so image_person_icon must be that class in the layout or the
     * assignment throws ClassCastException.
     */
    public final RadiusImageView imagePersonIcon;
    /**
     * A nested binding built from the view found under R.id.layout_top, not a plain View.
     */
    public final LayoutTitleCommonBinding layoutTop;
    public final RadioButton rbMan;
    public final RadioButton rbWomen;
    public final RadioGroup rgSex;
    public final TextView tvEmailLabel;
    public final TextView tvJobLabel;
    public final TextView tvSexLabel;
    public final TextView tvUsernameLabel;

    private ActivityModifyUserInfoNewBinding(ConstraintLayout rootView, EditText etEmail, EditText etJob, EditText etUsername, ImageView imageModifyPortrait, RadiusImageView imagePersonIcon, LayoutTitleCommonBinding layoutTop, RadioButton rbMan, RadioButton rbWomen, RadioGroup rgSex, TextView tvEmailLabel, TextView tvJobLabel, TextView tvSexLabel, TextView tvUsernameLabel) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etJob = etJob;
        this.etUsername = etUsername;
        this.imageModifyPortrait = imageModifyPortrait;
        this.imagePersonIcon = imagePersonIcon;
        this.layoutTop = layoutTop;
        this.rbMan = rbMan;
        this.rbWomen = rbWomen;
        this.rgSex = rgSex;
        this.tvEmailLabel = tvEmailLabel;
        this.tvJobLabel = tvJobLabel;
        this.tvSexLabel = tvSexLabel;
        this.tvUsernameLabel = tvUsernameLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_modify_user_info_new}.
     * <p>
     * This new view hierarchy is not attached to a parent view.
     *
     * @param inflater A {@link LayoutInflater} for inflating views.
     * @return A view binding instance.
     */
    @NonNull
    public static ActivityModifyUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the Android resources specified in {@link R.layout#activity_modify_user_info_new}.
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
    public static ActivityModifyUserInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false: parent only supplies layout params, and attachment is
        // handled below.
        final View rootView = inflater.inflate(R.layout.activity_modify_user_info_new, parent, false);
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
    public static ActivityModifyUserInfoNewBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so the exception names the view that was missing. Checks
        // run in field order and stop at the first failure.
        int id;
        // region views
        // view: et_email
        id = R.id.et_email;
        EditText etEmail = rootView.findViewById(id);
        if (etEmail == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_job
        id = R.id.et_job;
        EditText etJob = rootView.findViewById(id);
        if (etJob == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: et_username
        id = R.id.et_username;
        EditText etUsername = rootView.findViewById(id);
        if (etUsername == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_modify_portrait
        id = R.id.image_modify_portrait;
        ImageView imageModifyPortrait = rootView.findViewById(id);
        if (imageModifyPortrait == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: image_person_icon
        id = R.id.image_person_icon;
        RadiusImageView imagePersonIcon = rootView.findViewById(id);
        if (imagePersonIcon == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: layout_top
        id = R.id.layout_top;
        View layoutTop = rootView.findViewById(id);
        if (layoutTop == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Only the layout_top subtree is passed to the nested binding. Any exception from it
        // prevents the lookups after this one.
        LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

        // view: rb_man
        id = R.id.rb_man;
        // rb_man and rb_women are found from rootView directly, not through rgSex, so a descendant
        // with each id must exist somewhere under the root.
        RadioButton rbMan = rootView.findViewById(id);
        if (rbMan == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: rb_women
        id = R.id.rb_women;
        RadioButton rbWomen = rootView.findViewById(id);
        if (rbWomen == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: rg_sex
        id = R.id.rg_sex;
        // Must be a RadioGroup. Any other view type with this id makes the assignment throw
        // ClassCastException.
        RadioGroup rgSex = rootView.findViewById(id);
        if (rgSex == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_email_label
        id = R.id.tv_email_label;
        TextView tvEmailLabel = rootView.findViewById(id);
        if (tvEmailLabel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_job_label
        id = R.id.tv_job_label;
        TextView tvJobLabel = rootView.findViewById(id);
        if (tvJobLabel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_sex_label
        id = R.id.tv_sex_label;
        TextView tvSexLabel = rootView.findViewById(id);
        if (tvSexLabel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view: tv_username_label
        id = R.id.tv_username_label;
        TextView tvUsernameLabel = rootView.findViewById(id);
        if (tvUsernameLabel == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // endregion
        return new ActivityModifyUserInfoNewBinding(
            (ConstraintLayout) rootView,
            etEmail,
            etJob,
            etUsername,
            imageModifyPortrait,
            imagePersonIcon,
            binding_layoutTop,
            rbMan,
            rbWomen,
            rgSex,
            tvEmailLabel,
            tvJobLabel,
            tvSexLabel,
            tvUsernameLabel
        );
    }
}
