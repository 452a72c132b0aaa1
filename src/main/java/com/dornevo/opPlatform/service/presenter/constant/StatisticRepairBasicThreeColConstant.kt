package com.dornevo.opPlatform.service.presenter.constant

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean
import com.dornevo.opPlatform.bean.res.OrgAvgTimeStatisticsCompany
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * Contract for three-column repair statistics: month or start/end dates, category, bank name,
 * three column titles, a total and a list.
 */
interface StatisticRepairBasicThreeColConstant {
    /**
     * getDateDurationView is typed android.view.View because View inside this interface is the
     * nested contract. reqType reports the request type as an Int, and the view is its source. The
     * adapter setter accepts null.
     */
    interface View : BaseView<Presenter> {
        /**
         * 添加装饰
         * @param itemDecoration ItemDecoration
         */
        fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 页面结束
         */
        fun finishPage()

        /**
         * 设置页面标题
         * @param titleStr String
         */
        fun setPageTitle(titleStr: String)

        /**
         * 获取日期范围视图
         * @return View
         */
        fun getDateDurationView(): android.view.View

        /**
         * 获取分类视图
         * @return TextView
         */
        fun getCategoryView(): TextView

        /**
         * 设置银行名称
         * @param str String
         */
        fun setBankNameStr(str: String)

        /**
         * 设置月度日期范围字符串
         * @param str String
         */
        fun setMonthDurationStr(str: String)

        /**
         * 获取月度日期范围字符串
         * @return String
         */
        fun getMonthDurationStr(): String

        /**
         * 设置开始时间
         * @param str String
         */
        fun setStartDateStr(str: String)

        /**
         * 获取开始时间
         * @return String
         */
        fun getStartDateStr(): String

        /**
         * 设置结束时间
         * @param str String
         */
        fun setEndDateStr(str: String)

        /**
         * 获取结束时间
         * @return String
         */
        fun getEndDateStr(): String

        /**
         * 设置分类
         * @param str String
         */
        fun setCategoryStr(str: String)

        /**
         * 设置更多文字
         * @param str String
         */
        fun setMoreStr(str: String)

        /**
         * 设置1标题
         * @param str String
         */
        fun setTitle1Str(str: String)

        /**
         * 设置2标题
         * @param str String
         */
        fun setTitle2Str(str: String)

        /**
         * 设置3标题
         * @param str String
         */
        fun setTitle3Str(str: String)

        /**
         * 设置列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 设置列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 获取接口类型
         * @return Int
         */
        fun reqType(): Int

        /**
         * 设置总钱数
         * @param str String
         */
        fun setTotalMoneyStr(str: String)

        /**
         * 设置形式标题
         * @param str String
         */
        fun setFormTitleStr(str: String)

        /**
         * 设置形式标题提示
         * @param str String
         */
        fun setFormTitleTipsStr(str: String)

        /**
         * 设置形式标题提示可见性
         * @param visibility Int
         */
        fun setFormTitleTipsVisibility(visibility: Int)

        /**
         * 设置分类可见性
         * @param visibility Int
         */
        fun setCategoryVisibility(visibility: Int)

        /**
         * 设置价格标签文字
         * @param str String
         */
        fun setMoneyLabelStr(str: String)

        /**
         * 获取银行code
         * @return String
         */
        fun getBankCode(): String
        /**
         * getBankCode and getDeptCode return non-null Strings and getCategoryId returns an Int, so
         * the view must always have an answer ready for each of these.
         */
        fun getDeptCode(): String
        fun getCategoryId(): Int

        fun getCategoryName(): String

        fun setMoreTvColor(colorId: Int)
        /**
         * setRepairList requires a MutableList, while setOrgAvgCompanys takes a read-only List, so
         * callers of the first cannot pass a read-only list.
         */
        fun setRepairList(ary: MutableList<GoodsBaseCategoryBean>)
        fun setOrgAvgCompanys(ary: List<OrgAvgTimeStatisticsCompany>)
    }

    /**
     * choiceDateDuration picks the month range, while choiceStartDate and choiceEndDate pick the
     * separate start and end dates held by the view.
     */
    interface Presenter : BasePresenter {
        /**
         * 选择分类类型
         */
        fun choiceCategoryType()

        /**
         * 选择日期范围
         */
        fun choiceDateDuration()

        /**
         * 选择结束日期
         */
        fun choiceEndDate()

        /**
         * 选择开始时间
         */
        fun choiceStartDate()

        /**
         * 点击更多
         */
        fun moreClick()

        /**
         * 点击返回
         */
        fun backClick()

        /**
         * Both selection callbacks receive the chosen entry as a plain String value.
         */
        fun selectRepair(value: String)
        fun selectStatisticsCompanys(value: String)
    }
}
