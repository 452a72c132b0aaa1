package com.dornevo.opPlatform.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dornevo.opPlatform.common.tools.ScreenUtils

/**
 * Inflates getLayoutResource, then runs initView, initPresenter and setListener once the view
 * exists. Visibility changes from show/hide and from a pager's user-visible hint are reported
 * through onFragmentVisibleChange.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 屏幕适配
        activity?.let { ScreenUtils.setCustomDensity(it) }
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initPresenter()
        setListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentVisibleChange(!hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null) {
            onFragmentVisibleChange(isVisibleToUser)
        }
    }

    /**
     * 布局id
     */
    abstract fun getLayoutResource(): Int

    /**
     * 初始化view
     */
    abstract fun initView(view: View)

    /**
     * 初始化presenter
     */
    abstract fun initPresenter()

    /**
     * 事件绑定
     */
    abstract fun setListener()

    /**
     * 可见状态变化
     */
    abstract fun onFragmentVisibleChange(isVisible: Boolean)
}
