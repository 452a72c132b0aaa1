/*
 * Drives the home screen from a menu tree passed in the fragment arguments. setArguments sorts the
 * tree's children by mark into the two banner image lists, the frequently used entries and the
 * grouped function sections, then calls start. start wires the grids, adapters and banners into
 * the view and asks for badge counts. Taps on any adapter item reach FunctionBtnClick, which opens
 * a screen or router path chosen by the item's mark. The three request subscriptions are shared,
 * and clearSubscribeReq cancels all of them before each new request and on destroy.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import cn.jpush.android.api.JPushInterface
import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.BacklogBadgeData
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.DailyStatisticsStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.premission.PermissionListener
import com.dornevo.opPlatform.common.tools.premission.PermissionUtil
import com.dornevo.opPlatform.complaint.activity.MyComplaintActivity
import com.dornevo.opPlatform.daily.ui.activity.DailyManagerEditActivity
import com.dornevo.opPlatform.daily.ui.activity.PersonAchievementStatisticsActivity
import com.dornevo.opPlatform.goods_management.activity.GoodsManagerActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveActivity
import com.dornevo.opPlatform.home.view.ChoiceRepairCategoryDialog
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingManagementActivity
import com.dornevo.opPlatform.order.view.RefuseDialog
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.repair.activity.PlaceRepairOrderActivity
import com.dornevo.opPlatform.service.presenter.base.impl.HomeFragmentConstactImpl
import com.dornevo.opPlatform.service.presenter.constant.HomeFragmentConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.AssetStatisticsActivity
import com.dornevo.opPlatform.ui.activity.DeliveryConfigActivity
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.ui.activity.ShareActivity
import com.dornevo.opPlatform.ui.activity.TelephoneListNewActivity
import com.dornevo.opPlatform.ui.adapter.HomeFunctionAdapter
import com.dornevo.opPlatform.ui.adapter.deploy.decoration.HomeDividerItemDecoration
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog
import com.youth.banner.Transformer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.simple.eventbus.EventBus

/**
 * hView receives all layout, adapter and banner setup, and activity is the context used for every
 * dialog, intent and cache read.
 */
