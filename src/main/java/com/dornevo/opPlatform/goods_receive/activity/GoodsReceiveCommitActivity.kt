/*
 * Builds a pickup order from the category-name, goods and remark maps passed in the intent, shows
 * it in a list and submits it. initData loads the maps and calls refreshData, which turns each
 * category entry into an AddReceiveOrderBaseBean appended to addOrderBean, the list the adapter
 * displays. Adapter callbacks delete goods, which edits both maps and rebuilds the list, or write
 * edited quantities back into Goods.inputNum. commit posts the list and branches on the response
 * code, and onDestroy posts the edited maps in a GoodsManagerNumberEvent.
 */
package com.dornevo.opPlatform.goods_receive.activity

import android.content.Intent
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AddBean
import com.dornevo.opPlatform.bean.req.AddReceiveOrderBaseBean
import com.dornevo.opPlatform.bean.req.DetailBean
import com.dornevo.opPlatform.bean.req.GoodsManagerNumberEvent
import com.dornevo.opPlatform.bean.req.MapGoodsIntent
import com.dornevo.opPlatform.bean.req.MapStringIntent
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveCommitAdapter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetailInfo
import com.dornevo.opPlatform.goods_receive.bean.GoodsReceiveCommitResBean
import com.dornevo.opPlatform.goods_receive.dialog.LimitWithIconTextScrollDialog
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.MainActivity
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_goods_receive_commit.*

import org.greenrobot.eventbus.EventBus

class GoodsReceiveCommitActivity : BaseActivity() {
    /**
     * Keyed by category id as a string; the value is one detail-category key, or several joined by
     * commas, each of which is a key into typeGoodsMap.
     */
    private var typeNameMap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Goods per detail-category key; delBean removes a key once its list is empty, which
     * getAddReceiveList relies on because it reads element 0 of any list it finds.
     */
    private var typeGoodsMap: LinkedHashMap<String, ArrayList<Goods>> = LinkedHashMap()
    private var remarkMap: MutableMap<String, String> = LinkedHashMap()//备注<categoryId,remark>
    /**
     * Shared with the adapter; refreshData only appends, so it must be cleared before any rebuild,
     * as delBean does.
     */
    val addOrderBean = mutableListOf<AddReceiveOrderBaseBean>()
    /**
     * The adapter keeps the remarkMap instance that exists at creation, which is why refreshData
     * reassigns adapter.remarkMap after initData replaces it.
     */
    private val adapter by lazy {
        ReceiveCommitAdapter(this, addOrderBean, DelBeanCallback(), remarkMap)
    }

    private var disposable: Disposable? = null
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    val loading: LoadingDialog by lazy { LoadingDialog(this) }
    private var limitDialog: LimitWithIconTextScrollDialog? = null

    override fun loadView(): Int {
        return R.layout.activity_goods_receive_commit
    }

    override fun initView() {
        tv_title_name.text = "物品领用"
        tv_more.text = "提交"
        rv_sel_goods_list.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        rv_sel_goods_list.adapter = adapter
    }

