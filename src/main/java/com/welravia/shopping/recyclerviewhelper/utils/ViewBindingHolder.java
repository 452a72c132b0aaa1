/*
 * ViewHolder that keeps its item's generated binding, whose root becomes itemView, so adapters
 * reach the item's views through typed fields.
 */
package com.welravia.shopping.recyclerviewhelper.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 持有条目 ViewBinding 的 ViewHolder
 */
public class ViewBindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public ViewBindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
