package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder;

/**
 * 以 ViewBinding 创建条目的适配器
 */
public abstract class BaseRecyclerViewAdapter2<T, B extends ViewBinding> extends BaseAdapter<T, ViewBindingHolder<B>> {

    public BaseRecyclerViewAdapter2(Context context) {
        super(context);
    }

    /**
     * 以 data 为初始数据
     */
    public BaseRecyclerViewAdapter2(java.util.List<T> data, Context context) {
        super(context);
        if (data != null) {
            mDatas.addAll(data);
        }
    }

    public abstract B getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void bindItemData(ViewBindingHolder<B> holder, T data, int position);

    @NonNull
    @Override
    public ViewBindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(getViewBinding(LayoutInflater.from(mContext), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingHolder<B> holder, int position) {
        super.onBindViewHolder(holder, position);
        bindItemData(holder, mDatas.get(position), position);
    }
}
