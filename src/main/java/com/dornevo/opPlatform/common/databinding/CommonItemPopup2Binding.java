/*
 * Binds the common_item_popup2 layout, a LinearLayout root with one text view, tv_company_name.
 * Its shape matches CommonItemPopupBinding; only the inflated layout resource differs. bind throws
 * a NullPointerException naming tv_company_name when that view is absent.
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

public final class CommonItemPopup2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyName;

    private CommonItemPopup2Binding(@NonNull LinearLayout rootView,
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
    public static CommonItemPopup2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemPopup2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters only; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.common_item_popup2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemPopup2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup skip the constructor and fall through to
        // building the error message from id.
        missingId: {
            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // Throws ClassCastException if the common_item_popup2 root is not a LinearLayout.
            return new CommonItemPopup2Binding((LinearLayout) rootView, tvCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
