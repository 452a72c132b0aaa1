/*
 * Runs the plan-change screen, which hosts two fragments in one container and switches between
 * them with a two-tab bar. It reads the plan id, org name, change type and superior subject name
 * from the launching intent. The subject field either opens a dropdown of subjects loaded through
 * the presenter (change type 0) or shows the fixed superior subject name. The title bar's right
 * action checks the subject text and reason, then passes the reason and selected subject id to the
 * fragment for the current tab.
 */
package com.dornevo.opPlatform.costapply.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.SubjectPopupAdapter
import com.dornevo.opPlatform.costapply.bean.AllSubjectDetail
import com.dornevo.opPlatform.costapply.databinding.ActivityPlanChangeBinding
import com.dornevo.opPlatform.costapply.fragment.ChangeCostScheduleFragment
import com.dornevo.opPlatform.costapply.fragment.ChangeCostTotalMoneyFragment
import com.dornevo.opPlatform.costapply.iview.IPlanChangeView
import com.dornevo.opPlatform.costapply.presenter.PlanChangePresenter
import com.dornevo.opPlatform.view.MyEasyPopup

/**
 *  description : 变更计划 （调整跟总金额）
 */
class PlanChangeActivity :
    BaseOpPlatformActivity<ActivityPlanChangeBinding, IPlanChangeView, PlanChangePresenter>(),
    IPlanChangeView {

    private val planId: String by lazy { intent.getStringExtra("planId").nullSafe }
    private val orgCodeName: String by lazy { intent.getStringExtra("orgCodeName").nullSafe }
    /**
     * Defaults to 0 when the extra is absent, which enables subject selection in initView.
     */
    private val changeType: Int by lazy { intent.getIntExtra("changeType", 0) }
    private val superSubjectName: String by lazy { intent.getStringExtra("superSubjectName").nullSafe }

    private val changeCostScheduleFragment = ChangeCostScheduleFragment()
    private val changeCostTotalMoneyFragment = ChangeCostTotalMoneyFragment()

    /**
     * Order matters: index 0 is the schedule fragment for the first tab and index 1 the
     * total-money fragment for the second, since tab positions are passed straight to showIndex.
     */
    private val fragments: List<Fragment> = listOf(changeCostScheduleFragment, changeCostTotalMoneyFragment)

    /**
     * Index of the fragment last shown; the submit action uses it to choose which fragment
     * receives the reason.
     */
    private var position: Int = 0
    /**
     * Stays "-1" until a subject is picked from the popup, so with a non-zero change type it is
     * submitted as "-1".
     */
    private var subjectId: String = "-1"


    override fun getTitleName(): String = "变更计划"

    override fun onCreateBinding(inflater: LayoutInflater): ActivityPlanChangeBinding =
        ActivityPlanChangeBinding.inflate(inflater)

    /**
     * Hides every fragment, each in its own transaction, then shows the one at the given index;
     * position must be 0 or 1. For example, showIndex(1) hides both and shows the total-money
     * fragment.
     */
    private fun showIndex(position: Int) {
        this.position = position
        fragments.forEach {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
        if(!fragments[position].isVisible){
            supportFragmentManager.beginTransaction().show(fragments[position]).commit()
        }
    }

    private fun getTabView(title: String): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.tab_cost_apply_layout, null)
        val tvTabText = view.findViewById<TextView>(R.id.tv_tab_text)
        tvTabText.text = title
        // Chooses the background by title text: the first tab's title gets the left selector and
        // any other title the right one.
        if (title == "调整进度") {
            tvTabText.setBackgroundResource(R.drawable.tab_cost_apply_bg_left_selector)
        } else {
            tvTabText.setBackgroundResource(R.drawable.tab_cost_apply_bg_right_selector)
        }
        return view
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun initView() {
        binding.layoutTop.tvMore.text = "提交"

        // This order must match the fragments list, because onTabSelected hands the tab position
        // to showIndex.
        val titleList = listOf("调整进度", "追加指标")
        titleList.forEach {
            val tab = binding.tabTitle.newTab()
            tab.customView = getTabView(it)
            binding.tabTitle.addTab(tab)
        }

        // Fragments restored after a recreation are removed, so only the new ones are shown.
        supportFragmentManager.fragments.filter { it.id == R.id.frame_content }.forEach {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        // Both fragments are added to the same container; showIndex(0) then leaves only the
        // schedule fragment shown.
        fragments.forEach {
            supportFragmentManager.beginTransaction().add(R.id.frame_content, it).commit()
        }

        showIndex(0)

        binding.tvBankName.text = orgCodeName
        //只有变更类型为0时可以选择科目
        if(changeType == 0) {
            binding.tvChangeSubject.setOnClickListener {
                binding.tvChangeSubject.hideKeyboard()
                // The first tap loads subjects through the presenter, and the result comes back in
                // subjectTypeList, which fills the adapter and opens the popup. Later taps reuse
                // the loaded list.
                if(adapter.dataSource.isEmpty()){
                    mPresenter.getSubjectByPlanId(planId, orgCodeName)
                } else {
                    showPoupView()
                }
            }
        } else {
            // Clears the field's drawables so it no longer looks selectable, and fills it with the
            // superior subject name.
            binding.tvChangeSubject.setCompoundDrawables(null, null, null, null)
            binding.tvChangeSubject.text = superSubjectName
        }
    }

    /**
     * Returns without showing anything when no subjects are loaded, so an empty result opens no
     * popup.
     */
    private fun showPoupView() {
        if(adapter.dataSource.isEmpty()){
            return
        }
        mCirclePop.showAsDropDown(binding.tvChangeSubject, adapter)
    }

    override fun setListener() {
        binding.layoutTop.tvMore.throttleClick {
            val reason = binding.etChangeReason.text.toString()
            // Validation checks the field's text, not subjectId.
            if(binding.tvChangeSubject.text.toString().isEmpty()){
                showToast("请选择变更科目")
                return@throttleClick
            }
            if (reason.isEmpty()) {
                showToast("请输入变更原因")
                return@throttleClick
            }
            // Position 0 submits through the schedule fragment; any other position uses the
            // total-money fragment.
            if (position == 0) {
                changeCostScheduleFragment.submit(reason, subjectId)
            } else {
                changeCostTotalMoneyFragment.submit(reason, subjectId)
            }
        }

        binding.tabTitle.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    showIndex(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun createPresenter() = PlanChangePresenter()

    /**
     * Created lazily on first use, by which time onClickCallback, declared below, is already
     * initialized.
     */
    internal val adapter: SubjectPopupAdapter by lazy {
        SubjectPopupAdapter(context, onClickCallback)
    }

    /**
     * Only the schedule fragment is told to load details for the newly chosen subject.
     */
    private val onClickCallback = { it: AllSubjectDetail ->
        binding.tvChangeSubject.text = it.costSubject
        this.subjectId = it.subjectId
        changeCostScheduleFragment.getSubjectDetailByPlanId(this.subjectId)
        mCirclePop.dismiss()
    }

    /**
     * The popup width is taken from the subject field on first use, which happens after a tap,
     * when the field has been laid out.
     */
    private val mCirclePop: MyEasyPopup by lazy {
        MyEasyPopup.create().setContentView(this, binding.tvChangeSubject.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    /**
     * Presenter callback for the subject list: loads it into the adapter, then opens the popup if
     * the list is not empty.
     */
    override fun subjectTypeList(list: ArrayList<AllSubjectDetail>) {
        adapter.insertData(list, true)
        showPoupView()
    }


}
