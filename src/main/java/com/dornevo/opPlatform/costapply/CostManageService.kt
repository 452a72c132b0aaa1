/*
 * Declares the Retrofit service for the cost-application, cost-plan and cost-statistics endpoints;
 * it has no logic of its own. Retrofit turns each annotated method into an HTTP call against the
 * client's base URL. Each method returns an RxJava Observable of BaseEntity<T>, which the
 * converter builds from the response body. The request is only sent when the Observable is
 * subscribed, so callers choose threads and error handling there. Request bodies are either string
 * maps or maps of any value, and the endpoints are independent, so no call order is imposed here.
 */
package com.dornevo.opPlatform.costapply

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.bean.BranchCostApply
import com.dornevo.opPlatform.costapply.bean.BranchPlanCost
import com.dornevo.opPlatform.costapply.bean.BranchSumCostMap
import com.dornevo.opPlatform.costapply.bean.CostFilterDataBean
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.bean.HistoryModifyData
import com.dornevo.opPlatform.costapply.bean.ModifyData
import com.dornevo.opPlatform.costapply.bean.PlanDetails
import com.dornevo.opPlatform.costapply.bean.PlanInfos
import com.dornevo.opPlatform.costapply.bean.PlanSubjectDetailData
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply
import com.dornevo.opPlatform.costapply.bean.SubjectBaseBean
import com.dornevo.opPlatform.costapply.bean.SubjectInfo
import com.dornevo.opPlatform.costapply.bean.SubjectRanking
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails
import com.dornevo.opPlatform.costapply.bean.SubjectRankingWebsite
import com.dornevo.opPlatform.costapply.bean.TargetPlanList
import com.dornevo.opPlatform.costapply.bean.WebsiteCostRank
import com.dornevo.opPlatform.costapply.bean.YearAndOrgData
import com.dornevo.opPlatform.order.bean.CostApplyData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Relative paths such as "api-cost/..." have no leading slash, so Retrofit appends them to the
 * base URL's path instead of replacing it. Subscribing twice to one returned Observable issues two
 * separate HTTP requests.
 */
interface CostManageService {

