/*
 * Hosts the goods management screen, whose three RecyclerViews (types, detail types, goods) and
 * buttons are filled and enabled by GoodsManagerPresenter through the GoodsManagerConstant.View
 * methods this class implements. initView reads the permission list from the launching intent to
 * decide which buttons appear and whether the screen runs in manager mode. Clicks either start
 * other screens or call the presenter. Results from the search page come back through
 * onActivityResult to the presenter. EventBus events posted elsewhere reload the list, update the
 * selection count or clear the selection, all on the main thread, between registration in initView
 * and unregistration in onDestroy.
 */
package com.dornevo.opPlatform.goods_management.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.GoodsManagerNumberEvent
import com.dornevo.opPlatform.bean.req.GoodsManagerSearchEvent
import com.dornevo.opPlatform.bean.req.MessageEvent
import com.dornevo.opPlatform.bean.user.Auth
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.SingleRecyclerWithEtPageStyle
import com.dornevo.opPlatform.goods_management.presenter.GoodsManagerPresenter
import com.dornevo.opPlatform.service.presenter.constant.GoodsManagerConstant
import com.dornevo.opPlatform.ui.activity.RecyclerWithEtNewActivity
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsManagerActivity : BaseActivity(), View.OnClickListener, GoodsManagerConstant.View {

    /**
     * Set only when the intent carries no permissions; the presenter reads it through
     * getIsManager, and it is passed to presenter.refresh on every search event.
     */
    private var isManager: Boolean = false
    private var presenter: GoodsManagerPresenter? = null
    /**
     * Sent to the search page as the "search" extra. Only the empty-permission branch of initView
     * turns it off; the other branches reassign its default true.
     */
    private var isSearch = true

    override fun initData() {

    }

    override fun initView() {
        // Both header buttons are hidden first, so add and delete stay gone unless a matching
        // permission below shows them.
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        findViewById<TextView>(R.id.tv_right_left).visibility = View.GONE

        // Registered here and unregistered in onDestroy, so the three @Subscribe methods below
        // receive events only between these two calls.
        EventBus.getDefault().register(this)

        // Delete starts disabled; the presenter enables it later through setDeleteClickable and
        // recolours it through setDeleteBtnColor.
        setDeleteClickable(false)
        val bundle = intent.extras

        // A missing bundle or a missing "functionData" key gives an empty list, which takes the
        // manager branch below.
        val funcData: ArrayList<Auth> =
            bundle?.getParcelableArrayList("functionData") ?: ArrayList()
        if (funcData.size > 0) {
            // Show only the actions the user's permissions allow
            for (auth in funcData) {
                // Values not listed here are ignored. For example, a list holding only
                // "home_wpgl_add" shows just the add button, leaves delete hidden and leaves the
                // storage button as the layout defines it.
                when (auth.value) {
                    "home_wpgl_addStorage" -> {
                        findViewById<TextView>(R.id.btn_storage).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_sel_goods_number).visibility =
                            View.VISIBLE
                        isSearch = true
                    }
                    "home_wpgl_add" -> {
                        findViewById<TextView>(R.id.tv_right_left).visibility = View.VISIBLE
                    }
                    "home_wpgl_del" -> {
                        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
                        isSearch = true
                    }
                }
            }
        } else {
            // With no permissions every action button is hidden. Storage and the count label use
            // INVISIBLE, so they keep their space in the layout, while add and delete use GONE and
            // collapse.
            isSearch = false
            isManager = true
            findViewById<TextView>(R.id.tv_right).visibility = View.GONE
            findViewById<TextView>(R.id.tv_right_left).visibility = View.GONE
            findViewById<TextView>(R.id.btn_storage).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_sel_goods_number).visibility = View.INVISIBLE
        }
    }

    override fun initPresenter() {
        presenter = GoodsManagerPresenter(this, this)
    }

    override fun loadView(): Int {
        return R.layout.activity_goods_manager
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_right).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_right_left).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_storage).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_storage_record).setOnClickListener(this)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun screenMatch() {

    }

    /**
     * Receives the result of the search page started with goodsWarehouseChoiceGoodsReqCode from
     * the tv_search click; the presenter handles each request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_back -> {
                finish()
            }
            R.id.tv_right -> {
                // The click only reaches this branch once the presenter has enabled the button
                // through setDeleteClickable, because it starts disabled.
                presenter?.deleteGoodsClick()
            }
            R.id.btn_storage -> {
                presenter?.storageGoods()
            }
            R.id.btn_storage_record -> {
                val intent = Intent(this, StorageRecordActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_right_left -> {
                val intent = Intent(this, AddGoodsListActivity::class.java)
                startActivity(intent)
            }
            // Opens the shared search page in warehouse-goods choice mode; the empty Bundle fills
            // the "data" extra, and the chosen result arrives in onActivityResult.
            R.id.tv_search -> {
                val intent = Intent(this, RecyclerWithEtNewActivity::class.java)
                intent.putExtra("pageStyle", SingleRecyclerWithEtPageStyle.TYPE_CHOICE_WAREHOUSE_GOODS)
                intent.putExtra("search", isSearch)
                intent.putExtra("data", Bundle())
                startActivityForResult(intent, PageReqCode.goodsWarehouseChoiceGoodsReqCode)
            }
        }
    }

    override fun setTypeAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.rv_goods_type).adapter = adapter
    }

    override fun setTypeLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_goods_type).layoutManager = layoutManager
    }

    override fun setDetailTypeAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.rv_detail_type).adapter = adapter
    }

    override fun setDetailTypeLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_detail_type).layoutManager = layoutManager
    }

    override fun setContentAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.rv_goods_list).adapter = adapter
    }

    override fun setContentLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_goods_list).layoutManager = layoutManager
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
        // The button labels are set together with the title, so they appear only after the
        // presenter calls setPageTitle.
        findViewById<TextView>(R.id.tv_right).text = "删除"
        findViewById<TextView>(R.id.tv_right_left).text = "新增"
    }

    override fun setGoodsNumber(number: Int) {
        // The count goes between two fixed pieces of text; for example, number 3 puts "3" in the
        // middle of the label.
        findViewById<TextView>(R.id.tv_sel_goods_number).text = "已选中" + number + "种物品"
    }

    override fun setDeleteClickable(isClick: Boolean) {
        findViewById<TextView>(R.id.tv_right).isEnabled = isClick
    }

    override fun setDeleteBtnColor(color: Int) {
        // color is a colour resource id, resolved against this context before it is applied.
        findViewById<TextView>(R.id.tv_right).setTextColor(ContextCompat.getColor(this, color))
    }

    override fun setStorageBtnClickable(isClick: Boolean) {
        findViewById<TextView>(R.id.btn_storage).isEnabled = isClick
    }

    override fun setTypeMenuScroll(position: Int) {
        findViewById<RecyclerView>(R.id.rv_goods_type).smoothScrollToPosition(position)
    }

    override fun setDetailTypeMenuScroll(position: Int) {
        findViewById<RecyclerView>(R.id.rv_detail_type).smoothScrollToPosition(position)
    }

    override fun getBadgeRv(): RelativeLayout {
        // Returns the rl_record layout to the presenter, which decides what to show on it.
        return findViewById<RelativeLayout>(R.id.rl_record)
    }

    override fun getIsManager(): Boolean {
        return this.isManager
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy, and the EventBus subscription is
        // removed after it.
        presenter?.onDestroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // The presenter's onResume runs before the base class's every time the screen comes back
        // to the front, for example after the add or record screens close.
        presenter?.onResume()
        super.onResume()
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so the presenter may update
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reload(bean: GoodsManagerSearchEvent) {
        presenter?.refresh(bean.bean, isManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getNumber(numberEvent: GoodsManagerNumberEvent) {
        // Events whose flag is false are ignored.
        if (numberEvent.flag)
            presenter?.refreshCount(numberEvent.typeNameMap, numberEvent.typeGoodsMap)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearNumber(messageEvent: MessageEvent) {
        // Only a true message clears the selection; any other MessageEvent on the bus is ignored
        // here.
        if (messageEvent.message) {
            presenter?.clearShowSelect()
        }
    }

}
