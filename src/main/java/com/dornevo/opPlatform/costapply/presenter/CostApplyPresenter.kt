/*
 * Validates a cost application from the form, builds a request map from the form values and the
 * logged-in user and organisation read from the login cache, and submits it through the Retrofit
 * cost service. Each failed check shows a toast and returns before any request is made. The view
 * then receives submitSuccess, refuse or a toast.
 */
package com.dornevo.opPlatform.costapply.presenter

import android.content.Context
import com.talrator.kotlin.extensions.add
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.ApportionBankMoneyBean
import com.dornevo.opPlatform.costapply.iview.ICostApplyView
import java.math.BigDecimal

class CostApplyPresenter : BasePresenter<ICostApplyView>() {

    /**
     * Created on first use, so mManager must be ready before the first request.
     */
    private val mCostManageService by lazy { mManager.obtainRetrofitService<CostManageService>(CostManageService::class.java) }
    private val cacheG = CacheGet()
    /**
     * These four values are read from the login preferences once, on first access, and kept for
     * the presenter's life. mMvpView must be attached at that moment.
     */
    private val userId by lazy {
        cacheG.getCacheIntegerG(mMvpView.context,Config.configLoginSpName, Config.userId)
    }
    private val userName by lazy {
        cacheG.getCacheStringG(mMvpView.context,Config.configLoginSpName,Config.realName)
    }
    private val createOrg by lazy {
        cacheG.getCacheStringG(mMvpView.context,Config.configLoginSpName, Config.companyBank)
    }
    private val createOrgName by lazy {
        cacheG.getCacheStringG(mMvpView.context,Config.configLoginSpName, Config.companyBankName)
    }

    /**
     * 申请费用
     */
    fun addCostApply(subjectId: Int, subjectName: String, applyReason: String, applyCost: String, oaTitanic: String, list: MutableList<ApportionBankMoneyBean>?) {
        // Checks run in this order, so only the first missing field is reported.
        if (subjectName.isEmpty()){
            mMvpView.showToast("请选择申请科目")
            return
        }
        if (applyReason.isEmpty()){
            mMvpView.showToast("请输入申请事由")
            return
        }
        if (applyCost.isEmpty()) {
            mMvpView.showToast("请输入申请金额")
            return
        }
        val map = hashMapOf<String, Any>()
        map["subjectId"] = subjectId.toString()
        map["subjectName"] = subjectName
        map["applyReason"] = applyReason
        map["applyCost"] = applyCost
        map["oaTitanic"] = oaTitanic
        map["createUser"] = userId.toString()
        map["createUserName"] = userName
        map["createOrg"] = createOrg
        map["createOrgName"] = createOrgName
        // A null list skips apportionment entirely, but a non-null empty list is rejected.
        if (list != null){
            if (list.isNotEmpty()){
                if (list.any {
                            it.shareCost.isEmpty()
                        }) {
                    mMvpView.showToast("请输入全部入账金额")
                    return
                }
                if (list.any {
                            it.shareCost.toDouble() == 0.0
                        }) {
                    mMvpView.showToast("入账金额不能为0")
                    return
                }
                var mFloat = 0.0
                list.forEach {
                    mFloat = mFloat.add(it.shareCost.toDouble())
                }
                // compareTo ignores scale: shares of 60.5 and 39.5 sum to 100.0, which matches an
                // applyCost of "100". applyCost must be numeric here, or the BigDecimal
                // constructor throws.
                if (BigDecimal(mFloat.toString()).compareTo(BigDecimal(applyCost)) != 0){
                    mMvpView.showToast("入账金额之和需等于申请金额")
                    return
                }
                map["list"] = list
            }else{
                mMvpView.showToast(R.string.cost_select_entry_branch)
                return
            }
        }

        // No progress indicator is shown. Error code 501 passes the message to refuse, and any
        // other error is shown as a toast.
        requestNetwork(mCostManageService.addCostApply(map), isShow = false,
                onError = {
                    s, code, b ->
                    if (code == 501){
                        mMvpView.refuse(s)
                    }else{
                        mMvpView.showToast(s)
                    }
                },
                onSuccess = {
                    mMvpView.submitSuccess()
                })
    }


}
