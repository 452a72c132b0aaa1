/*
 * Shows a plan's change history, which can be filtered by subject and by change type chosen from
 * two drop-down popups. initData fills the fixed change-type list and loads the unfiltered
 * history. The find icon reloads the history with whatever filters are selected. Subjects are
 * requested from the presenter only while the list is empty, and the subjectTypeList callback
 * stores them and opens the popup. A selection writes the chosen orgCode into subjectId or
 * changeType, where "-1" means no filter, and historyChange puts each result into the list.
 */
package com.dornevo.opPlatform.costapply.activity

import android.view.LayoutInflater
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.CostPopupAdapter
import com.dornevo.opPlatform.costapply.adapter.PlanChangeHistoryAdapter
import com.dornevo.opPlatform.costapply.bean.AllSubjectDetail
import com.dornevo.opPlatform.costapply.bean.HistoryModify
import com.dornevo.opPlatform.costapply.bean.YearAndOrgBean
import com.dornevo.opPlatform.costapply.databinding.ActivityPlanChangeHistoryBinding
import com.dornevo.opPlatform.costapply.iview.IPlanChangeHistoryView
import com.dornevo.opPlatform.costapply.presenter.PlanChangeHistoryPresenter
import com.dornevo.opPlatform.view.MyEasyPopup

class PlanChangeHistoryActivity :
    BaseOpPlatformActivity<ActivityPlanChangeHistoryBinding, IPlanChangeHistoryView, PlanChangeHistoryPresenter>(),
    IPlanChangeHistoryView {
    /**
     * Read lazily from the launching intent's extras on first use, then sent with every history
     * request.
     */
    private val planId by lazy { intent.getStringExtra("planId").nullSafe }
    private val orgCodeName by lazy { intent.getStringExtra("orgCodeName").nullSafe }
    private lateinit var adapter: PlanChangeHistoryAdapter
    private lateinit var stateLayout: StateLayout

    //科目id
    private var subjectId = "-1"

    //科目list
    private var subjectTypeList = listOf<YearAndOrgBean>()

    //变更类型
    private var changeType = "-1"

    //变更类型list
    private var changeTypeList = mutableListOf<YearAndOrgBean>()
    /**
     * The popup is built on first access, which happens in showChangeTypePop after a tap, so
     * tvOption2 already has a measured width to match.
     */
    private val changeTypePop by lazy {
        val easyPop = MyEasyPopup.create()
        easyPop.setContentView(this, binding.tvOption2.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private val orgAdapter by lazy {
        CostPopupAdapter(this) { pos, name ->
            changeTypePop.dismiss()
            binding.tvOption2.text = name
            // pos indexes changeTypeList, so that list must keep the same order as the data handed
            // to orgAdapter in initData.
            changeType = changeTypeList[pos].orgCode //变更类型id
        }
    }

    //科目弹框
    private val subjectTypePop by lazy {
        val easyPop = MyEasyPopup.create()
        easyPop.setContentView(this, binding.tvOption1.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private val subjectAdapter by lazy {
        CostPopupAdapter(this) { pos, name ->
            subjectTypePop.dismiss()
            binding.tvOption1.text = name
            subjectId = subjectTypeList[pos].orgCode //科目id
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityPlanChangeHistoryBinding =
        ActivityPlanChangeHistoryBinding.inflate(inflater)

    override fun createPresenter(): PlanChangeHistoryPresenter = PlanChangeHistoryPresenter()

    override fun getTitleName(): String = "历史变更"

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop
    override fun initView() {
        binding.tvOption1.text = "变更科目"
        binding.tvOption2.text = "变更类型"
        binding.tvBankName.text = orgCodeName

        adapter = PlanChangeHistoryAdapter(this)
        stateLayout = StateLayout(this).apply {
            setEmptyImage(R.drawable.ic_state_layout_empty)
            setBackgroundColor(getColorX(R.color.color_F9F9F9))
        }
        binding.recyclerView.config(stateLayout, adapter, WrapContentLinearLayoutManager(this))
    }

    override fun setListener() {
        binding.tvOption1.throttleClick {
            // An empty list means no subjects are loaded yet. The presenter's reply arrives in
            // subjectTypeList, which opens the popup itself, so this branch does not show it. If
            // the reply is empty, the next tap requests again.
            if (subjectTypeList.isEmpty()) {
                mPresenter?.getSubjectByPlanId(planId, orgCodeName)
            } else {
                showSubjectTypePop()
            }
        }
        binding.tvOption2.throttleClick {
            showChangeTypePop()
        }
        // Filters take effect only here; picking an option in a popup does not reload the history.
        binding.ivFind.throttleClick {
            getPlanChangeHistory()
        }
    }

    /**
     * The change types are the fixed codes "1" and "2". Clearing first keeps a repeated initData
     * from adding the same entries twice.
     */
    override fun initData() {
        changeTypeList.clear()
        changeTypeList.add(YearAndOrgBean("", "1", "调整进度"))
        changeTypeList.add(YearAndOrgBean("", "2", "追加指标"))
        orgAdapter.insertData(changeTypeList, true)

        getPlanChangeHistory()
    }

    /**
     * Example: with subject code S1 picked and no change type, the map holds planId, orgCodeName
     * and subjectId=S1, and no changeType.
     */
    private fun getPlanChangeHistory() {
        val map = hashMapOf<String, String>()
        map["planId"] = planId
        map["orgCodeName"] = orgCodeName
        if (subjectId != "-1") {
            map["subjectId"] = subjectId //科目
        }
        if (changeType != "-1") {
            map["changeType"] = changeType //变更类型id
        }
        mPresenter?.getPlanChangeHistory(map)
    }

    private fun showSubjectTypePop() {
        subjectTypePop.showAsDropDown(binding.tvOption1, subjectAdapter)
    }

    private fun showChangeTypePop() {
        changeTypePop.showAsDropDown(binding.tvOption2, orgAdapter)
    }

    override fun historyChange(list: ArrayList<HistoryModify>) {
        stateLayout.setEmptyState()
        adapter.insertData(list, true)
    }

    override fun subjectTypeList(list: ArrayList<AllSubjectDetail>) {
        // Subjects are mapped into YearAndOrgBean so both popups can use CostPopupAdapter. The
        // subject's id becomes orgCode, which subjectAdapter's click handler reads back as
        // subjectId.
        subjectTypeList = list.map {
            YearAndOrgBean("", it.subjectId, it.costSubject)
        }
        subjectAdapter.insertData(subjectTypeList, true)

        showSubjectTypePop()
    }
}
