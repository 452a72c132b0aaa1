/*
 * Shows the fixed assets for one category and bank code, both passed in through the launching
 * intent. initData reads the two extras and calls search, which queries the web service on an io
 * thread and, back on the main thread, refills the beans list that the adapter shares. The search
 * icon reruns the same query with the typed text as clsName. One disposable field holds the
 * request in flight: each new query disposes the previous one first, and onDestroy disposes it
 * too. Tapping a row opens the details route with that item's instcCode.
 */
package com.dornevo.opPlatform.ui.activity

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.utils.app.ToastUtils
import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.GoodsInstcDataCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.activity.statistic.FixedAssetsListAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_fixed_assets_list.*

class FixedAssetsListActivity : BaseActivity() {
    private val webService = ServiceGenerator.createService(WebService::class.java)
    // Lazy, so the dialog is built on its first use rather than while the activity is being
    // constructed.
    val loading: LoadingDialog by lazy { LoadingDialog(this) }
    private val cacheG = CacheGet()
    private val beans = mutableListOf<GoodsInstcDataCode.Bean>()
    // The adapter keeps this same beans instance, so search edits it in place and must call
    // notifyDataSetChanged instead of assigning a new list.
    private val adapter by lazy { FixedAssetsListAdapter(beans, ItemClick()) }

    override fun initPresenter() {
    }

    override fun screenMatch() {
    }

    override fun loadView(): Int {
        return R.layout.activity_fixed_assets_list
    }

    override fun initView() {
        tv_title_name.text = "固定资产列表"
        tv_more.text = ""
        // The layout is shared with the asset management list: this screen's search field shows,
        // that list's search field and filter hide.
        et_search.visibility = View.VISIBLE
        findViewById<View>(R.id.tv_search).visibility = View.GONE
        findViewById<View>(R.id.tv_filter).visibility = View.GONE

        recycler_view.isNestedScrollingEnabled = false
        setAdapter()
    }

    // Filled once in initData and reused by every later search that the search icon starts.
    private var catgId: String? = null
    private var bankCode: String? = null

    private fun setAdapter() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.addItemDecoration(
            LinearDividerItemDecoration(
                this,
                RecyclerView.VERTICAL,
                resources.getDimension(R.dimen.delivery_config_goods_list_divider_height).toInt(),
                ContextCompat.getColor(this, R.color.transparent),
                false,
                true
            )
        )
        recycler_view.adapter = adapter
    }

    override fun setListener() {
        image_back.setOnClickListener { finish() }

        iv_search.setOnClickListener {
            // With an empty field the tap does nothing, so clearing the text does not bring back
            // the unfiltered list.
            if (!et_search.text.isNullOrEmpty()) {
                search(catgId, bankCode, et_search.text.toString())
            }
        }
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initData() {
        catgId = intent.getStringExtra("catgId")
        bankCode = intent.getStringExtra("bankCode")

        search(catgId, bankCode)
    }

    // The initial load sends an empty clsName. Both ids must be non-empty: a missing "bankCode"
    // extra, for example, only shows a toast and sends no request.
    private fun search(catgId: String?, bankCode: String?, clsName: String = "") {
        if (!catgId.isNullOrEmpty() && !bankCode.isNullOrEmpty()) {
            queryGoodsInstcListByParams(catgId, bankCode, clsName) {
                // A null result (a failed request) leaves the previous list and count on screen
                // unchanged; an empty one clears them.
                if (it != null) {
                    tv_goods_count.text = "固资总数  ${it.count}"
                    beans.clear()
                    beans.addAll(it.data)
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            ToastUtils.makeTextShort("参数不能为空！")
        }
    }

    private fun queryGoodsInstcListByParams(
        catgId: String?,
        bankCode: String?,
        clsName: String = "",
        callBack: (GoodsInstcDataCode?) -> Unit
    ) {
        // Disposing the earlier request first stops a slow older response from overwriting the
        // list after a newer search has been started.
        clearSubscribeReq()
        showLoading()

        val map = HashMap<String, String>().apply {
            put("clsName", clsName)
            put("classify", "全部")
            // Only page 0 with a limit of 100 is requested, and nothing here asks for later pages.
            put("page", "0")
            put("limit", "100")

            put("type", "2")
            put("catgId", catgId.orEmpty())
            put("bankCode", bankCode.orEmpty())
        }
        // On a stream error the loading dialog is hidden and the error logged, but callBack is not
        // called, so the screen keeps its last list.
        disposable = webService.queryGoodsInstcListByParams(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy({ it ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取数据失败！$it")
            }, onNext = {
                dismissLoading()
                if (it.code == 200) {
                    callBack(it)
                } else {
                    callBack(null)
                    Toast.makeText(this, it.msg ?: "获取数据失败", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private var disposable: Disposable? = null
    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is caught and ignored, so a failed dismiss does not propagate
        // out of the response handler.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun clearSubscribeReq() {
        // Disposing only a live subscription; a null or already disposed one is left as it is.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearSubscribeReq()
        // Dropping the reference after disposal means the finished request is no longer held by
        // this field.
        disposable = null
    }

    inner class ItemClick: FixedAssetsListAdapter.OnClickCallback{
        /**
         * The view and position are ignored; only the clicked bean's instcCode is handed to the
         * details route.
         */
        override fun onClick(view: View, position: Int, b: GoodsInstcDataCode.Bean) {
            RouterCommonUtils.getARouter("/assetStatistics/activity/fixedAssetsDetails")
                .withString("instcCode", b.instcCode)
                .navigation()
        }

    }

}
