/*
 * Collects a department cost application and sends it to the presenter. The user picks a cost
 * subject in a dialog, then types an amount, a reason and an activity number. initView wires the
 * dialog's callback to store the chosen id and show its name, and setListener opens that dialog
 * when the subject field is tapped. submit reads the fields and calls the presenter, which answers
 * through the view callbacks: refuse shows a reason in a dialog, and submitSuccess shows a toast
 * and closes the activity.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrator.kotlin.extensions.hideKeyboard
import com.dornevo.opPlatform.base.fragment.BaseOpPlatformFragment
import com.dornevo.opPlatform.common.tools.MoneyTextWatcher
import com.dornevo.opPlatform.costapply.databinding.FragmentDepartmentCostApplyBinding
import com.dornevo.opPlatform.costapply.iview.ICostApplyView
import com.dornevo.opPlatform.costapply.presenter.CostApplyPresenter
import com.dornevo.opPlatform.costapply.view.ChoiceCostSubjectDialog
import com.dornevo.opPlatform.order.view.RefuseDialog

/**
 * 部门费用申请
 */

class DepartmentCostApplyFragment : BaseOpPlatformFragment<FragmentDepartmentCostApplyBinding, ICostApplyView, CostApplyPresenter>(),
        ICostApplyView{

    /**
     * Stays -1 until a subject is confirmed in the dialog; submit passes it unchanged, so a submit
     * without a choice sends -1.
     */
    private var subjectId = -1

    /**
     * Both dialogs are created on first use, so act is only read once the fragment is in use.
     */
    private val choiceSubjectDialog : ChoiceCostSubjectDialog by lazy {
        ChoiceCostSubjectDialog(act).apply {
        }
    }

    private val refuseDialog : RefuseDialog by lazy {
        RefuseDialog(act).apply {
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDepartmentCostApplyBinding {
        return FragmentDepartmentCostApplyBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        choiceSubjectDialog.setType(1)
        // Each confirmation overwrites both the shown name and the stored id, so the last choice
        // wins.
        choiceSubjectDialog.setDsure(object : ChoiceCostSubjectDialog.DSure {
            override fun submitClick(subjectId: Int, subjectName: String) {
                binding.tvSubject.text = subjectName
                this@DepartmentCostApplyFragment.subjectId = subjectId
            }
        })

        binding.etMoney.addTextChangedListener(MoneyTextWatcher())
    }

    override fun createPresenter(): CostApplyPresenter {
        return CostApplyPresenter()
    }

    fun submit(){
        val subjectName = binding.tvSubject.text.toString()
        val money = binding.etMoney.text.toString()
        val reason = binding.etReason.text.toString()
        val activityNo = binding.etOa.text.toString()
        // The keyboard is hidden before the request starts.
        binding.etOa.hideKeyboard()
        // Arguments go as subject id, subject name, reason, money and activity number, with null
        // as the last argument.
        mPresenter?.addCostApply(subjectId,subjectName,reason, money, activityNo,null)
    }

    override fun setListener() {
        binding.tvSubject.setOnClickListener {
            choiceSubjectDialog.show()
        }
    }

    override fun refuse(refuseReason: String) {
        if (refuseReason == null) return
        refuseDialog.show()
        refuseDialog.setApplyRefuse(refuseReason)
    }

    override fun submitSuccess() {
        showToast("提交申请成功！")
        // activity is null-checked, so if the fragment has no activity by then only the toast
        // happens.
        activity?.finish()
    }
}
