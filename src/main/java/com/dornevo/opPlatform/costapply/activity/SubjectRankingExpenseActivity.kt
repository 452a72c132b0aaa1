/*
 * Shows one ranked cost subject's total and its detail list. Filter values and the chosen
 * SubjectRankingItem come from the launching intent. initView fills the header and binds the list,
 * then initData builds the query map and asks the presenter for details. The presenter answers
 * through subjectRankingData, which fills the title and list.
 */
package com.dornevo.opPlatform.costapply.activity

import android.view.LayoutInflater
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.SubjectRankingBranchAdapter
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails
import com.dornevo.opPlatform.costapply.bean.SubjectRankingItem
import com.dornevo.opPlatform.costapply.databinding.ActivitySubjectRankingExpenseBinding
import com.dornevo.opPlatform.costapply.iview.ISubjectRankingExpenseView
import com.dornevo.opPlatform.costapply.presenter.SubjectRankingExpensePresenter

class SubjectRankingExpenseActivity : BaseOpPlatformActivity<ActivitySubjectRankingExpenseBinding, ISubjectRankingExpenseView, SubjectRankingExpensePresenter>(), ISubjectRankingExpenseView{
    /**
     * Missing string extras become "" and missing int extras become 0; a quarter of 0 means the
     * whole year, both for the label and the query.
     */
    private val year:String by lazy {intent.getStringExtra("year")?:"" }
    private val orgCode:String by lazy {intent.getStringExtra("orgCode")?:"" }
    private val quarter:Int by lazy {intent.getIntExtra("quarter",0) }
    private val wdMark:String? by lazy { intent.getStringExtra("wdMark") }
    private val type:Int by lazy {intent.getIntExtra("type",0) }
    /**
     * The non-null assertion throws if the launcher did not pass this extra, and subType and
     * subjectId depend on it.
     */
    private val subjectRankingItem:SubjectRankingItem by lazy { intent.getParcelableExtra("subjectRankingItem")!! }
    private val subType:String by lazy { subjectRankingItem.costType }
    private val subjectId:String by lazy { subjectRankingItem.subjectId.toString() }


    private val adapter: SubjectRankingBranchAdapter by lazy {
        SubjectRankingBranchAdapter(this)
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivitySubjectRankingExpenseBinding=ActivitySubjectRankingExpenseBinding.inflate(inflater)

    override fun createPresenter(): SubjectRankingExpensePresenter=SubjectRankingExpensePresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop

    /**
     * Assigned in initView, so subjectRankingData must not run before initView or this property is
     * uninitialized.
     */
    private lateinit var stateLayout: StateLayout
    override fun initView() {
        binding.layoutTop.tvTitleName.text="科目排行-明细支出"
        binding.tvCostName.text="${subjectRankingItem.costSubject}-总支出"
        // costType picks the amount shown, e.g. "2" shows quotaCost; any value other than "1", "2"
        // or "3" falls back to planCostSub.
        when(subjectRankingItem.costType){
            "1"->setMoney(subjectRankingItem.strictlyCost)
            "2"->setMoney(subjectRankingItem.quotaCost)
            "3"->setMoney(subjectRankingItem.baseCostKM)
            else->setMoney(subjectRankingItem.planCostSub)
        }
        stateLayout = StateLayout(this).apply {
            setEmptyImage(R.drawable.ic_state_layout_empty)
        }
        binding.rvStatisticsProgress.config(
            stateLayout,
            adapter,
            WrapContentLinearLayoutManager(this))
        // With quarter 2 the label reads "第2季度"; with 0 it is the year followed by "年".
        if(quarter==0){
            setYear("$year"+"年")
        }else{
            setYear("第${quarter}季度")
        }

    }

    override fun initData() {
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        // Type 3 is sent as "2"; every other type is sent as its own number, e.g. 1 becomes "1".
        if(type==3){
            map["type"] = "2"
        }else{
            map["type"] = type.toString()
        }

        map["year"] = year
        map["subType"] =subType
        map["subjectId"] = subjectId
        // wdMark and quarter are only added when present, so the request omits these keys instead
        // of sending empty or zero values.
        if (wdMark!=null) {
            map["wdMark"] = wdMark.toString()
        }
        if (quarter!=0) {
            map["quarter"] = quarter.toString()
        }

        mPresenter?.getSubjectRankingDetails(map,quarter)
    }

    override fun setListener() {
    }
    private fun setMoney(num:Double){
        binding.tvMoney.text=num.getFormatPrice()

    }
    private fun setYear(year: String){
        binding.tvYear.text=year
    }

    override fun subjectRankingData(data: SubjectRankingDetails) {
        binding.tvDeptName.text=data.title
        stateLayout.setEmptyState()
        adapter.insertData(data.listMap,true)
        // The emptiness check keeps listMap[0] from throwing; only the first entry's subCostKM is
        // passed to setProgress.
        if(data.listMap.isNotEmpty()){
            adapter.setProgress(data.listMap[0].subCostKM)
        }

    }
}
