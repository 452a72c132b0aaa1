/*
 * Retrofit API for item distribution orders, each call returning an RxJava `Observable` of a
 * `BaseEntity` wrapper. The request is made when the `Observable` is subscribed. Read calls pass
 * filters as query parameters, or the order id as a path segment. State-changing actions POST a
 * string map as the request body. These actions are approve, reject, acknowledge a rejection,
 * stock, take, receive, urge and recall. Each action's reply payload is a `String`.
 */
package com.dornevo.opPlatform.delivery

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.bean.res.DeliveryOrderContent
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.goods_receive.bean.DeliveryFilterDataBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. There are two approval endpoints with the same description, differing only in path
 * (`approval` versus `approvalByYa`). Callers must pick the one the order needs.
 */
interface DeliveryService {

    /**
     * 请求物品派发待办列表
     */
    @GET("api-distribute/distribute/findHandleList")
    @ApiInfo("请求物品派发待办列表")
    fun getDistributeBacklogList(
        @QueryMap map: HashMap<String, String>
    ): Observable<BaseEntity<ArrayList<DistributeResData>>>

    /**
     * 物品派发订单列表查询
     */
    @GET("api-distribute/distribute/findOrderList")
    @ApiInfo("请求物品派发订单列表")
    fun findDeliveryOrderList(
        @QueryMap map: Map<String, String>
    ): Observable<BaseEntity<ArrayList<DistributeResData>>>

    /**
     * 物品派发订单详情查询
     */
    @GET("api-distribute/distribute/findDetailsById/{distributeId}")
    @ApiInfo("请求派发订单详情")
    fun getDeliveryOrderDetail(
        @Path("distributeId") distributeId: String
    ): Observable<BaseEntity<DeliveryOrderContent>>

    /**
     * 物品派发筛选信息
     */
    @GET("api-distribute/distribute/screen")
    @ApiInfo("请求派发筛选信息")
    fun getDeliveryFilterData(
        @Query("type") type: Int
    ): Observable<BaseEntity<DeliveryFilterDataBean>>

    /**
     * 物品派发催办
     */
    @GET("api-distribute/distribute/urge")
    @ApiInfo("物品派发催办")
    fun distributeUrge(
        @Query("orderId") orderId: String
    ): Observable<BaseEntity<String>>

    /***
     * 派发确认
     */
    @POST("api-distribute/distribute/rejectAffirm")
    @ApiInfo("确认")
    fun knowRejectedDistributeOrder(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>

    /***
     * 派发单据驳回
     */
    @POST("api-distribute/distribute/approvalReject")
    @ApiInfo("驳回")
    fun rejectedDistributeOrder(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>

    /***
     * 派发单据审批
     */
    @POST("api-distribute/distribute/approval")
    @ApiInfo("审批")
    fun approveDistributeOrder(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>


    /***
     * 派发单据审批
     */
    @POST("api-distribute/distribute/approvalByYa")
    @ApiInfo("审批")
    fun approveDistributeOrderYa(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>

    /**
     * 派发单据收货
     */
    @POST("api-distribute/distribute/receiveGoods")
    @ApiInfo("收货")
    fun confirmReceiveGoods(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>

    /**
     * 物品派发备货
     */
    @POST("api-distribute/distribute/stockGoods")
    @ApiInfo("备货")
    fun distributeStockGoods(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>

    /**
     * 物品派发取货
     */
    @POST("api-distribute/distribute/takeGoods")
    @ApiInfo("取货")
    fun receiveGoods(
        @Body map: HashMap<String, String>
    ): Observable<BaseEntity<String>>

    /**
     * 物品派发单据撤回
     */
    @POST("api-distribute/distribute/recallOrder")
    @ApiInfo("物品派发撤回")
    fun recallDeliveryOrder(
        @Body map: Map<String, String>
    ): Observable<BaseEntity<String>>

}
