/*
 * Shows a confirmation screen for a goods warehousing order, lists the selected goods by category,
 * and submits the entered quantities to the web service. Two maps arrive by intent. typeNameMap
 * maps a category id to one or more comma-joined keys of typeGoodsMap, and typeGoodsMap holds the
 * goods list for each key. refreshData flattens both maps into ShowOrderBean groups for the outer
 * recycler, and it must run again after every map edit so the list and the count stay in step. The
 * delete and text callbacks edit the maps in place, and onDestroy posts the maps over EventBus.
 */
package com.dornevo.opPlatform.goods_management.activity

import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AddGoodsOrder
import com.dornevo.opPlatform.bean.req.GoodsManagerNumberEvent
import com.dornevo.opPlatform.bean.req.MapGoodsIntent
import com.dornevo.opPlatform.bean.req.MapStringIntent
import com.dornevo.opPlatform.bean.req.MessageEvent
import com.dornevo.opPlatform.bean.req.ShowOrderBean
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_management.adapter.GoodsWarehouseSureInnerRecyclerAdapter
import com.dornevo.opPlatform.goods_management.adapter.GoodsWarehouseSureOuterRecyclerAdapter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_warehousing_sure.*

import org.greenrobot.eventbus.EventBus

class WarehousingSureActivity : BaseActivity() {

    /**
     * Set only after a submit returns code 200, and read in onDestroy to decide whether
     * MessageEvent is posted.
     */
    private var isAddSuccess = false
    /**
     * Holds the groups built by refreshData, which replaces this list with a new one and hands it
     * to the adapter each time it runs.
     */
    var data: MutableList<ShowOrderBean> = ArrayList()
    val adapter: GoodsWarehouseSureOuterRecyclerAdapter by lazy { GoodsWarehouseSureOuterRecyclerAdapter(data, DelCallBack()) }
    private lateinit var  typeNameMap: LinkedHashMap<String,String>
    private lateinit var  typeGoodsMap: LinkedHashMap<String,ArrayList<Goods>>
    private var addDisposable: Disposable? = null
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    val loading by lazy { LoadingDialog(this) }

    /**
     * Rebuilt from scratch on every submit tap.
     */
    private lateinit var orderList: MutableList<AddGoodsOrder>
    /**
     * Gives the lateinit maps empty values so any access before initData finds a map, not an
     * uninitialised property.
     */
    init {
        typeNameMap = LinkedHashMap()
        typeGoodsMap= LinkedHashMap()
        orderList = ArrayList()
    }
    override fun initView() {
        tv_title_name.text = "物品入库"
        tv_more.text = "提交"
        recycler_outer.layoutManager = LinearLayoutManager(this)
        recycler_outer.addItemDecoration(LinearDividerItemDecoration(this, RecyclerView.VERTICAL, resources.getDimension(R.dimen.adapter_warehousing_sure_goods_outer_divider_height).toInt(),
            ContextCompat.getColor(this, R.color.color_fafafa), false))
        recycler_outer.adapter=adapter
    }

