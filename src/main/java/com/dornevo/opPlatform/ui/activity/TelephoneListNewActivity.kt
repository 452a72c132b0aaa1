/*
 * Shows a contacts screen made of a tab bar and fragments swapped in one container, acting as the
 * view half of the TelephoneListConstact contract. BaseFragmentActivity's onCreate drives the
 * setup: the layout is inflated, views are found, the presenter is created, listeners are
 * attached, and then initData hands the tab bar to the presenter. Search clicks and tab selections
 * go to the presenter, which calls back into the View methods here to set the title, show toasts,
 * change the tab mode and add, show or hide fragments.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.service.presenter.constant.TelephoneListConstact
import com.dornevo.opPlatform.service.presenter.impl.workbench.contacts.TelephoneListActivityNewPresenter
import com.dornevo.opPlatform.service.tools.addFragment
import com.dornevo.opPlatform.service.tools.hideFragment
import com.dornevo.opPlatform.service.tools.showFragment
import com.dornevo.opPlatform.ui.activity.base.BaseFragmentActivity

class TelephoneListNewActivity : BaseFragmentActivity(), TelephoneListConstact.View {

    /**
     * Created in initPresenter; every call uses ?. so a call made before initPresenter does
     * nothing instead of failing.
     */
    private var presenter: TelephoneListConstact.Presenter? = null
    /**
     * Both lateinit views are set in initView, which the base onCreate runs before setListener and
     * initData; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tab_title: TabLayout
    lateinit var tv_title: TextView

    override fun loadView(): Int {
        return R.layout.activity_telephone_list_new
    }

    override fun initView() {
        // Paints the title bar with the same color resource that setStatusBar gives the status
        // bar, so the two match.
        findViewById<View>(R.id.layout_title).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_contact_list_bg
            )
        )
        // The tab bar and title views come from the login module's layout resources
        tab_title = findViewById(com.dornevo.opPlatform.login.R.id.tab_title)
        tv_title = findViewById(com.dornevo.opPlatform.login.R.id.tv_title_name)
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                presenter?.searchClick()
            }
        })
        tab_title.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
            }

            // Only selection is forwarded; reselecting the current tab or leaving one triggers
            // nothing.
            override fun onTabSelected(p0: TabLayout.Tab) {
                presenter?.onTabSelected(p0)
            }
        })

        // The back control only closes the activity; onDestroy then releases the presenter.
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
    }

    override fun screenMatch() {
    }

    override fun initPresenter() {
        presenter = TelephoneListActivityNewPresenter(this, this)
    }

    override fun initData() {
        // Runs after initPresenter and setListener, so the presenter exists and the tab listener
        // is already attached; if adding a tab selects it, the listener reports that to the
        // presenter.
        presenter?.addTab(tab_title)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_contact_list_bg)
    }

    override fun setHomeTitle(titleStr: String) {
        tv_title.text = titleStr
    }

    override fun showCFragment(fragment: Fragment) {
        this.showFragment(fragment)
    }

    override fun addFragment(fragment: Fragment) {
        // The two-argument call resolves to the imported extension addFragment, not this
        // one-argument override, so it does not recurse.
        this.addFragment(R.id.frame_telephone, fragment)
    }

    override fun hideCFragment(fragment: Fragment) {
        this.hideFragment(fragment)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        // The duration goes straight to Toast, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(this, msg, duration).show()
    }

    override fun setTabMode(tabMode: Int) {
        // Expects a TabLayout mode constant such as TabLayout.MODE_FIXED or
        // TabLayout.MODE_SCROLLABLE.
        tab_title.tabMode = tabMode
    }

    override fun refreshTabData(mTitle: MutableList<String>) {
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy, while the activity has not yet run its
        // own destroy step.
        presenter?.onDestroy()
        super.onDestroy()
    }

}
