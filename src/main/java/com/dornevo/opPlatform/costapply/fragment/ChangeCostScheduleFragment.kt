/*
 * Lets the user enter the first three quarters' plan progress percentages for one cost subject and
 * submit them as a plan change; the fourth quarter is always sent as 100. Launch values are read
 * lazily from the host activity's intent, and changeType picks both the request shape and the
 * submit payload. This fragment starts the detail load itself only when changeType is nonzero;
 * with 0 the load runs only when getSubjectDetailByPlanId is called with a subject id. The
 * presenter replies through planSubjectData, which fills and locks fields, and then through either
 * submitSuccess or refuse.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.subZeroAndDot
import com.dornevo.opPlatform.base.fragment.BaseOpPlatformFragment
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.bean.PlanSubjectDetailData
import com.dornevo.opPlatform.costapply.databinding.FragmentChangeCostScheduleLayoutBinding
import com.dornevo.opPlatform.costapply.iview.IChangeCostScheduleView
import com.dornevo.opPlatform.costapply.presenter.ChangCostSchedulePresenter
import com.dornevo.opPlatform.costapply.tools.afterTextChangedPlanScheduleDecimal
import com.dornevo.opPlatform.order.view.RefuseDialog
import org.simple.eventbus.EventBus

class ChangeCostScheduleFragment : BaseOpPlatformFragment<FragmentChangeCostScheduleLayoutBinding, IChangeCostScheduleView, ChangCostSchedulePresenter>(), IChangeCostScheduleView {

    /**
     * Shared reader for the login cache. The userId and userName fields use it lazily, so act is
     * first touched when they are read, not when the fragment is constructed.
     */
    private val cacheG = CacheGet()
    private val userId by lazy { cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId) }
    private val userName by lazy { cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName) }
    /**
     * Falls back to 0 when the extra is missing. The code handles 0, 1 and any other value as
     * three separate modes.
     */
    private val changeType by lazy {
        act.intent.getIntExtra("changeType", 0)
    }
    /**
     * Unlike the other string extras, this one stays nullable, so every map that uses it replaces
     * null with "".
     */
    private val planId by lazy {
        act.intent.getStringExtra("planId")
    }
    private val orgCodeName by lazy {
        act.intent.getStringExtra("orgCodeName").nullSafe
    }
    private val applyId by lazy {
        act.intent.getStringExtra("applyId").nullSafe
    }
    private val subjectId_ by lazy {
        act.intent.getStringExtra("subjectId").nullSafe
    }
    private val planDetailId by lazy {
        act.intent.getStringExtra("planDetailId").nullSafe
    }
    private val nodeMark by lazy {
        act.intent.getStringExtra("nodeMark").nullSafe
    }
    private val subjectName by lazy {
        act.intent.getStringExtra("subjectName").nullSafe
    }
    /**
     * Both cost extras fall back to 0.0 when missing. They are only shown and sent, never computed
     * on here.
     */
    private val applyCost by lazy {
        act.intent.getDoubleExtra("applyCost",0.0)
    }
    private val remainCost by lazy {
        act.intent.getDoubleExtra("remainCost",0.0)
    }

    /**
     * Created on the first refusal and reused after that, so each refusal updates the same dialog.
     */
    private val refuseDialog by lazy {
        RefuseDialog(act)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentChangeCostScheduleLayoutBinding.inflate(inflater, container, false)


    /**
     * Each watcher shows its quarter's hint label only while the field is empty and hides it once
     * text is entered.
     */
    override fun setListener() {
        getBinding().apply {
            etFirstSeasonPercentage.afterTextChangedPlanScheduleDecimal {
                if (TextUtils.isEmpty(etFirstSeasonPercentage.text.toString()))
                    tvFirstSeasonPercentHint.visibility = View.VISIBLE
                else
                    tvFirstSeasonPercentHint.visibility = View.GONE
            }
            etSecondSeasonPercentage.afterTextChangedPlanScheduleDecimal {
                if (TextUtils.isEmpty(etSecondSeasonPercentage.text.toString()))
                    tvSecondSeasonPercentHint.visibility = View.VISIBLE
                else
                    tvSecondSeasonPercentHint.visibility = View.GONE
            }
            etThirdSeasonPercentage.afterTextChangedPlanScheduleDecimal {
                if (TextUtils.isEmpty(etThirdSeasonPercentage.text.toString()))
                    tvThirdSeasonPercentHint.visibility = View.VISIBLE
                else
                    tvThirdSeasonPercentHint.visibility = View.GONE
            }
        }
    }

    override fun initView() {
    }

    override fun createPresenter(): ChangCostSchedulePresenter {
        return ChangCostSchedulePresenter()
    }

    /**
     * Change modes load as soon as the page becomes visible. The empty subject id is harmless
     * because the nonzero branch of getSubjectDetailByPlanId does not use it.
     */
    override fun setLazyLoad() {
        super.setLazyLoad()
        if (changeType != 0){
            getSubjectDetailByPlanId("")
        }
    }

    /**
     * Mode 0 queries by planId and subjectId. The other modes query by applyCost, orgCodeName and
     * planDetailId, and the subjectId argument is ignored.
     */
    fun getSubjectDetailByPlanId(subjectId: String) {
        val map = HashMap<String, String>()
        if (changeType == 0){
            map["planId"] = planId ?: ""
            map["subjectId"] = subjectId
        }else{
            map["applyCost"] = applyCost.toString()
            map["orgCodeName"] = orgCodeName
            map["planDetailId"] = planDetailId
        }
        mPresenter?.getSubjectDetailByPlanId(map)
    }

    /**
     * Runs in this order: all three fields non-empty, then strictly increasing, then the third
     * below 100. For example, 20, 45, 70 passes; 30, 30, 70 fails the increasing check; 20, 45,
     * 100 fails the last check.
     */
    fun submit(reason: String, subjectId: String) {
        val firstQuarter = getBinding().etFirstSeasonPercentage.text.toString()
        val secondQuarter = getBinding().etSecondSeasonPercentage.text.toString()
        val thirdQuarter = getBinding().etThirdSeasonPercentage.text.toString()
        if (!TextUtils.isEmpty(firstQuarter) && !TextUtils.isEmpty(secondQuarter) && !TextUtils.isEmpty(thirdQuarter)){
            if ((firstQuarter.toDouble() < secondQuarter.toDouble() && secondQuarter.toDouble() < thirdQuarter.toDouble() && thirdQuarter.toDouble() < 100)){
                val map = HashMap<String, Any>()
                // Mode 0 sends a flat map. userId goes in as a string here, but as its raw value
                // in the other modes.
                if (changeType == 0){
                    map["planId"] = planId ?: ""
                    map["subjectId"] = subjectId
                    map["changeReason"] = reason
                    map["beforeFourthQuarter"] = "100"
                    map["beforeThirdQuarter"] = thirdQuarter
                    map["beforeSecondQuarter"] = secondQuarter
                    map["beforeFirstQuarter"] = firstQuarter
                    map["createUser"] = userId.toString()
                    map["createUserName"] = userName
                }else if(changeType == 1){
                    val changeMap = HashMap<String, Any>()
                    changeMap["beforeFourthQuarter"] = "100"
                    changeMap["beforeThirdQuarter"] = thirdQuarter
                    changeMap["beforeSecondQuarter"] = secondQuarter
                    changeMap["beforeFirstQuarter"] = firstQuarter
                    changeMap["changeReason"] = reason
                    changeMap["planDetailId"] = planDetailId
                    changeMap["applyCost"] =  applyCost
                    map["applyId"] = applyId
                    map["handleId"] = userId
                    map["handleName"] = userName
                    map["nodeMark"] = nodeMark
                    map["opinion"] = "NEXT_STEP"
                    map["change"] = changeMap
                }else{
                    val changeMap = HashMap<String, Any>()
                    changeMap["beforeFourthQuarter"] = "100"
                    changeMap["beforeThirdQuarter"] = thirdQuarter
                    changeMap["beforeSecondQuarter"] = secondQuarter
                    changeMap["beforeFirstQuarter"] = firstQuarter
                    changeMap["changeReason"] = reason
                    changeMap["planDetailId"] = planDetailId
                    changeMap["applyCost"] =  applyCost
                    map["applyId"] = applyId
                    map["subjectId"] = subjectId_
                    map["subjectName"] = subjectName
                    map["handleId"] = userId
                    map["handleName"] = userName
                    map["change"] = changeMap
                }
                // changeType is passed along so the presenter can tell the three payload shapes
                // apart.
                mPresenter?.changePlan(map,changeType)
            }else
                showToast("计划进度有误，请重新录入")
        }else {
            showToast("请录入全年计划进度")
        }
    }

    /**
     * A null canChange entry locks that quarter: the detail value is written in and the field is
     * disabled. Otherwise, in change modes only, the matching viewMap text becomes the hint
     * label's hint.
     */
    override fun planSubjectData(data: PlanSubjectDetailData) {
        val canChange = data.data1.canChange
        val viewMap = data.data1.viewMap
        val detail = data.data1.detail

        if (canChange.firstQuarter == null) {
            setFirstQuarter(detail.firstQuarter.toString().subZeroAndDot)
        } else {
            if (changeType != 0){
                setFirstSeasonHint(viewMap.firstQuarter.nullSafe)
            }
        }
        if (canChange.secondQuarter == null) {
            setSecondQuarter(detail.secondQuarter.toString().subZeroAndDot)
        } else {
            if (changeType != 0){
                setSecondSeasonHint(viewMap.secondQuarter.nullSafe)
            }
        }
        if (canChange.thirdQuarter == null) {
            setThirdQuarter(detail.thirdQuarter.toString().subZeroAndDot)
        } else {
            if (changeType != 0){
                setThirdSeasonHint(viewMap.thirdQuarter.nullSafe)
            }
        }
        // Set for every quarter whatever its lock state, so an editable field still shows the
        // current value as its placeholder.
        setFirstQuarterHint(detail.firstQuarter.toString().subZeroAndDot)
        setSecondQuarterHint(detail.secondQuarter.toString().subZeroAndDot)
        setThirdQuarterHint(detail.thirdQuarter.toString().subZeroAndDot)

        // Posted under the tags "setCostSpending" and "setBeforeChangeCost" for any subscriber
        // registered on them. beforeChange goes out unformatted, while costSpending is
        // price-formatted.
        data.data2.let {
            EventBus.getDefault().post(it.costSpending.getFormatPrice(), "setCostSpending")
            EventBus.getDefault().post(it.beforeChange.toString(), "setBeforeChangeCost")
        }
        // Only change modes show the reference panel. remainCost and applyCost come from the
        // intent, while subject, special and spending costs come from the response.
        if (changeType != 0){
            isShowPlanReferenceHint(true)
            EventBus.getDefault().post(applyCost.getFormatPrice(), "setSpecialCostHint")
            setSubjectCost(detail.subjectCost.getFormatPrice())
            setSpecialCost(detail.specialCost.getFormatPrice())
            setSpendingCost(data.data2.costSpending.getFormatPrice())
            setRemainCost(remainCost.getFormatPrice())
            setApplyCost(applyCost.getFormatPrice())
        }
    }

    /**
     * The dialog is shown first, then its message is set. A null message is passed through
     * nullSafe before reaching the dialog.
     */
    override fun refuse(message: String) {
        refuseDialog.show()
        refuseDialog.setChangeRefuse(message.nullSafe)
    }

    /**
     * The result code is set before finish so the launching screen receives it.
     */
    override fun submitSuccess() {
        act.setResult(PageResultCode.changePlanResCode)
        act.finish()
    }

    private fun setFirstQuarterHint(hint: String) {
        getBinding().etFirstSeasonPercentage.hint = hint
    }

    private fun setSecondQuarterHint(hint: String) {
        getBinding().etSecondSeasonPercentage.hint = hint
    }

    private fun setThirdQuarterHint(hint: String) {
        getBinding().etThirdSeasonPercentage.hint = hint
    }

    /**
     * Writing the value and disabling the field together keeps a locked quarter from being edited.
     * The value still gets read in submit.
     */
    private fun setFirstQuarter(str: String) {
        getBinding().etFirstSeasonPercentage.setText(str)
        getBinding().etFirstSeasonPercentage.isEnabled = false
    }

    private fun setSecondQuarter(str: String) {
        getBinding().etSecondSeasonPercentage.setText(str)
        getBinding().etSecondSeasonPercentage.isEnabled = false
    }

    private fun setThirdQuarter(str: String) {
        getBinding().etThirdSeasonPercentage.setText(str)
        getBinding().etThirdSeasonPercentage.isEnabled = false
    }
    /**
     * Only ever called with true in this class, from the change-mode branch of planSubjectData.
     */
    private fun isShowPlanReferenceHint(isShow: Boolean){
        if (isShow)
            getBinding().llChangePlanReference.visibility = View.VISIBLE
        else
            getBinding().llChangePlanReference.visibility = View.GONE
    }
    /**
     * These labels combine a fixed Chinese prefix with an already-formatted price string.
     */
    private fun setSubjectCost(str: String) {
        getBinding().tvSubjectCost.text = "年初指标：$str"
    }
    private fun setSpecialCost(str: String) {
        getBinding().tvSpecialCost.text = "追加指标：$str"
    }
    private fun setSpendingCost(str: String) { //支出费用
        getBinding().tvCostSpending.text = "支出费用：$str"
    }
    private fun setRemainCost(str: String) { //季度剩余
        getBinding().tvRemainCost.text = "季度剩余：$str"
    }
    private fun setApplyCost(str: String) { //申请费用
        getBinding().tvApplyCost.text = "申请费用：$str"
    }

    /**
     * Sets the hint of the label TextView, not the EditText. setListener shows that label only
     * while the matching field is empty.
     */
    private fun setFirstSeasonHint(str: String?) {
        getBinding().tvFirstSeasonPercentHint.hint = str
    }

    private fun setSecondSeasonHint(str: String?) {
        getBinding().tvSecondSeasonPercentHint.hint = str
    }

    private fun setThirdSeasonHint(str: String?) {
        getBinding().tvThirdSeasonPercentHint.hint = str
    }
}
