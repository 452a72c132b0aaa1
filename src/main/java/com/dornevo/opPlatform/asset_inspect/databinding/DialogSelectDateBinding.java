/*
 * Holds the views of the dialog_select_date layout: a CalendarView, two ImageViews, five
 * TextViews, a LinearLayout and a plain View under a ConstraintLayout root. Callers reach them
 * through final fields instead of repeated lookups. An instance comes either from inflate, which
 * builds the layout and then binds it, or from bind on a view tree that already exists. bind
 * confirms that every listed id is present before the constructor runs, so no field of a built
 * instance is ever null. getRoot returns the top ConstraintLayout to use as content.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.asset_inspect.view.calendar.CalendarView;

/**
 * 时间选择弹窗的布局类
 */
@SuppressWarnings("all")
public final class DialogSelectDateBinding implements ViewBinding {
    /**
     * The top of the tree is kept private and exposed through getRoot, which returns it as a
     * ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The type comes from the project's own calendar package; this class only holds the reference
     * and attaches no listeners.
     */
    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final ImageView ivEndDateTag;

    @NonNull
    public final ImageView ivStartDateTag;

    @NonNull
    public final TextView ivTag;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View viewLine;

    /**
     * Private so that instances come only from bind, after every view has been found; it just
     * stores references.
     */
    private DialogSelectDateBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
            @NonNull ImageView ivEndDateTag, @NonNull ImageView ivStartDateTag, @NonNull TextView ivTag,
            @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvEndDate,
            @NonNull TextView tvStartDate, @NonNull TextView tvSure, @NonNull View viewLine) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.ivEndDateTag = ivEndDateTag;
        this.ivStartDateTag = ivStartDateTag;
        this.ivTag = ivTag;
        this.llBottom = llBottom;
        this.tvCancel = tvCancel;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvSure = tvSure;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params because false is passed, so attaching happens
        // once, below. When attachToParent is true the parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectDateBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id and report it.
        int id;
        // Ids are checked in a fixed order, and findViewById searches rootView and all its
        // descendants. If both calendar and tv_sure were absent, the error would name calendar,
        // the first one tried.
        missingId: {
            id = R.id.calendar;
            CalendarView calendar = rootView.findViewById(id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.iv_end_date_tag;
            ImageView ivEndDateTag = rootView.findViewById(id);
            if (ivEndDateTag == null) {
                break missingId;
            }

            id = R.id.iv_start_date_tag;
            ImageView ivStartDateTag = rootView.findViewById(id);
            if (ivStartDateTag == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            TextView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout itself. Any other
            // root type fails here with a ClassCastException even though all the ids were found.
            return new DialogSelectDateBinding((ConstraintLayout) rootView, calendar, ivEndDateTag, ivStartDateTag,
                    ivTag, llBottom, tvCancel, tvEndDate, tvStartDate, tvSure, viewLine);
        }
        // Reached only by a break, with id still holding the lookup that failed. getResourceName
        // turns that id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
