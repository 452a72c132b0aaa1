/*
 * The branch ranking screen. It fills the base screen with BranchRankingFragment and presenter
 * calls scoped to the orgCode from the intent. The two menu entries post an event, open the cost
 * or subject ranking screen with the same orgCode, and toggle the menu. Results come back through
 * branchRanking, and a BranchRankingEvent closes the screen.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent

import androidx.fragment.app.Fragment

import com.dornevo.opPlatform.costapply.bean.BranchRankingEvent
import com.dornevo.opPlatform.costapply.bean.CostApplyStatisticsEvent
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply
import com.dornevo.opPlatform.costapply.bean.SubjectRankingEvent
import com.dornevo.opPlatform.costapply.fragment.BranchRankingFragment
import com.dornevo.opPlatform.costapply.iview.IBranchRankingManagerView
import com.dornevo.opPlatform.costapply.presenter.BranchRankingManagerPresenter

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BranchRankingManagerActivity :
    BaseRankingManagerActivity<IBranchRankingManagerView, BranchRankingManagerPresenter>(),
    IBranchRankingManagerView {

    override fun getTitleName(): String = "机构排行"

    override fun createPresenter(): BranchRankingManagerPresenter {
        return BranchRankingManagerPresenter()
    }

    override fun getFragment(): Fragment {
        return BranchRankingFragment()
    }

    override fun getYearStatistics() {
        // If mPresenter is null, no request is made.
        mPresenter?.getYearStatistics(orgCode, year)
    }

    override fun getQuaStatistics(currentIndex: Int) {
        mPresenter?.getQuaStatistics(orgCode, year, currentIndex)
    }

    /**
     * Read lazily from the "orgCode" extra, falling back to "" when it is absent; the same value
     * is forwarded to the other ranking screens.
     */
    private val orgCode by lazy { intent.getStringExtra("orgCode") ?: "" }

    override fun initView() {
        super.initView()
        binding.tvTitleName1.text = "返回-费用总览"
        binding.tvTitleName2.text = "科目排行"
    }

    override fun setListener() {
        super.setListener()
        binding.tvTitleName1.setOnClickListener {
            // Posts the event, opens the target with type 0 and this orgCode, then calls
            // doRightMenu so the open menu toggles shut.
            EventBus.getDefault().post(CostApplyStatisticsEvent(0))
            startActivity(
                Intent(
                    this@BranchRankingManagerActivity,
                    CostRankingManagerActivity::class.java
                )
                    .apply {
                        putExtra("type", 0)
                        putExtra("orgCode", orgCode)
                    })
            doRightMenu()
        }
        binding.tvTitleName2.setOnClickListener {
            EventBus.getDefault().post(SubjectRankingEvent(0))
            startActivity(Intent(this@BranchRankingManagerActivity, SubjectRankingManagerActivity::class.java).apply {
                putExtra("orgCode", orgCode)
                putExtra("type", 0)
            })
            doRightMenu()
        }
    }

    override fun branchRanking(data: ProvinceCostApply) {
        // Sets the org name from data.title, then hands the whole data to the fragment only if it
        // is a BranchRankingFragment.
        binding.tvOrgName.text = data.title
        if (mFragment is BranchRankingFragment) {
            (mFragment as BranchRankingFragment).setData(data)
        }
    }

    /**
     * Event subscriber; the base screen's useEventBus returns true. Any posted BranchRankingEvent
     * finishes this screen, whatever its contents.
     */
    @Subscriber()
    fun back(event: BranchRankingEvent) {
        finish()
    }
}
