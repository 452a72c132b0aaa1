/*
 * Lets the user change one cost-apply subject in two ways: open the plan-change screen, or void
 * the order with a reason typed into a dialog. The launching Intent supplies every identifier and
 * amount, which are read lazily, and the logged-in user's id and name come from the login cache.
 * Both paths end in success(). It is reached as the view callback after the presenter voids the
 * order, and from onActivityResult when the plan-change screen returns its result code. success()
 * posts refresh events and closes the screen.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.bean.ModifyData
import com.dornevo.opPlatform.costapply.databinding.ActivityModifySubjectStepBinding
import com.dornevo.opPlatform.costapply.iview.IModifySubjectStepView
import com.dornevo.opPlatform.costapply.presenter.ModifySubjectStepPresenter
import com.dornevo.opPlatform.costapply.view.CostApplyInputDialog
import org.simple.eventbus.EventBus

class ModifySubjectStepActivity :
    BaseOpPlatformActivity<ActivityModifySubjectStepBinding, IModifySubjectStepView, ModifySubjectStepPresenter>(),
    IModifySubjectStepView {

    private val applyId by lazy { intent.getStringExtra("applyId").nullSafe }
    private val orgCodeName by lazy { intent.getStringExtra("orgCodeName").nullSafe }
    private val applyCost by lazy { intent.getDoubleExtra("applyCost", 0.0) }
    private val subjectId by lazy { intent.getStringExtra("subjectId").nullSafe }
    private val subjectName by lazy { intent.getStringExtra("subjectName").nullSafe }
    private val superSubjectName by lazy { intent.getStringExtra("superSubjectName").nullSafe }
    /**
     * The launching Intent must carry a ModifyData under "data"; otherwise the !! throws on first
     * access, which happens in initView.
     */
    private val data by lazy { intent.getParcelableExtra<ModifyData>("data")!! }

    private val cacheGet = CacheGet()
    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy { cacheGet.getCacheIntegerG(this, Config.configLoginSpName, Config.userId) }
    private val userName by lazy { cacheGet.getCacheStringG(this, Config.configLoginSpName, Config.realName) }

    /**
     * Created on the first void click and reused afterwards, so the DSure listener is attached
     * only once.
     */
    private var dialog: CostApplyInputDialog? = null

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityModifySubjectStepBinding {
        return ActivityModifySubjectStepBinding.inflate(inflater)
    }

    override fun createPresenter(): ModifySubjectStepPresenter {
        return ModifySubjectStepPresenter()
    }

    override fun initView() {
        binding.tvTitleTipsLabel.text = "季度剩余  ${data.remainCost.getFormatPrice()}"
        binding.tvSubjectName.text = "科目：$subjectName"
    }

    override fun setListener() {
        binding.tvChangePlan.setOnClickListener {
            // Forwards the identifiers from this screen's own Intent plus planDetailId and
            // remainCost from data, and waits for the result handled in onActivityResult.
            val intent = Intent(this, PlanChangeActivity::class.java)
            intent.putExtra("changeType", 2)
            intent.putExtra("applyId", applyId)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("orgCodeName", orgCodeName)
            intent.putExtra("planDetailId", data.planDetailId)
            intent.putExtra("subjectName", subjectName)
            intent.putExtra("superSubjectName", superSubjectName)
            intent.putExtra("applyCost", applyCost)
            intent.putExtra("remainCost", data.remainCost)
            startActivityForResult(intent, PageReqCode.changePlanReqCode)
        }

        binding.tvVoidOrder.setOnClickListener {
            if (dialog == null) {
                dialog = CostApplyInputDialog(this)
                dialog?.setDsure(object : CostApplyInputDialog.DSure {
                    override fun submitClick(text: String) {
                        // An empty reason keeps the dialog open and sends nothing; only a
                        // non-empty reason reaches the presenter.
                        if (TextUtils.isEmpty(text)) {
                            showToast("请输入作废原因")
                            return
                        }
                        val map = hashMapOf<String, String>()
                        map["applyId"] = applyId
                        map["subjectId"] = subjectId
                        map["subjectName"] = subjectName
                        map["handleId"] = userId.toString()
                        map["handleName"] = userName
                        map["invalidReason"] = text

                        // The dialog is dismissed right after the request is handed to the
                        // presenter, without waiting for its outcome.
                        mPresenter?.voidCostApplyOrder(map)
                        dialog?.dismiss()
                    }
                })
            }
            // The title and hint are set again after show() on every click, not only when the
            // dialog is first built.
            dialog?.show()
            dialog?.setTipsStr("作废原因")
            dialog?.setHint("请输入原因（20字以内）")
        }
    }

    override fun success() {
        // Posts a FilterEvent with the backlog flag false and an empty filter map under the
        // "refreshDataByFilter" tag, plus an empty string under "modifyPlanTag", before finishing.
        EventBus.getDefault()
            .post(FilterEvent(false, HashMap(), "cost"), "refreshDataByFilter")
        EventBus.getDefault().post("", "modifyPlanTag")
        finish()
    }

    override fun getTitleName(): String {
        return "修改科目"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code, including a cancelled plan change, leaves this screen
        // open.
        if (requestCode == PageReqCode.changePlanReqCode
            && resultCode == PageResultCode.changePlanResCode
        ) {
            success()
        }
    }

}
