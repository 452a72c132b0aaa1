/*
 * Declares the Retrofit endpoints the repair module uses to create repair orders, list and open
 * them, and move them through approval, confirmation, offline contact, billing, evaluation,
 * cancellation, progress updates and urging. It also loads dictionary, filter, company and PDF
 * export data. Each method returns an RxJava Observable, so a request is only sent once a caller
 * subscribes. Every response arrives wrapped in BaseEntity, with the payload as its type
 * parameter. Most calls post a request bean or a string map as the body, while the GET calls pass
 * a single query parameter instead.
 */
package com.dornevo.opPlatform.repair

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.order.bean.FilterDataBean
import com.dornevo.opPlatform.repair.bean.DicInfoCode
import com.dornevo.opPlatform.repair.bean.EvaluateBean
import com.dornevo.opPlatform.repair.bean.OrderContent
import com.dornevo.opPlatform.repair.bean.RepairBill
import com.dornevo.opPlatform.repair.bean.RepairCompanyBean
import com.dornevo.opPlatform.repair.bean.RepairOrderContent
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean
import com.dornevo.opPlatform.repair.bean.req.AddRepairBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepairService {
    /**
     * Takes the same AddRepairBean body as addRepairOrderXacb, but posts it under the repair path
     * rather than the service path.
     */
    @POST("api-repair/repair/addRepairOrder")
    @ApiInfo("添加报修单")
    fun addRepairOrder(@Body bean: AddRepairBean): Observable<BaseEntity<String>>

    @POST("api-repair/service/addRepairOrderXACB")
    @ApiInfo("添加报修单")
    fun addRepairOrderXacb(@Body bean: AddRepairBean): Observable<BaseEntity<String>>


    /**
     * Filters travel as a string-to-string map in the body, so any numeric value must be sent as
     * text.
     */
    @POST("api-repair/repair/findRepairHandleByUser")
    @ApiInfo("请求报修待办列表")
    fun findRepairHandleByUser(@Body map: HashMap<String, String>): Observable<BaseEntity<ArrayList<RepairOrderInfoBean>>>

    @POST("api-repair/repair/selectRepairOrdeByType")
    @ApiInfo("请求报修订单列表")
    fun getOrderRepairContent(
        @Body map: HashMap<String, String>,
    ): Observable<BaseEntity<ArrayList<RepairOrderContent>>>

    /**
     * repairId is appended as a query parameter, for example searchRepairOrder?repairId=42.
     */
    @GET("api-repair/repair/searchRepairOrder")
    @ApiInfo("请求报修详情")
    fun getOrderDetailContent(
        @Query("repairId") repairId: String
    ): Observable<BaseEntity<OrderContent>>

    /**
     * Posts to the repair path, while repairApprovalYw posts the same bean type to the service
     * path of the same action name.
     */
    @POST("api-repair/repair/repairFlowApprovalY")
    @ApiInfo("同意报修审批")
    fun repairFlowApprovalY(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>


    /*拒报修*/
    @POST("api-repair/repair/repairFlowApprovalN")
    @ApiInfo("驳回报修审批")
    fun repairApprovalN(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    /*服务商同意审批*/
    @POST("api-repair/service/repairFlowApprovalY")
    @ApiInfo("同意审批")
    fun repairApprovalYw(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    /**
     * approval and knowResult share the same label text but hit different flow endpoints,
     * repairFlowConfirm and repairFlowIKnow.
     */
    @POST("api-repair/repair/repairFlowConfirm")
    @ApiInfo("确认")
    fun approval(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    @POST("api-repair/repair/repairFlowIKnow")
    @ApiInfo("确认")
    fun knowResult(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    @POST("api-repair/repair/repairFlowOffline")
    @ApiInfo("联系维修公司")
    fun contactRepairCompany(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    /**
     * This is the only flow call whose body is a RepairBill rather than a RepairApproveBean.
     */
    @POST("api-repair/repair/repairFlowFillInOrder")
    @ApiInfo("提交维修单")
    fun commitMaintenanceBill(@Body bill: RepairBill): Observable<BaseEntity<String>>


    @POST("api-repair/repair/repairFlowInspect")
    @ApiInfo("评价")
    fun repairEvaluate(@Body bean: EvaluateBean): Observable<BaseEntity<String>>
    /**
     * Withdrawal reuses the approval bean type as its body.
     */
    @POST("api-repair/repair/cancelRepairOrder")
    @ApiInfo("报修订单撤回")
    fun cancelRepairOrder(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    /**
     * Hits the base dictionary service rather than the repair one, and code selects which
     * dictionary list comes back.
     */
    @GET("api-base/dict/getDicInfoList")
    @ApiInfo("获取扫码类型")
    fun getDicInfoList(
        @Query("code") code: String,
    ): Observable<BaseEntity<ArrayList<DicInfoCode>>>

    @POST("api-repair/repair/progressUpdate")
    @ApiInfo("更新进度")
    fun updateRepairProgress(@Body bean: RepairApproveBean): Observable<BaseEntity<String>>

    /**
     * type is sent as an integer query parameter.
     */
    @GET("api-repair/repair/filterAllOrder")
    @ApiInfo("请求报修筛选信息")
    fun getRepairFilterData(
        @Query("type") type: Int,
    ): Observable<BaseEntity<FilterDataBean>>


    /**
     * The body here is a MutableMap, unlike the HashMap parameters of the list calls, and the
     * payload is a List rather than an ArrayList.
     */
    @POST("api-base/companyInfo/getCompanyByOrg")
    @ApiInfo("询银行下业务维修公司")
    fun getCompanyByOrg(
        @Body map: MutableMap<String, String>
    ): Observable<BaseEntity<List<RepairCompanyBean>>>

    /**
     * orderId goes in the query string, and no body is sent.
     */
    @ApiInfo("报修订单催办")
    @GET("api-repair/repair/urge")
    fun repairUrge(
        @Query("orderId") orderId: String
    ):Observable<BaseEntity<String>>

    @POST("api-repair/repair/exportOrderImgPDF")
    @ApiInfo("已完成订单导出PDF")
    fun exportOrderById(@Body map: HashMap<String, String>,): Observable<BaseEntity<String>>
}
