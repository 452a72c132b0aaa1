/*
 * Holds a layout of two TextViews, tv_device_location and tv_device_name, under a RelativeLayout
 * root. They are bound by id through inflate, which builds inspect_item_await_inspct_device first,
 * or through bind on an existing tree. bind checks both ids before constructing, so neither field
 * can be null on a built instance.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * A final ViewBinding implementation over inspect_item_await_inspct_device, so code written
 * against ViewBinding can reach the root through getRoot.
 */
@SuppressWarnings("all")
public final class InspectItemAwaitInspctDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDeviceLocation;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Private, and reached only from bind once both texts are found.
     */
    private InspectItemAwaitInspctDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvDeviceLocation, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.tvDeviceLocation = tvDeviceLocation;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectItemAwaitInspctDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectItemAwaitInspctDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView attaches the root and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.inspect_item_await_inspct_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectItemAwaitInspctDeviceBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id and report it.
        int id;
        // tv_device_location is tried first, then tv_device_name. The first null ends the block
        // with id naming that view.
        missingId: {
            id = R.id.tv_device_location;
            TextView tvDeviceLocation = rootView.findViewById(id);
            if (tvDeviceLocation == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // Requires the passed root to be a RelativeLayout, or the cast throws a
            // ClassCastException.
            return new InspectItemAwaitInspctDeviceBinding((RelativeLayout) rootView, tvDeviceLocation,
                    tvDeviceName);
        }
        // The resource name of the failing id, taken from the root's resources, completes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
