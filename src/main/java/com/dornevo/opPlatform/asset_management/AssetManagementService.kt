/*
 * Declares the Retrofit endpoints for the asset-management backend. Each call returns an RxJava
 * Observable that wraps its payload in BaseEntity. POST calls send a String-to-String HashMap as
 * the request body, and GET calls pass a single query parameter. The calls share no state and need
 * no particular order.
 */
package com.dornevo.opPlatform.asset_management

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo
import com.dornevo.opPlatform.asset_management.bean.AssetBelongBankDataBean
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.bean.AssetNameDataBean
import com.dornevo.opPlatform.bean.AssetManagementListData
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AssetManagementService {
    @GET("api-ams/goodsInstc/findYearListApp")
    @ApiInfo("获取安装年份列表")
    fun getInstallYearList(@Query("belongBankCode") bankCode : String): Observable<BaseEntity<List<String>>>

    @POST("api-ams/goodsCatg/selectLowerGoodsCatg")
    @ApiInfo("获取固定资产分类列表")
    fun getAssetClassifyList(@Body map : HashMap<String, String>): Observable<BaseEntity<List<AssetClassifyDataBean>>>

    @POST("api-ams/goodsInstc/findGoodsClsList")
    @ApiInfo("获取固定资产名称列表")
    fun getAssetNameList(@Body map : HashMap<String, String>): Observable<BaseEntity<List<AssetNameDataBean>>>

    @GET("api-base/orgInfo/getOrgRegionList")
    @ApiInfo("获取列表")
    fun getBelongBankList(@Query("name") name : String) : Observable<BaseEntity<AssetBelongBankDataBean>>

    @POST("api-ams/goodsInstc/searchGoodsListApp")
    @ApiInfo("获取资产列表")
    fun getAssetList(@Body map : HashMap<String, String>): Observable<BaseEntity<ArrayList<AssetManagementListData>>>

    @POST("api-ams/goodsInstc/selectGoodsInstc")
    @ApiInfo("获取资产详情")
    fun getAssetDetail(@Body map : HashMap<String, String>): Observable<BaseEntity<AssetManagementListData>>

    @POST("api-ams/goodsChange/searchChangeList")
    @ApiInfo("获取资产变更记录列表")
    fun getAssetChangeRecordList(@Body map : HashMap<String, String>): Observable<BaseEntity<ArrayList<AssetChangeRecord>>>
}
