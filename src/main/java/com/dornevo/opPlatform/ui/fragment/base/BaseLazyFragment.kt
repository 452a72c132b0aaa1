/*
 * Base fragment that builds its root view once and runs initData only the first time the fragment
 * is both prepared and visible to the user. setUserVisibleHint and onActivityCreated both call
 * lazyLoad, so whichever of them arrives last triggers the load. isPrepared, isVis and isFirst are
 * the shared gates. On each view creation, onViewCreated wires the presenter before the listeners,
 * and subclasses supply the abstract hooks.
 */
package com.dornevo.opPlatform.ui.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dornevo.opPlatform.common.tools.ScreenUtils

abstract class BaseLazyFragment : Fragment() {
    /**
     * 标志位，定义当前界面是否已被用户可见
     */
    protected var isVis: Boolean = false

    /**
     * 标志位，定义当前界面是否已初始化完成
     */
    private var isPrepared: Boolean = false

    /**
     * 标志位，定义当前界面是否为第一次被用户可见
     */
    private var isFirst: Boolean = true

    /**
     * Kept across onCreateView calls, so initView runs only once per instance even when the view
     * is requested again.
     */
    protected var mRootView: View? = null
    lateinit var mContext: Context

    /**
     * The hint may arrive before onActivityCreated. In that case lazyLoad returns early and the
     * later onActivityCreated call does the load.
     */
    override fun setUserVisibleHint(isUserVisible: Boolean) {
        super.setUserVisibleHint(isUserVisible)
        if (isUserVisible) {
            isVis = true
            lazyLoad()
        } else {
            isVis = false
            onInvisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the hosting activity; requireActivity throws if the fragment is not attached.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 屏幕适配
        activity?.let { ScreenUtils.setCustomDensity(it) }
        if (mRootView == null) {
            mRootView = initView(inflater, container)
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        setListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
        lazyLoad()
    }

    /**
     * 懒加载
     */
    protected fun lazyLoad() {
        // Example: a visible hint before the activity is created leaves isPrepared false, so this
        // returns. After onActivityCreated all three gates pass once, and isFirst being false then
        // blocks later visits.
        if (!isPrepared || !isVis || !isFirst) {
            return
        }
        initData()
        isFirst = false
    }

    /**
     * 初始化view
     */
    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * 事件绑定
     */
    abstract fun setListener()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化mVP
     */
    abstract fun initPresenter()

    /**
     * когда фрагмент не виден
     */
    abstract fun onInvisible()
}
