/*
 * Shows a list of distribution entries passed in through the intent's "data" extra and submits
 * them as one distribution order. initData copies the bean's orgBanks and orgDepts into datas,
 * which backs the lazily built adapter. On "提交", the submit handler adds up every goods quantity,
 * rejects a zero total, and splits the adapter rows back onto the bean by isBank. addDistribute
 * then posts the bean and opens MainActivity on code 200. A single disposable and loading dialog
 * are shared by every request and are released in onDestroy.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AddDistributeContentBean
import com.dornevo.opPlatform.bean.req.DeptDistributeInfo
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.adapter.goodsDispatch.DistributeCommitAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @description 创建派发单提交页面
 */
class GoodsDistributeCommitActivity : BaseActivity() {

    /**
     * Created on first use; shown before the request and dismissed on success, error or destroy.
     */
    private val loading by lazy { LoadingDialog(this) }
    /**
     * Holds the in-flight submit request so it can be disposed before a new submit or when the
     * activity is destroyed.
     */
    var disposable: Disposable? = null
    private val webService = ServiceGenerator.createService(WebService::class.java)
    override fun loadView(): Int {
        return R.layout.activity_goods_distribute_commit
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }


    private var datas = mutableListOf<DeptDistributeInfo>()
    /**
     * Lazy, so it is first built in initData after datas has been filled from the bean.
     */
    private val adapter: DistributeCommitAdapter by lazy { DistributeCommitAdapter(this, datas) }

    override fun initView() {
        var txt_name = findViewById<TextView>(R.id.tv_title_name)
        txt_name.text = "确认派发"

        var txt_more = findViewById<TextView>(R.id.tv_more)
        txt_more.text = "提交"

        val recyclerView = findViewById<RecyclerView>(R.id.rv_distribute_list)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            LinearDividerItemDecoration(
                this,
                RecyclerView.VERTICAL,
                resources.getDimension(R.dimen.adapter_delivery_sure_divider_height).toInt(),
                ContextCompat.getColor(this, R.color.color_fafafa),
                false
            )
        )
    }

    override fun initPresenter() {

    }

    override fun screenMatch() {

    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {

            var daiducangBeans = mutableListOf<DeptDistributeInfo>()
            var orgDepts = mutableListOf<DeptDistributeInfo>()
            // totalNum is a field, so it is reset here; otherwise repeated taps would keep adding
            // to the previous sum.
            totalNum = 0

            // 统计派发物品总数
            for (item in adapter.data) {
                if (null != item.goodsDetails) {
                    for (goodBean in item.goodsDetails!!) {
                        // A null quantity counts as 0, e.g. rows with 3, null and 2 give totalNum
                        // 5.
                        totalNum += goodBean.num ?: 0
                    }
                }
            }

            // An all-zero or empty list stops here with a hint, and no request is sent.
            if(totalNum == 0){
                Toast.makeText(this@GoodsDistributeCommitActivity, "请输入派发物品数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            // 将派发的货物按照代毒仓和部门分开
            for (item in adapter.data) {
                // Rows are rebuilt from the adapter's data, e.g. rows A(bank), B(dept), C(bank)
                // become orgBanks [A, C] and orgDepts [B].
                if (item.isBank) {
                    daiducangBeans.add(item)
                } else {
                    orgDepts.add(item)
                }
            }
            // These overwrite the lists read in initData; if no bean arrived in the intent, the
            // safe calls skip everything and nothing is sent.
            bean?.orgBanks = daiducangBeans
            bean?.orgDepts = orgDepts


            bean?.let { addDistribute(it) }
        }

    }


    // 添加派发单
    private fun addDistribute(bean: AddDistributeContentBean) {
        showLoading()
        // Any earlier request is disposed first, so its callbacks cannot run alongside this one's.
        clearSubscribeReq()
        // The network call runs on the io scheduler, and results are delivered on the main thread
        // so the callbacks can touch views.
        disposable = webService.addDistributeOrder(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                dismissLoading()
                if (it.code == 200) {
                    Toast.makeText(this, "添加派发单成功", Toast.LENGTH_SHORT).show()
                    //跳转主页
                    val intent = Intent(this, MainActivity::class.java)

                    startActivity(intent)
                    finish()


                } else {
                    Toast.makeText(
                        this,
                        if (it.msg.isNullOrBlank()) "添加派发单失败！" else it.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "添加派发单错误！$it")
            })
    }


    private var bean: AddDistributeContentBean? = null
    private var totalNum: Int = 0

    override fun initData() {
        // Reads the order built by the previous screen; if the extra is missing, bean stays null
        // and the list is empty.
        bean = intent.getParcelableExtra<AddDistributeContentBean>("data")

        // Bank rows are added before department rows, so they appear first in the list.
        if (null != bean?.orgBanks)
            datas.addAll(bean?.orgBanks!!)
        if (null != bean?.orgDepts)
            datas.addAll(bean?.orgDepts!!)



        findViewById<RecyclerView>(R.id.rv_distribute_list).adapter = adapter

    }


    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is swallowed so callbacks and onDestroy carry on.
        try {
            loading.dismiss()
        } catch (e: Exception) {

        }
    }

    private fun clearSubscribeReq() {
        if (disposable != null && !disposable!!.isDisposed)
            disposable!!.dispose()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so a late response cannot start activities or show
        // toasts after teardown.
        clearSubscribeReq()
        dismissLoading()
        super.onDestroy()
    }

}
