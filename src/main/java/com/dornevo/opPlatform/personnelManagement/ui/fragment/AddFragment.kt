/*
 * Hosts a form for adding a person: it inflates fragment_add_layout, creates an
 * AddFragmentPresenter tied to its activity, and wires clicks on the organisation picker, the
 * job-station field, the tips title and the sex radio group. Through the View methods the
 * presenter reads trimmed field text and the sex value and writes fields back. Selection messages
 * and id lists are passed on to the presenter. Its own state is just the presenter reference and
 * sexId. Every view access uses view!!, so these methods throw if called before the view exists or
 * after it is destroyed.
 */
package com.dornevo.opPlatform.personnelManagement.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.persenter.AddFragmentPresenter
import com.dornevo.opPlatform.personnelManagement.ui.activity.OrgSelectActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.AddFragmentConstant
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

class AddFragment : BaseLazyFragment(), AddFragmentConstant.View {

    /**
     * Stays null until initPresenter runs with an attached activity; every call uses ?., so until
     * then calls do nothing.
     */
    private var presenter: AddFragmentConstant.Presenter? = null

    // 1 = man, 2 = woman
    private var sexId = 1

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_add_layout, container, false)
    }

    override fun initPresenter() {
        // The null check makes repeated calls keep the first presenter rather than building a new
        // one each time.
        if (activity != null && presenter == null) {
            presenter = AddFragmentPresenter(this, activity!!)
        }
    }

    override fun initData() {

    }

    override fun setListener() {
        view!!.findViewById<View>(R.id.view_sel_item).setOnClickListener {
            startActivity(
                Intent(activity, OrgSelectActivity::class.java).apply {
                    // This is a plain startActivity call, so no activity result comes back to this
                    // fragment.
                    putExtra("pageTitle", "机构")
                    putExtra("type", 3)
                }
            )
        }

        view!!.findViewById<TextView>(R.id.tv_job_station).setOnClickListener {
            presenter?.jobStationClick()
        }

        view!!.findViewById<TextView>(R.id.tv_tips_title).setOnClickListener {
            val group: Group = view!!.findViewById(R.id.group)
            // isShown is also false when an ancestor is hidden, so a tap in that state sets the
            // group to VISIBLE.
            if (group.isShown) {
                setAnnouncementsVisibility(View.GONE)
            } else {
                setAnnouncementsVisibility(View.VISIBLE)
            }
        }

        // Any other checkedId, including -1 when the selection is cleared, leaves sexId unchanged.
        view!!.findViewById<RadioGroup>(R.id.rg_sex)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_man -> {
                        sexId = 1
                    }
                    R.id.rb_women -> {
                        sexId = 2
                    }
                }
            }
    }

    override fun setAnnouncementsVisibility(visibility: Int) {
        // The ?. guards only a missing id; a null fragment view still throws at view!!.
        view!!.findViewById<Group>(R.id.group)?.visibility = visibility
    }

    override fun getSelectBean(message: SelectPersonMessage) {
        presenter?.setSelectBean(message)
    }

    override fun getSex(): Int {
        return sexId
    }

    override fun getPersonName(): String {
        // Trimming means "  Ann " returns "Ann" and an all-space entry returns "".
        return view!!.findViewById<EditText>(R.id.et_name).text.toString().trim()
    }

    override fun getOrgName(): String {
        return view!!.findViewById<TextView>(R.id.tv_org_name).text.toString().trim()
    }

    override fun getPersonMobile(): String {
        return view!!.findViewById<EditText>(R.id.et_phone).text.toString().trim()
    }

    override fun getPersonJobStation(): String {
        return view!!.findViewById<EditText>(R.id.et_job_station).text.toString().trim()
    }

    override fun getIds(ids: MutableList<String>) {
        presenter?.setIds(ids)
    }

    override fun setPersonName(name: String) {
        view!!.findViewById<EditText>(R.id.et_name)?.setText(name)
    }

    override fun setOrgName(org: String) {
        view!!.findViewById<TextView>(R.id.tv_org_name)?.text = org
    }

    override fun setPersonMobile(phone: String) {
        view!!.findViewById<EditText>(R.id.et_phone)?.setText(phone)
    }

    override fun setPersonJobStation(name: String) {
        view!!.findViewById<EditText>(R.id.et_job_station)?.setText(name)
    }

    override fun setSex() {
        // If setListener has run and rb_man was not already checked, checking it fires the group
        // listener, which sets sexId back to 1.
        view!!.findViewById<RadioButton>(R.id.rb_man)?.isChecked = true
    }

    override fun submitClick() {
        presenter?.submitAdd()
    }

    override fun showMsgToast(msg: String, duration: Int) {
        // Uses the activity as the context; if the fragment is detached, activity is null.
        Toast.makeText(activity,msg,duration).show()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun onInvisible() {
        // When the base class reports the fragment as hidden, the presenter is asked to clear the
        // form parameters it holds.
        presenter?.setParamsEmpty()
    }
}
