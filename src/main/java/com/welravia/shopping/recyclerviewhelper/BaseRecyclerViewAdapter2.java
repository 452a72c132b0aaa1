/*
 * Turns BaseAdapter into an adapter whose rows are built from a ViewBinding. The subclass creates
 * the binding in getViewBinding, it is wrapped in a ViewBindingHolder, and bindItemData fills it
 * with the row's data.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder;

import java.util.List;

/**
 * 以 ViewBinding 创建条目的适配器
 */
public abstract class BaseRecyclerViewAdapter2<T, B extends ViewBinding> extends BaseAdapter<T, ViewBindingHolder<B>> {

    public BaseRecyclerViewAdapter2(Context context) {
        super(context);
    }

    /**
     * The rows are the caller's own list.
     */
    public BaseRecyclerViewAdapter2(List<T> data, Context context) {
        super(context);
        // Later setData, insertData and clearAll calls change that list. It must not be null,
        // because getItemCount reads its size.
        mDatas = data;
    }

    public abstract B getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void bindItemData(ViewBindingHolder<B> holder, T data, int position);

    @NonNull
    @Override
    public ViewBindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed on, so a subclass that overrides getItemViewType can build a
        // different binding for each type.
        return new ViewBindingHolder<>(getViewBinding(LayoutInflater.from(mContext), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingHolder<B> holder, int position) {
        super.onBindViewHolder(holder, position);
        bindItemData(holder, mDatas.get(position), position);
    }
}
