/*
 * Drives a contact search page. Construction configures the view. Each search click reads the
 * entered text, rejects blank input with a toast, and queries the web service with the cached
 * company value. The response is handled on the main thread. A code of 200 replaces the shared
 * list and refreshes the adapter. Any other code shows the server message, or a default text when
 * that message is blank. A loading dialog covers the pending request.
 */
package com.dornevo.opPlatform.service.presenter.impl.workbench.contacts

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevo.opPlatform.bean.res.Info
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.GsonUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.base.impl.RecyclerWithEtConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.RecyclerWithEtConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.workbench.contact.OutterPersonNewAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchContactNewPresenter(val sView: RecyclerWithEtConstant.View, val activity: Activity, val intent: Intent) : RecyclerWithEtConstantImpl() {

    //请求者
    private var disposable: Disposable? = null
    /**
     * Backing list shared with the adapter; every successful search refills this same instance.
     */
    private var data = mutableListOf<Info>()
    val adapter: OutterPersonNewAdapter by lazy { OutterPersonNewAdapter(data, activity) }

    /**
     * One service instance per presenter, reused for every search.
     */
    private val webService = ServiceGenerator.createService(WebService::class.java)

    private val cacheG = CacheGet()
    /**
     * Read from login preferences on first use, which is the first search request.
     */
    val companyBank by lazy { cacheG.getCacheStringG(activity, Config.configLoginSpName, Config.companyBank) }
    val access_token by lazy { cacheG.getCacheStringG(activity, Config.configLoginSpName, Config.loginToken) }
    private val type by lazy { cacheG.getCacheIntegerG(activity, Config.configLoginSpName, Config.type) }
    /**
     * The dialog is created on the first showLoading call, not at construction.
     */
    private val loading by lazy { LoadingDialog(activity) }


    /**
     * Declared after the fields, so the data list and lazy delegates exist when start() builds the
     * adapter.
     */
    init {
        start()
    }

    override fun start() {
        sView.setTitleStr("通讯录")
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
        sView.requestEtFocus()
        sView.setEtHintStr("搜索联系人")
    }

    override fun searchClick() {
        val conditionStr = sView.getSearchConditionStr()
        // Whitespace-only input such as "  " counts as blank, so no request is sent and no loading
        // dialog appears.
        if (conditionStr.isBlank()) {
            sView.showMsgToast("搜索条件不能为空！", Toast.LENGTH_SHORT)
            return
        }

        requestContactCondition(conditionStr)
    }

    private fun requestContactCondition(conditionStr: String) {
        // The dialog is shown before the request chain is built, and each callback below dismisses
        // it.
        showLoading()
        // Work runs on the IO scheduler, and results come back on the main thread so the callbacks
        // can update the view and adapter.
        val ro = webService.searchContact(companyBank, conditionStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Only the latest subscription is kept. Each new search disposes the previous one first,
        // so onDestroy disposes just that one. Both callbacks dismiss the loading dialog. The
        // error path shows no message.
        clearSubscribeReq()
        disposable = ro.subscribeBy(onError = {

                dismissLoading()
            }, onNext = {
                dismissLoading()
                LogUtil.d(TConfig.ECHO, "请求通讯录列表成功 ${GsonUtil.toJson(it)}")
                val code = it.code
                if (code == null || code != 200) {
                    // For example, a code of 500 with a blank msg shows the default failure text,
                    // and the previous results stay on screen.
                    val msg = it.msg
                    val infoStr = if (msg.isNullOrBlank()) "请求联系人信息失败！"
                    else msg
                    sView.showMsgToast(infoStr, Toast.LENGTH_SHORT)
                    return@subscribeBy
                }
                if (data.size > 0) data.clear()
                if (null != it) {
                    it.data?.forEach { info ->
                        data.add(info)
                    }
                }
                adapter.data = data
                adapter.notifyDataSetChanged()
            })
    }


    fun showLoading() {
        // The isShowing check keeps a second search, started while one is pending, from calling
        // show again.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    fun dismissLoading() {
        // Any exception from dismiss is swallowed, so it never escapes the request callbacks.
        try {
            loading.dismiss()
        } catch (e: Exception) {

        }
    }


    override fun checkViewAvailable(): Boolean {
        // The view counts as available only while the activity is neither finishing nor destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    private fun clearSubscribeReq() {
        // Does nothing before the first search, or when the last request is already disposed.
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    override fun onDestroy() {
        // Releasing the kept subscription stops its callbacks from touching the view after
        // destruction.
        clearSubscribeReq()
    }

    override fun backClick() {
        // Closing is left to the view's finishPage, not done on the activity here.
        sView.finishPage()
    }

    var character = mutableListOf<String>()

}
