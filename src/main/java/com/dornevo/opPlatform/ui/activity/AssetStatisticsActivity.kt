/*
 * Shows asset statistics for one category and one bank or organisation at a time, with a tab per
 * category and a list of result rows below. initData first asks the server for the user's
 * organisation, then loads the category list and builds the tabs; the tabs then drive fetchData,
 * which fills the adapter and the bottom count view. Choosing another bank in SelectBankActivity
 * replaces userOrgInfo and fetches again for the current category. Every request method first
 * disposes all three stored subscriptions, so only the newest request can deliver its result.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AssetStatistBean
import com.dornevo.opPlatform.bean.req.AssetStatistDataCode
import com.dornevo.opPlatform.bean.req.Catg
import com.dornevo.opPlatform.bean.req.SelectBankDataCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.compoundDrawable
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.activity.statistic.AssetStatisticsAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.weight.NameNumView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AssetStatisticsActivity : BaseActivity() {
    override fun loadView(): Int {
        return R.layout.activity_asset_statistics
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title_name)
        // The header text is fixed to the Chinese title for asset statistics.
        tvTitle.text = "资产统计"


        val tvMore = findViewById<TextView>(R.id.tv_more)
        // The header's extra action text is blanked, so this screen shows nothing there.
        tvMore.text = ""

        // Nested scrolling is turned off on the list here, before the adapter is attached.
        findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = false
        setAdapter()


    }

    override fun setListener() {
        val llBack = findViewById<LinearLayout>(R.id.image_back)
        llBack.setOnClickListener { finish() }

        val tvBank = findViewById<AppCompatTextView>(R.id.tv_bank)
        tvBank.setOnClickListener {
            val intent = Intent(this, SelectBankActivity::class.java)
            // Request code 1000 is the one onActivityResult checks before reading the chosen bank.
            startActivityForResult(intent, 1000)
        }

    }

    override fun screenMatch() {
    }

    override fun initPresenter() {
    }

    override fun initData() {


        // The calls are chained: categories are requested only after the organisation arrives,
        // because addTab fetches data for the first tab right away and needs userOrgInfo to be
        // set. If the first request fails, no tabs are built.
        queryOrgInfoByUser {
            findViewById<AppCompatTextView>(R.id.tv_bank).text = it.label
            userOrgInfo = it
            getCategoryList {
                catgs.clear()
                catgs.addAll(it)
                addTab(catgs)
            }
        }

    }

    private fun addTab(data: List<Catg>) {
        for (i in data) {
            // Each category becomes one tab in list order, so a tab's position equals its index in
            // data.
            val tab = findViewById<TabLayout>(R.id.tab_category).newTab()
            val view = LayoutInflater.from(this).inflate(
                R.layout.tab_new_order_layout,
                null
            )
            val tvText = view.findViewById<TextView>(R.id.tv_tab_text)
            tvText.text = i.catgName
            // The inflated custom view carries the label, icon and colour that the selection
            // callbacks restyle.
            tab.customView = view
            val p = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The inflated view has no parent, so layout params are set here to centre it
            // horizontally.
            p.gravity = Gravity.CENTER_HORIZONTAL
            view.layoutParams = p

            findViewById<TabLayout>(R.id.tab_category).addTab(tab)

        }
        // The listener is added only after all tabs exist. TabLayout selects the first tab as it
        // is added, before this listener is registered, so that first selection is handled by hand
        // below.
        findViewById<TabLayout>(R.id.tab_category).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    println("onTabSelected ${tab.position}")
                }
                // A selected tab gets the highlight drawable and dark blue text; onTabUnselected
                // restores the grey style.
                val tvText = tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
                tvText?.compoundDrawable(
                    null,
                    ContextCompat.getDrawable(this@AssetStatisticsActivity,R.drawable.statistic_tab_top_hx_icon)
                )
                tvText?.setTextColor(Color.parseColor("#2F4072"))


                // Data is fetched only when an organisation is known. For example, tapping the tab
                // at position 2 loads data[2] for the current bank.
                if (tab != null && userOrgInfo != null) {
                    catag = data[tab.position]
                    fetchData(catag!!.catgId.toString(), userOrgInfo!!.value) {
                        // A null result, which fetchData passes on a non-200 code, clears the list
                        // instead of keeping old rows.
                        val mData = it?.data ?: arrayListOf()
                        statisticsAdapter.data = mData

                        statisticsAdapter.notifyDataSetChanged()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    println("onTabUnselected${tab.position}")
                }
                val tvText = tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
                tvText?.compoundDrawable(
                    null,
                    ContextCompat.getDrawable(this@AssetStatisticsActivity,R.drawable.icon_radio_button_bottom_normal)
                )
                tvText?.setTextColor(Color.parseColor("#707070"))

            }

            // Reselecting a tab only logs its position; it does not fetch again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    println("onTabReselected${tab.position}")
                }
            }
        })

        // An empty category list yields no tab 0, so nothing is styled and nothing is fetched.
        val tab = findViewById<TabLayout>(R.id.tab_category).getTabAt(0)
        val tvFirst = tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
        if (tvFirst != null) {
            tvFirst.compoundDrawable(
                null,
                ContextCompat.getDrawable(this,R.drawable.statistic_tab_top_hx_icon)
            )
            tvFirst.setTextColor(Color.parseColor("#2F4072"))



            // catag must be set here, because onActivityResult refetches for catag after a bank
            // change.
            catag = data[0]

            // userOrgInfo is non-null here because addTab runs only from inside the organisation
            // callback.
            fetchData(catag!!.catgId.toString(), userOrgInfo!!.value) {
                val mData = it?.data ?: emptyList()
                statisticsAdapter.data = mData

                statisticsAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun setAdapter() {
        findViewById<RecyclerView>(
            R.id.recycler_view
        ).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(
            R.id.recycler_view
        ).addItemDecoration(
            LinearDividerItemDecoration(
                this, LinearLayoutManager.VERTICAL,
                resources.getDimension(R.dimen.delivery_config_goods_list_divider_height)
                    .toInt(), ContextCompat.getColor(this, R.color.transparent), false, true
            )
        )




        findViewById<RecyclerView>(R.id.recycler_view).adapter = statisticsAdapter
    }


    /**
     * The adapter is created lazily on first use in setAdapter. By then statistBeans, which is
     * declared further down, has been initialised.
     */
    private val statisticsAdapter by lazy {
        AssetStatisticsAdapter(statistBeans, GoodsItemClick())
    }

    /**
     * Opens the fixed-asset list route for the tapped row's category and the currently selected
     * bank value.
     */
    inner class GoodsItemClick : AssetStatisticsAdapter.OnClickCallback {
        override fun onClick(view: View, position: Int, b: AssetStatistBean) {
            RouterCommonUtils.getARouter("/assetStatistics/activity/fixedAssetsList")
                .withString("catgId",b.catgId)
                .withString("bankCode",userOrgInfo!!.value)
                .navigation()
        }

    }

    /**
     * Holds the chosen organisation; its value is sent as bankCode and its label is shown in
     * tv_bank.
     */
    private var userOrgInfo: SelectBankDataCode.Bean? = null
    /**
     * The category of the selected tab, reused when the bank changes.
     */
    private var catag: Catg? = null
    private var catgs = mutableListOf<Catg>()


    private val webService = ServiceGenerator.createService(WebService::class.java)
    private var orgInfoDisposable: Disposable? = null
    private var categoryDisposable: Disposable? = null
    private var statisticsDisposable: Disposable? = null
    val loading by lazy {
        LoadingDialog(this)
    }
    /**
     * On code 200 the payload goes to the callback. Other codes show the server message, or a
     * generic failure text if it is null. Errors are only logged, and the callback is not called.
     */
    private fun queryOrgInfoByUser(callBack: (SelectBankDataCode.Bean) -> Unit) {
        clearSubscribeReq()
        showLoading()
        orgInfoDisposable = webService.queryOrgInfoByUser().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy(
            onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取数据失败！" + it.toString())
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    callBack.invoke(it.data)
                } else {
                    Toast.makeText(this, it.msg ?: "获取数据失败", Toast.LENGTH_SHORT).show()

                }
            }
        )
    }

    private val cacheG = CacheGet()
    /**
     * Works like queryOrgInfoByUser, but hands back the category list.
     */
    private fun getCategoryList(callBack: (List<Catg>) -> Unit) {
        clearSubscribeReq()
        showLoading()
        categoryDisposable = webService.getCategoryList().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy(
            onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取数据失败！" + it.toString())
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    callBack.invoke(it.data)
                } else {
                    Toast.makeText(this, it.msg ?: "获取数据失败", Toast.LENGTH_SHORT).show()

                }
            }
        )
    }

    private val statistBeans = mutableListOf<AssetStatistBean>()

    /**
     * Sends fixed paging and type values together with the category and bank. On code 200 it sets
     * the bottom count to obj.goodsCount before calling back. Other codes call back with null and
     * then show a toast.
     */
    private fun fetchData(catgId: String, bankCode: String, callBack: (AssetStatistDataCode?) -> Unit) {
        clearSubscribeReq()
        showLoading()

        statisticsDisposable = webService.getAssetStatistics(
            hashMapOf(
                "page" to "0",
                "limit" to "100",
                "type" to "2",
                "catgId" to catgId,
                "bankCode" to bankCode
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy(
            onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取数据失败！" + it.toString())
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    //update view
                    findViewById<NameNumView>(R.id.name_num_view_bottom).setNumText(it.obj.goodsCount.toString())
                    callBack.invoke(it)
                } else {
                    callBack.invoke(null)
                    Toast.makeText(this, it.msg ?: "获取数据失败", Toast.LENGTH_SHORT).show()

                }
            }
        )
    }

    /**
     * Requests are chained, so a second show call while the dialog is up is skipped.
     */
    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    /**
     * Any exception thrown by dismiss is ignored, so the response handling after it still runs.
     */
    private fun dismissLoading() {
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }


    /**
     * Called at the start of every request. Switching tabs quickly therefore cancels the earlier
     * fetch, and only the last tab's data reaches the adapter.
     */
    private fun clearSubscribeReq() {
        if (categoryDisposable != null) {
            if (!categoryDisposable!!.isDisposed) {
                categoryDisposable!!.dispose()
            }
        }

        if (statisticsDisposable != null) {
            if (!statisticsDisposable!!.isDisposed) {
                statisticsDisposable!!.dispose()
            }
        }
        if (orgInfoDisposable != null) {
            if (!orgInfoDisposable!!.isDisposed) {
                orgInfoDisposable!!.dispose()
            }
        }
    }

    /**
     * Cancels pending requests, so no callback updates views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearSubscribeReq()
        dismissLoading()
        orgInfoDisposable = null
        categoryDisposable = null
        statisticsDisposable = null

    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {


            // The result is a JSON array of bank beans, the path from the top level down to the
            // chosen one.
            val bankJson = data?.getStringExtra("result")
            if (bankJson != null) {
                val selectedBank =
                    Gson().fromJson<List<SelectBankDataCode.Bean>>(bankJson, object :
                        TypeToken<List<SelectBankDataCode.Bean>>() {}.type)
                if (selectedBank != null && selectedBank.isNotEmpty()) {
                    // The last bean is the most specific choice and becomes the organisation used
                    // for requests.
                    userOrgInfo = selectedBank.last()
                    val stringBuilder = StringBuilder()
                    // Labels are joined with "-", for example A, B and C become "A-B-C", with no
                    // trailing dash.
                    selectedBank.forEachIndexed { index, bean ->
                        stringBuilder.append(bean.label)
                        if (index < selectedBank.size - 1) {
                            stringBuilder.append("-")
                        }
                    }
                    findViewById<AppCompatTextView>(R.id.tv_bank).text = stringBuilder.toString()

                    // Data is fetched again only if a category tab has already been chosen;
                    // otherwise only the label changes.
                    if (catag != null && userOrgInfo != null) {
                        fetchData(catag!!.catgId.toString(), userOrgInfo!!.value) {
                            val mData = it?.data ?: emptyList()
                            statisticsAdapter.data = mData

                            statisticsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
