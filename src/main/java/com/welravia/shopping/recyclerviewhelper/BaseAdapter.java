/*
 * Keeps a RecyclerView adapter's rows in the list mDatas and offers replace, append, remove and
 * clear. Each of these calls notifyDataSetChanged, so every visible row rebinds. Subclasses bind a
 * row after calling onBindViewHolder here, which sets the optional item click on the row.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据集合，提供增删和条目点击
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;

    /**
     * The one list behind getData() and getDataSource(); setData copies into it.
     */
    protected List<T> mDatas = new ArrayList<>();

    private AdapterView.OnItemClickListener mOnItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        // An index outside 0 to getItemCount() - 1 throws from the list.
        return mDatas.get(position);
    }

    public List<T> getDataSource() {
        // Returns the live list, not a copy; changes made through it show only after the caller
        // notifies the adapter.
        return mDatas;
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * 替换全部数据
     */
    public void setData(List<T> data) {
        // A copy is needed when the adapter's own list is passed in, because clear would also
        // empty the source and addAll would then add nothing. A null list leaves the adapter
        // empty.
        if (data == mDatas) {
            data = new ArrayList<>(data);
        }
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加一条数据
     */
    public void insertData(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    /**
     * 追加一组数据
     */
    public void insertData(List<T> list) {
        insertData(list, false);
    }

    /**
     * 刷新时先清空再添加，否则追加到末尾
     */
    public void insertData(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            // Same reason as in setData: the refresh clear must not empty the list that is about
            // to be added.
            if (list == mDatas) {
                list = new ArrayList<>(list);
            }
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除 position 处的数据
     */
    public void delDate(int position) {
        // Removing shifts later rows down by one, and the full refresh rebinds them at their new
        // positions.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * 条目点击，回调的 parent 为 null，position 为数据中的位置
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Sets the item click before the subclass binds, so a row's own click listener set while binding
     * takes its place.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one that was bound; the id comes from getItemId, which
                    // stays RecyclerView.NO_ID unless a subclass overrides it.
                    mOnItemClickListener.onItemClick(null, v, position, getItemId(position));
                }
            });
        }
    }
}
