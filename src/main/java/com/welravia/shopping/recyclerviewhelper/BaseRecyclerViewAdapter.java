/*
 * Turns BaseAdapter into an adapter whose rows are inflated from one layout id. onCreateViewHolder
 * inflates getLayoutId() for every view type, and onBindViewHolder passes each row's data to
 * bindItemData.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welravia.shopping.recyclerviewhelper.utils.RecyclerViewHolder;

/**
 * 以布局 id 创建条目的适配器
 */
public abstract class BaseRecyclerViewAdapter<T> extends BaseAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerViewAdapter(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void bindItemData(RecyclerViewHolder holder, T data, int position);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // super runs first, so bindItemData can replace the item click listener on a row.
        super.onBindViewHolder(holder, position);
        bindItemData(holder, mDatas.get(position), position);
    }
}
