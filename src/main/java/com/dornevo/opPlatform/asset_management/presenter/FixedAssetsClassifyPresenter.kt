/*
 * Drives a four-level asset classification picker. The top level is fetched by organisation code,
 * and each deeper level is copied from the children of the bean the caller passes for the level
 * above. Each level is kept in its own list field that is cleared and refilled, and that same list
 * object is handed to the view.
 */
package com.dornevo.opPlatform.asset_management.presenter

import android.text.TextUtils
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsClassifyView

class FixedAssetsClassifyPresenter : BasePresenter<IFixedAssetsClassifyView>() {
    private val mAssetManagementService: AssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }
    private var classifyOneData = ArrayList<AssetClassifyDataBean>()
    private var classifyTwoData = ArrayList<AssetClassifyDataBean>()
    private var classifyThreeData = ArrayList<AssetClassifyDataBean>()
    private var classifyFourData = ArrayList<AssetClassifyDataBean>()

    fun getOneClassify(orgCode: String) {
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        // Clearing inside the callback keeps the old top level until the new response arrives.
        requestNetwork(mAssetManagementService.getAssetClassifyList(map)) {
            classifyOneData.clear()
            for (oneBean in it) {
                classifyOneData.add(oneBean)
            }
            mMvpView.topType(classifyOneData)
        }
    }

    fun getTwoClassify(bean: AssetClassifyDataBean?) {
        if (classifyTwoData.size > 0) {
            classifyTwoData.clear()
        }
        // A null bean or null children leaves this level's list empty, and the view gets no
        // callback for this level.
        bean?.children?.let {
            for (twoBean in it) {
                classifyTwoData.add(twoBean)
            }
            mMvpView.twoClassifyType(classifyTwoData)
        }

    }

    /**
     * Same pattern as level two, one level deeper: the list is emptied first, and the view is told
     * only when children exist.
     */
    fun getThreeClassify(bean: AssetClassifyDataBean?) {
        if (classifyThreeData.size > 0) {
            classifyThreeData.clear()
        }
        bean?.children?.let {
            for (threeBean in it) {
                classifyThreeData.add(threeBean)
            }
            mMvpView.threeClassifyType(classifyThreeData)
        }

    }

    fun getFourClassify(bean: AssetClassifyDataBean?) {
        if (classifyFourData.size > 0) {
            classifyFourData.clear()
        }
        bean?.children?.let {
            for (fourBean in it) {
                classifyFourData.add(fourBean)
            }
            mMvpView.fourClassifyType(classifyFourData)
        }
    }

    /**
     * 过滤string列表中的空的str
     */
    fun getFormatStr(str1: String, str2: String, str3: String, str4: String): List<String>{
        val resultList = ArrayList<String>()
        for (classifyStr in listOf(str1,str2,str3,str4)){
            if (!TextUtils.isEmpty(classifyStr)){
                resultList.add(classifyStr)
            }
        }
        return resultList
    }
}
