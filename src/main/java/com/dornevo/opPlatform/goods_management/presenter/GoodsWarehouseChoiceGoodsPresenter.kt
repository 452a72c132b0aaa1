/*
 * Lets the user search goods by keyword and pick one for the goods-management flow. Construction
 * runs start(), which titles the page and binds a list adapter. Each search with non-blank text
 * cancels any pending request, shows a loading dialog and queries the web service on the IO
 * scheduler, then puts the results into the list on the main thread. Tapping add on a result while
 * the view reports search mode posts that goods item on the default EventBus and closes the page;
 * tapping its picture opens a photo viewer.
 */
package com.dornevo.opPlatform.goods_management.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.req.GoodsManagerSearchEvent
import com.dornevo.opPlatform.bean.res.BaseCategoryBean
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveSearchResultAdapter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.presenter.base.impl.RecyclerWithEtConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.RecyclerWithEtConstant
import com.dornevo.opPlatform.service.tools.toPhotoPage
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class GoodsWarehouseChoiceGoodsPresenter(
    val sView: RecyclerWithEtConstant.View,
    val activity: Activity,
    val intent: Intent
) : RecyclerWithEtConstantImpl() {
    override fun start() {
        sView.setTitleStr("物品管理")
        sView.setEtHintStr("请输入关键字")
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
        sView.requestEtFocus()
        // department is only logged here; nothing else in this class reads it.
        LogUtil.d(TConfig.ECHO, "选择产品department:$department")
    }

    private var data: MutableList<Goods> = mutableListOf()
    /**
     * Built lazily around whatever list data holds at first access; later searches replace that
     * field, so the new list must also be assigned to adapter.data.
     */
    private val adapter: ReceiveSearchResultAdapter by lazy {
        ReceiveSearchResultAdapter(data, AddCallback(), false)
    }
    private var disposable: Disposable? = null
    private var isFirstGoodsDialogShow = true
    /**
     * Read from the "department" parcelable inside the "data" bundle extra; if either is absent an
     * empty BaseCategoryBean is used, so it is never null.
     */
    private val department by lazy {
        intent.getBundleExtra("data")?.getParcelable<BaseCategoryBean>("department")
            ?: BaseCategoryBean()
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)
    val loading by lazy {
        LoadingDialog(activity)
    }

    /**
     * Must stay below the property declarations: Kotlin runs initializers in order, and start()
     * reads adapter and department, whose lazy delegates would not yet exist if this block came
     * first.
     */
    init {
        start()
    }

    override fun searchClick() {
        val conditionStr = sView.getSearchConditionStr()
        // isBlank also rejects whitespace-only text, so no request is sent for it.
        if (conditionStr.isBlank()) {
            sView.showMsgToast("请输入关键字！", Toast.LENGTH_SHORT)
            return
        } else {
            requestGoodsByCondition(conditionStr)
        }
    }

    private fun requestGoodsByCondition(conditionStr: String) {
        // Dropping the previous subscription means only the latest search can update the list or
        // the dialog.
        clearSubscribeReq()
        showLoading()
        disposable = webService.searchGoodsByKeywords(conditionStr, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { t ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取物品信息失败！$t")
            }, onNext = { bean ->
                dismissLoading()
                if (bean.code != null && bean.code == 200) {
                    data = bean.data as MutableList<Goods>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                } else {
                    sView.showMsgToast(bean.msg ?: "获取物品信息失败", Toast.LENGTH_SHORT)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun backClick() {
        sView.finishPage()
    }

    override fun onDestroy() {
        clearSubscribeReq()
    }

    override fun checkViewAvailable(): Boolean = sView != null && activity != null

    /**
     * Disposes only when a subscription exists and is still live; called before each new search
     * and from onDestroy.
     */
    private fun clearSubscribeReq() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    private fun showLoading() {
        if (!loading.isShowing) loading.show()
    }

    /**
     * Any exception from dismiss is swallowed so it cannot escape the Rx callbacks that call this.
     */
    private fun dismissLoading() {
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    inner class AddCallback : ReceiveSearchResultAdapter.AddClickListener {
        override fun addClick(position: Int, bean: Goods) {
            // Outside search mode the tap does nothing; position is unused.
            if (sView.getSearch()) {
                EventBus.getDefault().post(GoodsManagerSearchEvent(bean))
                sView.finishPage()
            }
        }

        override fun goodsPictureClick(v: View, position: Int, bean: Goods) {
            // A null goodsImage becomes an empty string for the first argument, with the goods
            // error drawable passed as the fallback image.
            activity.toPhotoPage(0, v, arrayListOf(ImageBean(bean.goodsImage ?: "", bean.goodsImage, null, R.drawable.goods_image_error_default)))
        }
    }
}
