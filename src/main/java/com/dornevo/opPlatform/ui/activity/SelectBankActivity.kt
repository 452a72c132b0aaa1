/*
 * Shows a four-level cascading organization picker filled from the web service and hands the
 * chosen path back to the caller. The request result fills level 1. When a level's adapter reports
 * a click on a new position, that item's children are copied into the next level's list, and every
 * deeper level is emptied. Each adapter's currentPosition tracks its selection, with -1 meaning
 * none. Reset clears every level below the first, and confirm serializes the selected bean of each
 * level, in level order, as the activity result. One shared disposable holds the in-flight
 * request, so a new fetch or onDestroy cancels the previous one.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.SelectBankDataCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.GsonUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.activity.statistic.SelectBankAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectBankActivity : BaseActivity() {

    /**
     * Subscription of the current queryLowerOrgTreeNotDept call. It is replaced on each fetch and
     * cancelled through clearSubscribeReq.
     */
    private var disposable: Disposable? = null

    private val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Lazy, so the dialog is built on the first showLoading call rather than while the activity is
     * constructed.
     */
    val loading by lazy { LoadingDialog(this) }
    private val cacheG = CacheGet()
    /**
     * Backing lists for levels 1 to 4. They are only changed in place with clear and addAll, each
     * followed by a notifyDataSetChanged on the matching adapter.
     */
    val beans1 = mutableListOf<SelectBankDataCode.Bean>()
    val beans2 = mutableListOf<SelectBankDataCode.Bean>()
    val beans3 = mutableListOf<SelectBankDataCode.Bean>()
    val beans4 = mutableListOf<SelectBankDataCode.Bean>()
    val adapter1: SelectBankAdapter by lazy {
        // Clicking the already current position does nothing. Otherwise levels 3 and 4 are emptied
        // before level 2 is refilled, so grandchildren of the old root never stay visible.
        SelectBankAdapter(1, beans1) { _, bean, _, position ->
            if (adapter1.currentPosition != position) {
                beans3.clear()
                adapter3.currentPosition = -1
                adapter3.notifyDataSetChanged()
                beans4.clear()
                adapter4.currentPosition = -1
                adapter4.notifyDataSetChanged()
                adapter1.updateTabItem(position)
                beans2.clear()
                adapter2.currentPosition = -1
                // onEach changes the child beans themselves, so a selection left from an earlier
                // visit to this branch is cleared before the beans are shown.
                beans2.addAll(bean.children.onEach { it.isSelected = false })
                adapter2.notifyDataSetChanged()
            }
        }
    }
    val adapter2: SelectBankAdapter by lazy {
        // Same cascade one level down. Level 1 is untouched, level 4 is emptied and level 3
        // receives the clicked bean's children.
        SelectBankAdapter(2, beans2) { _, bean, _, position ->
            if (adapter2.currentPosition != position) {
                beans4.clear()
                adapter4.currentPosition = -1
                adapter4.notifyDataSetChanged()
                adapter2.updateTabItem(position)
                beans3.clear()
                adapter3.currentPosition = -1
                beans3.addAll(bean.children.onEach { it.isSelected = false })
                adapter3.notifyDataSetChanged()
            }
        }
    }
    val adapter3: SelectBankAdapter by lazy {
        // Only level 4 depends on level 3, so it is the only list rebuilt here.
        SelectBankAdapter(3, beans3) { _, bean, _, position ->
            if (adapter3.currentPosition != position) {
                adapter3.updateTabItem(position)
                beans4.clear()
                adapter4.currentPosition = -1
                beans4.addAll(bean.children.onEach { it.isSelected = false })
                adapter4.notifyDataSetChanged()
            }
        }
    }
    val adapter4: SelectBankAdapter by lazy {
        // Leaf level: a click only moves the selection, since nothing below depends on it.
        SelectBankAdapter(4, beans4) { _, _, _, position ->
            if (adapter4.currentPosition != position) {
                adapter4.updateTabItem(position)
            }
        }
    }

    override fun screenMatch() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "选择机构"
        findViewById<TextView>(R.id.tv_more).text = ""

        // Nested scrolling is turned off on each of the four lists.
        findViewById<RecyclerView>(R.id.recyclerView1).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView2).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView3).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView4).isNestedScrollingEnabled = false

        setAdapter()
    }

    private fun setAdapter() {
        // All four lists get the same vertical layout manager and divider settings, with the
        // divider colored transparent.
        findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView1).addItemDecoration(
            LinearDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                0,
                ContextCompat.getColor(this, R.color.transparent),
                false,
                true
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter1
        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView2).addItemDecoration(
            LinearDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                0,
                ContextCompat.getColor(this, R.color.transparent),
                false,
                true
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2
        findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView3).addItemDecoration(
            LinearDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                0,
                ContextCompat.getColor(this, R.color.transparent),
                false,
                true
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView3).adapter = adapter3
        findViewById<RecyclerView>(R.id.recyclerView4).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView4).addItemDecoration(
            LinearDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                0,
                ContextCompat.getColor(this, R.color.transparent),
                false,
                true
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView4).adapter = adapter4
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.tvReset).setOnClickListener {
            // Level 1 keeps its items but loses its selection, while levels 2 to 4 are emptied.
            // Setting every currentPosition to -1 makes the next click on any position count as a
            // change.
            beans1.forEach { it.isSelected = false }
            beans2.clear()
            beans3.clear()
            beans4.clear()
            adapter1.currentPosition = -1
            adapter2.currentPosition = -1
            adapter3.currentPosition = -1
            adapter4.currentPosition = -1
            adapter1.notifyDataSetChanged()
            adapter2.notifyDataSetChanged()
            adapter3.notifyDataSetChanged()
            adapter4.notifyDataSetChanged()
        }
        findViewById<AppCompatTextView>(R.id.tvConfirm).setOnClickListener {
            // Each level contributes its first bean with isSelected set, and a level with none is
            // skipped. For example, a pick made only in levels 1 and 2 yields a two-element list,
            // and with no pick at all an empty JSON list is still returned with RESULT_OK.
            val bean1 = beans1.firstOrNull { it.isSelected }
            val bean2 = beans2.firstOrNull { it.isSelected }
            val bean3 = beans3.firstOrNull { it.isSelected }
            val bean4 = beans4.firstOrNull { it.isSelected }
            val list = mutableListOf<SelectBankDataCode.Bean>()
            bean1?.let { list.add(it) }
            bean2?.let { list.add(it) }
            bean3?.let { list.add(it) }
            bean4?.let { list.add(it) }
            setResult(RESULT_OK, Intent().putExtra("result", GsonUtil.toJson(list)))
            finish()
        }
    }

    override fun loadView(): Int = R.layout.activity_select_bank

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * Only level 1 is loaded here; deeper levels come from the children of the clicked beans.
     */
    override fun initData() {
        getCategoryList { categoryList ->
            beans1.clear()
            beans1.addAll(categoryList)
            adapter1.notifyDataSetChanged()
        }
    }

    private fun getCategoryList(callBack: (List<SelectBankDataCode.Bean>) -> Unit) {
        // Any earlier request is disposed first, so only one response can reach the callback.
        clearSubscribeReq()
        showLoading()
        // The call runs on the io scheduler, and its results are delivered on the main thread so
        // the callbacks can touch views and show toasts.
        val observable = webService.queryLowerOrgTreeNotDept()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both the error and onNext paths dismiss the dialog before anything else.
        disposable = observable.subscribeBy(
            onError = { error: Throwable ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取数据失败！$error")
                Toast.makeText(this, "获取数据失败", Toast.LENGTH_SHORT).show()
            },
            onNext = { value: SelectBankDataCode ->
                dismissLoading()
                if (value.code == 200) {
                    // Only code 200 passes data on. Any other code shows the server message, or
                    // the fallback text when msg is null.
                    callBack(value.data)
                } else {
                    Toast.makeText(this, value.msg ?: "获取数据失败", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun showLoading() {
        // The isShowing check keeps repeated fetches from calling show on a dialog that is already
        // visible.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception thrown by dismiss is swallowed, so the error, response and onDestroy paths
        // carry on.
        try {
            loading.dismiss()
        } catch (_: Exception) {
        }
    }

    private fun clearSubscribeReq() {
        // A null or already disposed subscription is left alone.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops delivery of a late response, so the callbacks do not run against a
        // destroyed activity.
        clearSubscribeReq()
        dismissLoading()
        disposable = null
    }

    override fun initPresenter() {
    }
}
