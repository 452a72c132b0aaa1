/*
 * Binds a row layout with a LinearLayout root to a single TextView, through inflate, which builds
 * the view, and bind, which finds the TextView or throws, naming its id.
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

public final class AdapterCompanyinfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once the object exists, since bind constructs it only after the lookup succeeds.
     */
    @NonNull
    public final TextView tvCompanyName;

    private AdapterCompanyinfoItemBinding(@NonNull LinearLayout rootView,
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
    public static AdapterCompanyinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCompanyinfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the row root rather than the parent is bound. A true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_companyinfo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCompanyinfoItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_company_name;
            // The lookup covers rootView's whole subtree; a view with this id that is not a
            // TextView fails here with a ClassCastException.
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's outermost element is a
            // LinearLayout.
            return new AdapterCompanyinfoItemBinding((LinearLayout) rootView, tvCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
