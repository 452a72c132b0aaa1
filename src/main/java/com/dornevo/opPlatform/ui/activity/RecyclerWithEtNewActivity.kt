/*
 * Hosts a search box above a RecyclerView and acts as the View for a presenter chosen by the
 * "pageStyle" intent extra, either contact choice or warehouse-goods choice. The presenter
 * receives the launching intent and builds the list through setAdapter, setLayoutManager and
 * addItemDecoration. It reads the query through getSearchConditionStr. Back and search clicks,
 * activity results and destruction are all forwarded to the presenter, and startAcForResult
 * launches screens on its behalf so their results come back here.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.SingleRecyclerWithEtPageStyle
import com.dornevo.opPlatform.goods_management.presenter.GoodsWarehouseChoiceGoodsPresenter
import com.dornevo.opPlatform.service.presenter.constant.RecyclerWithEtConstant
import com.dornevo.opPlatform.service.presenter.impl.workbench.contacts.SearchContactNewPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import kotlinx.android.synthetic.main.activity_recycler_with_et_new.*

/***
 * 带搜索框的recyclerView
 */
class RecyclerWithEtNewActivity : BaseActivity(), RecyclerWithEtConstant.View {


    // Null for any pageStyle other than the two handled in initPresenter, and then every forwarded
    // call is skipped.
    var presenter: RecyclerWithEtConstant.Presenter? = null

    // Read lazily from the intent; -1 when the extra is missing.
    private val pageStyle: Int by lazy {
        intent.getIntExtra("pageStyle", -1)
    }

    override fun setStatusBar() {
        // Both selectable styles share one background colour; any other style keeps the layout's
        // own colours.
        if (pageStyle == SingleRecyclerWithEtPageStyle.TYPE_CHOICE_CONTACT || pageStyle == SingleRecyclerWithEtPageStyle.TYPE_CHOICE_WAREHOUSE_GOODS) {
            setChoiceContactBg(R.color.color_contact_search_bg)
        }
    }

    // Root, top bar and status bar get the same colour so the top of the page reads as one block.
    private fun setChoiceContactBg(colorId: Int) {
        root_view.setBackgroundColor(ContextCompat.getColor(this, colorId))
        layout_top.setBackgroundColor(ContextCompat.getColor(this, colorId))
        setStatusIconColor(colorId)
    }

    override fun loadView(): Int {
        return R.layout.activity_recycler_with_et_new
    }


    override fun initData() {

    }

    override fun initView() {

    }

    override fun screenMatch() {

    }

    override fun setListener() {
        //返回
        image_back.setOnClickListener {
            presenter?.backClick()
        }

        //搜索
        tv_search.setOnClickListener {
            presenter?.searchClick()
        }

    }

    override fun initPresenter() {
        if (pageStyle == SingleRecyclerWithEtPageStyle.TYPE_CHOICE_CONTACT) {//选择联系人
            presenter = SearchContactNewPresenter(this, this, intent)
        } else if (pageStyle == SingleRecyclerWithEtPageStyle.TYPE_CHOICE_WAREHOUSE_GOODS) {//选择仓库商品
             presenter = GoodsWarehouseChoiceGoodsPresenter(this, this, intent)
        }
    }


    // The presenter receives the same codes after super, matching the reqCode it passed to
    // startAcForResult.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    // The presenter's onDestroy runs before the activity's own teardown in super.onDestroy.
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setTitleStr(titleStr: String) {
        tv_title_name.text = titleStr
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        // A null adapter detaches the current one.
        recycler_et.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recycler_et.layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        // Decorations stack, so each call adds another one to the list.
        recycler_et.addItemDecoration(itemDecoration)
    }

    override fun finishPage() {
        finish()
    }

    override fun setMoreBtnVisibility(visibility: Int) {
        tv_more.visibility = visibility
    }

    override fun setMoreBtnStr(moreStr: String) {
        tv_more.text = moreStr
    }

    override fun getSearchConditionStr(): String {
        // Trimmed, so "  abc " gives "abc" and a blank box gives "".
        return et_search_condition.text.toString().trim()
    }


    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun requestEtFocus() {
        et_search_condition.requestFocus()
    }

    override fun setEtHintStr(hintStr: String) {
        et_search_condition.hint = hintStr
    }

    override fun getSearch(): Boolean {
        // Read from the intent on each call; false when the "search" extra is absent.
        return intent.getBooleanExtra("search", false)
    }


}
