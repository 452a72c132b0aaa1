/*
 * Drop-down list popup that shows strings in a RecyclerView next to an anchor and reports the
 * entry that is tapped. setData gives PopAdapter the selected name and the centring flag before it
 * loads the list, so rows bound from that list already use them. A tap dismisses the popup first
 * and then calls the callback set with setOnSelectCallback, passing the item text and its
 * position. showOnAnchor opens the popup, or closes it if it is already showing.
 */
package com.dornevo.opPlatform.asset_inspect.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import cn.talrator.utils.app.RelativePopupWindow
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.dp2px
import com.dornevo.opPlatform.asset_inspect.databinding.AssetPopupItemBinding
import com.dornevo.opPlatform.asset_inspect.databinding.AssetPopupViewBinding

/**
 * width is the popup width in pixels and is applied once in init; the height follows the content.
 */
class SelectPopupWindow(val context: Context, width: Int) : RelativePopupWindow(context) {
    private var binding: AssetPopupViewBinding
    private var mAdapter: PopAdapter? = null
    /**
     * Does nothing by default, so a tap made before a callback is set only dismisses the popup.
     */
    private var onSelectCallback: (String, Int) -> Unit = { _: String, _: Int -> }

    init {
        binding =
            AssetPopupViewBinding.inflate(LayoutInflater.from(context))
        // 设置弹窗内容
        contentView = binding.root
        // 设置弹窗的宽度和高度
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置弹窗是否允许获取焦点（使点击外部空白区域可以关闭弹窗）
        isFocusable = true
        //设置窗外可点击
        isOutsideTouchable = true
        update()

        // 设置弹窗的背景颜色
        setBackgroundDrawable(ColorDrawable(0))

        mAdapter = PopAdapter(context)
        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                dismiss()
                onSelectCallback(mAdapter!!.getItem(position), position)

            }
        })
    }

    /**
     * Toggles: a second call while the popup is open closes it instead of opening it again.
     */
    fun showOnAnchor(anchor: View) {
        if (isShowing) dismiss() else {
            super.showOnAnchor(anchor, 2, 3)
        }
    }

    fun setOnSelectCallback(onSelectCallback: (String, Int) -> Unit) {
        this.onSelectCallback = onSelectCallback
    }

    /**
     * 设置data
     * @param list ArrayList<String>
     * @param selectName String
     * @param isTextCenter Boolean
     */
    fun setData(list: ArrayList<String>, selectName: String, isTextCenter: Boolean = false) {
        mAdapter?.setSelectName(selectName)
        mAdapter?.setTextCenter(isTextCenter)
        mAdapter?.insertData(list, true)
        if (isTextCenter) {
            // Adds 5dp at the top and the bottom, which is 15px each at density 3.
            binding.recyclerView.setPadding(0, context.dp2px(5), 0, context.dp2px(5))
        }
    }

    class PopAdapter(mContext: Context) :
        BaseRecyclerViewAdapter2<String, AssetPopupItemBinding>(mContext) {
        private var selectName = ""
        private var isTextCenter = false
        override fun getViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): AssetPopupItemBinding {
            return AssetPopupItemBinding.inflate(inflater, parent, false)
        }


        override fun bindItemData(
            holder: ViewBindingHolder<AssetPopupItemBinding>,
            mData: String,
            position: Int
        ) {
            holder.binding.apply {
                tvName.text = mData
                // Exact, case-sensitive string match, so every entry equal to selectName is
                // highlighted.
                tvName.isSelected = mData == selectName
                // Gravity is set only when the flag is on; otherwise the gravity from the item
                // layout stays.
                if (isTextCenter) tvName.gravity = Gravity.CENTER
            }


        }

        fun setSelectName(selectName: String) {
            this.selectName = selectName
        }

        fun setTextCenter(isTextCenter: Boolean) {
            this.isTextCenter = isTextCenter
        }


    }


}
