/*
 * Defines the contract between the complaint detail screen and its presenter. The presenter is
 * given a complaint id to load, or a complaint bean plus annotation text to confirm, and it
 * reports back only through the view's two callbacks.
 */
package com.dornevo.opPlatform.service.presenter.constant

import com.dornevo.opPlatform.bean.res.ComplaintDetailRes
import com.dornevo.opPlatform.bean.res.ComplaintListResBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface ComplaintDetailConstant {
    /**
     * showDetailView takes a nullable detail, so implementations must handle a missing result.
     */
    interface View : BaseView<Presenter>{
        /**
         * 展示投诉信息
         * @param detail ComplaintDetailRes 详细信息
         */
        fun showDetailView(detail: ComplaintDetailRes?)

        /**
         * 确认投诉成功
         */
        fun complainConfirmSuccess()
    }

    /**
     * complainConfirm accepts a nullable bean, so implementations must cope with a confirm request
     * that has no complaint attached.
     */
    interface Presenter : BasePresenter {
        /**
         * 请求详情页数据
         * @param id 投诉id
         */
        fun requestDetail(id : String)

        /**
         * 投诉确认
         * @param annotationStr String 批注
         */
        fun complainConfirm(bean : ComplaintListResBean?,annotationStr : String)
    }
}
