/*
 * Binds a row layout with a ConstraintLayout root to its one CheckBox, so a list holder can read
 * and set its checked state without searching for it. inflate builds the view and passes it to
 * bind, which returns an instance only when the CheckBox exists and otherwise throws, naming its
 * id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterChooseDeliveryDepartmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child exposed; it is non-null because bind builds the object only after finding it.
     */
    @NonNull
    public final CheckBox cbDepartmentItem;

    private AdapterChooseDeliveryDepartmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbDepartmentItem) {
        this.rootView = rootView;
        this.cbDepartmentItem = cbDepartmentItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChooseDeliveryDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChooseDeliveryDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the row root. If attachToParent is true,
        // it is added afterwards with addView, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.adapter_choose_delivery_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChooseDeliveryDepartmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cb_department_item;
            // The result is assigned straight to a CheckBox, so a view with this id of another
            // class throws a ClassCastException instead of yielding null.
            CheckBox cbDepartmentItem = rootView.findViewById(id);
            if (cbDepartmentItem == null) {
                break missingId;
            }

            // The root view passes through unchanged; the cast requires the layout's top element
            // to be a ConstraintLayout.
            return new AdapterChooseDeliveryDepartmentBinding((ConstraintLayout) rootView,
                    cbDepartmentItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
