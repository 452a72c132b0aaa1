/*
 * Manages a picture list of at most limitSize items, in which an entry with an empty localPath
 * serves as the "add" slot. bindItemData shows that slot as the placeholder drawable with the
 * delete button hidden. Any other entry loads its localPath and shows the delete button. Taps go
 * to onClickCallback or onDeleteCallback. updateData, addData and deleteRefresh change dataSource,
 * then append a fresh empty slot while the count is still below limitSize.
 */
package com.dornevo.opPlatform.base.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter
import com.welravia.shopping.recyclerviewhelper.utils.RecyclerViewHolder
import com.talrator.kotlin.extensions.load
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.view.RadiusImageView

/**
 * 图片，可新增删除
 */
class PictureSelectAdapter(
    context: Context,
    private var limitSize: Int = 3,
    private val layoutId: Int = R.layout.common_item_picture,
    private val holderImage: Int = R.drawable.add_place_repair_image_icon,
    private val onClickCallback: (position: Int, data: ImageBean) -> Unit = { _, _ -> },
) : BaseRecyclerViewAdapter<ImageBean>(context) {

    private var onDeleteCallback: (position: Int, data: ImageBean) -> Unit = { _, _ -> }

    init {
        // The list starts with a single empty slot, so a new adapter shows only the add
        // placeholder.
        insertData(ImageBean("", null, ""))
    }

    fun setOnDeleteCallback(onDeleteCallback: (position: Int, data: ImageBean) -> Unit) =
        apply { this@PictureSelectAdapter.onDeleteCallback = onDeleteCallback }

    override fun getLayoutId(): Int {
        return layoutId
    }


    override fun bindItemData(holder: RecyclerViewHolder, mData: ImageBean, position: Int) {
        // An empty localPath marks the add slot, so it gets the placeholder and no delete button.
        if (TextUtils.isEmpty(mData.localPath)) {
            holder.getView<ImageView>(R.id.iv_del).setGone()
            holder.getView<RadiusImageView>(R.id.iv_add).setImageResource(holderImage)
        } else {
            holder.getView<ImageView>(R.id.iv_del).setVisible()
            holder.getView<RadiusImageView>(R.id.iv_add).load(mData.localPath)
        }

        // The position and mData passed to the callbacks are the ones captured at this bind.
        holder.getView<RadiusImageView>(R.id.iv_add).throttleClick {
            onClickCallback.invoke(position, mData)
        }

        holder.getView<ImageView>(R.id.iv_del).throttleClick {
            onDeleteCallback.invoke(position, mData)
        }
    }

    /**
     * 更新数据
     */
    fun updateData(currPosition: Int, item: ImageBean) {
        dataSource[currPosition] = item
        if (!TextUtils.isEmpty(item.localPath)) {
            // For example, with limitSize 3, filling index 1 of [a, empty] gives [a, b]; the count
            // 2 is below 3, so a slot is appended. Filling index 2 of [a, b, empty] gives 3 items
            // and no slot.
            if (itemCount < limitSize)
                insertData(ImageBean("", null, ""))
        }
        notifyDataSetChanged()
    }

    /**
     * 初始数据
     */
    fun addData(list: List<ImageBean>) {
        dataSource.clear()
        dataSource.addAll(list)
        // A slot is added only when the list is empty or its last entry has a path, so a list that
        // already ends in a slot does not get a second one.
        if (dataSource.isEmpty() || !TextUtils.isEmpty(dataSource.last().localPath)) {
            if (itemCount < limitSize)
                insertData(ImageBean("", null, ""))
        }
        notifyDataSetChanged()
    }

    /**
     * 删除刷新
     */
    fun deleteRefresh(position: Int) {
        delDate(position)
        // For example, deleting from [a, b, c] with limitSize 3 leaves 2 filled items, so a
        // trailing slot is appended.
        if (itemCount < limitSize) {
            if (dataSource.isEmpty() || !TextUtils.isEmpty(dataSource.last().localPath))
                insertData(ImageBean("", null, ""))
        }

    }

}
