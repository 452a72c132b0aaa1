/*
 * ViewHolder that finds item views by id and keeps them in a SparseArray, so repeated binds skip
 * the tree search. It also has chaining setters for text and text color.
 */
package com.welravia.shopping.recyclerviewhelper.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按 id 查找并缓存条目中的 View
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Null when the item layout has no view with this id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A cached null looks the same as a miss, so an id that is absent from the layout is
        // searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller uses the result.
        return (T) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public RecyclerViewHolder setText(int id, CharSequence text) {
        // When the id is absent, getTextView returns null and this call throws.
        getTextView(id).setText(text);
        return this;
    }

    public RecyclerViewHolder setTextColor(int id, int color) {
        getTextView(id).setTextColor(color);
        return this;
    }
}
