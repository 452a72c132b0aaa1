/*
 * Hosts the stocking-goods form as a passive view whose presenter is chosen by the pageStyle
 * extra. The presenter receives all intent extras and then calls back into the setters here to
 * install list adapters, layout managers, labels and section visibility. The getters give the
 * presenter values read from the intent and from the remark field. The submit and add buttons only
 * forward to the presenter, and finishPage broadcasts a refresh before the screen closes.
 */
package com.dornevo.opPlatform.goods_receive.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.common.config.StockingGoodsStyle
import com.dornevo.opPlatform.delivery.presenter.DeliveryStockingGoodsPresenter
import com.dornevo.opPlatform.goods_receive.presenter.StockingGoodsPresenter
import com.dornevo.opPlatform.service.presenter.constant.StockingGoodsConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import org.simple.eventbus.EventBus

class StockingGoodsActivity : BaseActivity(), StockingGoodsConstant.View {
    override fun screenMatch() {
    }

    private var presenter: StockingGoodsConstant.Presenter? = null
    /**
     * A pageStyle that matches neither case leaves presenter null, so every later presenter call
     * in this activity does nothing.
     */
    override fun initPresenter() {
        //通过页面类型选择不同的代理
        when (pageStyle){
            StockingGoodsStyle.TYPE_STOCKING_DELIVERY->{
                presenter = DeliveryStockingGoodsPresenter(this,this)
            }
            StockingGoodsStyle.TYPE_STOCKING_RECEIVE->{
                presenter = StockingGoodsPresenter(this,this)
            }
        }
    }

    /**
     * Runs after initPresenter, so the extras go to the presenter chosen by pageStyle. If no
     * presenter was chosen, they are dropped.
     */
    override fun initData() {
        // Missing extras are replaced by an empty Bundle, so the presenter always gets a non-null
        // argument.
        val bundle = intent.extras ?: Bundle()
        presenter?.setArguments(bundle)
    }

    override fun initView() {

    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
        // The right-hand header text is reused as the submit button that setListener wires to the
        // presenter.
        findViewById<TextView>(R.id.tv_more).text = "提交"
    }

    /**
     * Read once on first use; an absent extra gives -1, which matches neither style.
     */
    private val pageStyle: Int by lazy{
        intent.getIntExtra("pageStyle",-1)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_F9F9F9)
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.submit()
        }
        findViewById<TextView>(R.id.tv_repair_add_label).setOnClickListener {
            presenter?.addDeliveryman()
        }
    }

    override fun loadView(): Int {
        return R.layout.activity_stocking_goods
    }

    override fun setGoodsAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_goods_list).adapter = adapter
    }

    override fun setGoodsLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_goods_list).layoutManager = layoutManager
    }

    override fun setUserAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_user_list).adapter = adapter
    }

    override fun setUserLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_user_list).layoutManager = layoutManager
    }

    override fun setGoodsInfoVisibility(visible: Int) {
        findViewById<ConstraintLayout>(R.id.cl_goods_info).visibility = visible
    }

    override fun setDistributeUserVisibility(visible: Int) {
        findViewById<ConstraintLayout>(R.id.cl_distribute_user_info).visibility = visible
    }

    override fun setRemarkInfoVisibility(visible: Int) {
        findViewById<ConstraintLayout>(R.id.cl_remark_info).visibility = visible
    }

    override fun getRemarkStr(): String {
        // Null editor text gives an empty string instead of the literal "null" that toString would
        // produce.
        return if(findViewById<EditText>(R.id.et_remark).text == null){ "" }else{ findViewById<EditText>(R.id.et_remark).text.toString() }
    }

    /**
     * Does nothing, so any presenter request routed through here starts no activity.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun finishPage() {
        // An empty payload is posted under the tag "refreshData" before closing, so subscribers on
        // that tag reload.
        EventBus.getDefault().post("", "refreshData")
        finish()
    }

    override fun getOrderId(): String {
        // Each of these intent getters returns "" when its extra is absent.
        return intent.getStringExtra("orderId")?:""
    }

    override fun getNowNode(): String {
        return intent.getStringExtra("nowNode")?:""
    }

    override fun getReceiveState(): String {
        return intent.getStringExtra("receiveState")?:""
    }

    override fun getGoodsList(): List<ReceiveApplyDetail> {
        // Each call reads the extra again and sets _needNum from needNum, with null becoming 0. An
        // item with needNum 5 starts at 5, and one with no needNum starts at 0.
        val list = intent.getSerializableExtra("goodsList") as List<ReceiveApplyDetail>
        for (bean in list) {
            bean._needNum = bean.needNum ?: 0
        }
        return list
    }

    override fun getCategoryName(): String {
        return intent.getStringExtra("categoryName")?:""
    }

    override fun setGoodsLabel(str: String) {
        findViewById<TextView>(R.id.tv_goods_label).text = str
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun setUserLabelStr(str: String) {
        findViewById<TextView>(R.id.tv_user_label).text = str
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told to release its resources after the base class teardown.
        presenter?.onDestroy()
    }
}
