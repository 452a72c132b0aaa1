/*
 * Shows a company contact list in a RecyclerView and opens the phone dialer when a number is
 * tapped. Data arrives through setArguments, which tags each nested person with the contact-person
 * view type and hands the list to the lazily built adapter. initView then attaches that same
 * adapter instance. The adapter's click callback goes through CallPhoneClick to call, which starts
 * a dial intent.
 */
package com.dornevo.opPlatform.ui.fragment.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.CompanyInfo
import com.dornevo.opPlatform.common.config.AdapterViewType
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.adapter.workbench.contact.CompanyPersonOutterNewAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment

class CompanyPersonNewFragment : BaseFragment() {
    override fun getLayoutResource(): Int {
        return R.layout.fragment_company_person
    }

    val webService = ServiceGenerator.createService(WebService::class.java)
    val cacheG = CacheGet()
    var bankNames: List<CompanyInfo> = emptyList()
    /**
     * Created on first access, which may be inside setArguments before any view exists. bankNames
     * is still empty then, so the adapter starts empty and has its data replaced afterwards.
     */
    val adapter by lazy { CompanyPersonOutterNewAdapter(bankNames, CallPhoneClick()) }
    private var recycler_company_person_list: RecyclerView? = null

    override fun initPresenter() {
    }

    /**
     * Reads the list stored under the "contactList" key. A missing key yields null, and the
     * adapter then receives an empty list.
     */
    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        bundle?.let {

            val contactList: ArrayList<CompanyInfo>? =
                it.getParcelableArrayList<CompanyInfo>("contactList")
            // Each company's nested li entries get viewType TYPE_CONTACT_PERSON before the list
            // reaches the adapter; a company whose li is null is skipped.
            contactList?.forEach { item ->
                val info = item.li
                info?.forEach { infoItem ->
                    infoItem.viewType = AdapterViewType.TYPE_CONTACT_PERSON
                }
            }
            adapter.data = contactList ?: emptyList<CompanyInfo>()
            adapter.notifyDataSetChanged()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun initView(view: View) {
        recycler_company_person_list = view.findViewById<RecyclerView>(R.id.recycler_company_person_list)

        recycler_company_person_list?.layoutManager = LinearLayoutManager(activity)
        recycler_company_person_list?.adapter = adapter
    }

    override fun setListener() {
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }


    /**
     * Shows nothing when the fragment is detached and context is null.
     */
    fun showMsgToast(msg: String, duration: Int) {
        context?.let {
            Toast.makeText(it, msg, duration).show()
        }
    }

    //回调点击电话的响应事件
    inner class CallPhoneClick :
        CompanyPersonOutterNewAdapter.OnClickCallback {
        override fun callPhoneClick(tel: String) {
            callPhone(tel)
        }
    }

    private fun callPhone(tel: String) {
        //跳转到拨号界面，同时传递电话号码
        call(tel)
    }


    /**
     * Builds a tel: URI, so 123 becomes tel:123. ACTION_DIAL opens the dialer with the number
     * filled in rather than placing the call, and nothing starts if the fragment has no activity.
     */
    private fun call(tel: String) {
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(
                StringBuilder().append("tel:").append(tel).toString()
            )
        )
            .apply {
                // 以新任务方式启动拨号界面
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        activity?.startActivity(intent)

    }
}
