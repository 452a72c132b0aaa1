/*
 * Binds the views of the activity_cost_ranking_manager layout to sixteen typed fields plus its
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks up each
 * child by ID in alphabetical order and wraps layout_top in its own LayoutTitleCommonBinding. It
 * throws a NullPointerException naming the first ID it cannot find. Callers reach the tab row, the
 * holder frame, the text views and the plain View fields through the public final fields, and
 * getRoot returns the root that bind was given.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityCostRankingManagerBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts the root view to ConstraintLayout before storing
     * it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by the ID constraintLayout, distinct from the private root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout flHolder;

    /**
     * Guideline is a View subclass, so findViewById returns it like any other child even though it
     * draws nothing.
     */
    @NonNull
    public final Guideline glLine1;

    @NonNull
    public final ImageView ivRightMenuIcon;

    /**
     * A binding of the included title layout, not a view; its children are reached through it.
     */
    @NonNull
    public final LayoutTitleCommonBinding layoutTop;

    @NonNull
    public final LinearLayout lin;

    /**
     * The Material Components TabLayout, bound here without any tabs or listeners added by this
     * class.
     */
    @NonNull
    public final TabLayout tbSelDate;

    @NonNull
    public final TextView tvCurrentYear;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvTitleName1;

    @NonNull
    public final TextView tvTitleName2;

    /**
     * view1, view2, viewBottom, viewLine1 and viewLine2 are typed only as View, so callers get no
     * widget-specific methods from them.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Private; instances come only from bind, which has already checked every argument for null.
     */
    private ActivityCostRankingManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flHolder,
            @NonNull Guideline glLine1, @NonNull ImageView ivRightMenuIcon,
            @NonNull LayoutTitleCommonBinding layoutTop, @NonNull LinearLayout lin,
            @NonNull TabLayout tbSelDate, @NonNull TextView tvCurrentYear,
            @NonNull TextView tvOrgName, @NonNull TextView tvTitleName1,
            @NonNull TextView tvTitleName2, @NonNull View view1, @NonNull View view2,
            @NonNull View viewBottom, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.flHolder = flHolder;
        this.glLine1 = glLine1;
        this.ivRightMenuIcon = ivRightMenuIcon;
        this.layoutTop = layoutTop;
        this.lin = lin;
        this.tbSelDate = tbSelDate;
        this.tvCurrentYear = tvCurrentYear;
        this.tvOrgName = tvOrgName;
        this.tvTitleName1 = tvTitleName1;
        this.tvTitleName2 = tvTitleName2;
        this.view1 = view1;
        this.view2 = view2;
        this.viewBottom = viewBottom;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCostRankingManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCostRankingManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params; addView then attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cost_ranking_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCostRankingManagerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in alphabetical ID order from constraintLayout to view_line2, and the first
        // null breaks out of the block. For example, if tb_sel_date and view2 are both missing,
        // tb_sel_date is the one reported.
        missingId:
        {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fl_holder;
            FrameLayout flHolder = rootView.findViewById(id);
            if (flHolder == null) {
                break missingId;
            }

            id = R.id.gl_line_1;
            Guideline glLine1 = rootView.findViewById(id);
            if (glLine1 == null) {
                break missingId;
            }

            id = R.id.iv_right_menu_icon;
            ImageView ivRightMenuIcon = rootView.findViewById(id);
            if (ivRightMenuIcon == null) {
                break missingId;
            }

            id = R.id.layout_top;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // LayoutTitleCommonBinding.bind performs its own lookups inside layout_top and can
            // throw for its own missing children.
            LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

            id = R.id.lin;
            LinearLayout lin = rootView.findViewById(id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.tb_sel_date;
            TabLayout tbSelDate = rootView.findViewById(id);
            if (tbSelDate == null) {
                break missingId;
            }

            id = R.id.tv_current_year;
            TextView tvCurrentYear = rootView.findViewById(id);
            if (tvCurrentYear == null) {
                break missingId;
            }

            id = R.id.tv_org_name;
            TextView tvOrgName = rootView.findViewById(id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tv_title_name1;
            TextView tvTitleName1 = rootView.findViewById(id);
            if (tvTitleName1 == null) {
                break missingId;
            }

            id = R.id.tv_title_name2;
            TextView tvTitleName2 = rootView.findViewById(id);
            if (tvTitleName2 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityCostRankingManagerBinding((ConstraintLayout) rootView,
                    constraintLayout, flHolder, glLine1, ivRightMenuIcon, binding_layoutTop, lin,
                    tbSelDate, tvCurrentYear, tvOrgName, tvTitleName1, tvTitleName2, view1, view2,
                    viewBottom, viewLine1, viewLine2);
        }
        // id still holds the ID assigned just before the failed lookup, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