    /**
     * The map is serialized whole as the JSON body, so its keys must be the field names the server
     * expects; the reply is parsed into a single CostApplyData.
     */
    @ApiInfo("获取费用详情")
    @POST("api-cost/costApply/selectApplyInfo")
    fun getCostApplyDetail(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<CostApplyData>>

    @ApiInfo("提交")
    @POST
    fun costSubmit(@Url url:String, @Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * This path, like the "applyFirChangePlan" change calls further down, sits under
     * costApply/applyFirChangePlan.
     */
    @ApiInfo("驳回")
    @POST("api-cost/costApply/applyFirChangePlan/rejected")
    fun costFinanceRejected(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("确认费用")
    @POST("api-cost/costApply/applySecNodeShare")
    fun costShareConfirm(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * The path is applyNodeRejected even though the method is named costIKnow; only the path
     * decides which server action runs.
     */
    @ApiInfo("请求")
    @POST("api-cost/costApply/applyNodeRejected")
    fun costIKnow(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * This call and the next both return a list of CostApplyData, so one adapter can show either
     * list. They differ only in their endpoint path.
     */
    @ApiInfo("获取费用申请列表")
    @POST("api-cost/costApply/selectCostApplyHandleList")
    fun getCostApplyList(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ArrayList<CostApplyData>>>

    @ApiInfo("获取费用申请列表")
    @POST("api-cost/costApply/selectCostApplyInfoList")
    fun getCostApplyOrderList(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ArrayList<CostApplyData>>>

    /**
     * The Int is written into the URL with toString, so getCostFilterData(1) requests
     * "api-cost/costApply/applyScreen?type=1".
     */
    @ApiInfo("请求费用筛选信息")
    @GET("api-cost/costApply/applyScreen")
    fun getCostFilterData(@Query("type")type: Int): Observable<BaseEntity<CostFilterDataBean>>


    /**
     * This call and getShareSubjectList both return a list of CostSubject from different paths, so
     * a single picker can show either kind of subject.
     */
    @ApiInfo("获取费用申请科目")
    @POST("api-cost/costSubjectInfoController/getSubjectList")
    fun getCostSubject(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ArrayList<CostSubject>>>


    /**
     * This is a GET with only orgCode in the query string; its result uses the same ApportionBank
     * list type as getRankLowerBankOrg.
     */
    @ApiInfo("获取入账支行")
    @GET("api-base/orgInfo/selectSuperOrgLowerOrg")
    fun getLowerOrg(@Query("orgCode") orgCode: String): Observable<BaseEntity<ArrayList<ApportionBank>>>

    /**
     * Both query parameters are non-null Kotlin types, so each request carries both. For example,
     * orgCode "0101" with level 2 gives "selectRankLowerOrg?orgCode=0101&level=2".
     */
    @ApiInfo("获取计划部门")
    @GET("api-base/orgInfo/selectRankLowerOrg")
    fun getRankLowerBankOrg(@Query("orgCode") orgCode: String, @Query("level")level: Int): Observable<BaseEntity<ArrayList<ApportionBank>>>

    @ApiInfo("获取分摊科目")
    @POST("api-cost/costSubjectInfoController/getShareSubjectList")
    fun getShareSubjectList(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ArrayList<CostSubject>>>

    /**
     * This call and getDepartmentCostApplyYearStatistics both parse into BranchCostApply and
     * differ only in path. The two "InQua" calls that follow return different beans,
     * BranchPlanCost and BranchSumCostMap.
     */
    @ApiInfo("获取成本管理统计数据")
    @POST("api-cost/CostStatisticsController/costStatistics")
    fun getBranchCostApplyYearStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<BranchCostApply>>

    @ApiInfo("获取成本管理统计数据")
    @POST("api-cost/CostStatisticsController/getPlanCostInQua")
    fun getCostApplyPlanQuaStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<BranchPlanCost>>

    @ApiInfo("获取成本管理统计数据")
    @POST("api-cost/CostStatisticsController/getSumCostInQua")
    fun getCostApplySumQuaStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<BranchSumCostMap>>

    @ApiInfo("获取成本管理统计数据")
    @POST("api-cost/CostStatisticsController/costStatisticsZH")
    fun getDepartmentCostApplyYearStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<BranchCostApply>>

    /**
     * Each ranking pair in this section shares one return type across its two paths. A caller can
     * therefore switch between the two paths while keeping the same parsing and display code.
     */
    @ApiInfo("获取机构排行数据")
    @POST("api-cost/CostStatisticsController/getCostRankFID")
    fun getBranchRankingQuaStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ProvinceCostApply>>

    @ApiInfo("获取机构排行数据")
    @POST("api-cost/CostStatisticsController/totalCostRankFH")
    fun getBranchRankingYearStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ProvinceCostApply>>

    /**
     * The six detail calls from here on all return SubjectRankingDetails. Only the chosen path and
     * the body keys decide which breakdown the server computes.
     */
    @ApiInfo("获取科目排行明细数据")
    @POST("api-cost/CostStatisticsController/costRankSubMX")
    fun getSubjectRankingYearDetailsNotPlanCost(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingDetails>>

    @ApiInfo("获取科目排行明细数据")
    @POST("api-cost/CostStatisticsController/getCostRankMXZ")
    fun getSubjectRankingBranchYearDetails(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingDetails>>

    @ApiInfo("获取科目排行明细数据")
    @POST("api-cost/CostStatisticsController/costRankSubMXP")
    fun getSubjectRankingYearDetails(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingDetails>>

    @ApiInfo("获取科目排行明细数据")
    @POST("api-cost/CostStatisticsController/getCostRankMZJ")
    fun getSubjectRankingBranchQuaDetails(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingDetails>>

    @ApiInfo("获取科目排行明细数据")
    @POST("api-cost/CostStatisticsController/costRankMXPJ")
    fun getSubjectRankingQuaDetails(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingDetails>>

    @ApiInfo("获取科目排行明细数据")
    @POST("api-cost/CostStatisticsController/costRankSubMXJ")
    fun getSubjectRankingQuaDetailsNotPlanCost(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingDetails>>

    /**
     * Both subject-ranking calls parse into SubjectRanking, and the two website-ranking pairs
     * below follow the same pattern with their own beans.
     */
    @ApiInfo("获取机构排行数据")
    @POST("api-cost/CostStatisticsController/subCostRankJ")
    fun getSubjectRankingQuaStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRanking>>

    @ApiInfo("获取机构排行数据")
    @POST("api-cost/CostStatisticsController/subCostRankingSH")
    fun getSubjectRankingYearStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRanking>>

    @ApiInfo("获取费用排行数据")
    @POST("api-cost/CostStatisticsController/getCostRankWDJ")
    fun getWebsiteRankingQuaStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<WebsiteCostRank>>

    @ApiInfo("获取费用排行数据")
    @POST("api-cost/CostStatisticsController/totalCostRankWD")
    fun getWebsiteRankingYearStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<WebsiteCostRank>>

    @ApiInfo("获取机构排行数据")
    @POST("api-cost/CostStatisticsController/getCostRankWj")
    fun getWebsiteSubjectRankingQuaStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingWebsite>>

    @ApiInfo("获取机构排行数据")
    @POST("api-cost/CostStatisticsController/getCostRankWD")
    fun getWebsiteSubjectRankingYearStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectRankingWebsite>>

    /**
     * This is a GET with two query parameters; the server's answer is wrapped in a single
     * SubjectBaseBean, not a list.
     */
    @ApiInfo("获取科目")
    @GET("api-cost/CostPlanInfoController/selectSubjectType")
    fun getSubjectByOrgCode(@Query("orgCode")orgCode: String, @Query("type")type: Int): Observable<BaseEntity<SubjectBaseBean>>

    /**
     * Every request carries orgCode, year and newOrgCode, because all three parameters are
     * non-null Strings.
     */
    @ApiInfo("获取指标计划信息")
    @GET("api-cost/CostPlanInfoController/selectPlanInfo")
    fun getTargetPlanList(@Query("orgCode")orgCode: String, @Query("year")year: String, @Query("newOrgCode")newOrgCode: String): Observable<BaseEntity<ArrayList<TargetPlanList>>>

    /**
     * This call and getSubjectDetailByPlanId post the same kind of map to resizePage and
     * resizePageT but parse into different beans.
     */
    @ApiInfo("获取科目信息")
    @POST("api-cost/CostPlanInfoController/resizePage")
    fun getSubjectByPlanId(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<SubjectInfo>>

    @ApiInfo("获取数据")
    @POST("api-cost/CostPlanInfoController/resizePageT")
    fun getSubjectDetailByPlanId(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<PlanSubjectDetailData>>

    /**
     * This is the only call whose body is a typed object instead of a map. Retrofit's converter
     * serializes PlanInfos as it is, so the field names of that bean shape the request JSON.
     */
    @ApiInfo("录入指标计划")
    @POST("api-cost/CostPlanInfoController/addPlanInfo")
    fun addPlanInfo(@Body planInfo: PlanInfos): Observable<BaseEntity<String>>

    @ApiInfo("作废订单")
    @POST("api-cost/costApply/updApplyInfoInvalid")
    fun voidCostApplyOrder(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * The order id is sent as a query parameter on a GET, with no request body.
     */
    @ApiInfo("费用申请催办")
    @GET("api-cost/costApply/urge")
    fun costApplyUrge(@Query("orderId")orderId: String): Observable<BaseEntity<String>>

    /**
     * All four export calls post a string map and expect a BaseEntity<String>. No file content is
     * streamed back through these methods.
     */
    @ApiInfo("导出统计信息")
    @POST("api-cost/CostStatisticsController/querySHCostApplyExcel")
    fun provinceStatisticsExportMail(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("导出统计信息")
    @POST("api-cost/CostStatisticsController/queryFHCostApplyExcel")
    fun branchStatisticsExportMail(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("导出统计信息")
    @POST("api-cost/CostStatisticsController/queryBankCostApplyExcel")
    fun websiteStatisticsExportMail(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("导出统计信息")
    @POST("api-cost/CostStatisticsController/queryOrgLowerCostApplyExcel")
    fun subBranchStatisticsExportMail(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * Both plan queries post a string map. One returns HistoryModifyData and the other returns
     * PlanDetails.
     */
    @ApiInfo("获取历史变更")
    @POST("api-cost/CostPlanInfoController/toConditionChangeHistory")
    fun getPlanChangeHistory(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<HistoryModifyData>>

    @ApiInfo("获取详情")
    @POST("api-cost/CostPlanInfoController/selectPlanInfoDetails")
    fun getPlanInfoDetails(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<PlanDetails>>


    @ApiInfo("请求统计信息")
    @POST("api-cost/CostStatisticsController/totalCostRankingY")
    fun getProCostApplyStatistics(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ProvinceCostApply>>

    @ApiInfo("获取时间和机构数据")
    @GET("api-cost/CostPlanInfoController/selectOrgAndYear")
    fun getSelYearAndCode(@Query("orgCode") orgCode: String): Observable<BaseEntity<YearAndOrgData>>

    /**
     * From here through addCostApply the body map is HashMap<String, Any>, so values may be
     * numbers, lists or nested objects. The converter serializes these as JSON structures instead
     * of strings.
     */
    @ApiInfo("提交变更")
    @POST("api-cost/costApply/applyFirChangePlan/changePlanCost")
    fun changePlanCostFir(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    @ApiInfo("提交变更")
    @POST("api-cost/costApply/applyFirChangePlan/IndicatorsChange")
    fun changePlanFir(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    @ApiInfo("提交变更")
    @POST("api-cost/costApply/updApplyInfoAdditional")
    fun changePlanCostOnOrder(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    @ApiInfo("提交变更")
    @POST("api-cost/costApply/updApplyInfoChange")
    fun changePlanOnOrder(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    @ApiInfo("提交变更")
    @POST("api-cost/CostPlanInfoController/resizePlanInfo")
    fun changePlan(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    @ApiInfo("提交变更")
    @POST("api-cost/CostPlanInfoController/addToPlan")
    fun changePlanCost(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    /**
     * This call shares the HashMap<String, Any> body type with the change calls above, so it can
     * post structured data rather than only strings.
     */
    @ApiInfo("发起费用申请")
    @POST("api-cost/costApply/addCostApply")
    fun addCostApply(@Body paramMap: HashMap<String, Any>): Observable<BaseEntity<String>>

    /**
     * The reply is only a BaseEntity<String>, so any result of the quarter check has to be read
     * from that wrapper.
     */
    @ApiInfo("检验是否超季度")
    @POST("api-cost/costApply/quarterApplyInfoCheck")
    fun checkIsBeyondQuarter(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * Unlike the other submit-style calls, the result is parsed into ModifyData rather than a
     * plain String.
     */
    @POST("api-cost/costApply/updApplyInfoCheck")
    fun checkModifyOrder(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<ModifyData>>

    /**
     * The body is a string map and the result a BaseEntity<String>, the same shape as the other
     * simple action calls such as voidCostApplyOrder.
     */
    @ApiInfo("撤回")
    @POST("api-cost/costApply/repealCostApply")
    fun withdrawCostApply(@Body paramMap: HashMap<String, String>): Observable<BaseEntity<String>>

}
