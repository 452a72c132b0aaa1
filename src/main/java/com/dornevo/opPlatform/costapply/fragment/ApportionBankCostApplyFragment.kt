/*
 * Builds a cost application form whose amount is split across banks. The user picks a subject from
 * a dialog, types a reason, an amount and an OA code, and adds banks by opening a chooser
 * activity. The chooser receives the current rows under the "selectList" key and returns its
 * selection the same way; onActivityResult turns that selection into adapter rows and keeps any
 * shares already typed. submit reads the fields and the adapter's rows and hands them to the
 * presenter, which answers through refuse or submitSuccess.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.hideKeyboard
import com.dornevo.opPlatform.base.fragment.BaseOpPlatformFragment
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.MoneyTextWatcher
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.ChoiceApportionBankActivity
import com.dornevo.opPlatform.costapply.adapter.ApportionBankAdapter
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.bean.ApportionBankMoneyBean
import com.dornevo.opPlatform.costapply.databinding.FragmentApportionBankCostApplyBinding
import com.dornevo.opPlatform.costapply.iview.ICostApplyView
import com.dornevo.opPlatform.costapply.presenter.CostApplyPresenter
import com.dornevo.opPlatform.costapply.view.ChoiceCostSubjectDialog
import com.dornevo.opPlatform.order.view.RefuseDialog

class ApportionBankCostApplyFragment : BaseOpPlatformFragment<FragmentApportionBankCostApplyBinding,ICostApplyView,CostApplyPresenter>(),ICostApplyView {

    private val choiceSubjectDialog by lazy { ChoiceCostSubjectDialog(act) }
    private val refuseDialog by lazy { RefuseDialog(act) }

    /**
     * A value of -1 means no subject has been chosen yet; submit passes it to the presenter
     * unchanged, and the dialog callback overwrites it.
     */
    private var subjectId = -1

    /**
     * Created in initView, so it must exist before any click or submit reaches it; its dataSource
     * holds the bank split that is sent on submit and handed to the chooser.
     */
    private lateinit var adapter: ApportionBankAdapter

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentApportionBankCostApplyBinding {
        return FragmentApportionBankCostApplyBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): CostApplyPresenter {
        return CostApplyPresenter()
    }

    override fun initView() {
        choiceSubjectDialog.setType(3)
        choiceSubjectDialog.setDsure(object : ChoiceCostSubjectDialog.DSure {
            override fun submitClick(subjectId: Int, subjectName: String) {
                binding.tvSubject.text = subjectName
                // The qualified this is needed because the callback parameter has the same name
                // and would otherwise shadow the field.
                this@ApportionBankCostApplyFragment.subjectId = subjectId
            }
        })


        binding.etMoney.addTextChangedListener(MoneyTextWatcher())

        binding.recyclerBank.layoutManager = WrapContentLinearLayoutManager(act)
        binding.recyclerBank.addItemDecoration(LinearDividerItemDecoration(act, RecyclerView.VERTICAL,act.resources.getDimension(R.dimen.adapter_apportion_bank_list_divider_height).toInt(),
            ContextCompat.getColor(act, R.color.transparent),false))
        adapter = ApportionBankAdapter(act)
        binding.recyclerBank.adapter = adapter
    }

    override fun setListener() {

        binding.tvSubject.setOnClickListener {
            choiceSubjectDialog.show()
        }

        binding.tvAddApportionBank.setOnClickListener {
            val intent = Intent(context, ChoiceApportionBankActivity::class.java)
            intent.putExtra("data",Bundle().also {
                // Copying dataSource into a new ArrayList gives the chooser the current rows as a
                // parcelable array list.
                it.putParcelableArrayList("selectList",ArrayList<ApportionBankMoneyBean>().also {list->
                    list.addAll(adapter.dataSource)
                })
            })
            // The selection comes back in onActivityResult, matched by this request code.
            startActivityForResult(intent, PageReqCode.choiceApportionBankReqCode)
        }
    }

    fun submit(){
        val subject = binding.tvSubject.text.toString()
        val reason = binding.etReason.text.toString()
        val money = binding.etMoney.text.toString()
        val oaCode = binding.etOa.text.toString()
        // The keyboard is hidden from the last input field before the request is sent.
        binding.etOa.hideKeyboard()
        mPresenter?.addCostApply(subjectId,subject, reason, money,  oaCode, adapter.dataSource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match, so a cancelled chooser or any other request leaves the rows
        // untouched.
        if (requestCode == PageReqCode.choiceApportionBankReqCode && resultCode == PageResultCode.choiceApportionBankResCode){
            val selectList = data?.getBundleExtra("data")?.getParcelableArrayList<ApportionBank>("selectList") as ArrayList<ApportionBank>
            // The new list holds only the returned banks, in the chooser's order. For example,
            // with rows A and B where A was typed as 100, a returned selection of A and C gives A
            // with 100 and C empty.
            val dataList = arrayListOf<ApportionBankMoneyBean>()
            selectList.forEach {
                // Each chosen bank becomes a row keeping the amount already typed for it; a null
                // orgCode is stored as an empty string.
                val typed = adapter.dataSource.firstOrNull { m -> m.shareOrg == (it.orgCode ?: "") }?.shareCost ?: ""
                dataList.add(ApportionBankMoneyBean(it.orgCode?:"",it.orgName,typed))
            }
            adapter.insertData(dataList, true)
        }
    }

    override fun refuse(reason: String) {
        if (reason == null) return

        // The dialog is shown first and then given the refusal reason.
        refuseDialog.show()
        refuseDialog.setApplyRefuse(reason)
    }

    override fun submitSuccess() {
        showToast("提交申请成功！")
        // Closes the host activity after the success toast; if the fragment is detached, activity
        // is null and nothing closes.
        activity?.finish()
    }
}
