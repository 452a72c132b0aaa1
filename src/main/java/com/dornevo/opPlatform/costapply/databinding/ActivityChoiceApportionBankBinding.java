/*
 * Binds the views of the activity_choice_apportion_bank layout: a LinearLayout root holding the
 * title bar, a RecyclerView and a title label. inflate creates the layout and passes its root to
 * bind. bind looks up the three children by ID and throws an exception naming the first one it
 * cannot find.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityChoiceApportionBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included title layout, so its own children are reached through this nested
     * binding.
     */
    @NonNull
    public final LayoutTitleCommonBinding layoutTop;

    /**
     * Only the view is bound here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitleLabel;

    private ActivityChoiceApportionBankBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleCommonBinding layoutTop, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitleLabel) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.tvTitleLabel = tvTitleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiceApportionBankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceApportionBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_choice_apportion_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceApportionBankBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // Lookups run layout_top, recycler_view, tv_title_label; the value left in id when the
            // block is exited is the one reported below.
            id = R.id.layout_top;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // Can throw on its own if the title layout lacks one of its children.
            LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title_label;
            TextView tvTitleLabel = rootView.findViewById(id);
            if (tvTitleLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityChoiceApportionBankBinding((LinearLayout) rootView, binding_layoutTop,
                    recyclerView, tvTitleLabel);
        }
        // Produces the full resource name, for example ending in "id/recycler_view" when the list
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
