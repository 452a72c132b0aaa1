/*
 * Lists receive-request lines as editable quantity rows, each with an EditText and minus and plus
 * buttons, and writes edited counts back into the ReceiveApplyDetail objects in data. A count goes
 * into rationNum when that field is non-null and into needNum otherwise; changeNum, the text
 * watcher and both buttons all make the same choice. Typed input is checked against
 * Config.goodsMaxCount, inventoryNum and _needNum in that order. A rejected entry loses its last
 * character, and the stock and request checks also show a toast. Each bind detaches the previous
 * watcher, which is kept in the EditText tag, and sets text with the shared ischange flag cleared
 * so the watcher ignores that write.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.common.config.Config

class StockingGoodsReceiptRecyclerAdapter(
    var data: List<ReceiveApplyDetail>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen in onCreateViewHolder and used for colours and toasts; any
     * step that needs it is skipped while it is null.
     */
    private var context: Context? = null
    private var titleViewType = 0
    /**
     * Set to false around each programmatic setText so that afterTextChanged returns early, then
     * set back to true.
     */
    private var ischange = true//editLis内是否回调
    private val contentViewType = 1
    interface OnClickCallback {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (context == null) context = parent.context
        if (viewType == titleViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_modify_goods_order_title, parent, false)
            return TitleViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_goods_modify_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size
    /**
     * Every row reports contentViewType, so onCreateViewHolder inflates the item layout for each
     * position.
     */
    override fun getItemViewType(position: Int): Int {

        return contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val bean = data[position]

            if (bean.inventoryNum==null) {
                holder.tv_stock.visibility = View.GONE
            }else{
                holder.tv_stock.visibility = View.VISIBLE
                holder.tv_stock.text = "库存 ${bean.inventoryNum}"
                context?.let {
                    // The label is shown in the normal colour when no threshold is set or stock is
                    // at or above the threshold, and in red below it; stock 3 with threshold 5 is
                    // red, and stock 5 with threshold 5 is normal.
                    if(bean.inventoryThreshold==null||bean.inventoryNum!! >= bean.inventoryThreshold!!) {
                        holder.tv_stock.setTextColor(it.getColorX(R.color.color_162458))
                    }else{
                        holder.tv_stock.setTextColor(it.getColorX(R.color.red))
                    }
                }
            }
            // A new watcher is built on each bind so that it captures this row's bean and holder.
            val watcher1 = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (!ischange) return
                    // Leading zeros are trimmed before parsing, so typing 05 is treated as 5.
                    changeTextData(s)
                    val inputNum: String = s.toString().trim()
                    val len = inputNum.length
                    when {
                            //没有输入商品数量是0
                        inputNum.isEmpty() -> {
                            changeNum(bean, holder.et_goods_num)
                        }

                        //输入商品数量最高只能是Config.goodsMaxCount数量
                        inputNum.toIntOrNull() == null || inputNum.toInt() > Config.goodsMaxCount -> {
                            // Removing the last character undoes the keystroke that broke the
                            // limit. For example, if 12 becomes 12x or goes above the cap, the
                            // text trims back to 12, and changeNum then stores what remains.
                            s?.replace(len - 1, len, "")
                            changeNum(
                                    bean,
                                    holder.et_goods_num
                            )
                        }
                        // Applies only when a stock figure exists; with stock 4, typing 45 trims
                        // back to 4 and shows the over-limit toast.
                        bean.inventoryNum!=null&&inputNum.toInt() >bean.inventoryNum!!->{
                            s?.replace(len - 1, len, "")
                            context?.let {
                                Toast.makeText(it, "数量超限~", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            changeNum(
                                    bean,
                                    holder.et_goods_num
                            )
                        }
                            //商品数量不能大于申请数量
                         inputNum.toInt() > bean._needNum -> {
                                // This check runs after the stock check, so when both limits are
                                // exceeded only the stock toast appears.
                                s?.replace(len - 1, len, "")
                                context?.let {
                                    Toast.makeText(it, "数量不得大于申请数量~", Toast.LENGTH_SHORT)
                                        .show()
                                }
                             changeNum(
                                     bean,
                                     holder.et_goods_num
                             )
                            }

                        else -> changeNum(
                                bean,
                                holder.et_goods_num
                        )
                    }
                }
            }
            holder.tv_goods_name.text = bean.splicingFields
            // Focus is cleared and the previous watcher detached before setText, so neither the
            // old item's watcher nor this write changes a bean.
            holder.et_goods_num.clearFocus()
            removeEtTextWatcher(holder.et_goods_num)
            // The displayed value prefers rationNum over needNum; when both are null the field is
            // left empty.
            if(bean.needNum!=null){
                ischange = false
                holder.et_goods_num.setText(if(bean.rationNum==null)bean.needNum.toString() else bean.rationNum.toString())
                ischange = true
            }else{
                ischange = false
                holder.et_goods_num.setText(bean.rationNum?.toString() ?: "")
                ischange = true
            }
            addEtTextWatcher(holder.et_goods_num, watcher1)
            // Minus steps the active field down by one and stops at 0. The new value is written to
            // the bean first, then shown while ischange is false, so the watcher does not process
            // it again.
            holder.tv_sub.setOnClickListener {
                ischange = false
                val temp = bean.rationNum ?: bean.needNum
                temp?.let {
                    if (it > 0) {
                        if(bean.rationNum==null){
                            bean.needNum = it - 1
                        }else{
                            bean.rationNum = it - 1
                        }
                        holder.et_goods_num.setText((if(bean.rationNum==null)bean.needNum else bean.rationNum).toString())
                    }
                }
                ischange = true
            }

            // Plus checks its limits in order: the Config.goodsMaxCount cap silently, then stock,
            // then _needNum, each with a toast. Each early return restores ischange because the
            // reset at the end is skipped; for example, needNum 3 with _needNum 3 shows the
            // request toast and keeps 3.
            holder.tv_add.setOnClickListener {
                ischange = false
                val temp = bean.rationNum ?: bean.needNum
                temp?.let {
                    when{
                        it>=Config.goodsMaxCount->{
                            ischange = true
                            return@setOnClickListener
                        }

                        bean.inventoryNum!=null&&it >=bean.inventoryNum!!->{
                            context?.let {
                                Toast.makeText(it, "数量超限~", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            ischange = true
                            return@setOnClickListener
                        }


                        it >= bean._needNum -> {
                            context?.let {
                                Toast.makeText(it, "数量不得大于申请数量~", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            ischange = true
                            return@setOnClickListener
                        }
                        else -> {
                            if(bean.rationNum==null){
                                bean.needNum = it + 1
                            }else{
                                bean.rationNum = it + 1
                            }
                            holder.et_goods_num.setText((if(bean.rationNum==null)bean.needNum else bean.rationNum).toString())
                        }
                    }

                }
                ischange = true
            }
        }

        // The height is reset on every bind. The tag records the bound position.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.tag = position
    }

    /**
     * Copies the field text into whichever count field is active, and blank text counts as 0. The
     * watcher calls this only after its checks have left text that parses as a number.
     */
    fun changeNum(b: ReceiveApplyDetail, et_goods_num: EditText) {
        val newGoodsNum = et_goods_num.text.toString().trim()
        if (newGoodsNum.isBlank()) {
            if(b.rationNum==null){
                b.needNum = 0
            }else{
                b.rationNum = 0
            }
        } else {
            if(b.rationNum==null){
                b.needNum = newGoodsNum.toInt()
            }else{
                b.rationNum = newGoodsNum.toInt()
            }
        }
    }

    /**
     * The watcher is stored in the EditText tag so that removeEtTextWatcher can find and detach it
     * on the next bind.
     */
    private fun addEtTextWatcher(etGoodsCount: EditText?, watcher1: TextWatcher) {
        etGoodsCount?.let {
            it.addTextChangedListener(watcher1)
            //给EditText设置一个tag方便移除监听
            it.tag = watcher1
        }
    }
    private fun removeEtTextWatcher(etGoodsCount: EditText?) {
        // Does nothing when the tag holds no TextWatcher, as on the first bind of a newly created
        // holder.
        etGoodsCount?.let {
            if (it.tag != null && it.tag is TextWatcher) {
                it.removeTextChangedListener(it.tag as TextWatcher)
            }
        }
    }
    private fun changeTextData(editable: Editable?) {
        val inputNumToStr = editable.toString()
        // Removes one leading zero per call and only when the text is longer than one character,
        // so a lone 0 is kept.
        if (editable.toString().length > 1) {

            if (inputNumToStr.startsWith("0")) {
                editable?.replace(0, 1, "")
            }
        }
    }
    //内容
    private class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * These views are looked up once, when the row is inflated, and reused on every bind.
         */
        val et_goods_num = itemView.findViewById<EditText>(R.id.et_goods_num)
        val tv_add = itemView.findViewById<ImageView>(R.id.tv_add)
        val tv_sub = itemView.findViewById<ImageView>(R.id.tv_sub)
        val tv_goods_name = itemView.findViewById<TextView>(R.id.tv_goods_name)
        val tv_stock = itemView.findViewById<TextView>(R.id.tv_stock)
    }

    //标题

    private class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
