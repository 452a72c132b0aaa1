/*
 * Shows a cost ranking screen for one organisation. The base ranking activity asks for year and
 * quarter loads, and this class passes them to WebsiteRankingPresenter along with the orgCode
 * taken from the launching intent. The presenter answers through websiteRanking, which sets the
 * title and hands the ranking list to the embedded WebsiteRankingFragment. Two title links each
 * post an EventBus event, open the cost-overview or subject-ranking screen with the same orgCode
 * and type 2, then call doRightMenu. A WebsiteRankingEvent on the bus closes this screen.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.view.View
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.CostApplyStatisticsEvent
import com.dornevo.opPlatform.costapply.bean.SubjectRankingEvent
import com.dornevo.opPlatform.costapply.bean.WebsiteCostRank
import com.dornevo.opPlatform.costapply.bean.WebsiteRankingEvent
import com.dornevo.opPlatform.costapply.fragment.WebsiteRankingFragment
import com.dornevo.opPlatform.costapply.iview.IWebsiteRankingManagerView
import com.dornevo.opPlatform.costapply.presenter.WebsiteRankingPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class WebsiteRankingManagerActivity : BaseRankingManagerActivity<IWebsiteRankingManagerView, WebsiteRankingPresenter>(), IWebsiteRankingManagerView {

    /**
     * Read lazily on first access, when intent is already set, then reused by both loads and both
     * navigation links.
     */
    private val orgCode by lazy { intent.getStringExtra("orgCode").nullSafe }
    /**
     *获取Fragment
     */
    override fun getFragment() = WebsiteRankingFragment()


    /**
     *创建P层
     */
    override fun createPresenter() = WebsiteRankingPresenter()


    /**
     *获取年度数据
     */
    override fun getYearStatistics() {
        // year comes from the base class; nothing is requested while mPresenter is null.
        mPresenter?.getYearStatistics(orgCode, year)

    }


    /**
     *获取季度统计
     */
    override fun getQuaStatistics(currentIndex: Int) {
        // currentIndex is passed through unchanged as the quarter selector.
        mPresenter?.getQuaStatistics(orgCode, year, currentIndex)
    }

    override fun initView() {
        super.initView()
        binding.layoutTop.tvTitleName.text = resources.getString(R.string.statistic_network_ranking)
        binding.tvTitleName1.text = "返回-费用总览"
        binding.tvTitleName2.text = "科目排行"

    }

    override fun setListener() {
        super.setListener()
        binding.tvTitleName1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The event value 2 matches the type extra sent to the screen opened next.
                EventBus.getDefault().post(CostApplyStatisticsEvent(2))
                val intent = Intent(this@WebsiteRankingManagerActivity, CostRankingManagerActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("orgCode", orgCode)
                startActivity(intent)
                doRightMenu()
            }

        })
        binding.tvTitleName2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                EventBus.getDefault().post(SubjectRankingEvent(2))
                val intent = Intent(this@WebsiteRankingManagerActivity, SubjectRankingManagerActivity::class.java)
                intent.putExtra("haveLower", true)
                intent.putExtra("orgCode", orgCode)
                intent.putExtra("type", 2)
                startActivity(intent)
                doRightMenu()
            }

        })
    }

    /**
     * Delivery here only happens while this activity is registered with EventBus.
     */
    @Subscriber
    fun back(event: WebsiteRankingEvent) {
        finish()
    }

    /**
     * 门店排行可以显示的头部数据
     */
    override fun websiteRanking(data: WebsiteCostRank) {
        binding.tvOrgName.text = data.title
        // Copied to a local val so the smart cast after the is-check holds, since the property
        // itself could change between check and use.
        val mFragment = mFragment
        // If the base class supplied another fragment type, the ranking list is not shown and only
        // the title updates.
        if (mFragment is WebsiteRankingFragment)
            mFragment.setData(data.costRankWd)
    }

}
