package com.welravia.shopping.recyclerviewhelper.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;

/**
 * 为已包装成 HeaderAndFooterRecyclerViewAdapter 的 RecyclerView 设置头部
 */
public class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /**
     * Adds view as the header when the adapter is a HeaderAndFooterRecyclerViewAdapter without one
     * yet; otherwise nothing changes.
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter wrapper = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (wrapper.getHeaderViewsCount() == 0) {
                wrapper.addHeaderView(view);
            }
        }
    }
}
