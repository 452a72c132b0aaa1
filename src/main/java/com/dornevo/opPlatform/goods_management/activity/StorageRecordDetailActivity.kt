/*
 * Shows the details of one goods storage record. The record arrives as a serialized
 * GoodsStorageBean under the intent extra "detailInfo" and is handed to a
 * StorageRecordDetailPresenter. The presenter fills the screen through the View callbacks: the
 * header text fields and two lists, one for record items and one for handling entries.
 */
package com.dornevo.opPlatform.goods_management.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_management.presenter.StorageRecordDetailPresenter
import com.dornevo.opPlatform.goods_receive.bean.GoodsStorageBean
import com.dornevo.opPlatform.service.presenter.constant.StorageRecordDetailConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class StorageRecordDetailActivity :BaseActivity() ,StorageRecordDetailConstant.View {

    /**
     * Stays null until initPresenter builds it.
     */
    private var presenter: StorageRecordDetailPresenter? = null
    override fun setListener() {

        // The back icon in the title bar closes this screen.
        this.findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }


    }

    override fun initData() {

    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun initPresenter() {
        // If the extra is missing or holds another type, this cast throws and the screen fails to
        // open.
        val bean = this.intent.getSerializableExtra("detailInfo") as GoodsStorageBean
        // The activity is passed twice, presumably as context and as the View the presenter pushes
        // data into.
        presenter = StorageRecordDetailPresenter(this, this,bean)
    }

    override fun initView() {

    }

    override fun loadView(): Int {
        return R.layout.activity_storage_record_detail
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)

    }

    override fun screenMatch() {

    }

    /**
     * Each setter finds its RecyclerView by id on every call, so the presenter may set the adapter
     * and layout manager in either order.
     */
    override fun setRecordAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        this.findViewById<RecyclerView>(R.id.tv_storage_list).adapter = adapter
    }

    override fun setRecordLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.findViewById<RecyclerView>(R.id.tv_storage_list).layoutManager = layoutManager

    }

    /**
     * Handling entries go into rv_approval_record, separate from the record list in
     * tv_storage_list.
     */
    override fun setHandleAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        this.findViewById<RecyclerView>(R.id.rv_approval_record).adapter = adapter

    }

    override fun setHandleLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.findViewById<RecyclerView>(R.id.rv_approval_record).layoutManager = layoutManager
    }

    override fun setPageTitle(titleStr: String) {
        this.findViewById<TextView>(R.id.tv_title_name).text = titleStr

    }

    override fun setUserName(name: String) {
        this.findViewById<TextView>(R.id.tv_storage_name).text = name

    }

    override fun setOrderState(state: String) {
        this.findViewById<TextView>(R.id.tv_completed_state).text = state

    }

    override fun setTime(time: String) {
        this.findViewById<TextView>(R.id.tv_time).text = time

    }

    override fun setOrderId(orderId: String) {
        this.findViewById<TextView>(R.id.tv_oa_num).text = orderId

    }

    /**
     * The duration is passed straight to Toast, so callers should pass Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

}
