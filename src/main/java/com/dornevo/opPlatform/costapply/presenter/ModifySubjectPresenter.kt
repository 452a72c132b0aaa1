/*
 * Loads the subjects an order may be switched to and submits that switch for checking.
 * requestSubjectInfo goes through requestNetwork, while checkModifyOrder subscribes on its own: it
 * runs on the io scheduler, delivers on the main thread, registers with addDispose and drives the
 * progress indicator by hand.
 */
package com.dornevo.opPlatform.costapply.presenter

import cn.talrator.merchant.library.network.rxjava.ExceptionHandle

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.common.tools.IntentUtils
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.iview.IModifySubjectView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class ModifySubjectPresenter : BasePresenter<IModifySubjectView>() {

    private val mCostManageService by lazy { mManager.obtainRetrofitService(CostManageService::class.java) }

    fun requestSubjectInfo(map: HashMap<String, String>, currType: Int) {
        requestNetwork<ArrayList<CostSubject>>(
                when (currType) {
                    3 -> {
                        mCostManageService.getShareSubjectList(map)
                    }
                    else -> {
                        mCostManageService.getCostSubject(map)
                    }
                },
            isShow = false,
            onSuccess = {
                mMvpView.subjectList(it) })
    }

    fun checkModifyOrder(applyId: String, subjectId: String, subjectName: String, userId: String, userName: String,superSubjectName:String) {
        // userId and userName are sent as handleId and handleName; superSubjectName is not sent
        // and only reaches planBeyond.
        val map = HashMap<String, String>()
        map["applyId"] = applyId
        map["subjectId"] = subjectId
        map["subjectName"] = subjectName
        map["handleId"] = userId
        map["handleName"] = userName

        // This showProgress is matched by closeProgress in both the success and the error
        // callback.
        mMvpView.showProgress()
        addDispose(mCostManageService.checkModifyOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    mMvpView.closeProgress()
                    // Only code 200 counts as success; 501 passes the response data to planBeyond
                    // with the chosen subject, 401 opens login, and every other code shows a fixed
                    // failure toast.
                    if (entity.code == 200) {
                        mMvpView.success()
                    } else if (entity.code == 501) {
                        mMvpView.planBeyond(subjectId, subjectName,superSubjectName, entity.data)

                    } else if (entity.code == 401) {

                        IntentUtils.toLogin(mMvpView.context)

                    } else {
                        mMvpView.showToast("提交失败")
                    }

                }, { e ->
                    val throwable = ExceptionHandle.handleException(e)
                    // The toast text comes from the result of ExceptionHandle rather than from the
                    // raw throwable, and progress is closed afterwards.
                    mMvpView.showToast(throwable.msg)
                    mMvpView.closeProgress()

                }))
    }
}