    override fun setListener() {
        image_back.setOnClickListener {
            finish()
        }
        // Sends the current selection back before closing, and onDestroy then posts it a second
        // time.
        tv_add.setOnClickListener {
            sendNum()
            finish()
        }
        tv_more.setOnClickListener {
            val data = adapter.data
            // The emptiness check uses typeNameMap, not the displayed groups.
            if(typeNameMap.size==0){
                Toast.makeText(this, "请选择入库物品", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Scans every goods item in order and aborts at the first bad one. A quantity of 0
            // gives one message, and an unset quantity, whose string form is "null", gives
            // another.
            data.forEach { bean ->
                val orEmpty = bean.goodsItem.orEmpty()
                orEmpty.forEach { goods  ->
                    if (goods.inputNum == 0){
                        Toast.makeText(this, "物品数量不能为0", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(goods.inputNum.toString()=="null"){
                        Toast.makeText(this, "请输入物品数量", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                }
            }

            // Clearing first keeps repeated taps from appending the same goods again.
            orderList.clear()
            // Each goods item becomes one AddGoodsOrder: its id as a Long (0 when null) and its
            // quantity (0 when null).
            data.forEach { bean ->
                bean?.goodsItem.orEmpty().forEach { goods  ->
                    orderList.add(AddGoodsOrder(goods.id?.toLong() ?: 0L,goods.inputNum?:0))
                }
            }

            addGoodsOrder(orderList)


        }
    }
    /**
     * Expects both serializable extras to be present and of these types, since the casts are
     * unchecked.
     */
    override fun initData() {
        //得到数据
        typeNameMap = (intent.getSerializableExtra("typeName") as MapStringIntent).map
        typeGoodsMap = (intent.getSerializableExtra("typeGoods") as MapGoodsIntent).map
        LogUtil.d(TConfig.ECHO,"initData :"+typeGoodsMap)
        refreshData()
    }

    /**
     * Builds one ShowOrderBean per non-empty goods list, titled from the category names of its
     * first goods. For example, "5" -> "A,B" with A holding 2 goods and B holding none gives one
     * group for A and a count of 2.
     */
    fun refreshData(){
        data = arrayListOf()

        // Counts individual goods across all groups, not the number of groups.
        var Itemnum = 0

        for (mutableEntry in typeNameMap.entries) {
            val key = mutableEntry.key
            val value = mutableEntry.value
            val catrgoryName = value

            // A comma-joined value is split and each name is looked up on its own. Missing or
            // empty lists add nothing.
            if (value.contains(",")) {
                val split = value.split(",")
                split.forEach { categoryName ->
                    val get = typeGoodsMap[categoryName]
                    if (get != null) {
                        if(get.isNotEmpty()){
                            val bean = ShowOrderBean(
                                get[0].categoryName ?: "",
                                get[0].detailsCategoryName ?: "",
                                get
                            )
                            Itemnum+=get.size
                            data.add(bean)
                        }
                    }

                }
            } else {
                val get = typeGoodsMap[catrgoryName]
                if (get != null) {
                    if(get.isNotEmpty()){
                        val bean = ShowOrderBean(
                            get[0].categoryName ?: "",
                            get[0].detailsCategoryName ?: "",
                            get
                        )
                        Itemnum+=get.size
                        data.add(bean)
                    }
                }
            }
        }

        // The adapter receives the new list and is fully redrawn, because the list is rebuilt
        // rather than patched.
        adapter.data=data
        adapter.notifyDataSetChanged()
        setNumberStr(Itemnum)
    }
    override fun loadView(): Int {
        return R.layout.activity_warehousing_sure
    }

    override fun screenMatch() {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initPresenter() {
    }


    private fun setNumberStr(number: Int) {
        tv_goods_count.text = "已选中${number}种物品"
    }


    /**
     * Cancels any pending request, shows the loading dialog, sends the order on the IO scheduler
     * and handles the reply on the main thread. Code 200 marks success, clears both maps and
     * closes the screen. Any other code, or an error, keeps the screen open with a toast.
     */
    private fun addGoodsOrder(list: List<AddGoodsOrder>){
        clearSubscribeReq()
        showLoading()
        addDisposable = webService.addGoodsOrder(list).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy (onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO,"添加入库单失败！"+it)
                Toast.makeText(this,"添加入库单失败",Toast.LENGTH_SHORT).show()
            },onNext = {
                dismissLoading()
                if(it.code==200){
                    it.msg?.let { msg -> Toast.makeText(this,msg,Toast.LENGTH_SHORT).show() }
                    isAddSuccess=true
                    this.typeNameMap.clear()
                    this.typeGoodsMap.clear()
                    finish()
                }else{
                    Toast.makeText(this,it?.msg ?: "添加入库单失败",Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Disposes only a subscription that still exists and is live.
     */
    private fun clearSubscribeReq() {
        if (addDisposable != null && !addDisposable!!.isDisposed) {
            addDisposable!!.dispose()
        }
    }

    private fun showLoading() {
        if (!loading.isShowing) loading.show()
    }

    /**
     * Errors from dismiss are swallowed, so a reply that arrives while the window is gone does not
     * crash.
     */
    private fun dismissLoading() {
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun sendNum(){
        EventBus.getDefault().post(GoodsManagerNumberEvent(true,this.typeNameMap,this.typeGoodsMap))
    }

    /**
     * The request is disposed before teardown so no callback touches the finished screen. The maps
     * posted after that are empty when a submit succeeded.
     */
    override fun onDestroy() {
        clearSubscribeReq()
        super.onDestroy()
        sendNum()
        if(isAddSuccess){
          EventBus.getDefault().post(MessageEvent(true))
        }
    }

    /**
     * Passed to the outer adapter. It keeps the shared maps in step with deletions and quantity
     * edits made in the rows.
     */
    inner class DelCallBack : GoodsWarehouseSureInnerRecyclerAdapter.OnClickCallback
    {

        override fun delItemClick(position: Int, b: Goods) {
            // The goods item's categoryId selects the typeGoodsMap key string that holds it.
            val catrgoryName = typeNameMap[b.categoryId.toString()]
            if (catrgoryName != null) {
                if(catrgoryName.contains(",")){
                    //找出多个类别中的分类
                    val categoryList: MutableList<String> = catrgoryName.split(",") as ArrayList<String>
                    // The labelled run lets return@loop leave the forEach right after categoryList
                    // is shortened, since continuing to iterate the list it just changed would
                    // fail. If the list that holds the goods item does not become empty, the scan
                    // goes on through the other names.
                    run loop@{
                        categoryList.forEach { categoryName ->
                            val goodsList = typeGoodsMap[categoryName]
                            if (goodsList != null) {
                                if (goodsList.contains(b)) {
                                    goodsList.remove(b)
                                    if (goodsList.size == 0) {
                                        typeGoodsMap.remove(categoryName)
                                        categoryList.remove(categoryName)
                                        //更新category的列表
                                        val buffer = StringBuffer("")
                                        for (i in 0 until categoryList.size) {
                                            if (i == (categoryList.size - 1)) {
                                                buffer.append(categoryList[i])
                                            } else {
                                                buffer.append(categoryList[i] + ",")
                                            }
                                        }
                                        typeNameMap[b.categoryId.toString()] = buffer.toString()
                                        return@loop
                                    }
                                }

                            }
                        }
                    }
                    refreshData()

                }else{
                    // With a single name, the goods item is removed, and an emptied list drops
                    // both its typeGoodsMap entry and its typeNameMap id.
                    val goodslist = typeGoodsMap[catrgoryName]
                    if (goodslist != null) {
                        goodslist.remove(b)
                    }
                    if(goodslist!=null&&goodslist.size==0){
                        typeGoodsMap.remove(catrgoryName)
                        typeNameMap.remove(b.categoryId.toString())
                    }
                    refreshData()
                }

            }else if(catrgoryName==null){
                val goodslist = typeGoodsMap[catrgoryName as String?]
                if (goodslist != null) {
                    goodslist.remove(b)
                }
                if(goodslist!=null&&goodslist.size==0){
                    typeGoodsMap.remove(catrgoryName as String?)
                    typeNameMap.remove(b.categoryId.toString())
                }
                refreshData()
            }
        }

        // Copies the edited quantity onto the goods item in the list keyed by detailsCategoryId
        // whose getSingleId matches. Keeping that quantity in the map means the values posted by
        // sendNum include the edits.
        override fun textChangeListener(position: Int, b: Goods) {
            val list = typeGoodsMap[b.detailsCategoryId.toString()]
            if(list!=null){
                list.forEach { goods: Goods ->
                    if(b.getSingleId()==goods.getSingleId()){
                        goods.inputNum=b.inputNum
                    }
                }

            }
        }
    }
}
