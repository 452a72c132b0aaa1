/*
 * Binds a row layout with a ConstraintLayout root to three TextViews, so a list item can set its
 * three text cells directly. inflate creates the view and hands it to bind, which either finds all
 * three children or throws, naming the first one missing.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterBankStatisticsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three content fields are non-null because bind constructs the object only after each of
     * them was found.
     */
    @NonNull
    public final TextView tvItemContent1;

    @NonNull
    public final TextView tvItemContent2;

    @NonNull
    public final TextView tvItemContent3;

    private AdapterBankStatisticsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemContent1, @NonNull TextView tvItemContent2,
            @NonNull TextView tvItemContent3) {
        this.rootView = rootView;
        this.tvItemContent1 = tvItemContent1;
        this.tvItemContent2 = tvItemContent2;
        this.tvItemContent3 = tvItemContent3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBankStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBankStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that the returned view is the row root rather than the
        // parent; when attachToParent is true, it is added afterwards, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.adapter_bank_statistics_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBankStatisticsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go content1, content2, content3; if content2 and content3 are both absent, the
        // exception names content2, since the block exits at the first gap.
        missingId: {
            id = R.id.tv_item_content1;
            TextView tvItemContent1 = rootView.findViewById(id);
            if (tvItemContent1 == null) {
                break missingId;
            }

            id = R.id.tv_item_content2;
            TextView tvItemContent2 = rootView.findViewById(id);
            if (tvItemContent2 == null) {
                break missingId;
            }

            id = R.id.tv_item_content3;
            TextView tvItemContent3 = rootView.findViewById(id);
            if (tvItemContent3 == null) {
                break missingId;
            }

            // All three views were found; the cast still throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new AdapterBankStatisticsItemBinding((ConstraintLayout) rootView, tvItemContent1,
                    tvItemContent2, tvItemContent3);
        }
        // The numeric id becomes its package:type/entry resource name for a readable exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
