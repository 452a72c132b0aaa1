/*
 * Hosts a statistics screen as the view side of a presenter contract, placing its content in a
 * bottom sheet inside a CoordinatorLayout. The presenter supplies adapters, layout managers and
 * label text through the setter methods. Year clicks, tab selections and arguments are forwarded
 * to the presenter. A role list cached at login sets hasBarView: if every role is one of four
 * codes, the sheet is pinned expanded and the year picker hidden. Otherwise the sheet starts
 * hidden and its peek height is measured from the tv_current_year text. Sheet heights are derived
 * from ScreenUtils.homeFragmentHeight minus topHeight and a dp margin.
 */
package com.dornevo.opPlatform.ui.fragment.statistics

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.RolesDataBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DensityUtil
import com.dornevo.opPlatform.common.tools.GsonUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.service.presenter.constant.StatisticFragmentConstact
import com.dornevo.opPlatform.service.presenter.impl.home.StatisticFragmentPresenterNew
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment
import com.yuyh.library.imgsel.utils.DisplayUtils

class StatisticsFragment : BaseFragment(), StatisticFragmentConstact.View {
    /**
     * Set in initView; null before that, so the safe calls elsewhere do nothing until it exists.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var presenter: StatisticFragmentConstact.Presenter? = null
    /**
     * Status bar height plus 10dp, set in initView; used as the title's top margin and subtracted
     * from every sheet height.
     */
    private var topHeight: Int = 0
    /**
     * Reused buffer for getLocationOnScreen, where index 1 receives the measured view's on-screen
     * y.
     */
    private var location: IntArray = kotlin.IntArray(2)

    private val cacheGet = CacheGet()

    /**
     * Read lazily from the login preferences on first access in initView and parsed as a JSON list
     * of role objects.
     */
    private val roles by lazy {
        cacheGet.getCacheStringG(requireActivity().applicationContext, Config.configLoginSpName, Config.userRoles)
    }

    /**
     * Starts true and is cleared only when every parsed role code is in the restricted set.
     */
    private var hasBarView = true

    override fun getLayoutResource(): Int {
        return R.layout.fragment_statistics_layout
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {}

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The presenter is null until initPresenter runs. Arguments set before then are forwarded
        // at the end of setListener, once the tab listener can see the first tab selected.
        arguments?.let { presenter?.setArguments(it) }
    }

    override fun setTitleStr(str: String) {}

