/*
 * Gives typed access to the single text view, tv_company_name, inside the
 * adapter_choice_date_duration_item layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes it to bind. bind checks that tv_company_name exists under the root and otherwise
 * throws a NullPointerException carrying that ID's resource name.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class AdapterChoiceDateDurationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyName;

    private AdapterChoiceDateDurationItemBinding(@NonNull LinearLayout rootView,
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
    public static AdapterChoiceDateDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChoiceDateDurationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is attached by addView instead,
        // so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.adapter_choice_date_duration_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChoiceDateDurationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // of another type.
            return new AdapterChoiceDateDurationItemBinding((LinearLayout) rootView, tvCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