class HomeNewFragmentPresenter(val hView : HomeFragmentConstant.View, val activity: FragmentActivity) : HomeFragmentConstactImpl() {
    /**
     * Read from the "data2" argument and passed unchanged to the backlog screen under the key
     * "data".
     */
    private var data2: MenuBean? = null
    //主要功能adapter
    private var mainFunctionDatas: MutableList<MenuBean> = ArrayList()
    /**
     * The lazy adapter keeps the list reference it finds on first access. setArguments replaces
     * mainFunctionDatas with a new list, so this adapter must not be touched before setArguments
     * runs, or it would keep the old empty list.
     */
    private val mainAdapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter(mainFunctionDatas, FunctionBtnClick(), true) }
    //补充功能adapter
    private var functionDatas: MutableList<MenuBean> = ArrayList()
    /**
     * functionDatas is cleared and refilled in place rather than replaced, so this adapter always
     * sees the current sections.
     */
    private val adapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter(functionDatas, FunctionBtnClick(),false) }

    private var subFunctionDatas: MutableList<MenuBean> = ArrayList()
    /**
     * Starts on an empty list; start's section-selection callback swaps its data for the chosen
     * section's children.
     */
    private val subFunctionAdapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter(subFunctionDatas, FunctionBtnClick(),false) }

    private var assetDatas: MutableList<MenuBean> = ArrayList()
    private val assetAdapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter(assetDatas, FunctionBtnClick(),false) }

    var choiceRepairCategoryDialog: ChoiceRepairCategoryDialog? = null

    /**
     * Replaced in setArguments by the icon list of the "home_carousel" entry and handed to the top
     * banner in start.
     */
    private var images: MutableList<String> = ArrayList()
    /**
     * Replaced in setArguments by the icon list of the "home_carousel_down" entry and handed to
     * the bottom banner.
     */
    private var bottomBannerImages: MutableList<String> = ArrayList()
    private var refuseDialog: RefuseDialog? = null

    /**
     * Becomes true only at the end of start, so onResume and onPause leave autoplay alone until
     * the banners are configured.
     */
    private var isBannerInit = false

    private val webService = ServiceGenerator.createService(WebService::class.java)
    private val loading by lazy { LoadingDialog(activity) }
    /**
     * Holds the three live request subscriptions so that clearSubscribeReq can cancel them.
     */
    private var verifyOrderDisposable: Disposable? = null
    private var badgeDisposable: Disposable? = null
    private var badgeDisposable2: Disposable? = null
    /**
     * Last successful backlog badge payload, forwarded to the backlog screen under "count"; it is
     * null until the first badge request succeeds.
     */
    private var backlogCount: BacklogBadgeData? = null
    /**
     * Both inspect flags are read from the login cache once, on first use, and default to false.
     * They decide whether the home_ycxj and home_xjrw badges are updated.
     */
    private val inspectManager by lazy { CacheGet().getCacheBooleanG(activity, Config.configLoginSpName, "inspect_manager_app", false) }
    private val inspectPerson by lazy {
        CacheGet().getCacheBooleanG(activity, Config.configLoginSpName, "inspect_person_app", false)
    }
    private val cacheG = CacheGet()
    /**
     * Read once from the login cache; home_fysq picks its cost-apply route by this value.
     */
    private val orgLevel by lazy {
        cacheG.getCacheStringG(activity, Config.configLoginSpName,Config.orgLevel)
    }

    override fun titleClick() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * After start has run, resumes banner autoplay and posts an empty-string event tagged
     * "refreshBadge" for any subscriber of that tag.
     */
    override fun onResume() {
        if (isBannerInit) {
            hView.startAutoPlay()
            EventBus.getDefault().post("", "refreshBadge")
        }
    }

    override fun onPause() {
        if (isBannerInit)
            hView.stopAutoPlay()
    }

    override fun setOnBannerListener(pos: Int) {

    }

    /**
     * With camera permission already granted, opens the scan route directly. Otherwise it shows an
     * explanation dialog and asks for CAMERA only after the user agrees. A grant opens the same
     * route, a denial shows a toast, and cancel or going to settings does nothing.
     */
    override fun requestPermission() {
        if (PermissionUtil.isCameraPermission(activity)) {
            RouterCommonUtils.startNoParameterActivity("/assetManagementModule/activity/scan")
        } else {
            val permissionDialog = PermissionHintDialog(activity)
            permissionDialog.setOnAgreeCallback {
                PermissionUtil.requestPermission(activity, object : PermissionListener {
                    override fun onGranted() {
                        Log.i(TConfig.ECHO, "授权成功")
                        RouterCommonUtils.startNoParameterActivity("/assetManagementModule/activity/scan")
                    }

                    override fun onDenied(activity: Activity, listener: PermissionListener?, vararg permissions: String?) {
                        Toast.makeText(activity, "请设置相机权限", Toast.LENGTH_SHORT).show()
                    }

                    override fun onCancel() {

                    }

                    override fun onToSetting() {

                    }

                }, Manifest.permission.CAMERA)
            }
            permissionDialog.show()
            // The dialog title and explanation are set after show.
            permissionDialog.setTitle("相机权限说明", "用于在发起故障报修业务时可以拍照上传故障图片，或者更换账号头像")
        }
    }

    /**
     * Splits the children of the "data" menu by mark. For children [home_carousel, home_often, X
     * with 2 children, Y with an empty childList], images becomes the carousel's iconList,
     * mainFunctionDatas becomes home_often's childList and functionDatas becomes [X]; Y is
     * dropped.
     */
    override fun setArguments(args: Bundle) {

        if (args != null) {

            val data: MenuBean? = args.getParcelable("data")
            data2 = args.getParcelable("data2")
            data?.childList?.run {
                // Clearing first keeps a repeated setArguments call from duplicating sections.
                functionDatas.clear()
                forEach {

                    when (it.mark) {
                        "home_carousel" -> {

                            images = it.iconList as MutableList<String>
                            // Only moves on to the next child, acting like continue.
                            return@forEach


                        }
                        "home_carousel_down" -> {
                            bottomBannerImages = it.iconList as MutableList<String>
                            return@forEach

                        }
                        "home_often" -> {
                            mainFunctionDatas = it.childList as MutableList<MenuBean>
                            return@forEach

                        }
                        else -> {
                            // Only groups with at least one child become sections.
                            if (it.childList != null && it.childList!!.isNotEmpty())
                                functionDatas.add(it)

                        }
                    }
                }
            }
        }
        // start runs even when "data" is missing, in which case all lists stay empty.
        start()
    }

    /**
     * Returns true when any auth entry of the item has the value "get_daily_all". A null authList
     * gives false, and any exception is logged and the value reached so far is returned.
     */
    private fun judgeBank(b: MenuBean): Boolean {

        var isBank = false
        try {
            b.authList?.run {
                forEach {
                    when (it.value) {
                        "get_daily_all" -> {
                            isBank = true
                            // Skips only the rest of this element; later elements are still
                            // visited, but isBank never goes back to false.
                            return@forEach
                        }
                    }
                }
            }

        } catch (e: Exception) {
            LogUtil.e(TConfig.ECHO, e.toString())
        }
        return isBank
    }

    /**
     * The same scan as judgeBank but for "daily_template_add"; the result becomes the
     * "addTemplate" extra of the daily edit screen.
     */
    private fun judgeAddTemplate(b: MenuBean): Boolean {

        var isBank = false
        try {
            b.authList?.run {
                forEach {
                    when (it.value) {
                        "daily_template_add" -> {
                            isBank = true
                            return@forEach
                        }
                    }
                }
            }

        } catch (e: Exception) {
            LogUtil.e(TConfig.ECHO, e.toString())
        }
        return isBank
    }

    override fun shareClick() {
        val intent = Intent(activity, ShareActivity::class.java)
        activity.startActivity(intent)
    }

    override fun getBadge() {
        getBadgeCount()
    }

    /**
     * Gives the main, function and asset lists 4-column grids, with dividers on the main and
     * function lists. The view gets the sections along with a callback that shows the selected
     * section's children in the sub list. Both banners are configured with their image lists and
     * started, and then the badge counts are fetched.
     */
    override fun start() {
        hView.setMainFunctionLayoutManager(GridLayoutManager(activity, 4))
        hView.addMainFunctionItemDecoration(HomeDividerItemDecoration(activity))
        hView.setMainFunctionAdapter(mainAdapter)
        hView.setFunctionLayoutManager(GridLayoutManager(activity, 4))
        hView.setAssetFunctionLayoutManager(GridLayoutManager(activity, 4))
        hView.addFunctionItemDecoration(HomeDividerItemDecoration(activity))
        hView.setFunctionAdapter(adapter)
        hView.setFunctionData(functionDatas){position,menuBean ->
            subFunctionAdapter.data = menuBean.childList ?: emptyList()
            subFunctionAdapter.notifyDataSetChanged()
        }
        hView.setSubFunctionRecyleView(subFunctionAdapter)
        hView.setFunctionAssetAdapter(assetAdapter)
        hView.configBanner(1, images, Transformer.Default, false, 10000, 5)
        hView.configBottomBanner(1, bottomBannerImages, Transformer.Default, true, 5000, 7)
        hView.startBanner()

        // Set only after startBanner, so lifecycle autoplay calls always act on configured
        // banners.
        isBannerInit = true

        getBadge()

    }

    override fun checkViewAvailable(): Boolean {
        if (activity == null || hView == null)
            return false
        return true
    }


    /**
     * One instance is created for each adapter, and all of them dispatch on the item's mark. Marks
     * not listed here do nothing.
     */
    inner class FunctionBtnClick : HomeFunctionAdapter.OnClickCallback {
        override fun onItemClick(position: Int, b: MenuBean) {
            b.run {
                when (mark) {
                    "home_zbjh" -> {
                        RouterCommonUtils.startNoParameterActivity("/cost_apply/activity/TargetPlan")
                    }
                    "home_share" -> {
                        val intent = Intent(activity, ShareActivity::class.java)
                        activity.startActivity(intent)
                    }
                    "home_ams_saoma" -> {
                        requestPermission()
                    }
                    "home_zctj" -> {
                        RouterCommonUtils.startNoParameterActivity("/assetStatistics/activity/assetStatistics")
                    }
                    "home_zcmx" -> {
                        RouterCommonUtils.startNoParameterActivity("/assetManagementModule/activity/fixedAssetsList")
                    }
                    "home_wpgl" -> {
                        val it = Intent(activity, GoodsManagerActivity::class.java)
                        val bundle = Bundle()
                        // The item's auth entries go to the goods screen as a parcelable list; a
                        // null authList is sent as an empty list.
                        bundle.putParcelableArrayList("functionData", (authList ?: ArrayList()) as ArrayList<out Parcelable>)
                        it.putExtras(bundle)
                        activity.startActivity(it)
                    }
                    "home_wppf" -> {
                        val intent = Intent(activity, DeliveryConfigActivity::class.java)
                        activity.startActivity(intent)
                    }
                    "home_yjrb" -> {
                        // Users with get_daily_all go to the statistics page in bank-leader style.
                        // Everyone else gets the daily edit page, with addTemplate set by
                        // judgeAddTemplate.
                        if(judgeBank(b)){
                            val intent = Intent(activity, PersonAchievementStatisticsActivity::class.java)
                            intent.putExtra("pageStyle", DailyStatisticsStyle.TYPE_BANK_LEADER_ACHIEVEMENT)
                            activity.startActivity(intent)
                        }else{
                            val intent = Intent(activity, DailyManagerEditActivity::class.java)
                            intent.putExtra("addTemplate",judgeAddTemplate(b))
                            activity.startActivity(intent)
                        }

                    }
                    "home_person" -> {
                        val intent = Intent(activity, PersonnelManagementActivity::class.java)
                        activity.startActivity(intent)
                    }
                    "home_meeting" -> {
                        // isAdd is true only when authList is non-null and has an entry with the
                        // value "meeting_add".
                        val isAdd = authList?.run {
                            return@run this.size > 0 && this.any { it.value == "meeting_add" }
                        } ?: false
                        val msgIntent = Intent(activity, MeetingManagementActivity::class.java)
                        msgIntent.putExtra("isAdd",isAdd)
                        activity.startActivity(msgIntent)
                    }
                    "home_address_book" -> {
                        val intent = Intent(activity, TelephoneListNewActivity::class.java)
                        activity.startActivity(intent)
                    }

                    "home_gzbx", "home_gzbx_xacb" -> {
                        val intent = Intent(activity, PlaceRepairOrderActivity::class.java)
                        intent.putExtra("orgCode", busInfo?.orgCode)
                        intent.putExtra("categoryId", busInfo?.categoryId)
                        intent.putExtra("name", name)
                        intent.putExtra("isScancode", busInfo?.isScancode)
                        if (mark == "home_gzbx_xacb") {
                            intent.putExtra("needCompany", true)
                        }
                        activity.startActivity(intent)


                    }
                    "home_bus_service" -> {
                        // Sends the same extras as home_gzbx, without needCompany.
                        val intent = Intent(activity, PlaceRepairOrderActivity::class.java)
                        intent.putExtra("orgCode", busInfo?.orgCode)
                        intent.putExtra("categoryId", busInfo?.categoryId)
                        intent.putExtra("name", name)
                        intent.putExtra("isScancode", busInfo?.isScancode)
                        activity.startActivity(intent)
                    }
                    "home_ams_static" -> {
                        val intent = Intent(activity, AssetStatisticsActivity::class.java)
                        activity.startActivity(intent)
                    }
                    "home_wply" -> {
                        // The goods receive screen opens only after the server check in
                        // getVerifyOrderCount.
                        getVerifyOrderCount()

                    }
                    "home_zcsys" -> {
                        requestPermission()
                    }
                    "home_xjrw" -> {
                        RouterCommonUtils.startNoParameterActivity("/assetInspect/activity/inspectTask")
                    }
                    "home_to_do" -> {
                        val intent = Intent(activity, MyBacklogActivity::class.java)
                        val bundle = Bundle()
                        // Forwards the raw data2 menu and the last badge payload, which may be
                        // null.
                        bundle.putParcelable("data", data2)
                        bundle.putParcelable("count", backlogCount)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)

                    }
                    "home_ycxj" -> {
                        RouterCommonUtils.startNoParameterActivity("/assetInspect/activity/inspectRecord")
                    }
                    "home_tsbx" -> {
                        activity.startActivity(Intent(activity, MyComplaintActivity::class.java))
                    }
                    "home_fysq" -> {
                        // Levels "3" and "4" open the cost apply page and "2" opens the department
                        // page. Any other value, including null, does nothing.
                        if(orgLevel=="3"||orgLevel=="4"){
                            RouterCommonUtils.startNoParameterActivity("/cost_apply/activity/CostApply")
                        }else if(orgLevel=="2"){
                            RouterCommonUtils.startNoParameterActivity("/cost_apply/activity/DepartmentCostApply")
                        }

                    }
                }
            }

        }
    }

    /**
     * Cancels every pending request, including the badge requests, and shows the loading dialog.
     * Code 200 then opens goods receive, 500 shows the refuse dialog with the server message, and
     * any other code shows a toast with msg or a fallback text. Errors only hide the dialog and
     * log.
     */
    private fun getVerifyOrderCount() {
        clearSubscribeReq()
        showLoading()
        verifyOrderDisposable = webService.verifyOrderCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
            dismissLoading()
            LogUtil.e(TConfig.ECHO, "获取未收货信息失败！$it")
        }, onNext = {
            dismissLoading()
            if (it.code == 200) {
                val intent = Intent(activity, GoodsReceiveActivity::class.java)
                activity.startActivity(intent)

            } else if (it.code == 500) {
                initRefuseDialog(it.msg)
            } else {
                Toast.makeText(activity, it.msg ?: "获取未收货订单失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * A null or empty message is replaced by the goods_application_refuse_tips string. The dialog
     * is created once with a callback that dismisses it, then reused; the message is set after
     * show.
     */
    private fun initRefuseDialog(message: String?) {
        var message = message
        if (message.isNullOrEmpty())
            message = activity.getString(R.string.goods_application_refuse_tips)
        if (refuseDialog == null) {
            refuseDialog = RefuseDialog(activity)
            refuseDialog?.setDsure(RefuseDialogCallback())
        }
        refuseDialog?.show()
        refuseDialog?.setApplyRefuse(message)
    }

    inner class RefuseDialogCallback : RefuseDialog.DSure {
        override fun iKnow() {
            refuseDialog?.dismiss()
        }
    }

    /**
     * Cancels pending requests first and then starts two. The backlog badge response, on code 200,
     * is stored and applied to the main, function and asset adapters. The app icon badge response
     * is set through JPush, with null treated as 0, and its errors are ignored.
     */
    private fun getBadgeCount() {
        clearSubscribeReq()
        badgeDisposable = webService.getBacklogBadge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
            dismissLoading()
            LogUtil.e(TConfig.ECHO, "获取待办角标失败！$it")
        }, onNext = {
            if (it.code == 200) {
                backlogCount = it.data
                refreshCount(it.data, mainAdapter)
                refreshCount(it.data, adapter)
                refreshCount(it.data, assetAdapter)
            } else {
                Toast.makeText(activity, it.msg ?: "获取获取待办角标失败", Toast.LENGTH_SHORT).show()
            }
        })

        badgeDisposable2 = webService.getBadge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
        }, onNext = {
            if (it.code == 200) {
                //设置app角标
                JPushInterface.setBadgeNumber(activity, it.data ?: 0)
            }
        })
    }

    /**
     * For each item with a known mark, sets badgeNum from the matching field of data, using 0 when
     * data or the field is null. home_ycxj updates only when inspectManager is set and home_xjrw
     * only when inspectPerson is set; otherwise the old badge stays.
     */
    private fun refreshCount(data: BacklogBadgeData?, adapter: HomeFunctionAdapter) {
        //刷新待办角标
        adapter.data.forEach {
            // Items without a mark are skipped.
            if (it.mark == null)
                return@forEach
            when (it.mark) {
                "home_to_do" -> {
                    it.badgeNum = data?.home_to_do ?: 0
                    adapter.notifyDataSetChanged()
                }
                "home_wpgl" -> {
                    it.badgeNum = data?.home_wpgl ?: 0
                    adapter.notifyDataSetChanged()
                }
                "home_ycxj" -> {
                    if (inspectManager) {

                        it.badgeNum = data?.home_ycxj ?: 0
                        adapter.notifyDataSetChanged()
                    }
                }
                "home_xjrw" -> {
                    if (inspectPerson) {

                        it.badgeNum = data?.home_xjrw ?: 0
                        adapter.notifyDataSetChanged()
                    }
                }
                "home_tsbx" -> {
                    it.badgeNum = data?.home_tsbx ?: 0
                    adapter.notifyDataSetChanged()

                }
                "home_meeting" -> {
                    it.badgeNum = data?.home_meeting ?: 0
                    adapter.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Disposes each subscription that exists and is not already disposed; null ones are skipped.
     */
    private fun clearSubscribeReq() {
        verifyOrderDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        badgeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        badgeDisposable2?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onDestroy() {
        // Disposing here stops any late response from starting activities or changing adapters
        // after destroy.
        clearSubscribeReq()
    }

    private fun showLoading() {
        // Shows the dialog only when it is not already showing, so repeated calls do not stack
        // windows.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is swallowed, so the request callbacks never fail because of
        // it.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }
}
