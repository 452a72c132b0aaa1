/*
 * Shows a cost plan passed in through the launching intent, splits its detail rows into two
 * collapsible lists, and lets the user submit them. initView fills the header fields and the two
 * adapters from planInfo. The submit click in setListener reads the rows back from both adapters,
 * checks each row's three quarter values and hands the plan to the presenter. The presenter
 * reports back through addPlanSuccess, which closes the screen and broadcasts the result.
 */
package com.dornevo.opPlatform.costapply.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.costapply.adapter.InputPlanSubmitAdapter
import com.dornevo.opPlatform.costapply.bean.Detail
import com.dornevo.opPlatform.costapply.bean.PlanInfos
import com.dornevo.opPlatform.costapply.databinding.ActivityInputPlanSubmitBinding
import com.dornevo.opPlatform.costapply.iview.IInputPlanSubmitView
import com.dornevo.opPlatform.costapply.presenter.InputPlanSubmitPresenter

import org.simple.eventbus.EventBus

class InputPlanSubmitActivity : BaseOpPlatformActivity<ActivityInputPlanSubmitBinding,IInputPlanSubmitView,InputPlanSubmitPresenter>(),IInputPlanSubmitView {

    /**
     * Resolved on first use from the "data" bundle's "planInfo" parcelable. If either is missing
     * it is null, so initView fills nothing and submit sends nothing.
     */
    private val planInfo by lazy { intent.getBundleExtra("data")?.getParcelable<PlanInfos>("planInfo") }
    /**
     * Holds the quota rows, while adapter2 holds the strictly controlled rows. Submit reads back
     * whatever each adapter's dataSource holds at click time.
     */
    private val adapter1 by lazy { InputPlanSubmitAdapter(this) }
    private val adapter2 by lazy { InputPlanSubmitAdapter(this) }

    override fun onCreateBinding(inflater: LayoutInflater):ActivityInputPlanSubmitBinding = ActivityInputPlanSubmitBinding.inflate(inflater)

    override fun createPresenter() = InputPlanSubmitPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop

    override fun initView() {
        binding.layoutTop.tvMore.text = "提交"
        planInfo?.let {

            binding.tvInputBank.text = it.orgCodeName
            binding.tvPlanYear.text = it.year
            binding.tvPlanTarget.text = it.planCost.getFormatPrice()

            val quotaMoney = mutableListOf<Detail>()
            val strictControlMoney = mutableListOf<Detail>()

            // subjectType 1 goes to the strictly controlled list, everything else to the quota list
            it.details.forEach {detail->
                if(detail.subjectType == 1){
                    strictControlMoney.add(detail)
                }else{
                    quotaMoney.add(detail)
                }
            }

            // An empty group hides both its header icon row and its list. The toggle listeners
            // below still act on the list.
            if(quotaMoney.isEmpty()){
                binding.llQuotaMoneyIcon.visibility = View.GONE
                binding.rvQuotaMoney.visibility = View.GONE
            }
            if(strictControlMoney.isEmpty()){
                binding.llStrictControlMoneyIcon.visibility = View.GONE
                binding.rvStrictControlMoney.visibility = View.GONE
            }

            binding.rvQuotaMoney.layoutManager = WrapContentLinearLayoutManager(this)
            binding.rvQuotaMoney.adapter = adapter1
            adapter1.insertData(quotaMoney,true)

            binding.rvStrictControlMoney.layoutManager =  WrapContentLinearLayoutManager(this)
            binding.rvStrictControlMoney.adapter = adapter2
            adapter2.insertData(strictControlMoney,true)
        }
    }

    override fun setListener() {
        // Validation stops at the first bad row with a toast, so nothing is sent unless every row
        // passes. Each quarter must be non-empty and non-zero, and first < second < third < 100
        // must hold. For example, 20/50/80 passes, 20/50/100 and 50/40/80 fail, and 0/50/80 gives
        // the "must not be 0" toast.
        binding.layoutTop.tvMore.throttleClick {
            binding.layoutTop.tvMore.hideKeyboard()
            // Quota rows come first, then strict-control rows. That order, not the one in the
            // original details list, becomes planInfo.details.
            val details = mutableListOf<Detail>().apply {
                addAll(adapter1.dataSource)
                addAll(adapter2.dataSource)
            }
            val iterator = details.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()

                if(TextUtils.isEmpty(bean.firstQuarter) || TextUtils.isEmpty(bean.secondQuarter) || TextUtils.isEmpty(bean.thirdQuarter)){
                    showToast("请录入计划进度")
                    return@throttleClick
                }

                if(bean.firstQuarter.toDouble() != 0.0 && bean.secondQuarter.toDouble() != 0.0 && bean.thirdQuarter.toDouble() != 0.0) {

                    // quarterly progress must strictly increase and stay below 100
                    if(!(bean.firstQuarter.toDouble() < bean.secondQuarter.toDouble() && bean.secondQuarter.toDouble() < bean.thirdQuarter.toDouble() && bean.thirdQuarter.toDouble() < 100)){
                        showToast("计划进度有误，请重新录入")
                        return@throttleClick
                    }
                }else{
                    showToast("指标计划不得为0")
                    return@throttleClick
                }

            }

            // Overwrites the details on the same planInfo instance before passing it to the
            // presenter.
            planInfo?.apply {

                this.details = details

                mPresenter?.addPlanInfo(this)
            }

        }

        binding.cbQuotaMoneyTitle.setOnClickListener {
            binding.cbQuotaMoneyTitle.hideKeyboard()
            // isShown is false when this view or any ancestor is hidden, so a click then makes the
            // list VISIBLE.
            if(binding.rvQuotaMoney.isShown){
                binding.rvQuotaMoney.visibility = View.GONE
            }else{
                binding.rvQuotaMoney.visibility = View.VISIBLE
            }
        }

        binding.cbStrictControlMoneyTitle.setOnClickListener {
            binding.cbStrictControlMoneyTitle.hideKeyboard()
            if(binding.rvStrictControlMoney.isShown){
                binding.rvStrictControlMoney.visibility = View.GONE
            }else{
                binding.rvStrictControlMoney.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Presenter callback for a successful save. It posts an empty payload under the
     * "addPlanSuccess" tag so subscribers for that tag can react after this screen finishes.
     */
    override fun addPlanSuccess() {
        showToast("录入指标计划成功")
        finish()
        EventBus.getDefault().post("","addPlanSuccess")
    }

    override fun getTitleName(): String {
        return "录入计划"
    }
}
