/*
 * Lets the user enter a special-cost amount, shows the total after the change beside the current
 * figure, and submits a change request. The current figure, the schedule text and the input hint
 * arrive through event-bus tags. Until the current figure arrives, the live total is built on
 * "0.00". submit builds one of three request shapes, chosen by the changeType intent extra, and
 * passes it to the presenter. The view callbacks refuse and submitSuccess handle the outcome.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrator.kotlin.extensions.add
import com.talrator.kotlin.extensions.formatPrice
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.base.fragment.BaseOpPlatformFragment
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.databinding.FragmentChangeCostTotalMoneyLayoutBinding
import com.dornevo.opPlatform.costapply.iview.IChangeCostTotalMoneyView
import com.dornevo.opPlatform.costapply.presenter.ChangeCostTotalMoneyPresenter
import com.dornevo.opPlatform.costapply.tools.afterMoneyTextChangedDecimal
import com.dornevo.opPlatform.order.view.RefuseDialog
import org.simple.eventbus.Subscriber

class ChangeCostTotalMoneyFragment : BaseOpPlatformFragment<FragmentChangeCostTotalMoneyLayoutBinding, IChangeCostTotalMoneyView, ChangeCostTotalMoneyPresenter>(),
    IChangeCostTotalMoneyView {
    /**
     * Holds the unformatted value from setBeforeChangeCost, which the live total adds the typed
     * amount to.
     */
    private var beforeChange: String = "0.00"
    /**
     * Lazy, so the dialog is built only when refuse first runs.
     */
    private val refuseDialog by lazy { RefuseDialog(act) }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChangeCostTotalMoneyLayoutBinding {
        return FragmentChangeCostTotalMoneyLayoutBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ChangeCostTotalMoneyPresenter {
        return ChangeCostTotalMoneyPresenter()
    }

    private val cacheG: CacheGet = CacheGet()

    /**
     * Read from the login cache on first use, which is normally inside submit.
     */
    private val userId: Int by lazy {
        cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId)
    }

    private val userName: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName)
    }

    /**
     * A missing extra gives 0, which selects the flat plan-change request in submit.
     */
    private val changeType: Int by lazy {
        act.intent.getIntExtra("changeType", 0)
    }

    /**
     * Kept nullable and turned into "" in submit, while the other string extras are made null-safe
     * as they are read.
     */
    private val planId: String? by lazy {
        act.intent.getStringExtra("planId")
    }

    private val applyId: String by lazy {
        act.intent.getStringExtra("applyId").nullSafe
    }
    /**
     * Used only in the last submit branch; branch 0 uses the subjectId parameter passed to submit
     * instead.
     */
    private val subjectId_: String by lazy {
        act.intent.getStringExtra("subjectId").nullSafe
    }
    private val planDetailId: String by lazy {
        act.intent.getStringExtra("planDetailId").nullSafe
    }
    private val nodeMark: String by lazy {
        act.intent.getStringExtra("nodeMark").nullSafe
    }
    private val subjectName: String by lazy {
        act.intent.getStringExtra("subjectName").nullSafe
    }
    private val applyCost: Double by lazy {
        act.intent.getDoubleExtra("applyCost", 0.0)
    }

    override fun setListener() {
        // The callback only checks its argument for null and then re-reads the field itself;
        // clearing the field also clears the total.
        binding.etSpecialMoney.afterMoneyTextChangedDecimal {
            if (it != null) {
                if (TextUtils.isEmpty(binding.etSpecialMoney.text.toString())) {
                    binding.tvFeeChangeAfter.text = ""
                } else {
                    binding.tvFeeChangeAfter.text = binding.etSpecialMoney.text.toString().add(beforeChange)
                }
            }
        }
    }

    override fun initView() {
    }

    /**
     * An empty amount shows a toast and returns early, so no request is built or sent.
     */
    fun submit(reason: String, subjectId: String) {
        val specialMoney = binding.etSpecialMoney.text.toString()
        if (TextUtils.isEmpty(specialMoney)) {
            showToast("请输入专项指标")
            return
        }
        val hashMap = HashMap<String, Any>()
        // Type 0 sends a flat map keyed by plan, with the user id sent as a string.
        if (changeType == 0) {
            hashMap["planId"] = planId ?: ""
            hashMap["subjectId"] = subjectId
            hashMap["changeReason"] = reason
            hashMap["specialCost"] = specialMoney
            hashMap["createUser"] = userId.toString()
            hashMap["createUserName"] = userName
        } else if (changeType == 1) {
            val changeMap = HashMap<String, Any>()
            changeMap["specialCost"] = specialMoney
            changeMap["changeReason"] = reason
            changeMap["planDetailId"] = planDetailId
            changeMap["applyCost"] = applyCost
            hashMap["applyId"] = applyId
            hashMap["handleId"] = userId
            hashMap["handleName"] = userName
            hashMap["nodeMark"] = nodeMark
            hashMap["opinion"] = "NEXT_STEP"
            hashMap["change"] = changeMap
        } else {
            val changeMap = HashMap<String, Any>()
            changeMap["specialCost"] = specialMoney
            changeMap["changeReason"] = reason
            changeMap["planDetailId"] = planDetailId
            changeMap["applyCost"] = applyCost
            hashMap["applyId"] = applyId
            hashMap["subjectId"] = subjectId_
            hashMap["subjectName"] = subjectName
            hashMap["handleId"] = userId
            hashMap["handleName"] = userName
            hashMap["change"] = changeMap
        }
        // changeType goes with the map; if mPresenter is null, nothing is sent.
        mPresenter?.changePlanCost(hashMap, changeType)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "setCostSpending")
    fun setCostSpending(str: String) {
        binding.tvFeeSchedule.text = str
    }

    @Subscriber(tag = "setBeforeChangeCost")
    fun setBeforeChangeCost(str: String) {
        // The raw string is kept for the sum, and only the displayed copy is formatted.
        beforeChange = str
        binding.tvFeeChangeBefore.text = str.formatPrice
    }

    @Subscriber(tag = "setSpecialCostHint")
    fun setSpecialCostHint(str: String) {
        binding.etSpecialMoney.hint = str
    }

    override fun refuse(str: String) {
        refuseDialog.show()
        refuseDialog.setChangeRefuse(str.nullSafe)
    }

    /**
     * Sets the result code so the calling screen can react, then closes the host activity.
     */
    override fun submitSuccess() {
        act.setResult(PageResultCode.changePlanResCode)
        act.finish()
    }
}
