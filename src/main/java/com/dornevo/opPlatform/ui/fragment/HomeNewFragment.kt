/*
 * Builds the home screen as a passive view for HomeNewFragmentPresenter, which is created in
 * initPresenter and is sent the fragment's arguments and its resume, pause and destroy events. The
 * presenter calls back into the view methods to set up the two banners, the recycler lists, the
 * visibility of the biz and asset groups, the greeting text and a row of up to three menu radio
 * buttons. Every view method looks up its widget through requireView().findViewById, so it throws
 * if called when the fragment has no view. EventBus registration runs from initView to
 * onDestroyView, and "refreshBadge" events ask the presenter to reload badges.
 */
package com.dornevo.opPlatform.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.talrator.utils.BaseApplication

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.DensityUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.constant.HomeFragmentConstant
import com.dornevo.opPlatform.service.presenter.impl.home.HomeNewFragmentPresenter
import com.dornevo.opPlatform.service.tools.glide.GlideImageLoader
import com.dornevo.opPlatform.ui.adapter.HomeFunctionAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment
import com.dornevo.opPlatform.ui.weight.HomeRadioButton
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.yuyh.library.imgsel.utils.DisplayUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 新 首页
 */
class HomeNewFragment : BaseFragment(), HomeFragmentConstant.View {
    /**
     * Read lazily on first use in initView, which needs an attached activity because
     * requireActivity throws otherwise; the value 2 turns on the red tint of the top background.
     */
    private val styleType by lazy {
        CacheGet().getCacheIntegerG(requireActivity(), Config.configSPName, Config.styleType)
    }

    /**
     * Null until initPresenter runs; every call goes through ?., so lifecycle and click events
     * that arrive earlier are silently dropped.
     */
    private var presenter: HomeFragmentConstant.Presenter? = null

