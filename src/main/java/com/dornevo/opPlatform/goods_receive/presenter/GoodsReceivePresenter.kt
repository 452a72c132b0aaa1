/*
 * Drives a goods-requisition screen. It loads a two-level category tree and the goods under the
 * chosen subcategory from the web service, and keeps the quantities the user picks until they are
 * passed to the commit page. Loading is a chain: start fetches the top-level categories, the first
 * one's id feeds the subcategory request, that request rebuilds the tabs, and a tab selection
 * loads the goods list. The three RxJava requests run on the io scheduler, deliver on the main
 * thread and share one loading dialog; onDestroy disposes them. Picks live in typeNameMap and
 * goodsMap, filled from the quantity dialog or the search page's result.
 */
package com.dornevo.opPlatform.goods_receive.presenter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.req.MapGoodsIntent
import com.dornevo.opPlatform.bean.req.MapStringIntent
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveCommitActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveSearchActivity
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveContentListAdapter
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveOrderAdapter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.goods_receive.bean.GoodsBaseBean
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetail
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetailBaseBean
import com.dornevo.opPlatform.goods_receive.bean.GoodsType
import com.dornevo.opPlatform.goods_receive.bean.GoodsTypeBaseBean
import com.dornevo.opPlatform.service.presenter.base.impl.GoodsReceiveConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.GoodsReceiveConstant
import com.dornevo.opPlatform.service.tools.toPhotoPage
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.InputNumberDialog
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class GoodsReceivePresenter(
    private val sView: GoodsReceiveConstant.View,
    private val activity: Activity,
    private val intent: Intent
) : GoodsReceiveConstantImpl() {

    /**
     * Each field holds the latest subscription of its request kind, so clearSubscribeReq can
     * dispose it when the page is destroyed.
     */
    private var leftMenuDisposable: Disposable? = null
    private var topTabDisposable: Disposable? = null
    private var contentDisposable: Disposable? = null

    /**
     * Ids of the selected top-level category and tab; they are sent as strings, so a null here
     * would be sent as the text "null".
     */
    private var currentLeft: Int? = 0
    private var currentTop: Int? = 0

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView is ConstraintLayout) {
            val tvTabText: TextView = customView.findViewById(R.id.tv_tab_text)
            tvTabText.textSize = 14f
            // The tab position indexes topMenuNameList directly, which works because addStatusTab
            // builds the tabs from that same list in order.
            currentTop = topMenuNameList[tab!!.position].id
            getContentInfo()
        }
    }

    /**
     * Shrinks the label back to the 12sp size that getStatusTabView gives every new tab, the
     * selected tab being shown at 14sp.
     */
    override fun onTabUnSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView is ConstraintLayout) {
            val tvTabText: TextView = customView.findViewById(R.id.tv_tab_text)
            tvTabText.textSize = 12f
        }
    }

    override fun toOrderPage() {
        // typeNameMap gains an entry for every saved pick, so an empty map means nothing has been
        // chosen and the commit page is not opened.
        if (typeNameMap.size == 0) {
            sView.showMsgToast("请选择物品", Toast.LENGTH_SHORT)
            return
        }
        val comIntent = Intent(activity, GoodsReceiveCommitActivity::class.java)
        comIntent.putExtra("typeName", MapStringIntent(typeNameMap))
        comIntent.putExtra("typeGoods", MapGoodsIntent(goodsMap))
        comIntent.putExtra("remark", remarkMap as Serializable)
        activity.startActivity(comIntent)
    }

    private var numberDialog: InputNumberDialog? = null

    private var topMenuNameList = mutableListOf<GoodsDetail>()
    private var leftMenuNameList = mutableListOf<GoodsType>()
    private var contentList = mutableListOf<Goods>()

    /**
     * Keyed by categoryId as a string; the value joins the picked detailsCategoryId strings with
     * commas, for example "7,9".
     */
    private var typeNameMap = linkedMapOf<String, String>()
    /**
     * Keyed by detailsCategoryId only; each list holds at most one Goods per getSingleId(),
     * carrying its picked inputNum.
     */
    private var goodsMap = linkedMapOf<String, ArrayList<Goods>>()
    private var remarkMap: Map<String, String>? = linkedMapOf()

    private val leftMenuAdapter: ReceiveOrderAdapter by lazy {
        ReceiveOrderAdapter(leftMenuNameList, LeftMenuClick())
    }
    private val contentAdapter: ReceiveContentListAdapter by lazy {
        ReceiveContentListAdapter(contentList, ContentAddClick())
    }

    override fun updateBeanNumber(
        nameMap: LinkedHashMap<String, String>,
        beanMap: LinkedHashMap<String, ArrayList<Goods>>, remarkMap: MutableMap<String, String>?
    ) {
        // Both maps are replaced wholesale rather than merged, so the caller's maps become the
        // presenter's state.
        typeNameMap = nameMap ?: linkedMapOf()
        goodsMap = beanMap ?: linkedMapOf()
        // A null remark map keeps the remarks already held instead of clearing them.
        if (remarkMap != null) {
            this.remarkMap = remarkMap
        }
        sView.setGoodsNumber(getNumber())
    }

    override fun goSearchPage() {
        val searchIntent = Intent(activity, GoodsReceiveSearchActivity::class.java)
        searchIntent.putExtra("typeName", MapStringIntent(typeNameMap))
        searchIntent.putExtra("typeGoods", MapGoodsIntent(goodsMap))
        // Request code 10001 must match the check in onActivityResult for the chosen goods to come
        // back.
        activity.startActivityForResult(searchIntent, 10001)
    }

    override fun start() {
        sView.run {
            setPageTitle("物品领用")
            setLeftLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
            setContentLayoutManager(
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            setLeftAdapter(leftMenuAdapter)
            setContentAdapter(contentAdapter)
        }
        getLeftMenuData()
    }

    override fun checkViewAvailable(): Boolean {
        // False once the activity is finishing or destroyed: no loading dialog on a dead window.
        return !(sView == null || activity.isFinishing || activity.isDestroyed)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the request code and the result code must be 10001; the "data" extra is cast to
        // Goods and merged like a dialog pick.
        if (requestCode == 10001 && resultCode == 10001) {
            data?.run {
                val serializable = getSerializableExtra("data")
                saveGoodsToMap(serializable as Goods)
                sView.setGoodsNumber(getNumber())
            }
        }
    }

    override fun onPause() {

    }

    override fun onResume() {
    }

    override fun onDestroy() {
        // Disposing the subscriptions stops late responses from touching the view or the loading
        // dialog after the page is gone.
        clearSubscribeReq()
    }


    private fun addStatusTab(nameList: List<GoodsDetail>?) {
        // All old tabs are removed first, so switching the top-level category never leaves tabs
        // from the previous one.
        sView.getTabLayoutView().removeAllTabs()
        nameList?.forEach {
            val tab: TabLayout.Tab = sView.getTabLayoutView().newTab()
            tab.customView = getStatusTabView(it)
            sView.getTabLayoutView().addTab(tab)
        }
    }

    private fun getStatusTabView(bean: GoodsDetail): View {
        // The label starts at the unselected 12sp size; the selected size is applied by
        // onTabSelected or by getTopLabData for tab 0.
        val view =
            LayoutInflater.from(activity)
                .inflate(R.layout.tab_new_order_status_layout, null)

        val tvTabText: TextView = view.findViewById<TextView>(R.id.tv_tab_text)
        tvTabText.textSize = 12f
        tvTabText.text = bean.detailsCategoryName
        return view
    }

    /**
     * Created with the presenter, and placed above the init block so it exists before start()
     * sends the first request.
     */
    private val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * 获取顶部tab（二级分类）
     * */
    private fun getTopLabData() {
        showLoading()
        val observable: Observable<GoodsDetailBaseBean> = webService
            .getGoodsDetailCategory(currentLeft.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        topTabDisposable = observable.subscribeBy(
            onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取物品类型失败！" + it)
            },
            onNext = { bean ->
                dismissLoading()
                if (bean.code == 200) {
                    // Replaces the list that onTabSelected indexes by tab position, then rebuilds
                    // the tabs from it.
                    topMenuNameList = bean.data as MutableList<GoodsDetail>
                    addStatusTab(topMenuNameList)
                    if (topMenuNameList.size > 0) {
                        // Selects tab 0 and sets its text to the selected 14sp size here; loading
                        // the goods for it is left to onTabSelected.
                        sView.getTabLayoutView().getTabAt(0)?.select()
                        val view = sView.getTabLayoutView().getTabAt(0)?.customView
                        if (view is ConstraintLayout) {
                            val tvTabText: TextView = view.findViewById(R.id.tv_tab_text)
                            tvTabText.textSize = 14f
                        }
                    }
                } else {
                    sView.showMsgToast(bean.msg ?: "获取物品类型失败", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    /**
     * 获取左侧类型（一级分类）
     * */
    private fun getLeftMenuData() {
        showLoading()
        val observable: Observable<GoodsTypeBaseBean> = webService
            .getGoodsCategory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        leftMenuDisposable = observable.subscribeBy(
            onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取详细类型失败！" + it)
            },
            onNext = { bean ->
                dismissLoading()
                if (bean.code == 200) {
                    // The new list is handed to the adapter as well, since the adapter was built
                    // around the old list instance.
                    leftMenuNameList = bean.data as MutableList<GoodsType>
                    leftMenuAdapter.setData(leftMenuNameList)
                    leftMenuAdapter.notifyDataSetChanged()

                    if (leftMenuNameList.size > 0) {
                        // The first category becomes current so that its subcategory tabs load
                        // without a click.
                        currentLeft = leftMenuNameList[0].id
                        getTopLabData()
                    }
                } else {
                    sView.showMsgToast(bean.msg ?: "获取详细类型失败", Toast.LENGTH_SHORT)
                }
            }
        )

    }


    /**
     * 获取内容信息
     * */
    private fun getContentInfo() {
        showLoading()

        val observable: Observable<GoodsBaseBean> = webService
            .getGoodsDetail(currentTop.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        contentDisposable = observable.subscribeBy(

            onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取物品信息失败！" + it)
            },
            onNext = { bean ->
                dismissLoading()
                if (bean.code == 200) {
                    // The adapter gets the new list because the field is replaced rather than
                    // filled in place.
                    contentList = bean.data as MutableList<Goods>
                    contentAdapter.setData(contentList)
                    contentAdapter.notifyDataSetChanged()
                } else {
                    sView.showMsgToast(bean.msg ?: "获取物品信息失败", Toast.LENGTH_SHORT)
                }
            }
        )

    }


    private fun clearSubscribeReq() {
        // Each subscription is disposed only when it exists and is still live.
        if (null != leftMenuDisposable && !leftMenuDisposable!!.isDisposed) {
            leftMenuDisposable!!.dispose()
        }
        if (null != topTabDisposable && !topTabDisposable!!.isDisposed) {
            topTabDisposable!!.dispose()
        }
        if (null != contentDisposable && !contentDisposable!!.isDisposed) {
            contentDisposable!!.dispose()
        }
    }

    inner class LeftMenuClick : ReceiveOrderAdapter.OnClickCallback {
        override fun leftMenuClick(bean: GoodsType, position: Int) {
            // Reloads the subcategory tabs for the clicked category, then moves the highlight to
            // the clicked row.
            currentLeft = bean.id
            getTopLabData()
            leftMenuAdapter.run {
                setCurrentPosition(position)
                notifyDataSetChanged()
            }
        }
    }

    inner class ContentAddClick : ReceiveContentListAdapter.AddClickListener {
        override fun addClick(position: Int, bean: Goods) {
            // One dialog is built on first use and reused; its submit callback is set only once,
            // at creation.
            if (numberDialog == null) {
                numberDialog = InputNumberDialog(activity)
                numberDialog?.run {
                    setDsure(NumberDialogCallBack())
                }
            }
            // The dialog is shown before the title and annotation are set; the annotation is the
            // quantity already picked for this item, or empty.
            numberDialog?.run {
                setGoodsBean(bean)
                show()
                setTitleStr(bean.splicingFields?:"")
                setAnnotationStr(getBeanNumber(bean))
            }
        }

        override fun goodsPictureClick(v: View, position: Int, bean: Goods) {
            // Opens the photo page at index 0 with one image; a missing URL falls back to an empty
            // string and the error drawable.
            activity.toPhotoPage(
                0,
                v,
                arrayListOf(
                    ImageBean(
                        bean.goodsImage ?: "",
                        bean.goodsImage,
                        null,
                        R.drawable.goods_image_error_default
                    )
                )
            )
        }
    }

    private fun saveGoodsToMap(bean: Goods) {
        val classId = bean.categoryId.toString()
        val type = bean.detailsCategoryId.toString()

        // The subcategory is appended only when it is not already a comma-separated token. With
        // "7,9" stored, adding 9 changes nothing and adding 17 gives "7,9,17", since token
        // matching keeps 17 distinct from 7.
        if (typeNameMap.containsKey(classId)) {
            val typeTemp = typeNameMap[classId]
            val tempList = typeTemp?.split(",")
            if (tempList != null && !tempList.contains(type)) {
                typeNameMap[classId] = "${typeNameMap[classId]},$type"
            }
        } else {
            typeNameMap[classId] = type
        }


        if (goodsMap.containsKey(type)) {
            val list = goodsMap[type]
            list?.run {
                // A matching item only gets the new inputNum, so the count of distinct items does
                // not grow; an item that is not yet there is appended.
                val finList = filter {
                    it.getSingleId() == bean.getSingleId()
                }
                if (finList.isNotEmpty()) {
                    finList[0].inputNum = bean.inputNum
                } else {
                    add(bean)
                }
            }
            goodsMap[type] = list ?: arrayListOf()
        } else {
            goodsMap[type] = arrayListOf(bean)
        }
    }


    private fun getBeanNumber(bean: Goods): String {
        // Returns "" at once when the item's subcategory has no list, even though the loop below
        // would search every list.
        if (!goodsMap.containsKey(bean.detailsCategoryId.toString())) {
            return ""
        }
        // The return inside forEach leaves getBeanNumber itself at the first item whose
        // getSingleId() matches.
        goodsMap.forEach { map ->
            map.value.forEach {
                if (it.getSingleId() == bean.getSingleId()) {
                    return it.inputNum.toString()
                }
            }
        }
        return ""
    }


    /**
     * Walks the list and copies inputNum onto the first entry matching the bean's categoryId,
     * detailsCategoryId and id.
     */
    private fun setBeanNumber(bean: Goods, goodsList: List<Goods>) {
        for (info in goodsList) {
            if (info.categoryId == bean.categoryId) {
                if (info.detailsCategoryId == bean.detailsCategoryId) {
                    if (info.id == bean.id) {
                        info.inputNum = bean.inputNum
                        break
                    }
                }
            }
        }
    }

    inner class NumberDialogCallBack : InputNumberDialog.DSure {
        override fun submitClick(bean: Goods?) {
            // A null bean saves nothing, but the dialog is still closed, its annotation cleared
            // and the count refreshed.
            bean?.run {
                saveGoodsToMap(bean)
            }
            numberDialog?.dismiss()
            numberDialog?.setAnnotationStr("")
            sView.setGoodsNumber(getNumber())
        }

    }


    /**
     * True as soon as an entry matches the bean on categoryId, detailsCategoryId and id together.
     */
    private fun hasExist(bean: Goods, goodsList: List<Goods>): Boolean {
        for (info in goodsList) {
            if (info.categoryId == bean.categoryId) {
                if (info.detailsCategoryId == bean.detailsCategoryId) {
                    if (info.id == bean.id) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * 获取物品数量
     * */
    private fun getNumber(): Int {
        // Counts picked items, not quantities: two goods with inputNum 5 and 2 give 2.
        var number = 0
        for (map in goodsMap) {
            map.value.forEach { number += 1 }
        }
        return number
    }

    private fun showLoading() {
        // The three requests share one dialog, so a second request while it is up does not show it
        // again; the first response to arrive dismisses it.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is swallowed, so a response that arrives after the window is
        // gone does not crash.
        try {
            loading.dismiss()
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Created on first showLoading with the activity as its context.
     */
    val loading: LoadingDialog by lazy {
        LoadingDialog(activity)
    }

    /**
     * Property initializers run in declaration order, so this block sits last so that webService
     * and the lists exist when start() sends the first request.
     */
    init {
        start()
    }
}
