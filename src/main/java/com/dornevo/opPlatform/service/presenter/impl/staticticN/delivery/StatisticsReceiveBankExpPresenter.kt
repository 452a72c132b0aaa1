/*
 * Sets up a three-column statistics page as soon as the presenter is constructed, filling the
 * view's title, header texts and list wiring in one pass of start(). The view receives a list
 * adapter built over the presenter's data list. Back navigation finishes the hosting activity
 * directly.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DetailBean
import com.dornevo.opPlatform.service.presenter.base.impl.StatisticRepairBasicThreeColConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryThreeColItemOuterAdapter

class StatisticsReceiveBankExpPresenter(val sView: StatisticRepairBasicThreeColConstant.View,
                                        val activity: Activity,
                                        val intent: Intent) : StatisticRepairBasicThreeColConstantImpl() {

    /**
     * List handed to the adapter when the adapter is first built.
     */
    val data = mutableListOf<DetailBean>()
    val adapter by lazy { StatisticDeliveryThreeColItemOuterAdapter(data) }

    /**
     * Property initializers and init blocks run in declaration order, so data and the adapter's
     * lazy delegate already exist here; moving this block above them would fail when start() reads
     * adapter.
     */
    init {
        start()
    }

    override fun start() {
        val title = activity.resources.getString(R.string.statistic_sub_branch_goods_receive)
        sView.setPageTitle(title)
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        // The category selector and the form title tips are hidden on this page.
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("办公用品数据统计")
        sView.setFormTitleTipsVisibility(View.GONE)
        sView.setTitle1Str("类别")
        sView.setTitle2Str("物品数")
        // The layout manager is set before the adapter, and reading adapter here creates it.
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)

    }

    override fun choiceDateDuration() {

    }

    override fun choiceStartDate() {

    }

    override fun choiceEndDate() {

    }

    override fun choiceCategoryType() {

    }

    override fun checkViewAvailable(): Boolean {
        // Reports the view as usable only while the activity is neither finishing nor destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroy() {
    }

    override fun backClick() {
        activity.finish()
    }

    override fun moreClick() {
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }
}