    /**
     * Before initPresenter runs, presenter is null, and initPresenter forwards the stored arguments.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        presenter?.setArguments(requireArguments())
    }

    override fun getLayoutResource(): Int {
        // Both branches return the same layout, so the cached style value does not change the
        // layout; it only affects the tint applied in initView.
        return if (CacheGet().getCacheIntegerG(
                BaseApplication.getInstance(), Config.configSPName, Config.styleType
            ) == 2
        ) {
            R.layout.fragment_home_new
        } else {
            R.layout.fragment_home_new
        }
    }

    override fun initView(view: View) {
        // Paired with unregister in onDestroyView; without it refreshBadge never receives events.
        EventBus.getDefault().register(this)

        //修改状态栏的高度
        val layoutParams = requireView().findViewById<TextView>(R.id.tv_greetings).layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus 10dp, which keeps the greeting below the
        // status bar; with a 72px status bar at density 3 it is 72 + 30 = 102px.
        val margin = DisplayUtils.getStatusBarHeight(activity) + DisplayUtils.dip2px(activity, 10f)
        layoutParams.setMargins(DisplayUtils.dip2px(activity, 30f), margin, 0, 0)
        //修改状态栏背景View高度
        val imageView = requireView().findViewById<ImageView>(R.id.view_top_bg)
        // The background height grows by the same margin plus 220dp, so the image still covers the
        // shifted greeting; at density 3 this gives 102 + 660 = 762px.
        imageView.layoutParams.height = margin + DisplayUtils.dip2px(activity, 220f)
        setGreetingsStr(DateUtil.getGreetings(DateUtils.getCurrentHour() ))
        // imageTintList is only available from API 21, hence the version check next to the style
        // check.
        if (styleType == 2&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireView().findViewById<ImageView>(R.id.view_top_bg).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.red_color))
        }
    }

    override fun initPresenter() {
        presenter = HomeNewFragmentPresenter(this, requireActivity())
        // Passes on any arguments stored before the presenter existed, since setArguments skipped
        // the presenter while it was null.
        arguments?.let { presenter?.setArguments(it) }
    }

    override fun setListener() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_qr_code_scan)
            .setOnClickListener { presenter?.requestPermission() }
        requireView().findViewById<TextView>(R.id.et_edit).setOnClickListener { }
        requireView().findViewById<ImageView>(R.id.image_share).setOnClickListener { presenter?.shareClick() }
    }

    override fun setBizGpVisible(visibility: Int) {
        requireView().findViewById<Group>(R.id.gp_biz).visibility = visibility
    }

    override fun setAssetGpVisible(visibility: Int) {
        requireView().findViewById<Group>(R.id.gp_asset).visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun startAutoPlay() {
        requireView().findViewById<Banner>(R.id.banner_top)?.startAutoPlay()
        requireView().findViewById<Banner>(R.id.banner_bottom)?.startAutoPlay()
    }

    override fun stopAutoPlay() {
        requireView().findViewById<Banner>(R.id.banner_top)?.stopAutoPlay()
        requireView().findViewById<Banner>(R.id.banner_bottom)?.stopAutoPlay()
    }

    override fun startBanner() {
        requireView().findViewById<Banner>(R.id.banner_top)?.start()
        requireView().findViewById<Banner>(R.id.banner_bottom)?.start()
    }

    override fun configBanner(bannerStyle: Int, images: List<String>, transformer: Class<out ViewPager.PageTransformer>, isAutoPlay: Boolean, delayTime: Int, gravity: Int) {
        // The top banner uses the bannerStyle argument as given, unlike the bottom banner.
        requireView().findViewById<Banner>(R.id.banner_top).setBannerStyle(bannerStyle)//设置样式
        requireView().findViewById<Banner>(R.id.banner_top).setImageLoader(GlideImageLoader())//设置图片加载器
        requireView().findViewById<Banner>(R.id.banner_top).setImages(images)//设置图片集合
        requireView().findViewById<Banner>(R.id.banner_top).setBannerAnimation(transformer)//设置banner动画效果
        requireView().findViewById<Banner>(R.id.banner_top).isAutoPlay(isAutoPlay)//设置自动轮播
        requireView().findViewById<Banner>(R.id.banner_top).setDelayTime(delayTime)//设置轮播时间
        requireView().findViewById<Banner>(R.id.banner_top).setIndicatorGravity(gravity)//设置指示器位置（当banner模式中有指示器时）
        // The banner's private "indicator" field is read by reflection to move its dot row; if the
        // field is missing the result is null and the margins stay at their defaults.
        val indicatorLL = getFieldValue(requireView().findViewById<Banner>(R.id.banner_top), "indicator")
        if (indicatorLL != null && indicatorLL is LinearLayout) {
            // The cast assumes the indicator sits inside a RelativeLayout; any other parent type
            // would throw here.
            val lp = indicatorLL.layoutParams as RelativeLayout.LayoutParams
            val left = DensityUtil.dip2px(requireContext(), 56f)
            val bottom = DensityUtil.dip2px(requireContext(), 69f)
            lp.setMargins(left, 0, 0, bottom)
            indicatorLL.setLayoutParams(lp)
        }
    }

    override fun configBottomBanner(bannerStyle: Int, images: List<String>, transformer: Class<out ViewPager.PageTransformer>, isAutoPlay: Boolean, delayTime: Int, gravity: Int) {
        val banner = requireView().findViewById<Banner>(R.id.banner_bottom)
        // The bannerStyle argument is ignored; the bottom banner always shows a circle indicator.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        banner.setImageLoader(GlideImageLoader())//设置图片加载器
        banner.setImages(images)//设置图片集合
        banner.setBannerAnimation(transformer)//设置banner动画效果
        banner.isAutoPlay(isAutoPlay)//设置自动轮播
        banner.setDelayTime(delayTime)//设置轮播时间
        banner.setIndicatorGravity(gravity)//设置指示器位置（当banner模式中有指示器时）
        val indicatorLL = getFieldValue(banner, "indicator")
        if (indicatorLL != null && indicatorLL is LinearLayout) {
            val lp = indicatorLL.layoutParams as RelativeLayout.LayoutParams
            val right = DensityUtil.dip2px(requireContext(), 20f)
            val bottom = DensityUtil.dip2px(requireContext(), 12f)
            lp.setMargins(0, 0, right, bottom)
            indicatorLL.setLayoutParams(lp)
        }
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, not its superclasses; any
     * exception, such as a missing field, yields null.
     */
    private fun getFieldValue(indicatorLL: Any, fieldName: String): Any? {
        var value: Any? = null
        try {
            val field = indicatorLL::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(indicatorLL)
        } catch (e: Exception) {

        }
        return value
    }

    override fun addMainFunctionItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {

    }

