/*
 * Presenter for a two-tab contacts screen. Construction calls start(), which sets the title, adds
 * both fragments to the view and requests the address list for the cached companyBank. On success
 * the two returned lists go into each fragment's arguments under "contactList". Tab clicks and
 * state restore both go through showIndex, which records position for onSaveInstanceState. A
 * loading dialog spans the request, and the held subscription is disposed in onDestroy.
 */
package com.dornevo.opPlatform.service.presenter.impl.workbench.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ClassifyInfo
import com.dornevo.opPlatform.bean.res.CompanyInfo
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.SingleRecyclerWithEtPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.constant.TelephoneListConstact
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.RecyclerWithEtNewActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.fragment.contact.CompanyPersonNewFragment
import com.dornevo.opPlatform.ui.fragment.contact.InnerPersonNewFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TelephoneListActivityNewPresenter(private val view: TelephoneListConstact.View, private val context: Context) :
    TelephoneListConstact.Presenter {

    private val cacheG = CacheGet()

    /**
     * Read lazily from the login preferences on first access, which happens when
     * requestContactData builds the request during construction.
     */
    val companyBank by lazy { cacheG.getCacheStringG(context, Config.configLoginSpName, Config.companyBank) }

    val access_token by lazy { cacheG.getCacheStringG(context, Config.configLoginSpName, Config.loginToken) }

    private val type by lazy { cacheG.getCacheIntegerG(context, Config.configLoginSpName, Config.type) }

    /**
     * Holds the latest request subscription so onDestroy can cancel it; each call to
     * requestContactData overwrites it.
     */
    private var disposable: Disposable? = null

    private val innerPersonFragment = InnerPersonNewFragment()

    private val bankPersonFragment = CompanyPersonNewFragment()

    /**
     * Order matters: tab position i selects fragments[i], so index 0 is the inner list and 1 the
     * company list, matching mTitleList.
     */
    private val fragments = listOf(
        innerPersonFragment,
        bankPersonFragment
    )


    /**
     * Stays empty until start() fills it, so addTab relies on start having run, which the init
     * block guarantees.
     */
    private var mTitleList = emptyList<String>()

    private val loading by lazy { LoadingDialog(context) }

    private val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Kotlin runs initializers in declaration order, so everything start() uses (fragments,
     * webService, cacheG) must be declared above this block.
     */
    init {
        start()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        showIndex(tab.position)
    }

    private var position = 0

    /**
     * Every fragment is hidden first, then only the chosen one is shown, e.g. position 1 leaves
     * only bankPersonFragment visible. A position outside 0..1 throws IndexOutOfBoundsException.
     */
    private fun showIndex(position: Int) {
        this.position = position
        for (fragment in fragments) {
            view.hideCFragment(fragment)
        }
        if (!fragments[position].isVisible) {
            view.showCFragment(fragments[position])
        }
    }

    override fun start() {
        view.setHomeTitle("通讯录")
        mTitleList = listOf("内部人员", "运维公司")
        for (fragment in fragments) {
            view.addFragment(fragment)
        }
        requestContactData()
    }

    private fun requestContactData() {

        // Both onError and onNext dismiss the dialog, so it closes however the request ends.
        showLoading()

        disposable = webService.getNewAddressList(companyBank)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    dismissLoading()
                },
                onNext = {
                    dismissLoading()

                    LogUtil.d(TConfig.ECHO, "请求通讯录列表成功")
                    when {
                        // For a non-200 code the server's msg is toasted, or the fixed fallback
                        // text if msg is null or blank. Neither fragment gets arguments in that
                        // case.
                        it?.code != 200 -> showMsgToast(if (it?.msg.isNullOrBlank()) "请求通讯录列表失败！" else it?.msg.toString())
                        else -> {
                            //内部人员
                            val bundle = Bundle()
                            // The mapN list is cast to ArrayList and stored under "contactList",
                            // the key the fragment reads from its arguments.
                            bundle.putParcelableArrayList(
                                "contactList",
                                it?.data?.mapN as ArrayList<ClassifyInfo>?
                            )
                            innerPersonFragment.arguments = bundle

                            //运维公司
                            val companyRecyclerFragmentBundle = Bundle()
                            companyRecyclerFragmentBundle.putParcelableArrayList(
                                "contactList",
                                it?.data?.mapW as ArrayList<CompanyInfo>?
                            )
                            bankPersonFragment.arguments = companyRecyclerFragmentBundle

                        }
                    }
                }
            )
    }

    private fun showMsgToast(msg: String, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(context, msg, duration).show()

    fun showLoading() {
        // Guards against calling show on a dialog already on screen when loading is requested
        // again.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    fun dismissLoading() {
        // Any exception thrown by dismiss is caught and dropped, so dismissal never propagates an
        // error into the request callbacks.
        try {
            loading.dismiss()
        } catch (e: Exception) {
            //ignore
        }
    }

    override fun checkViewAvailable(): Boolean {
        return view != null && context != null
    }

    override fun addTab(tab_home: TabLayout) {
        for (s in mTitleList) {
            val tabItem = tab_home.newTab()
            tabItem.customView = getTabView(s)
            tab_home.addTab(tabItem)
        }
    }

    /**
     * Builds the custom tab view showing the given title.
     */
    private fun getTabView(text: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_telephonelist, null)
        val tv_telephonelist = view.findViewById<TextView>(R.id.tv_telephonelist)
        tv_telephonelist.text = text
        return view
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // With no saved bundle the screen falls back to tab 0; a saved value puts the same tab
        // back on screen.
        position = savedInstanceState?.getInt("position") ?: 0
        showIndex(position)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.putInt("position", position)
    }

    private fun clearSubscribeReq() {
        // Safe when no request was made (null) or it already finished and was disposed.
        disposable?.takeIf { !it.isDisposed }?.apply { dispose() }

    }

    override fun onDestroy() {
        clearSubscribeReq()
    }

    override fun onReceive(context: Context, intent: Intent) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun searchClick() {
        val intent = Intent(context, RecyclerWithEtNewActivity::class.java)
        // The pageStyle extra tells RecyclerWithEtNewActivity to open in contact-choice mode.
        intent.putExtra("pageStyle", SingleRecyclerWithEtPageStyle.TYPE_CHOICE_CONTACT)
        context.startActivity(intent)
    }

}
