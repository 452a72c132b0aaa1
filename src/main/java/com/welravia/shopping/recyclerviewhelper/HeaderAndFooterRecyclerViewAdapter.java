/*
 * Wraps an inner RecyclerView adapter and lays out its rows in order: header views, then the inner
 * rows (or one hint row when there are none and a hint view is set), then footer views. Positions
 * and view types are mapped between the outer list and the inner adapter. Headers and footers get
 * view types from reserved ranges near Integer.MIN_VALUE, and outer positions are shifted down by
 * the header count before they reach the inner adapter. An observer on the inner adapter turns
 * each of its changes into a full refresh of the wrapper.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装一个 Adapter：在其条目前后加头部和尾部 View；内层没有条目时显示提示 View（如 StateLayout）
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Header types count up from this value, one per header index; footer types start 1000 higher
    // and the hint type 2000 higher. The ranges stay apart only while there are at most 1000
    // headers and at most 1000 footers, and inner view types must avoid them.
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1000;
    private static final int TYPE_HINT_VIEW = Integer.MIN_VALUE + 2000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private View hintView;

    /**
     * Any change in the inner adapter redraws the whole list, since the hint row comes and goes with
     * the inner item count.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inner positions do not count the headers, so forwarding the range as given would
            // point at the wrong rows.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(dataObserver);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * 设为 recyclerView 的 Adapter
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    /**
     * 内层没有条目时显示的 View
     */
    public void setHintView(View view) {
        // Passing null removes the hint row.
        hintView = view;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    private boolean isHintShown() {
        return hintView != null && innerAdapter.getItemCount() == 0;
    }

    /**
     * Rows of the inner adapter, or 1 for the hint row.
     */
    private int getContentCount() {
        return isHintShown() ? 1 : innerAdapter.getItemCount();
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // Example: 2 headers, 5 inner rows and 1 footer give 8 rows, and isFooter holds from
        // position 7; with an empty inner list and a hint view the content is one row, so the
        // footer starts at position 3.
        return position >= headerViews.size() + getContentCount();
    }

    public boolean isHint(int position) {
        return isHintShown() && position == headerViews.size();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getContentCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER_VIEW + position;
        }
        if (isFooter(position)) {
            // The footer's index is its position minus the headers and content; in the example
            // with 2 headers and 5 rows, position 7 gives TYPE_FOOTER_VIEW + 0.
            return TYPE_FOOTER_VIEW + position - headerViews.size() - getContentCount();
        }
        if (isHint(position)) {
            return TYPE_HINT_VIEW;
        }
        // Inner position 0 sits at outer position headerViews.size().
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each header and footer is one view instance, so its holder wraps that same view rather
        // than an inflated copy.
        if (viewType >= TYPE_HEADER_VIEW && viewType < TYPE_HEADER_VIEW + headerViews.size()) {
            return new ViewHolder(detach(headerViews.get(viewType - TYPE_HEADER_VIEW)));
        }
        if (viewType >= TYPE_FOOTER_VIEW && viewType < TYPE_FOOTER_VIEW + footerViews.size()) {
            return new ViewHolder(detach(footerViews.get(viewType - TYPE_FOOTER_VIEW)));
        }
        if (viewType == TYPE_HINT_VIEW) {
            View view = detach(hintView);
            // The hint takes full width and height so it fills the list area.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(view);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header, footer and hint rows are fixed views with nothing to bind.
        if (isHeader(position) || isFooter(position) || isHint(position)) {
            return;
        }
        // The inner adapter created this holder, since the view type came from the inner adapter.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    /**
     * A view may have one parent; one left over from an earlier holder is removed first.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
