/*
 * Declares the Retrofit endpoints for cost applications, covering list queries, status changes,
 * submission and a quarter check. Each call returns an RxJava Observable, so no request is sent
 * until it is subscribed to. All but one send their parameters as a string map in the request
 * body.
 */
package com.dornevo.opPlatform.costapply.api

import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.order.bean.CostApplyList
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CostManageService {

    @POST("api-cost/costApply/selectCostApplyHandleList")
    fun getCostApplyList(@Body map: HashMap<String, String>): Observable<CostApplyList>

    @POST("api-cost/costApply/selectCostApplyInfoList")
    fun getCostApplyOrderList(@Body map: HashMap<String, String>): Observable<CostApplyList>


    @POST("api-cost/costApply/repealCostApply")
    fun withdrawCostApply(@Body map: HashMap<String, String>): Observable<StatusResBean>

    /**
     * This is the only GET here, and orderId goes into the query string instead of a body.
     */
    @GET("api-cost/costApply/urge")
    fun costApplyUrge(@Query("orderId") orderId: String): Observable<StatusResBean>

    @POST("api-cost/costApply/applyNodeRejected")
    fun costIKnow(@Body map: HashMap<String, String>): Observable<StatusResBean>

    @POST("api-cost/costApply/applyFirChangePlan/rejected")
    fun costFinanceRejected(@Body map: HashMap<String, String>): Observable<StatusResBean>

    @POST("api-cost/costApply/applySecNodeShare")
    fun costShareConfirm(@Body map: HashMap<String, String>): Observable<StatusResBean>

    @POST
    fun costSubmit(@Url url: String, @Body map: HashMap<String, String>): Observable<StatusResBean>

    @POST("api-cost/costApply/quarterApplyInfoCheck")
    fun checkIsBeyondQuarter(@Body map: HashMap<String, String>): Observable<StatusResBean>
}
