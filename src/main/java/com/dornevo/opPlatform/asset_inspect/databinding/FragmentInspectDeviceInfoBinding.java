/*
 * Holds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView. Only the
 * recycler_view id is looked up. The refresh layout is the root itself, so the refreshLayout field
 * and getRoot return the same object.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dornevo.opPlatform.asset_inspect.R;

/**
 * 任务的设备布局类
 */
@SuppressWarnings("all")
public final class FragmentInspectDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * A required child found by id; if it is absent, bind throws before any instance is built.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentInspectDeviceInfoBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspectDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_inspect_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectDeviceInfoBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            // The message carries the resource name of recycler_view, resolved through the root's
            // own resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // There is no lookup here. The view passed to bind must itself be a SmartRefreshLayout, or
        // this cast throws a ClassCastException.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        return new FragmentInspectDeviceInfoBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
}
