/*
 * Shows the details of one fixed asset, looked up by the code passed in the launching intent.
 * initData reads the "instcCode" extra and hands it to refresh. refresh rejects a null or empty
 * code with a toast; otherwise getDetailInstc requests the record on an IO thread and passes the
 * result, on the main thread, to setView, which fills the layout's text views. A loading dialog
 * covers the request and is dismissed on success or error. The single disposable field holds the
 * current request; it is cancelled before a new request starts and again in onDestroy.
 */
package com.dornevo.opPlatform.ui.activity

import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.talrator.utils.app.ToastUtils

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AssetDetailsDataCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FixedAssetsDetailsActivity: BaseActivity() {

    /**
     * Holds the request in flight so clearSubscribeReq can cancel it before another request starts
     * or when the activity is destroyed.
     */
    private var disposable: Disposable? = null
    private val webService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Built on first use, which is the showLoading call made before each request.
     */
    val loading: LoadingDialog by lazy { LoadingDialog(this) }
    private val cacheG = CacheGet()

    private var instcCode:String? = null

    override fun loadView(): Int {

        return R.layout.activity_fixed_assets_details
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "固资详情"
        findViewById<TextView>(R.id.tv_more).text = ""
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            finish()
        }
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initPresenter() {

    }

    override fun screenMatch() {

    }

    override fun initData() {
        // This is null when the launching intent carries no "instcCode" extra; refresh handles
        // that case.
        instcCode = intent.getStringExtra("instcCode")
        refresh(instcCode)
    }

    private fun refresh(instcCode: String?){
        // After this check the compiler smart-casts instcCode to a non-null String, which
        // getDetailInstc requires.
        if (instcCode.isNullOrEmpty()){
            ToastUtils.makeTextShort("参数不能为空！")
            return
        }
        // A null result leaves the views as the layout defined them.
        getDetailInstc(instcCode){
            if (it != null){
                setView(it)
            }
        }
    }

    private fun setView(detailData: AssetDetailsDataCode.Bean){
        findViewById<TextView>(R.id.tv_goods_code).text = detailData.instcCode
        // customCode, devSn and devMac are nullable and are shown as empty text when absent.
        findViewById<TextView>(R.id.tv_goods_code_define).text = detailData.customCode?.toString() ?: ""
        findViewById<TextView>(R.id.tv_goods_category).text = detailData.catgName
        findViewById<TextView>(R.id.tv_goods_name).text = detailData.clsName
        findViewById<TextView>(R.id.tv_goods_brand).text = detailData.brandName
        findViewById<TextView>(R.id.tv_goods_unit).text = detailData.clsUnit
        findViewById<TextView>(R.id.tv_goods_type).text = detailData.specsModel
        findViewById<TextView>(R.id.tv_goods_price).text = detailData.instcPrice.toString()

        findViewById<TextView>(R.id.tv_goods_serial_code).text = detailData.devSn?.toString() ?: ""
        findViewById<TextView>(R.id.tv_goods_mac_address).text = detailData.devMac?.toString() ?: ""
        findViewById<TextView>(R.id.tv_goods_organizations).text = detailData.belongBankName
        findViewById<TextView>(R.id.tv_goods_responsible_person).text = detailData.devOwnerName
        findViewById<TextView>(R.id.tv_goods_install_time).text = detailData.installTime
        findViewById<TextView>(R.id.tv_goods_location).text = detailData.installPos
        findViewById<TextView>(R.id.tv_goods_buy_time).text = detailData.buyTime
        findViewById<TextView>(R.id.tv_out_warranty_time).text = detailData.overWarrantyTime
        findViewById<TextView>(R.id.tv_out_life_expired_time).text = detailData.expectedScrapTime
        // isUsage values 1, 2 and 0 each get their own label; any other value, for example 3, gets
        // the last label.
        findViewById<TextView>(R.id.tv_use_state).text = if (detailData.isUsage == 1) "在用" else if (detailData.isUsage == 2) "闲置" else if (detailData.isUsage == 0) "报废" else "未知"
        findViewById<TextView>(R.id.tv_remarks).text = detailData.remark
    }

    /**
     * 详情
     * @param instcCode String 编码
     * @param callBack (AssetDetailsDataCode.Bean?) -> Unit
     */
    private fun getDetailInstc(instcCode:String, callBack: (AssetDetailsDataCode.Bean?) -> Unit){
        // Cancelling the earlier request first keeps two responses from both filling the views.
        clearSubscribeReq()
        showLoading()
        // The call runs on an IO thread, and its results are delivered on the main thread, where
        // the views and the dialog may be touched.
        disposable = webService.getDetailInstc(instcCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO,"获取数据失败！$it")
            }, onNext = {
                dismissLoading()
                if (it.code == 200)
                    callBack(it.data)
                else {
                    // Only non-200 responses reach the callback with null; a failure reported
                    // through onError is logged and never calls the callback. The toast uses a
                    // fixed text when msg is null.
                    callBack(null)
                    Toast.makeText(this,it.msg ?: "获取数据失败",Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showLoading() {
        // This guard stops a repeated call from showing the same dialog again.
        if(!loading.isShowing)
            loading.show()
    }

    private fun dismissLoading() {
        // Any exception from dismiss is caught and ignored, so dismissing from a response callback
        // cannot throw.
        try {
            loading.dismiss()
        }
        catch (e: Exception) {
        }
    }

    /**
     * 清除请求
     */
    private fun clearSubscribeReq() {
        // A subscription that is already disposed is left alone.
        if (disposable != null && !disposable!!.isDisposed){
            disposable?.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending response from updating the views of a destroyed
        // activity.
        clearSubscribeReq()
        disposable = null
    }

}
