/*
 * Shows the goods on an order so the user can confirm receipt and submit it. initData reads the
 * order id, the current node and the goods list from the intent, then binds the list to the
 * adapter. Tapping the submit text runs commit, which turns each adapter row into a ReceiveGoods
 * and posts one ReceiveGoodsBean through WebService.receiveGoods on the io scheduler, with the
 * reply handled on the main thread. A loading dialog covers the request, and a code 200 reply
 * broadcasts refreshData and closes the screen.
 */
package com.dornevo.opPlatform.goods_receive.activity

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.ReceiveGoods
import com.dornevo.opPlatform.bean.req.ReceiveGoodsBean
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.adapter.GoodsConfirmReceiptRecyclerAdapter
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_goods_confirm_receipt.*
import org.simple.eventbus.EventBus

class GoodsConfirmReceiptActivity : BaseActivity() {

    /**
     * Holds the in-flight receiveGoods subscription so it can be disposed on resubmit or in
     * onDestroy.
     */
    private var receiveGoodsDisposable: Disposable? = null
    var data: MutableList<ReceiveApplyDetail> = mutableListOf()
    /**
     * The adapter is lazy, so it wraps whatever list data holds on first access. initData
     * reassigns data before attaching the adapter, so the adapter gets the intent's goods list and
     * not the initial empty list.
     */
    val adapter: GoodsConfirmReceiptRecyclerAdapter by lazy {
        GoodsConfirmReceiptRecyclerAdapter(data)
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)
    override fun initPresenter() {
    }

    override fun loadView(): Int {
        return R.layout.activity_goods_confirm_receipt
    }

    override fun initView() {
        tv_content_label.text = "请确认实际收货数量"
        tv_title_name.text = "确认收货"
        tv_more.text = "提交"
        tv_goods_label.text = intent.getStringExtra("categoryName")
        recycler_goods_list.isNestedScrollingEnabled = false
        recycler_goods_list.layoutManager = LinearLayoutManager(this@GoodsConfirmReceiptActivity)
        // The divider colour is transparent, so it only adds a gap of
        // adapter_modify_goods_count_divider_height between rows.
        recycler_goods_list.addItemDecoration(
            LinearDividerItemDecoration(
                this@GoodsConfirmReceiptActivity,
                LinearLayoutManager.VERTICAL,
                resources.getDimension(R.dimen.adapter_modify_goods_count_divider_height).toInt(),
                ContextCompat.getColor(
                    this@GoodsConfirmReceiptActivity,
                    R.color.transparent
                ),
                false
            )
        )
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_bg_f9f9f9)
    }

    private var orderId = ""
    private var nowNode = ""

    override fun initData() {
        orderId = intent.getStringExtra("orderId") ?: ""
        nowNode = intent.getStringExtra("nowNode") ?: ""
        // Expects the goodsList extra to be a Serializable List of ReceiveApplyDetail and copies
        // it into a new mutable list.
        data = (intent.getSerializableExtra("goodsList") as List<ReceiveApplyDetail>).toMutableList()
        data.forEach {
            // A null needNum is stored as 0 in _needNum.
            it._needNum = it.needNum ?: 0
        }
        recycler_goods_list.adapter = adapter
    }

    override fun setListener() {
        image_back.setOnClickListener {
            this@GoodsConfirmReceiptActivity.finish()
        }
        tv_more.setOnClickListener {
            commit()
        }
    }

    private fun commit() {
        val receiveGoodsList: MutableList<ReceiveGoods> = mutableListOf()
        val data = adapter.data
        data.forEach {
            val goodsId = it.goodsId
            // A null rationNum falls back to needNum; for example, rationNum null and needNum 3
            // sends 3. _needNum is not read here.
            val rationNum = it.rationNum ?: it.needNum
            receiveGoodsList.add(ReceiveGoods(goodsId.toLong(), rationNum))
        }
        confirmReceiveGoods(
            ReceiveGoodsBean(
                orderId, nowNode, et_remark.text.toString(), receiveGoodsList
            )
        )
    }

    private fun confirmReceiveGoods(receiveGoodsBean: ReceiveGoodsBean) {
        // Disposing first means a second tap abandons the earlier request, so its reply is never
        // handled.
        clearSubscribeReq()
        showLoading()
        val observable = webService.receiveGoods(receiveGoodsBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both paths dismiss the dialog. An error is only logged and shows no toast, while a
        // non-200 reply shows the server's msg or the fallback text.
        receiveGoodsDisposable = observable.subscribeBy(onError = {
            dismissLoading()
            LogUtil.e(TConfig.ECHO, "收货失败！$it")
        }, onNext = {
            dismissLoading()
            if (it.code == 200) {
                Toast.makeText(this@GoodsConfirmReceiptActivity, "收货成功", Toast.LENGTH_SHORT)
                    .show()
                // Posts an empty string under the refreshData tag so that screens subscribed to
                // that tag on the simple EventBus can reload.
                EventBus.getDefault().post("", "refreshData")
                finish()
            } else
                Toast.makeText(
                    this@GoodsConfirmReceiptActivity,
                    it.msg ?: "收货失败",
                    Toast.LENGTH_SHORT
                ).show()
        })
    }

    private fun clearSubscribeReq() {
        if (null != receiveGoodsDisposable && receiveGoodsDisposable?.isDisposed == false)
            receiveGoodsDisposable?.dispose()
    }

    override fun screenMatch() {

    }

    val loading by lazy {
        LoadingDialog(this)
    }

    private fun showLoading() {
        if (!loading.isShowing)
            loading.show()
    }

    private fun dismissLoading() {
        // Any exception from dismiss is swallowed, so a failed dismiss cannot crash the reply
        // callback.
        try {
            loading.dismiss()
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearSubscribeReq()
        // Drops the reference after disposal, so nothing keeps the finished subscription.
        receiveGoodsDisposable = null
    }
}
