/*
 * Binds each inspection item row: its number, name and expected value, a two-option 相符/不符
 * selector, an actual-value input and a horizontal picture strip. The options adapter, the shared
 * popup and the text watcher write straight into the bound InspectProjectInfo and then fire
 * onSelectOptionsCallback, so the host hears about every edit. Which actual-value input shows
 * depends on isNormal and on whether valuesList is present. Choosing an option rebinds the row
 * through notifyItemChanged. Picture taps and deletions go to host callbacks along with the row
 * position.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemFillInProjectBinding
import com.dornevo.opPlatform.asset_inspect.view.SelectPopupWindow
import com.dornevo.opPlatform.base.adapter.PictureSelectAdapter
import com.dornevo.opPlatform.bean.ImageBean

class InspectFillInProjectAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<InspectProjectInfo, InspectItemFillInProjectBinding>(mContext) {

    /**
     * One popup is shared by all rows. It is created lazily with the width of the first tapped
     * row, and each tap replaces its select callback so the choice lands in the tapped row's data.
     */
    var mPopupWindow: SelectPopupWindow? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemFillInProjectBinding =
        InspectItemFillInProjectBinding.inflate(inflater, parent, false)

    /**
     * Fired after any change to a row's isNormal or inspeAfter; a no-op until set.
     */
    private var onSelectOptionsCallback: () -> Unit = {}
    fun setOnSelectOptionsCallback(onSelectOptionsCallback: () -> Unit) {
        this.onSelectOptionsCallback = onSelectOptionsCallback
    }

    /**
     * Gets the row position, the picture index within that row and the tapped image. The field is
     * read when a tap happens, so setting it after binding still takes effect.
     */
    private var onSelectImageCallback: (pos: Int, index: Int, data: ImageBean) -> Unit =
        { pos, index, data -> }

    /**
     * Same arguments as the select callback, fired when a picture is deleted from a row's strip.
     */
    private var onDeleteImageCallback: (pos: Int, index: Int, data: ImageBean) -> Unit =
        { pos, index, data -> }

    fun setOnSelectImageCallback(onSelectImageCallback: (pos: Int, index: Int, data: ImageBean) -> Unit) {
        this.onSelectImageCallback = onSelectImageCallback
    }

    fun setOnDeleteImageCallback(
        onDeleteImageCallback: (pos: Int, index: Int, data: ImageBean) -> Unit
    ) {
        this.onDeleteImageCallback = onDeleteImageCallback
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemFillInProjectBinding>,
        mData: InspectProjectInfo,
        position: Int
    ) {
        holder.binding.apply {
            tvProjectName.text = "${position + 1}. ${mData.proName}:${mData.proValue.nullSafe}"
            //相符/不符
            removeEtTextWatcher(editText)
            editText.hint = "请输入${mData.proName}"

            // A new options adapter is made on each bind. The chosen value is stored in isNormal,
            // and the row is rebound so the visibility branch below runs again.
            val adapter = InspectFillInProjectOptionsAdapter(mContext) { isNormal ->
                mData.isNormal = isNormal
                onSelectOptionsCallback.invoke()
                notifyItemChanged(position)
            }

            tvActualValue.throttleClick {
                if (mPopupWindow == null) {
                    mPopupWindow = SelectPopupWindow(mContext, tvActualValue.width)
                }
                mPopupWindow?.setOnSelectCallback { text, i ->
                    mData.inspeAfter = text
                    onSelectOptionsCallback.invoke()
                    tvActualValue.text = text
                }
                // Without valuesList the tap only sets the callback and shows nothing.
                val list = mData.valuesList ?: return@throttleClick
                mPopupWindow?.setData(list, mData.inspeAfter.nullSafe)
                mPopupWindow?.showOnAnchor(tvActualValue)
            }

            //如果数据正常, 隐藏其它输入, 默认一次只显示一个
            if (mData.isNormal == 1) {
                editText.setGone()
                tvActualValueLabel.setGone()
                tvActualValue.setGone()
            } else {//展示相应的输入控件
                // A non-null valuesList selects the popup picker; otherwise the value is typed
                // into editText.
                if (mData.valuesList != null) {
                    editText.setGone()
                    tvActualValueLabel.setVisible()
                    tvActualValue.setVisible()
                    tvActualValue.text = mData.inspeAfter
                } else {
                    // setText runs before the watcher is attached, so loading the stored value
                    // neither rewrites inspeAfter nor fires the callback.
                    editText.setText(mData.inspeAfter)
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            mData.inspeAfter = s.toString()
                            onSelectOptionsCallback.invoke()
                        }
                    }
                    addEtTextWatcher(editText, watcher)
                    editText.setVisible()
                    tvActualValueLabel.setGone()
                    tvActualValue.setGone()
                }
            }

            // The raw isNormal value is used as the highlighted index into the two labels below.
            adapter.selectIndex = mData.isNormal
            adapter.insertData(arrayListOf("相符", "不符"), true)
            rvOptions.adapter = adapter

            //图片选择
            val pictureAdapter = PictureSelectAdapter(
                mContext,
                layoutId = R.layout.inspect_item_select_picture,
                holderImage = R.drawable.icon_inspect_add_image,
                onClickCallback = { index, data -> onSelectImageCallback.invoke(position, index, data) },
            ).setOnDeleteCallback { index, data ->
                onDeleteImageCallback.invoke(position, index, data)
            }
            rvPicture.layoutManager = WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL)
            rvPicture.adapter = pictureAdapter
            mData.list?.let {
                pictureAdapter.addData(it)
            }
            // mData.list is replaced with the picture adapter's data source, cast to ArrayList.
            mData.list = pictureAdapter.getDataSource() as ArrayList<ImageBean>
        }
    }

    /**
     * 注意：此方法使用tag关联watcher和editText，所以调用之前，先把以前的watcher删除
     */
    private fun addEtTextWatcher(etGoodsCount: EditText?, watcher: TextWatcher) {
        // A null view is ignored. The watcher is kept in the view's tag so removeEtTextWatcher can
        // find it on the next bind.
        etGoodsCount ?: return
        etGoodsCount.addTextChangedListener(watcher)
        //添加的时候拿tag存储，remove 时候取出
        etGoodsCount.tag = watcher
    }

    private fun removeEtTextWatcher(etGoodsCount: EditText?) {
        etGoodsCount ?: return
        // Only a TextWatcher tag is removed. The tag is not cleared, so a later call tries the
        // same watcher again.
        if (etGoodsCount.tag is TextWatcher) {
            etGoodsCount.removeTextChangedListener(etGoodsCount.tag as TextWatcher)
        }
    }

}
