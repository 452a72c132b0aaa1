/*
 * Drives a two-tab personnel-change form. Tab 0 hides the job station field and sets the lower
 * selector's label and hint to the person wording, and tab 1 shows the field and switches to the
 * organization wording. Tapping either selector row opens OrgSelectActivity with the row's label
 * text as page title and an integer type code. Selections, id lists, job-station taps and submit
 * go to the presenter, which reads and writes the screen back through this View's setters and
 * getters. Every view lookup uses requireView, so these methods must only run while the fragment's
 * view exists.
 */
package com.dornevo.opPlatform.personnelManagement.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.persenter.ExchangeFragmentPresenter
import com.dornevo.opPlatform.personnelManagement.ui.activity.OrgSelectActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.ExchangeFragmentConstant
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

/**
 * Description :接替或调动fragment
 */
class ExchangeFragment: BaseLazyFragment(), ExchangeFragmentConstant.View {
  /**
   * Stays null until initPresenter runs with an attached activity, so every forwarding call uses
   * ?. and does nothing before then.
   */
  private var presenter: ExchangeFragmentConstant.Presenter? = null

  /**
   * Runs when the lazy fragment is hidden and asks the presenter to reset its parameters.
   */
  override fun onInvisible() {
    presenter?.setParamsEmpty()
  }

  override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
    return inflater.inflate(R.layout.fragment_exchange_layout, container, false)
  }

  override fun initPresenter() {
    // The presenter needs the host activity, so a detached fragment gets none, and the null check
    // keeps a single instance across repeated calls.
    activity?.let { activity ->
      if (presenter == null) {
        presenter = ExchangeFragmentPresenter(this, activity)
      }
    }
  }

  override fun initData() {
  }

  override fun setListener() {
    requireView().findViewById<TabLayout>(R.id.tl_type_name).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only a ConstraintLayout custom view gets its text enlarged, to 16sp here and back to
        // 14sp on unselect.
        val view = tab?.customView
        if (view is ConstraintLayout) {
          val textView = view.findViewById<TextView>(R.id.tv_tab_text)
          textView.textSize = 16f
        }

        // Any position other than 0 or 1, or a null tab, leaves the labels and hint unchanged.
        when(tab?.position) {
          0 -> {
            setJobStationVisibility(View.GONE)
            // The label text is more than display: the lower row's click handler compares it to
            // pick the type code.
            setTransferredLabelStr("接替人员")
            setTransferredInfoHint("请选择人员")
          }

          1 -> {
            setJobStationVisibility(View.VISIBLE)
            setTransferredLabelStr("调入机构")
            setTransferredInfoHint("请选择机构")
          }
        }

        // The announcements group opens when the lower selector already holds a value, such as a
        // name picked before switching tabs, and closes when it is empty.
        val transferredInfoStr = requireView().findViewById<TextView>(R.id.tv_transferred_name).text.toString()
        if (!TextUtils.isEmpty(transferredInfoStr)) {
          setAnnouncementsVisibility(View.VISIBLE)
        }else {
          setAnnouncementsVisibility(View.GONE)
        }
        // The presenter hears of the tab last, after the label, hint and visibility already show
        // the new tab.
        presenter?.onTabSelected(tab)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val view = tab?.customView
        if (view is ConstraintLayout) {
          val textView = view.findViewById<TextView>(R.id.tv_tab_text)
          textView.textSize = 14f
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

    })

    requireView().findViewById<android.view.View>(R.id.view_top_item).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: android.view.View?) {
        // The upper row always sends type 1 and the current upper label as title.
        val intent = Intent(activity as Context, OrgSelectActivity::class.java)
        intent.putExtra("pageTitle", getTransferStr())
        intent.putExtra("type", 1)
        startActivity(intent)
      }

    })

    requireView().findViewById<android.view.View>(R.id.view_below_item).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: android.view.View?) {
        val intent = Intent(activity as Context, OrgSelectActivity::class.java)
        intent.putExtra("pageTitle", getTransferredStr())
        // Tab 1 sets this label to the same text, giving type 3, while tab 0 gives type 2, as does
        // any other label.
        if ("调入机构" == getTransferredStr()) {
          intent.putExtra("type", 3)
        }else {
          intent.putExtra("type", 2)
        }
        startActivity(intent)
      }

    })

    requireView().findViewById<TextView>(R.id.tv_company_phone).setOnClickListener(object :View.OnClickListener{
      override fun onClick(v: android.view.View?) {
        activity?.let {
          // The activity argument is unused, and the number from Config is sent straight to call.
          requestPermission(it, Config.connectUsTel)
        }
      }
    })

    requireView().findViewById<TextView>(R.id.tv_job_station).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: android.view.View?) {
        presenter?.jobStationClick()
      }
    })

    requireView().findViewById<TextView>(R.id.tv_tips_title).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: android.view.View?) {
        // isShown is false when the group or any ancestor is hidden, so the tap then opens it.
        if (requireView().findViewById<Group>(R.id.group).isShown) {
          setAnnouncementsVisibility(View.GONE)
        }else {
          setAnnouncementsVisibility(View.VISIBLE)
        }
      }
    })
  }

  override fun getTabLayoutView(): TabLayout {
    return requireView().findViewById(R.id.tl_type_name)
  }

  override fun setAnnouncementsVisibility(visible: Int) {
    // The ?.let skips the update if the id is absent from the layout.
    requireView().findViewById<Group>(R.id.group)?.let {
      it.visibility = visible
    }
  }

  override fun setJobStationVisibility(visible: Int) {
    requireView().findViewById<TextView>(R.id.tv_job_station)?.let {
     it.visibility = visible
    }
  }

  override fun setTransferredLabelStr(str: String) {
    requireView().findViewById<TextView>(R.id.tv_transferred_label)?.let {
      it.text = str
    }
  }

  override fun setTransferredInfoStr(str: String) {
    requireView().findViewById<TextView>(R.id.tv_transferred_name)?.let {
      it.text = str
    }
  }

  override fun setTransferredInfoHint(str: String) {
    requireView().findViewById<TextView>(R.id.tv_transferred_name)?.let {
      it.hint = str
    }
  }

  override fun setTransferInfo(str: String) {
    requireView().findViewById<TextView>(R.id.tv_transfer_name)?.let {
      it.text = str
    }
  }

  override fun setJobStationStr(str: String) {
    requireView().findViewById<EditText>(R.id.et_job_station)?.let {
      it.setText(str)
    }
  }

  override fun getJobStationStr(): String {
    // The text is trimmed, so input of only spaces comes back as an empty string.
    return requireView().findViewById<EditText>(R.id.et_job_station).text.toString().trim()
  }

  override fun getTransferStr(): String {
    return requireView().findViewById<TextView>(R.id.tv_transfer_label).text.toString()
  }

  override fun getTransferredStr(): String {
    return requireView().findViewById<TextView>(R.id.tv_transferred_label).text.toString()
  }

  /**
   * Despite the name, this receives a chosen selection and hands it to the presenter.
   */
  override fun getSelectBean(bean: SelectPersonMessage) {
    presenter?.setSelectBean(bean)
  }

  override fun getIds(list: MutableList<String>) {
    presenter?.setIds(list)
  }

  override fun submitClick() {
    presenter?.submitExchange()
  }

  override fun showMsgToast(msg: String, duration: Int) {
    Toast.makeText(context, msg, duration).show()
  }

  override fun startAcForResult(reqCode: Int, intent: Intent) {
  }

  private fun  requestPermission(activity: Activity, tel: String) {
    call(tel)
  }

  /**
   * 拨打电话
   */
  private fun call(tel: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to place
    // the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
  }

}
