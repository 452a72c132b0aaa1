/*
 * Binds a row layout with a LinearLayout root to its single TextView. inflate builds the view and
 * calls bind, which either returns an instance holding the TextView or throws, naming the missing
 * id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterChoiceGoodsDetailTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyName;

    /**
     * Private, so bind, which has already checked that the text view exists, is the only path to
     * an instance.
     */
    private AdapterChoiceGoodsDetailTypeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChoiceGoodsDetailTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChoiceGoodsDetailTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the row root, not the parent, reaches bind. A true
        // attachToParent then needs a non-null parent for the later addView.
        View root = inflater.inflate(R.layout.adapter_choice_goods_detail_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChoiceGoodsDetailTypeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_company_name;
            // findViewById also searches nested children, and a view with this id that is not a
            // TextView fails here with a ClassCastException.
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException, even though
            // the lookup succeeded.
            return new AdapterChoiceGoodsDetailTypeItemBinding((LinearLayout) rootView, tvCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