    override fun initView(view: View) {
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.design_bottom_sheet1))
        val tvTitle = requireView().findViewById<TextView>(R.id.tv_page_title)
        val lp = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 72px status bar plus 10dp at density 3 (30px) gives topHeight 102px.
        topHeight = DisplayUtils.getStatusBarHeight(activity!!) + DisplayUtils.dip2px(activity!!, 10f)
        lp.setMargins(DisplayUtils.dip2px(activity!!, 16f), topHeight, 0, 0)
        // Must follow the bottomSheetBehavior assignment above, or the safe calls in judgeBacklog
        // would skip the sheet state changes.
        judgeBacklog(roles)
    }

    /**
     * 根据角色判断是否显示统计栏
     */
    private fun judgeBacklog(roles: String) {
        // Any exception while parsing or iterating falls to the catch block, which keeps the bar
        // shown.
        try {
            var i =0
            var rolesData = GsonUtil.fromJson<List<RolesDataBean>>(roles, object : TypeToken<List<RolesDataBean?>?>() {}.type)
            for (data in rolesData){
                // Counts roles whose code is one of the four restricted codes.
                if (data.code == "DELIVERY_MAN"||data.code == "SUPPLIER_GZ"||data.code == "SUPPLIER_BG"||data.code=="SUPPLIER_SH"){
                    i++
                }
            }
            // Clears the bar only when all roles matched. [DELIVERY_MAN, SUPPLIER_GZ] gives i = 2
            // = size, so the bar goes. Adding any other role keeps it. An empty list also gives 0
            // == 0.
            if(i == rolesData.size){
                hasBarView = false
            }
        }catch (e:Exception){
            LogUtil.e(TConfig.ECHO,e.toString())
            //默认为true
            hasBarView = true
        }
        // With the bar, the sheet starts hidden. Without it, the sheet cannot be hidden, is forced
        // expanded, and the year picker turns INVISIBLE, which keeps its layout space.
        if(hasBarView){
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }else{
            bottomSheetBehavior?.isHideable=false
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            val year = requireView().findViewById<TextView>(R.id.tv_year)
            year.visibility = View.INVISIBLE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hasBarView){
            // Uses the same height the state callback sets in the no-bar case: homeFragmentHeight
            // minus 58dp minus topHeight.
            requireView().findViewById<ConstraintLayout>(R.id.design_bottom_sheet1).layoutParams.let {
                it.height = ScreenUtils.homeFragmentHeight - DensityUtil.dip2px(requireActivity(),58f) - topHeight
            }
        }
        if (!hidden) {
            val textView = requireView().findViewById<TextView>(R.id.tv_page_title)
            val vto = textView.viewTreeObserver
            if (vto != null) {
                // Waits for the next layout pass so measured sizes are valid, then removes itself,
                // so it runs once per time the fragment is shown.
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // In the no-bar case the peek height equals the sheet height set above, so the
                    // collapsed sheet still shows in full.
                    override fun onGlobalLayout() {
                        //only on title height get
                        if(!hasBarView){
                            requireView().findViewById<TextView>(R.id.tv_page_title).getLocationOnScreen(location)
                            //定位标题  计算bottomSheet peekheight
                            bottomSheetBehavior?.peekHeight = (ScreenUtils.homeFragmentHeight-topHeight) - DensityUtil.dip2px(activity!!,58f)
                        }
                        val textView = requireView().findViewById<TextView>(R.id.tv_page_title)
                        val vto = textView.viewTreeObserver
                        if (vto != null) {
                            vto.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
            // With the bar, the peek height is measured from tv_current_year so the collapsed
            // sheet starts just below that text.
            if(hasBarView){
                val viewTitle = requireView().findViewById<TextView>(R.id.tv_current_year)
                //only on title height get 测量标题栏高度,
                val vto1 = viewTitle.viewTreeObserver
                if (vto1 != null) {
                    vto1.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            requireView().findViewById<TextView>(R.id.tv_current_year).getLocationOnScreen(location)
                            // Take homeFragmentHeight 2000, y 400, 12dp = 36px and height 60: h5 =
                            // 2000 − 400 − 36 − 60 = 1504. The sheet top then lies 12dp below the
                            // text, if homeFragmentHeight uses the same screen coordinates.
                            val h5 = ScreenUtils.homeFragmentHeight - location[1] - DensityUtil.dip2px(activity!!, 12f) - requireView().findViewById<TextView>(R.id.tv_current_year).height

                            bottomSheetBehavior?.peekHeight = h5
                            //去掉监听
                            val textView = requireView().findViewById<TextView>(R.id.tv_current_year)
                            val vto = textView.viewTreeObserver
                            vto?.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }
        }

    }

    override fun initPresenter() {
        // Stays null when the fragment is not attached. Every presenter call uses a safe call, so
        // those calls then do nothing.
        presenter = if (activity != null) StatisticFragmentPresenterNew(this, activity!!) else null
    }

    override fun setListener() {
        requireView().findViewById<TextView>(R.id.tv_year).setOnClickListener {
            presenter?.selYearClick()
        }
        // Tab changes drive the presenter. Only selection is handled; reselecting or unselecting a
        // tab does nothing here.
        requireView().findViewById<TabLayout>(R.id.tb_title_type).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {//标签选择
                if (tab != null) {
                    presenter?.onTabSelected(tab)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        // On every state change the sheet is resized, leaving a 30dp margin with the bar or 58dp
        // without. requestLayout and onLayoutChild then re-place it so the new height applies at
        // once.
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(hasBarView){
                    bottomSheet.layoutParams.let {
                        // At density 3, with homeFragmentHeight 2000 and topHeight 102: 2000 − 90
                        // − 102 = 1808px.
                        it.height = ScreenUtils.homeFragmentHeight - DensityUtil.dip2px(activity!!,30f) - topHeight
                    }
                }else{
                    bottomSheet.layoutParams.let {
                        it.height = ScreenUtils.homeFragmentHeight - DensityUtil.dip2px(activity!!,58f) - topHeight
                    }
                }
                bottomSheet.requestLayout()
                // Needs a CoordinatorLayout with id root. The cast holds because the behavior was
                // taken from a ConstraintLayout in initView.
                bottomSheetBehavior?.onLayoutChild(requireView().findViewById<CoordinatorLayout>(R.id.root), bottomSheet as ConstraintLayout, 0)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Forwards arguments only after the tab listener is registered, so the presenter's tab
        // setup reaches onTabSelected.
        arguments?.let { presenter?.setArguments(it) }
    }

    /**
     * The presenter fills rv_chart and rv_item through these four setters, supplying an adapter
     * and a layout manager for each.
     */
    override fun setProAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_chart).adapter = adapter
    }

    override fun setProLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.rv_chart).layoutManager = layoutManager
    }

    override fun setSubTypeAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_item).adapter = adapter
    }

    override fun setSubTypeLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.rv_item).layoutManager = layoutManager
    }

    override fun getTitleTab(): TabLayout {
        return requireView().findViewById<TabLayout>(R.id.tb_title_type)
    }

    override fun setOrgNameTitle(str: String) {
        requireView().findViewById<TextView>(R.id.tv_bank_name).setText(str)
    }

    override fun setCurrYearLabel(str: String) {
        requireView().findViewById<TextView>(R.id.tv_year_value_one).setText(str)
    }

    override fun setPreviousYearLabel(str: String) {
        requireView().findViewById<TextView>(R.id.tv_year_value_two).setText(str)
    }

    override fun setCurrYearStatistics(str: String) {
        requireView().findViewById<TextView>(R.id.tv_current_year).setText(str)
    }

    override fun setPreviousYearStatistics(str: String) {
        requireView().findViewById<TextView>(R.id.tv_previous_year).setText(str)
    }

    override fun setPreviousYearStatisticsLabel(str: String) {
        // Appends the suffix 总计 to the label the presenter passes in.
        requireView().findViewById<TextView>(R.id.tv_previous_year_label).setText(str+"总计")
    }

    override fun setSelYearStr(str: String) {//填充年份内容
        requireView().findViewById<TextView>(R.id.tv_year).setText(str)
    }

    override fun setModelTitle(str: String) {
        requireView().findViewById<TextView>(R.id.tv_model_title).setText(str)
    }

    override fun getSelYearView(): TextView {
        return requireView().findViewById<TextView>(R.id.tv_year)
    }

    override fun getBarView(): View {
        return requireView().findViewById<View>(R.id.popAnchor)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(activity, msg, duration).show()
    }

    /**
     * Does nothing, so result requests from the presenter start no activity.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {}

    override fun onDestroyView() {
        // Releases the presenter before the base class tears down the view it still refers to.
        presenter?.onDestroy()
        super.onDestroyView()
    }
}
