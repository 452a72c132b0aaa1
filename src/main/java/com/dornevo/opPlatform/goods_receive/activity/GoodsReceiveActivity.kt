/*
 * Goods-receiving screen that acts as the passive view of a presenter built from itself and the
 * launching intent. Clicks, tab changes and activity results are forwarded to the presenter, and
 * the presenter calls back through the View setters to fill two lists, the title, the item count
 * and toasts. The activity registers with EventBus in initView and unregisters in onDestroy. While
 * registered, each GoodsManagerNumberEvent is handed to the presenter.
 */
package com.dornevo.opPlatform.goods_receive.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.GoodsManagerNumberEvent
import com.dornevo.opPlatform.goods_receive.presenter.GoodsReceivePresenter
import com.dornevo.opPlatform.service.presenter.constant.GoodsReceiveConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsReceiveActivity: BaseActivity(), GoodsReceiveConstant.View {

    /**
     * Stays null until initPresenter runs. Every use goes through ?., so calls made before then
     * are silently skipped.
     */
    private var presenter: GoodsReceiveConstant.Presenter? = null

    override fun initView() {
        // Paired with the unregister in onDestroy. Without this registration, setNumber never
        // receives events.
        EventBus.getDefault().register(this)
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            presenter?.goSearchPage()
        }
        findViewById<TextView>(R.id.btn_order).setOnClickListener {
            presenter?.toOrderPage()
        }
        // Both selection changes are forwarded, but reselect is ignored, so tapping the current
        // tab does nothing.
        findViewById<TabLayout>(R.id.tlTopMenu).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                presenter?.onTabUnSelected(tab);
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                presenter?.onTabSelected(tab);
            }
        })
    }

    override fun initData() {

    }

    override fun loadView(): Int {
        return R.layout.activity_goods_receive;
    }

    override fun initPresenter() {
        presenter = GoodsReceivePresenter(this, this, intent)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun screenMatch() {

    }

    override fun setLeftAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.rv_left_menu).adapter = adapter;
    }

    override fun setLeftLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_left_menu).layoutManager = layoutManager;
    }

    override fun setContentAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.rv_receive_list).adapter = adapter;
    }

    override fun setContentLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_receive_list).layoutManager = layoutManager;
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr;
    }

    override fun setGoodsNumber(number: Int) {
        // Inserts the count into a fixed phrase, so number 3 shows "已添加3种物品".
        findViewById<TextView>(R.id.tv_add_num).text = "已添加$number"+"种物品";
    }

    /**
     * Returns the same TabLayout the listener in setListener is attached to.
     */
    override fun getTabLayoutView(): TabLayout {
        return findViewById<TabLayout>(R.id.tlTopMenu);
    }

    /**
     * 处理 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calls super first. This is the only route by which results reach the presenter.
        presenter?.onActivityResult(requestCode, resultCode, data);
    }

    override fun finishPage() {
        finish()
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show();
    }

    /**
     * MAIN thread mode runs this on the UI thread whatever thread posted the event, so the
     * presenter can update views here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNumber(numberEvent: GoodsManagerNumberEvent) {
        var typeGoodsMap = numberEvent.typeGoodsMap;

        var typeNameMap = numberEvent.typeNameMap;

        // The cast target is nullable, so a null remarkMap passes through as null.
        var remarkMap = numberEvent.remarkMap as MutableMap<String, String>?;

        presenter?.updateBeanNumber(typeNameMap, typeGoodsMap, remarkMap);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before the presenter is torn down, so no further events are forwarded to it
        // afterwards.
        EventBus.getDefault().unregister(this);
        presenter?.onDestroy();
    }
}
