/*
 * Shows the subject ranking screen, configured by the "type", "orgCode", "haveLower" and "wdMark"
 * intent extras, each read lazily on first use. The type picks one of two fragments and decides
 * which second title tab appears. Year and quarter requests go to the presenter with these extras,
 * and the presenter reports back through the two data callbacks, which forward to the fragment
 * only when its kind matches. Title tabs post an EventBus event, open another ranking screen and
 * then call doRightMenu. A SubjectRankingEvent with the same type closes the screen.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.BranchRankingEvent
import com.dornevo.opPlatform.costapply.bean.CostApplyStatisticsEvent
import com.dornevo.opPlatform.costapply.bean.KmMap
import com.dornevo.opPlatform.costapply.bean.SubjectRankingEvent
import com.dornevo.opPlatform.costapply.bean.SubjectRankingWebsiteItem
import com.dornevo.opPlatform.costapply.bean.WebsiteRankingEvent
import com.dornevo.opPlatform.costapply.fragment.SubjectRankingFragment
import com.dornevo.opPlatform.costapply.fragment.SubjectRankingWebsiteFragment
import com.dornevo.opPlatform.costapply.iview.ISubjectRankingManager
import com.dornevo.opPlatform.costapply.presenter.SubjectRankingManagerPresenter

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SubjectRankingManagerActivity : BaseRankingManagerActivity<ISubjectRankingManager, SubjectRankingManagerPresenter>(),
        ISubjectRankingManager {

    /**
     * A missing extra gives 0, which selects the branch-tab layout and SubjectRankingFragment.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    /**
     * A missing orgCode becomes an empty string, so it can be passed on without null checks.
     */
    private val orgCode: String by lazy { intent.getStringExtra("orgCode") ?: "" }
    private val haveLower: Boolean by lazy { intent.getBooleanExtra("haveLower", false) }
    /**
     * Stays nullable and is handed unchanged to the presenter and to CostRankingManagerActivity.
     */
    private val wdMark: String? by lazy { intent.getStringExtra("wdMark") }

    override fun getFragment(): Fragment {
        // Only type 3 gets the website fragment; every other value, unknown ones included, gets
        // SubjectRankingFragment. The two data callbacks below rely on this choice.
        return if (type == 3) SubjectRankingWebsiteFragment() else SubjectRankingFragment()
    }

    override fun createPresenter(): SubjectRankingManagerPresenter {
        return SubjectRankingManagerPresenter()
    }

    override fun getYearStatistics() {

        // With no presenter the request is skipped. The final 0 sits where getQuaStatistics passes
        // currentIndex.
        mPresenter?.let {
            it.getYearStatistics(orgCode, year, wdMark, type, 0)
        }
    }

    override fun getQuaStatistics(currentIndex: Int) {
        mPresenter?.let {
            it.getQuaStatistics(orgCode, year, wdMark, type, currentIndex)
        }
    }


    override fun initView() {
        super.initView()

        binding!!.layoutTop.tvTitleName.text = "科目排行"
        binding!!.tvTitleName1.text = "返回-费用总览"

        // type 0 links to the branch ranking, types 1 and 3 have no second tab
        when (type) {
            0 -> {
                binding!!.tvTitleName2.visibility = View.VISIBLE
                binding!!.viewLine2.visibility = View.VISIBLE
                binding!!.tvTitleName2.text = "机构排行"
            }
            1,
            3 -> {
                binding!!.tvTitleName2.visibility = View.INVISIBLE
                binding!!.viewLine2.visibility = View.INVISIBLE
            }
            else -> {
                // For any type other than 0, 1 or 3, the second tab depends on haveLower.
                if (haveLower) {
                    binding!!.tvTitleName2.visibility = View.VISIBLE
                    binding!!.viewLine2.visibility = View.VISIBLE
                    binding!!.tvTitleName2.text = resources.getString(R.string.statistic_network_ranking)
                } else {
                    binding!!.tvTitleName2.visibility = View.INVISIBLE
                    binding!!.viewLine2.visibility = View.INVISIBLE
                }
            }

        }
    }

    override fun setListener() {
        super.setListener()
        binding!!.tvTitleName1.setOnClickListener {

            // The event carries this screen's type and is posted before the new screen starts;
            // haveLower is not forwarded.
            EventBus.getDefault().post(CostApplyStatisticsEvent(type))
            val intent = Intent(this, CostRankingManagerActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("orgCode", orgCode)
            intent.putExtra("wdMark", wdMark)
            startActivity(intent)

            doRightMenu()
        }

        binding!!.tvTitleName2.setOnClickListener {

            // Type 0 opens the branch ranking; any other type opens the website ranking with only
            // orgCode.
            if (type == 0) {
                EventBus.getDefault().post(BranchRankingEvent())
                val intent = Intent(this, BranchRankingManagerActivity::class.java)
                intent.putExtra("orgCode", orgCode)
                startActivity(intent)
            } else {
                EventBus.getDefault().post(WebsiteRankingEvent())
                val intent = Intent(this, WebsiteRankingManagerActivity::class.java)
                intent.putExtra("orgCode", orgCode)
                startActivity(intent)
            }

            doRightMenu()
        }
    }

    override fun setBankNameStr(title: String) {
        binding!!.tvOrgName.text = title
    }

    override fun subjectRankingData(bank: KmMap?, dept: KmMap?, year: String, quarter: Int) {
        val fragment = mFragment
        // Data that does not match the fragment chosen by type is dropped, for example
        // website-style data while type is 0.
        if (fragment is SubjectRankingFragment) {
            fragment.setData(bank, dept, type, orgCode, year, quarter)
        }
    }

    override fun subjectRankingWebsiteData(data: List<SubjectRankingWebsiteItem>, year: String, quarter: Int, wdMark: String?) {
        val fragment = mFragment
        if (fragment is SubjectRankingWebsiteFragment) {
            // Uses the wdMark given by the callback, not the intent field.
            fragment.setData(data, orgCode, year, quarter, wdMark)
        }
    }

    @Subscriber
    fun back(event: SubjectRankingEvent) {
        // Only an event with the same type closes this screen, so screens opened with other types
        // stay open.
        if (event.type == type) {
            finish()
        }
    }

}
