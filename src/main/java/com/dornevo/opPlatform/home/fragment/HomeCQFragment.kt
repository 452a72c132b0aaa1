/*
 * Builds a home screen that greets the user, runs an image banner and shows three four-column
 * grids of menu buttons. The grid contents, banner images, group visibility and badge counts
 * arrive through the IHomeCqConstant.View methods it implements. initView must run before any of
 * those callbacks, since it creates the lateinit adapters they write into, and initPresenter
 * creates the presenter used by the badge refreshes and the verify-order button. Taps on every
 * grid go through FunctionBtnClick, which picks a screen or router path from the tapped menu's
 * mark. Badge counts are fetched on each resume and on a "refreshBadge" EventBus post, written
 * onto the menu beans and kept in backlogCount for the to-do screen.
 */
package com.dornevo.opPlatform.home.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.BacklogBadgeBean
import com.dornevo.opPlatform.bean.BacklogBadgeData
import com.dornevo.opPlatform.bean.user.Auth
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.DailyStatisticsStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.premission.PermissionListener
import com.dornevo.opPlatform.common.tools.premission.PermissionUtil
import com.dornevo.opPlatform.complaint.activity.MyComplaintActivity
import com.dornevo.opPlatform.daily.ui.activity.DailyManagerEditActivity
import com.dornevo.opPlatform.daily.ui.activity.PersonAchievementStatisticsActivity
import com.dornevo.opPlatform.goods_management.activity.GoodsManagerActivity
import com.dornevo.opPlatform.home.adapter.HomeCqFunctionAdapter
import com.dornevo.opPlatform.home.iview.IHomeCqConstant
import com.dornevo.opPlatform.home.presenter.HomeCqPresenter
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.repair.activity.PlaceRepairOrderActivity
import com.dornevo.opPlatform.service.tools.glide.GlideImageLoader
import com.dornevo.opPlatform.ui.activity.DeliveryConfigActivity
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.ui.activity.ShareActivity
import com.dornevo.opPlatform.ui.activity.TelephoneListNewActivity
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.yuyh.library.imgsel.utils.DisplayUtils
import kotlinx.android.synthetic.main.fragment_home_cq.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class HomeCQFragment : BaseFragment(), IHomeCqConstant.View {

    /**
     * Reader for the login preferences that orgLevel uses; the two inspect flags below build their
     * own CacheGet instances instead.
     */
    private val cacheG = CacheGet()

    /**
     * Read once from the login preferences on first use, which is the first home_fysq tap;
     * requireActivity throws if the fragment is not attached at that moment.
     */
    private val orgLevel by lazy {
        cacheG.getCacheStringG(requireActivity(), Config.configLoginSpName, Config.orgLevel)
    }

    /**
     * False when the key is absent; the home_ycxj menu gets a badge count only when this is true.
     */
    private val inspectManager by lazy {
        CacheGet().getCacheBooleanG(requireActivity(), Config.configLoginSpName, "inspect_manager_app", false)
    }

    /**
     * False when the key is absent; the home_xjrw menu gets a badge count only when this is true.
     */
    private val inspectPerson by lazy {
        CacheGet().getCacheBooleanG(requireActivity(), Config.configLoginSpName, "inspect_person_app", false)
    }

    /**
     * Menu bean taken from the "data2" argument, null when it is absent; sent as "data" to
     * MyBacklogActivity.
     */
    private var data2 : MenuBean? = null

    /**
     * data2 is read here because it is later passed to MyBacklogActivity. mPresenter is null until
     * initPresenter runs, which forwards the arguments set before then.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        data2 = args?.getParcelable("data2")

        mPresenter?.setArguments(arguments)
    }

    private lateinit var mMainFunctionAdapter: HomeCqFunctionAdapter
    private lateinit var mFunctionAdapter: HomeCqFunctionAdapter
    private lateinit var mAssetAdapter: HomeCqFunctionAdapter
    /**
     * Null until initPresenter runs; every use goes through ?. so taps or badge events before then
     * do nothing.
     */
    private var mPresenter: IHomeCqConstant.Presenter? = null
    override fun getLayoutResource(): Int {
        return R.layout.fragment_home_cq
    }

    override fun initView(view: View) {

        // Places the greeting below the status bar: top margin is status bar height plus 10dp and
        // left margin is 30dp, e.g. a 72px status bar on a 3x screen gives 72 + 30 = 102px.
        val lp = tv_greetings.layoutParams as ConstraintLayout.LayoutParams
        val topHeight = DisplayUtils.getStatusBarHeight(activity) +
                DisplayUtils.dip2px(activity, 10f)
        lp.setMargins(DisplayUtils.dip2px(activity, 30f),
                topHeight, 0, 0)

        // The background block covers the same top offset plus 220dp, so with the numbers above it
        // is 102 + 660 = 762px tall.
        view_top_bg.layoutParams.height = topHeight + DisplayUtils.dip2px(activity, 220f)

        // Paired with the unregister in onDestroy; it is what lets refreshBadge receive
        // "refreshBadge" posts.
        EventBus.getDefault().register(this)

        tv_greetings.text = DateUtil.getGreetings(DateUtils.getCurrentHour())

        // true marks the main grid and the other two grids pass false; each grid gets its own
        // FunctionBtnClick, so the same mark routing applies whichever grid an item sits in.
        mMainFunctionAdapter = HomeCqFunctionAdapter(requireActivity(), true, FunctionBtnClick())
        rv_main_function.layoutManager = GridLayoutManager(activity, 4)
        rv_main_function.adapter = mMainFunctionAdapter

        mFunctionAdapter = HomeCqFunctionAdapter(requireActivity(), false, FunctionBtnClick())
        rv_function.layoutManager = GridLayoutManager(requireActivity(), 4)
        rv_function.adapter = mFunctionAdapter

        mAssetAdapter = HomeCqFunctionAdapter(requireActivity(), false, FunctionBtnClick())
        rv_asset.layoutManager = GridLayoutManager(requireActivity(), 4)
        rv_asset.adapter = mAssetAdapter

    }

    override fun initPresenter() {
        mPresenter = HomeCqPresenter(this, requireActivity())
        mPresenter?.setArguments(arguments)
    }

    override fun setListener() {
        image_share.setOnClickListener {
            startActivity(Intent(requireContext(), ShareActivity::class.java))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun setAssetAdapter(data: MutableList<MenuBean>) {
        mAssetAdapter.insertData(data)
    }

    override fun setMainAdapter(data: MutableList<MenuBean>) {
        mMainFunctionAdapter.insertData(data)
    }

    override fun setFunctionAdapter(data: MutableList<MenuBean>) {
        mFunctionAdapter.insertData(data)
    }

    override fun setHomeStatistic(data: MenuBean) {
    }

    override fun configBanner(images: MutableList<String>) {
        //设置banner样式
        banner_home.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        //设置图片加载器
        banner_home.setImageLoader(GlideImageLoader())
        //设置图片集合
        banner_home.setImages(images)
        //设置banner动画效果
        banner_home.setBannerAnimation(Transformer.Default)
        //设置自动轮播
        banner_home.isAutoPlay(true)
        //设置轮播时间
        banner_home.setDelayTime(2500)
        //设置指示器位置（当banner模式中有指示器时）
        banner_home.setIndicatorGravity(BannerConfig.LEFT)
        //banner设置方法全部调用完毕时最后调用
        banner_home.start()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    /**
     * Called from the camera-permission denial path; duration is expected to be a Toast.LENGTH_*
     * value.
     */
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(activity, msg, duration).show()
    }

    override fun onDestroy() {
        // Unregistered before super so no "refreshBadge" post reaches the fragment once it is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Inner so it can reach mPresenter, data2, backlogCount, orgLevel and the fragment's
     * startActivity.
     */
    inner class FunctionBtnClick : HomeCqFunctionAdapter.OnClickCallback {

        override fun onItemClick(position: Int, b: MenuBean) {

            // Routes on the mark string; a null or unknown mark matches no branch and the tap does
            // nothing, and a mark that appears in several grids behaves the same in each.
            when(b.mark) {

                "home_zbjh"  -> RouterCommonUtils.startNoParameterActivity("/cost_apply/activity/TargetPlan")

                "home_wply" -> {
                    // No screen opens here; the presenter is asked for the verify-order count and
                    // handles what follows.
                    mPresenter?.getVerifyOrderCount()
                }


                "home_address_book" -> {
                    val intent = Intent(activity, TelephoneListNewActivity::class.java)
                    startActivity(intent)
                }

                "home_bus_service" -> {
                    val intent = Intent(activity, PlaceRepairOrderActivity::class.java)
                    // busInfo is read with safe calls, so when it is null the orgCode, categoryId
                    // and isScancode extras are all put as null.
                    intent.putExtra("orgCode", b.busInfo?.orgCode)
                    intent.putExtra("categoryId", b.busInfo?.categoryId)
                    intent.putExtra("name", b.name)
                    intent.putExtra("isScancode", b.busInfo?.isScancode)
                    startActivity(intent)
                }

                "home_person" -> {
                    startActivity(Intent(requireContext(), PersonnelManagementActivity::class.java))
                }

                "home_to_do" -> {
                    // Both the "data2" menu and the last badge data may be null here, if no
                    // argument was given or no badge result has arrived yet.
                    val intent = Intent(activity, MyBacklogActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("data", data2)
                    bundle.putParcelable("count", backlogCount)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                "home_zcsys" -> {
                    requestPermission()
                }

                "home_zctj" -> RouterCommonUtils.startNoParameterActivity("/assetStatistics/activity/assetStatistics")

                "home_zcmx" -> RouterCommonUtils.startNoParameterActivity("/assetManagementModule/activity/fixedAssetsList")

                "home_wpgl" -> {
                    val intent = Intent(activity, GoodsManagerActivity::class.java)
                    val bundle = Bundle()
                    // authList is cast to ArrayList and a null list is replaced by an empty one,
                    // so the "functionData" extra is not null.
                    bundle.putParcelableArrayList("functionData", (b.authList as ArrayList<Auth>?) ?: arrayListOf())
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                "home_xjrw" -> RouterCommonUtils.startNoParameterActivity("/assetInspect/activity/inspectTask")

                "home_ycxj" -> RouterCommonUtils.startNoParameterActivity("/assetInspect/activity/inspectRecord")

                "home_wppf" -> {
                    val intent = Intent(activity, DeliveryConfigActivity::class.java)
                    startActivity(intent)
                }

                "home_fysq" -> {
                    // Levels "3" and "4" open the general cost form and "2" opens the department
                    // form; any other level, or none stored, opens nothing.
                    if (orgLevel == "3" || orgLevel == "4") {
                        RouterCommonUtils.startNoParameterActivity("/cost_apply/activity/CostApply")
                    } else if (orgLevel == "2") {
                        RouterCommonUtils.startNoParameterActivity("/cost_apply/activity/DepartmentCostApply")
                    }
                }

                "home_yjrb" -> {
                    // Holders of get_daily_all see the bank-leader achievement statistics; anyone
                    // else opens the daily editor, told whether they may add templates.
                    if (judgeBank(b)) {
                        val intent = Intent()
                        intent.putExtra("pageStyle", DailyStatisticsStyle.TYPE_BANK_LEADER_ACHIEVEMENT)
                        intent.setClass(requireContext(), PersonAchievementStatisticsActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.putExtra("addTemplate", judgeAddTemplate(b))
                        intent.setClass(requireContext(), DailyManagerEditActivity::class.java)
                        startActivity(intent)
                    }
                }

                "home_meeting" -> {
                    // meeting creation is allowed when the menu carries the "meeting_add" auth
                    val isAdd = b.authList?.any { it.value == "meeting_add" } ?: false
                    // A null authList makes isAdd false.
                    val intent = Intent()
                    intent.putExtra("isAdd", isAdd)
                    intent.setClass(requireContext(), MeetingManagementActivity::class.java)
                    startActivity(intent)
                }

                "home_tsbx" -> {
                    startActivity(Intent(requireContext(), MyComplaintActivity::class.java))
                }

            }

        }
    }

    /**
     * The camera permission is needed before the asset scan screen opens. On denial a short toast
     * is shown. Cancel and to-settings do nothing.
     */
    private fun requestPermission(){
        PermissionUtil.requestPermission(requireActivity(), object : PermissionListener {
            override fun onDenied(activity: Activity, listener: PermissionListener?, vararg permissions: String?) {
                showMsgToast("请设置相机权限", Toast.LENGTH_SHORT)
            }

            override fun onGranted() {
                Log.i(TConfig.ECHO,"授权成功")
                // The scan route is started only from this grant callback, so it opens only once
                // CAMERA has been granted.
                RouterCommonUtils.startNoParameterActivity("/assetManagementModule/activity/scan")
            }

            override fun onCancel() {

            }

            override fun onToSetting() {

            }
        },Manifest.permission.CAMERA)
    }

    /**
     * Badge data from the latest setBadgeCount, null until the first one arrives; sent as "count"
     * to MyBacklogActivity.
     */
    private var backlogCount: BacklogBadgeData? = null

    /**
     * Copies counts from bean.data onto each matching menu bean, using 0 when data or the field is
     * null. Beans with a null mark are skipped via continue, and marks without a case keep their
     * current badge.
     */
    private fun setBadgeData(dataList: MutableList<MenuBean>, bean: BacklogBadgeBean) {

        for (bean1 in dataList) {

            when(bean1.mark?: continue) {

                "home_xjrw" -> {
                    // When the flag is false the existing badgeNum is left as it was rather than
                    // set to 0.
                    if (inspectPerson) {
                        bean1.badgeNum = bean.data?.home_xjrw ?: 0
                    }
                }

                "home_ycxj" -> {
                    if (inspectManager) {
                        bean1.badgeNum = bean.data?.home_ycxj ?: 0
                    }
                }

                "home_to_do" -> {
                    bean1.badgeNum = bean.data?.home_to_do ?: 0
                }

                "home_wpgl" -> {
                    bean1.badgeNum = bean.data?.home_wpgl ?: 0
                }

                "home_meeting" -> {
                    bean1.badgeNum = bean.data?.home_meeting ?: 0
                }

                "home_tsbx" -> {
                    bean1.badgeNum = bean.data?.home_tsbx ?: 0
                }

            }

        }

    }

    /**
     * All three grids get the same counts because a mark may sit in any of them; backlogCount is
     * stored before the redraw so a later to-do tap sends these numbers.
     */
    override fun setBadgeCount(bean: BacklogBadgeBean) {
        setBadgeData(mMainFunctionAdapter.getDataSource(), bean)
        setBadgeData(mFunctionAdapter.getDataSource(), bean)
        setBadgeData(mAssetAdapter.getDataSource(), bean)

        this.backlogCount = bean.data

        // Full redraws, since badgeNum was changed directly on the beans without per-item
        // notifications.
        mMainFunctionAdapter.notifyDataSetChanged()
        mFunctionAdapter.notifyDataSetChanged()
        mAssetAdapter.notifyDataSetChanged()
    }

    /**
     * Any post on the "refreshBadge" tag triggers a new fetch; the string payload is not read.
     */
    @Subscriber(tag = "refreshBadge")
    fun refreshBadge(tag: String) {
        LogUtil.i(TConfig.ECHO, "刷新角标 HomeCQFragment")
        mPresenter?.getBadge()
    }

    override fun setBizGpVisible(visibility: Int) {
        gp_biz.visibility = visibility
    }

    override fun setAssetGpVisible(visibility: Int) {
        gp_asset.visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        banner_home.startAutoPlay()
        // Refetches badges on every resume, so counts changed on other screens show on return.
        mPresenter?.getBadge()
    }

    /**
     * Stops the banner while paused; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        banner_home.stopAutoPlay()
    }

    // true when the menu carries the "get_daily_all" auth
    private fun judgeBank(b: MenuBean): Boolean {
        // A null authList is scanned as an empty list, and any exception during the scan is logged
        // and gives false.
        try {
            for (auth in b.authList ?: arrayListOf()) {
                if (auth.value == "get_daily_all") {
                    return true
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TConfig.ECHO, e.toString())
        }
        return false
    }

    // true when the menu carries the "daily_template_add" auth
    private fun judgeAddTemplate(b: MenuBean): Boolean {
        // Same scan as judgeBank for a different auth value; a null list or an exception gives
        // false.
        try {
            for (auth in b.authList ?: arrayListOf()) {
                if (auth.value == "daily_template_add") {
                    return true
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TConfig.ECHO, e.toString())
        }
        return false
    }

    /**
     * Left empty; badge counts refresh through onResume and the "refreshBadge" event instead.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {

    }

}
