/*
 * Collects a cost application (subject, reason, amount and the etOa text) and passes it to the
 * presenter. The subject comes from ChoiceCostSubjectDialog, whose callback fills the label and
 * stores the id in subjectId, and the amount field is filtered by MoneyTextWatcher. Pressing the
 * title-bar button sends the fields to addCostApply. The presenter answers either through refuse,
 * which shows the reason in RefuseDialog, or through submitSuccess, which toasts and closes the
 * page.
 */
package com.dornevo.opPlatform.costapply.activity

import android.view.LayoutInflater

import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.MoneyTextWatcher
import com.dornevo.opPlatform.costapply.databinding.ActivityBankCostApplyBinding
import com.dornevo.opPlatform.costapply.iview.ICostApplyView
import com.dornevo.opPlatform.costapply.presenter.CostApplyPresenter
import com.dornevo.opPlatform.costapply.view.ChoiceCostSubjectDialog
import com.dornevo.opPlatform.order.view.RefuseDialog

class CostApplyActivity :
    BaseOpPlatformActivity<ActivityBankCostApplyBinding, ICostApplyView, CostApplyPresenter>(),
    ICostApplyView {
    override fun getTitleName(): String {
        return "费用申请"
    }

    /**
     * Both dialogs are built on first use; the subject dialog is created and configured in
     * initView, before any click can show it.
     */
    private val refuseDialog by lazy { RefuseDialog(this) }
    private val choiceSubjectDialog by lazy { ChoiceCostSubjectDialog(this) }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityBankCostApplyBinding {
        return ActivityBankCostApplyBinding.inflate(inflater)
    }

    override fun createPresenter(): CostApplyPresenter {
        return CostApplyPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun initView() {
        binding.layoutTop.tvMore.text = "提交"
        choiceSubjectDialog.setType(2)
        choiceSubjectDialog.setDsure(object : ChoiceCostSubjectDialog.DSure {
            // The id kept here is what submit sends, while the label text is sent separately as
            // read from tvSubject.
            override fun submitClick(subjectId: Int, subjectName: String) {
                binding.tvSubject.text = subjectName
                this@CostApplyActivity.subjectId = subjectId
            }
        })
        binding.etMoney.addTextChangedListener(MoneyTextWatcher())
    }

    override fun setListener() {
        binding.layoutTop.tvMore.throttleClick {
            val subject = binding.tvSubject.text.toString()
            val reason = binding.etReason.text.toString()
            val money = binding.etMoney.text.toString()
            val oa = binding.etOa.text.toString()
            binding.etOa.hideKeyboard()
            // subjectId is still -1 if no subject was picked. All fields are passed as raw text and
            // are not checked here.
            mPresenter?.addCostApply(subjectId, subject, reason, money, oa, null)
        }
        binding.tvSubject.throttleClick {
            choiceSubjectDialog.show()
        }
    }

    /**
     * Starts at -1 and changes only when the subject dialog reports a choice.
     */
    private var subjectId = -1

    override fun refuse(reason: String) {
        reason ?: return
        // The same dialog instance is reused for each refusal and given the latest reason.
        refuseDialog.show()
        refuseDialog.setApplyRefuse(reason)
    }

    override fun submitSuccess() {
        showToast("提交申请成功！")
        // Closes the form only after a successful submit; on refusal it stays open with its fields
        // as entered.
        finish()
    }

}