    override fun addFunctionItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    }

    override fun setMainFunctionAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_main_function).adapter = adapter
    }

    override fun setMainFunctionLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.rv_main_function).layoutManager = layoutManager
    }

    override fun setFunctionAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_function).adapter = adapter
    }

    override fun setFunctionData(functionDatas: List<MenuBean>, functionBtnClick: (Int, MenuBean) -> Unit) {
        // An empty list returns early and leaves the previously built buttons in place.
        if (functionDatas == null || functionDatas.isEmpty()) {
            return
        }
        // Clears the old buttons so that repeated calls replace the row instead of adding to it.
        requireView().findViewById<RadioGroup>(R.id.rg_menu).removeAllViews()
        val pixWidth = requireView().findViewById<RadioGroup>(R.id.rg_menu).context.resources.displayMetrics.widthPixels.toFloat()
        val density = requireView().findViewById<RadioGroup>(R.id.rg_menu).context.resources.displayMetrics.density
        // relative scales sizes against a 375dp-wide design: a 1080px screen at density 3 is
        // 360dp, giving 0.96, so the spacing becomes 5.76dp and the selected text 15.36sp.
        val relative = pixWidth / (density * 375f)
        for (index in functionDatas.indices) {
            val item = functionDatas[index]
            // Only indexes 0 to 2 get buttons; any further items are ignored.
            if (index > 2) {
                break
            }
            val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.radio_button_home_style)
            // The theme wrapper applies radio_button_home_style to the button at construction.
            val radioButton = HomeRadioButton(contextThemeWrapper)
            radioButton.text = item.name
            radioButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            radioButton.setButtonDrawable(null)
            radioButton?.setTextColor(ContextCompat.getColorStateList(radioButton.context, R.color.home_radio_button_text_color_selector))
            // The same value is used for the drawable padding and for the left and right margins.
            val paddingSpace = DensityUtil.dip2px(requireContext(), relative * 6).toFloat()
            radioButton.compoundDrawablePadding = paddingSpace.toInt()
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(paddingSpace.toInt(), 0, paddingSpace.toInt(), 0)
            radioButton.layoutParams = lp
            requireView().findViewById<RadioGroup>(R.id.rg_menu).addView(radioButton)
            // index and item are captured per pass of the loop, so the callback reports the item's
            // position in functionDatas; both checking and unchecking restyle the button, but only
            // checking calls functionBtnClick.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {//选中时
                    functionBtnClick(index, item)
                }
                radioButton.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isChecked) 16f * relative else 14f * relative)
            }
        }
        // Checking the first child fires its listener, so functionBtnClick(0, first item) runs at
        // once and the first button becomes bold at 16sp times relative; RadioGroup gives its
        // children generated ids, so the id lookup is valid.
        requireView().findViewById<RadioGroup>(R.id.rg_menu).check(requireView().findViewById<RadioGroup>(R.id.rg_menu).getChildAt(0).id)
        // Buttons that were never checked never ran their listener, so this pass sets their size;
        // the range includes childCount, and that final getChildAt returns null, which the check
        // skips.
        for (i in 0..requireView().findViewById<RadioGroup>(R.id.rg_menu).childCount) {
            val view = requireView().findViewById<RadioGroup>(R.id.rg_menu).getChildAt(i)
            if (view != null && view is RadioButton) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (view.isChecked) 16f * relative else 14f * relative)
            }
        }
    }

    override fun setSubFunctionRecyleView(subFunctionAdapter: HomeFunctionAdapter) {
        // The sub-function grid always has 4 columns, whatever layout manager the presenter uses
        // for the other lists.
        requireView().findViewById<RecyclerView>(R.id.rv_sub_function).layoutManager = GridLayoutManager(activity, 4)
        requireView().findViewById<RecyclerView>(R.id.rv_sub_function).adapter = subFunctionAdapter
    }

    override fun setFunctionAssetAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_asset).adapter = adapter
    }

    override fun setAssetFunctionLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.rv_asset).layoutManager = layoutManager
    }

    override fun setFunctionLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.rv_function).layoutManager = layoutManager
    }

    override fun setGreetingsStr(str: String) {
        requireView().findViewById<TextView>(R.id.tv_greetings).text = str
    }

    override fun getFunctionLabel() = requireView().findViewById<TextView>(R.id.tv_function_label)

    override fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(activity, msg, duration).show()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }


    /**
     * The tag must match the one used by the poster; the payload string is not used.
     */
    @Subscriber(tag = "refreshBadge")
    fun refreshBadge(tag: String) {
        LogUtil.i(TConfig.ECHO, "刷新角标 HomeNewFragment")
        presenter?.getBadge()
    }

    override fun getBannerView(): Banner {
        return requireView().findViewById(R.id.banner_top)
    }

    override fun onDestroyView() {
        // Unregistering first stops badge events from reaching a presenter that is being
        // destroyed; both steps run before super while the view still exists.
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroyView()
    }
}
