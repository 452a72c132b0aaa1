/*
 * Declares Retrofit endpoints for order requests, each returning an RxJava Observable that wraps
 * the server reply in a BaseEntity. Two methods send a string map as a POST body and two send
 * values as GET query parameters; the request only runs once a caller subscribes.
 */
package com.dornevo.opPlatform.order

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.order.bean.OrderExportTypeData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderService {

    @ApiInfo("获取催办数量")
    @GET("api-base/urge/orderCount")
    fun urgeOrderCount(@Query("userId") userId: Int): Observable<BaseEntity<Int>>

    /**
     * The whole map is sent as the request body through the converter the Retrofit instance was
     * built with.
     */
    @ApiInfo("订单导出")
    @POST("api-base/orgInfo/queryOrderListExcel")
    fun orderExportToMail(@Body params: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("待办导出")
    @GET("api-base/orgInfo/queryHandleListExcel")
    fun backlogExportToMail(@Query("approvalId") approvalId: String, @Query("orgCode") orgCode: String): Observable<BaseEntity<String>>

    @ApiInfo("获取详细类型")
    @POST("api-base/orgInfo/queryExcelCategoryId")
    fun getOrderExportDetailType(@Body map: HashMap<String, String>): Observable<BaseEntity<ArrayList<OrderExportTypeData>>>
}