    override fun setListener() {
        image_back_icon.setOnClickListener { finish() }
        tv_more.setOnClickListener {
            if (adapter.data.size == 0) {
                Toast.makeText(this, "请添加领用的物品", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            commit(adapter.data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        // Each cast throws if its extra is missing, so all three extras are required.
        val mapS = intent.getSerializableExtra("typeName") as MapStringIntent
        val mapG = intent.getSerializableExtra("typeGoods") as MapGoodsIntent
        val mapR = intent.getSerializableExtra("remark") as MutableMap<String, String>
        typeNameMap = mapS.map
        typeGoodsMap = mapG.map
        remarkMap = mapR
        refreshData()
    }

    fun refreshData() {
        for (typeName in typeNameMap) {
            // Example: value "12,15" yields one order bean holding two DetailBeans, 12 then 15,
            // with category fields taken from the goods of the last part, "15".
            if (typeName.value.contains(",")) {//有二级分类的
                val nameSecondary = typeName.value.split(",")
                val listGoods = mutableListOf<DetailBean>()
                var b: Goods? = null
                for (second in nameSecondary) {
                    b = getAddReceiveList(second, listGoods)
                }
                // b comes only from the last detail key; if that key has no goods, the bean's
                // category fields are all null.
                addOrderBeanList(listGoods, b)
            } else {//一级的
                val detailBean = mutableListOf<DetailBean>()
                val b = getAddReceiveList(typeName.value, detailBean)
                addOrderBeanList(detailBean, b)
            }
        }
        adapter.remarkMap = remarkMap
        adapter.data = addOrderBean
        adapter.notifyDataSetChanged()
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    private fun addOrderBeanList(listGoods: MutableList<DetailBean>, b: Goods?) {
        var remark: String? = null
        // Remarks are looked up by the category id converted to an integer string, the same key
        // form delNameValue removes.
        b?.categoryId?.toInt()?.let {
            if (remarkMap.containsKey(it.toString())) {
                remark = remarkMap[it.toString()]
            }
        }
        val bean = AddReceiveOrderBaseBean(
                b?.categoryId?.toLong(),
                b?.categoryName,
                b?.orgCode,
                b?.orgName,
                remark,
                listGoods)
        addOrderBean.add(bean)
    }

    fun getAddReceiveList(detailCategoryId: String, listGoods: MutableList<DetailBean>): Goods? {
        // A missing key still adds a DetailBean, with a null id and no goods.
        val goodsList = typeGoodsMap[detailCategoryId]
        val listBeans = mutableListOf<AddBean>()
        goodsList?.forEach {
            listBeans.add(
                    AddBean(
                            it.getSingleId(),
                            it.id?.toLong(), it.goodsName,
                            it.inputNum.toString(),//该分类下的物品浏览和编辑时的数量
                            it.splicingFields, it.inventoryNum
                    )
            )
        }
        // The first goods of the list supplies the detail id and isSpecial; a null isSpecial
        // becomes the string "null".
        val b = goodsList?.get(0)
        val detailBean = DetailBean(
                b?.detailsCategoryId?.toLong(),
                b?.isSpecial.toString(),
                listBeans
        )
        listGoods.add(detailBean)
        return b
    }

    inner class DelBeanCallback : ReceiveCommitAdapter.DelBeanListener {
        /**
         * Removes only the first goods whose singleId matches, searching every detail category,
         * then rebuilds the whole order list; the break also ends iteration right after
         * typeGoodsMap may have been modified.
         */
        override fun delBean(categoryId: Long, bean: AddBean) {
            for (position in typeGoodsMap) {
                val listTest = position.value
                val b = position.value.find {
                    it.getSingleId() == bean.singleId
                }
                if (b != null) {
                    listTest.remove(b)
                    if (listTest.size == 0) {
                        typeGoodsMap.remove(position.key)
                        // Drops this detail key from the category's name string, or the whole
                        // category and its remark if it was the last one.
                        delNameValue(categoryId.toString(), position.key)
                    }
                    addOrderBean.clear()
                    refreshData()
                    break
                }
            }
        }

        /**
         * Matches by splicingFields and updates the first match in every list; nothing is rebuilt,
         * and the new number appears the next time refreshData reads inputNum.
         */
        override fun updateNumber(parentPos: Int, bean: AddBean) {
            for (position in typeGoodsMap.keys) {
                val listTest = typeGoodsMap[position] ?: arrayListOf()
                for (goods in listTest) {
                    if (goods.splicingFields == bean.splicingFields) {
                        // A null needNum sets inputNum to null.
                        goods.inputNum = bean.needNum?.toInt()
                        break
                    }
                }
            }
        }

    }

    /**
     * 发送领用请求
     */
    private fun commit(list: MutableList<AddReceiveOrderBaseBean>) {
        // Cancels any earlier request so repeated taps do not leave two submissions running.
        clearSubscribeReq()
        showLoading()
        val observable = webService.insertReceiveOrder(list).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribeBy(onError = {
            dismissLoading()
            LogUtil.e(TConfig.ECHO, "添加领用单失败！$it")
        }) {
            dismissLoading()
            // An empty server message falls back to the success text, which also feeds the 508
            // dialog header.
            val msg = if (it.msg.isNullOrEmpty()) {
                "添加领用单成功"
            } else {
                it.msg
            }
            when (it.code) {
                200 -> {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    // Opens MainActivity without finishing this screen.
                    val intent = Intent(this, MainActivity::class.java)

                    startActivity(intent)
                }
                508 -> {
                    // Limit exceeded: the response data lists the offending categories, shown in a
                    // scrollable dialog.
                    val t = getTips(it.data ?: emptyList(), msg)
                    initLimitDialog(t)
                }
                else -> Toast.makeText(this, it.msg
                        ?: "添加领用单失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 取消网络请求
     */
    private fun clearSubscribeReq() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Dismiss failures are swallowed, so a dialog whose window is already gone does not crash
        // the callback.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    //拿到二级分类的名字拼接起来
    private fun getTips(list: List<GoodsDetailInfo>, msg: String): String {
        val builder = StringBuffer()
        builder.append(msg + "\n")
        // Example: msg "M" and items A-x, B-y give "M\n1.A-x\n2.B-y", with no newline after the
        // last item.
        for (i in list.indices) {
            if (i == list.size - 1) {
                builder.append("${i + 1}.${list[i].categoryName}-${list[i].detailsCategoryName}")
            } else {
                builder.append("${i + 1}.${list[i].categoryName}-${list[i].detailsCategoryName}\n")
            }
        }
        return builder.toString()
    }

    /**
     * 超出限额弹窗
     */
    private fun initLimitDialog(string: String) {
        // One dialog is created lazily and reused; it is shown before its title, icon and text are
        // set.
        if (limitDialog == null) {
            limitDialog =
                    LimitWithIconTextScrollDialog(this)
        }
        limitDialog?.show()
        limitDialog?.setTitleStr("超出限额")
        limitDialog?.setTopIconResource(R.drawable.goods_application_over_limit_icon)
        limitDialog?.setTipsStr(string)
    }

    /**
     * Example: typeNameMap["3"] = "12,15" with key1 "15" becomes "12" and keeps the remark; a
     * value without a comma removes the category and its remark.
     */
    private fun delNameValue(key: String, key1: String) {//删除相同的categoryId下有多个详细分类时其他分类的名称
        val nameValue = typeNameMap[key]
        nameValue?.let {
            if (nameValue.contains(",")) {
                val list = ArrayList(nameValue.split(","))
                list.remove(key1)
                val ss = StringBuffer()
                for (i in list.indices) {
                    if (i == list.size - 1) {
                        ss.append(list[i])
                    } else {
                        ss.append(list[i] + ",")
                    }
                }
                val sb = ss.toString()
                typeNameMap[key] = sb
                return
            }
        }
        typeNameMap.remove(key)
        if (remarkMap.containsKey(key)) remarkMap.remove(key)
    }

    override fun onDestroy() {
        clearSubscribeReq()
        super.onDestroy()
        // Posted after super.onDestroy so the event carries the maps as edited on this screen.
        EventBus.getDefault().post(GoodsManagerNumberEvent(true, typeNameMap, typeGoodsMap, remarkMap))
    }

    override fun screenMatch() {

    }

    override fun initPresenter() {

    }

}
