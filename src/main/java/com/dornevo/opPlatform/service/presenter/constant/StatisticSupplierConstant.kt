package com.dornevo.opPlatform.service.presenter.constant

import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * Contract for supplier statistics. It has month or start/end dates, person and status choice, and
 * official, supplier and normal modes held in a RadioGroup.
 */
interface StatisticSupplierConstant {
    /**
     * getDateDurationLinearLayout, getDateDurationView, getStatusView, getPersonView and getRgSel
     * hand the widgets themselves to the presenter. The visibility setters take Int values.
     */
    interface View : BaseView<Presenter> {
        /**
         * 设置标题
         * @param titleStr String
         */
        fun setTitle(titleStr: String)

        /**
         * 设置开始日期
         * @param startDate String
         */
        fun setStartDateStr(startDate: String)

        /**
         * 获取开始日期
         * @return String
         */
        fun getStartDateStr(): String

        /**
         * 设置结束日期
         * @param endDateStr String
         */
        fun setEndDateStr(endDateStr: String)

        /**
         * 获取结束日期
         * @return String
         */
        fun getEndDateStr(): String

        /**
         * 设置月份
         * @param monthStr String
         */
        fun setMonthStr(monthStr: String)

        /**
         * 获取月份
         * @return String
         */
        fun getMonthStr(): String

        /**
         * 设置人员名字
         * @param personName String
         */
        fun setPersonName(personName: String)

        /**
         * 设置公务可见性
         * @param visibility Int
         */
        fun setBankVisibility(visibility: Int)

        /**
         * 设置杂项可见性
         * @param visibility Int
         */
        fun setSupplierVisibility(visibility: Int)

        /**
         * 设置供应商选择标签可见性
         * @param visibility Int
         */
        fun setChooseSupplierVisibility(visibility: Int)

        /**
         * 选人的可见性
         * @param visibility Int
         */
        fun setChoosePersonVisibility(visibility: Int)

        /**
         * 设置状态
         * @param status String
         */
        fun setStatusStr(status: String)

        /**
         * 组件第一行所有组件的可见性
         * @param visibility Int
         */
        fun setLineOneVisibility(visibility: Int)

        /**
         * 设置状态可见性
         * @param visibility Int
         */
        fun setNormalVisibility(visibility: Int)

        /**
         * 获取日期范围线性布局
         * @return LinearLayout
         */
        fun getDateDurationLinearLayout(): LinearLayout

        /**
         * 获取日期范围视图
         * @return TextView
         */
        fun getDateDurationView(): TextView

        /**
         * 获取状态视图
         * @return TextView
         */
        fun getStatusView(): TextView

        /**
         * 获取人员视图
         * @return TextView
         */
        fun getPersonView(): TextView

        /**
         * 获取RadioGroup
         * @return RadioGroup
         */
        fun getRgSel(): RadioGroup

        /**
         * Each of these sets one mode's selected state. This contract does not keep the three
         * modes exclusive, so that is up to the caller.
         */
        fun setBankSelect(isSelect: Boolean)
        fun setNormalSelect(isSelect: Boolean)
        fun setSupplierSelect(isSelect: Boolean)

    }

    /**
     * chooseOfficialBusiness and chooseMiscellaneous switch the business mode, and sendToMail
     * sends the result to a mailbox. No lifecycle callbacks are declared here.
     */
    interface Presenter : BasePresenter {
        /**
         * 选择状态点击
         */
        fun choiceStatusClick()

        /**
         * 选择人员点击
         */
        fun choicePersonClick()

        /**
         * 选择月度
         */
        fun choiceMonthClick()

        /**
         * 选择开始时间
         */
        fun choiceStartClick()

        /**
         * 选择结束时间
         */
        fun choiceEndClick()

        /**
         * 选择供应商业务
         */
        fun chooseMiscellaneous()

        /**
         * 选择公务业务
         */
        fun chooseOfficialBusiness()

        /**
         * 发送至邮箱
         */
        fun sendToMail()
    }
}
