/*
 * Shows a dialog where the user picks a repair company from a drop-down list, or types one when
 * editing is allowed, adds an annotation, and submits. A presenter is attached in show() and
 * detached in dismiss(). The first arrow tap with no loaded data asks the presenter for companies,
 * and getCompanySuccess fills the adapter and opens the popup. Picking a row writes the company
 * name into the text field and keeps the bean. Submit passes the annotation, the name text and the
 * bean to submitClick.
 */
package com.dornevo.opPlatform.repair.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.utils.app.ToastUtils
import com.dornevo.opPlatform.base.LoadingDialog
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.repair.bean.RepairCompanyBean
import com.dornevo.opPlatform.repair.databinding.DialogChooseCompanyBinding
import com.dornevo.opPlatform.repair.ivew.IChooseCompanyView
import com.dornevo.opPlatform.repair.presenter.ChooseCompanyPresenter
import com.dornevo.opPlatform.ui.adapter.BasePopupRecyclerviewWithSelectedAdapter
import com.dornevo.opPlatform.ui.dialog.BaseDialog
import com.zyyoona7.popup.EasyPopup

/**
 * <p> 选择运维公司 Dialog
 */
class ChooseCompanyDialog(
    context: Context,
    val companyBank: String,
    val categoryNo: String,
    val isNoEdit: Boolean
) : BaseDialog<DialogChooseCompanyBinding>(context), IChooseCompanyView {

    /**
     * Null until show() runs, so a request made before then does nothing because of the safe call.
     */
    private var mPresenter: ChooseCompanyPresenter? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Only a popup row click sets this, so typing a name by hand leaves an earlier pick in place.
     */
    var currentBankBean: RepairCompanyBean? = null
    private var recyclerView_popup_window: RecyclerView? = null

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogChooseCompanyBinding {
        return DialogChooseCompanyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvCompanyName.let {
            // When not editable, the field cannot take focus, so popup selection is the only way
            // to fill it.
            if (isNoEdit) {
                it.hint = "请选择运维公司"
                it.isFocusable = false
                it.isFocusableInTouchMode = false
            }
        }
    }

    override fun setListener() {
        binding.imageCancel.setOnClickListener { dismiss() }
        binding.ivSelArrow.setOnClickListener {
            // 判空
            if (adapter.data.isEmpty()) {
                mPresenter?.requestCompanyInfo(companyBank, categoryNo)
                return@setOnClickListener
            }

            showPopupWindow()
        }
        binding.btnDialogSubmit.setOnClickListener {
            val company = binding.tvCompanyName.text.toString().trim()
            // 不可编辑并且为空时, 提示请填写
            if (TextUtils.isEmpty(company) && isNoEdit) {
                showToast(if (isNoEdit) "请选择运维公司" else "请选择或填写运维公司")
                return@setOnClickListener
            }
            dismiss()
            val annotation = binding.etAnnotation.text.toString().trim()
            // The bean may be null when no row was picked.
            submitClick.invoke(annotation, company, currentBankBean)
        }
    }

    override fun show() {
        super.show()
        // Each show creates and attaches a new presenter, which pairs with the detach in
        // dismiss().
        mPresenter = ChooseCompanyPresenter().also {
            it.attachView(this)
        }
    }

    override fun dismiss() {
        super.dismiss()
        mPresenter?.detachView()
    }

    /**
     * 展示选择框
     */
    private val mCirclePop: EasyPopup by lazy {
        // Built on first access, so the popup width is the text field's width at that moment;
        // later size changes are not applied.
        EasyPopup.create()
            .setContentView(
                context,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                binding.tvCompanyName.width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setDimColor(Color.GRAY)
            .setDimView(binding.container)
            .apply()
    }

    /**
     * Guards one-time RecyclerView setup so item decorations are not added again on each show;
     * getCompanySuccess also checks it.
     */
    private var isFirstShowPop = true

    fun showPopupWindow() {
        mCirclePop.showAsDropDown(binding.tvCompanyName, 0, 0)
        // The popup's RecyclerView is looked up once and cached.
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window =
                mCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
        }

        if (isFirstShowPop) {
            isFirstShowPop = false
            recyclerView_popup_window?.addItemDecoration(
                LinearDividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL,
                    context.resources.getDimension(R.dimen.adapter_choose_company_list_divider_height)
                        .toInt(), ContextCompat.getColor(context, R.color.white),
                    false, false
                )
            )
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(context)
            recyclerView_popup_window?.adapter = adapter
        }
    }

    /**
     * Starts empty, and that emptiness is what makes the arrow tap trigger a fetch.
     */
    private val adapter: BasePopupRecyclerviewWithSelectedAdapter<RepairCompanyBean> by lazy {
        BasePopupRecyclerviewWithSelectedAdapter(emptyList(), ChooseCompanyClick())
    }

    /**
     * Defaults to a no-op until setSubmitClick replaces it.
     */
    var submitClick: (String, String, RepairCompanyBean?) -> Unit = { _, _, _ -> }

    /**
     * 选择运维公司
     */
    inner class ChooseCompanyClick :
        BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<RepairCompanyBean> {
        override fun onItemClick(v: View, position: Int, b: RepairCompanyBean) {
            currentBankBean = b
            // A null or empty company name shows as an empty field.
            binding.tvCompanyName.setText(if (currentBankBean?.companyName.isNullOrEmpty()) "" else currentBankBean?.companyName.toString())
            // Marks the chosen row as selected, and the full refresh redraws the highlight.
            adapter.selectionPos = position
            adapter.notifyDataSetChanged()
            mCirclePop.dismiss()
        }
    }

    override fun getCompanySuccess(l: List<RepairCompanyBean>) {
        if (l.isNotEmpty()) {
            // Results are applied only before the popup has first been shown; an empty result
            // leaves the adapter empty, so the next arrow tap fetches again.
            if (isFirstShowPop) {
                adapter.data = l
                adapter.notifyDataSetChanged()
                showPopupWindow()
            }
        }
    }


    /**
     * Returns the dialog so calls can be chained.
     */
    fun setSubmitClick(submitClick: (String, String, RepairCompanyBean?) -> Unit): ChooseCompanyDialog {
        this.submitClick = submitClick
        return this
    }

    override fun showProgress() {
        // The loading dialog is created once and reused for later requests.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context, "加载中")
        }
        loadingDialog?.show()
    }

    override fun closeProgress() {
        loadingDialog?.dismiss()
    }

    override fun showToast(message: String?) {
        ToastUtils.makeTextShort(message)
    }

    override fun showToast(resId: Int) {
        ToastUtils.makeTextShort(resId)
    }

    override fun login() {
    }

    override fun bindLifeCycle(): Lifecycle? {
        return null
    }
}
