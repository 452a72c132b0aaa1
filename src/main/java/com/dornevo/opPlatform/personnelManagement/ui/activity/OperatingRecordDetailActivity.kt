/*
 * Hosts the operating-record detail screen as the View for OperatingRecordDetailPresenter, which
 * is built with this activity as both view and activity. The record to show is named by the
 * titleName and itemId intent extras, which the View interface exposes through getTitleName and
 * getItemId. The title, person and organisation text and the station list are set through the
 * remaining setters.
 */
package com.dornevo.opPlatform.personnelManagement.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.persenter.OperatingRecordDetailPresenter
import com.dornevo.opPlatform.personnelManagement.ui.constant.OperatingRecordDetailConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class OperatingRecordDetailActivity : BaseActivity(), OperatingRecordDetailConstant.View {
    /**
     * Set once in initPresenter and not read elsewhere here; holding it keeps the presenter
     * referenced for as long as the activity lives.
     */
    private var presenter: OperatingRecordDetailConstant.Presenter? = null

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun loadView(): Int {
        return  R.layout.activity_operating_record_detail
    }

    override fun screenMatch() {
    }

    override fun initPresenter() {
        presenter = OperatingRecordDetailPresenter(this,this)
    }

    override fun setPageTitle(str: String) {
        findViewById<TextView>(R.id.tv_title_name).text = str
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_station_list).setAdapter(adapter)
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_station_list).setLayoutManager(layoutManager)
    }

    override fun setPersonInfo(str: String) {
        findViewById<TextView>(R.id.tv_person_info).text = str
    }

    override fun setOrgInfo(str: String) {
        findViewById<TextView>(R.id.tv_org).text = str
    }

    /**
     * Returns an empty string instead of null when the launching intent has no titleName extra;
     * getItemId treats itemId the same way.
     */
    override fun getTitleName(): String {
        return intent.getStringExtra("titleName") ?: ""
    }

    override fun getItemId(): String {
        return intent.getStringExtra("itemId") ?: ""
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

}
