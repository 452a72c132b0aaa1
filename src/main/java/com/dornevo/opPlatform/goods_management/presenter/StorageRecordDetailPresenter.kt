/*
 * Fills a read-only detail page for one storage record from the GoodsStorageBean passed in.
 * Construction calls start(), which sets the title and runs initData: header fields come from
 * bean.goodsOrder, with null strings shown as empty, and two vertical lists show the order's
 * detail lines and its handling records. The lifecycle and activity-result hooks do nothing, and
 * no requests are made.
 */
package com.dornevo.opPlatform.goods_management.presenter

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.goods_management.adapter.GoodsManagerListAdapter
import com.dornevo.opPlatform.goods_management.adapter.StorageRecordAdapter
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetailInfo
import com.dornevo.opPlatform.goods_receive.bean.GoodsHandleRecord
import com.dornevo.opPlatform.goods_receive.bean.GoodsStorageBean
import com.dornevo.opPlatform.service.presenter.base.impl.StorageRecordDetailConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StorageRecordDetailConstant

class StorageRecordDetailPresenter(
    private val sView: StorageRecordDetailConstant.View,
    private val activity: Activity,
    private val bean: GoodsStorageBean
) : StorageRecordDetailConstantImpl() {
    private var recordData: MutableList<GoodsDetailInfo> = mutableListOf()
    /**
     * Lazy, so it is created on first use in initData, after recordData already points at the
     * bean's list.
     */
    private val recordAdapter: GoodsManagerListAdapter by lazy {
        GoodsManagerListAdapter(recordData)
    }
    private var handleData: MutableList<GoodsHandleRecord> = mutableListOf()
    private val handleAdapter: StorageRecordAdapter by lazy {
        StorageRecordAdapter(handleData)
    }

    /**
     * Placed after the list fields so they are initialized before start() reads them.
     */
    init {
        start()
    }

    override fun onPause() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun start() {
        sView.setPageTitle("入库详情")
        initData()
    }

    override fun checkViewAvailable(): Boolean = sView != null && activity != null

    private fun initData() {
        sView.setUserName(bean.goodsOrder.createUserName ?: "")
        sView.setOrderState(bean.goodsOrder.stateName ?: "")
        sView.setTime(bean.goodsOrder.createTime ?: "")
        sView.setOrderId(bean.goodsOrder.orderId ?: "")
        // Must precede setRecordAdapter: that call first creates recordAdapter, which captures
        // whichever list recordData holds at that moment.
        recordData = bean.goodsOrderDetailsList as MutableList<GoodsDetailInfo>
        sView.setRecordLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        sView.setRecordAdapter(recordAdapter)

        // The same ordering applies here: handleData must be reassigned before handleAdapter is
        // first touched.
        handleData = bean.goodsHandleRecords as MutableList<GoodsHandleRecord>
        sView.setHandleLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        sView.setHandleAdapter(handleAdapter)
    }

    override fun onDestroy() {

    }

    override fun onResume() {

    }
}
