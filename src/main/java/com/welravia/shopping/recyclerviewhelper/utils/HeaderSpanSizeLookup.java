/*
 * Tells a GridLayoutManager how many columns each adapter position spans. Header, footer and hint
 * positions of the wrapping adapter take spanSize columns; every other position takes one.
 */
package com.welravia.shopping.recyclerviewhelper.utils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;

/**
 * 网格布局中，头部、尾部和提示 View 占满一行
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final HeaderAndFooterRecyclerViewAdapter adapter;
    private final int spanSize;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean fullRow = adapter.isHeader(position) || adapter.isFooter(position) || adapter.isHint(position);
        // For example, in a 3-column grid built with spanSize 3, a header fills the whole row
        // while each ordinary item takes one cell.
        return fullRow ? spanSize : 1;
    }
}
