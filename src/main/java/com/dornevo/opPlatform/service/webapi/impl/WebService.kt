/*
 * Declares the Retrofit HTTP contract for the app's backend. Each method binds one endpoint path
 * and HTTP verb to its arguments and returns an RxJava Observable of a response bean that the
 * Retrofit converter fills from the reply. The endpoints cover badges and the user session, repair
 * orders and their approval flow, distribution orders, goods apply and receipt, storage,
 * statistics queries with matching export calls, file upload and delete, complaints, urging,
 * version checks and asset statistics. Most calls take a HashMap<String, String>. It is sent
 * either as the request body (@Body) or as query parameters (@QueryMap), so its keys must match
 * what each endpoint expects. The interface holds no state and imposes no call order, and each
 * method is an independent request.
 */
package com.dornevo.opPlatform.service.webapi.impl

import com.dornevo.opPlatform.bean.BacklogBadgeBean
import com.dornevo.opPlatform.bean.BadgeBean
import com.dornevo.opPlatform.bean.req.AddDistributeContentBean
import com.dornevo.opPlatform.bean.req.AddGoodsOrder
import com.dornevo.opPlatform.bean.req.AddReceiveOrderBaseBean
import com.dornevo.opPlatform.bean.req.AssetDetailsDataCode
import com.dornevo.opPlatform.bean.req.AssetStatistDataCode
import com.dornevo.opPlatform.bean.req.BankCategory
import com.dornevo.opPlatform.bean.req.GoodsInstcDataCode
import com.dornevo.opPlatform.bean.req.ReceiveGoodsBean
import com.dornevo.opPlatform.bean.req.ReceiveStockGoodsBean
import com.dornevo.opPlatform.bean.req.SelectBankDataCode
import com.dornevo.opPlatform.bean.req.UserOrgDataCode
import com.dornevo.opPlatform.bean.res.AddComplaintReqBean
import com.dornevo.opPlatform.bean.res.AddressListBaseBean
import com.dornevo.opPlatform.bean.res.BankDeptResBean
import com.dornevo.opPlatform.bean.res.BankLowerStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.BankRepairOrderBaseBean
import com.dornevo.opPlatform.bean.res.ComplaintConfirmBean
import com.dornevo.opPlatform.bean.res.ComplaintDetailRes
import com.dornevo.opPlatform.bean.res.DeliveryPeopleResData
import com.dornevo.opPlatform.bean.res.DeptOrBankThreeLevelBaseBean
import com.dornevo.opPlatform.bean.res.DistributeResBaseBean
import com.dornevo.opPlatform.bean.res.EngineerRes
import com.dornevo.opPlatform.bean.res.GoodsReceiveBaseBean
import com.dornevo.opPlatform.bean.res.GoodsReceiveRecordBean
import com.dornevo.opPlatform.bean.res.HeadBankRepairOrderBaseBean
import com.dornevo.opPlatform.bean.res.OrderStateBaseBean
import com.dornevo.opPlatform.bean.res.OrgAvgTimeStatisticsBean
import com.dornevo.opPlatform.bean.res.OrgAvgTimeStatisticsCompanyBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveBankStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveDeliveryStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptAgentStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptDetailStatisticsBean
import com.dornevo.opPlatform.bean.res.ReceiveHeadBankStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveProvinceBankBaseBean
import com.dornevo.opPlatform.bean.res.RepairPagerTotalBean
import com.dornevo.opPlatform.bean.res.SearchContactBaseBean
import com.dornevo.opPlatform.bean.res.SendStstisticToMailResBean
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryBankBaseBean
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryBankDeptBaseBean
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryProvinceBaseBean
import com.dornevo.opPlatform.bean.res.StatisticsRepairCostBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.bean.res.SupplierBaseBean
import com.dornevo.opPlatform.bean.res.UploadResourceRes
import com.dornevo.opPlatform.bean.res.UrgeCountResBean
import com.dornevo.opPlatform.bean.res.VersionBaseBean
import com.dornevo.opPlatform.bean.user.UserInfoBean
import com.dornevo.opPlatform.bean.user.UserPermissionBaseBean
import com.dornevo.opPlatform.goods_receive.bean.FilterBaseBean
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.goods_receive.bean.GoodsBaseBean
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetailBaseBean
import com.dornevo.opPlatform.goods_receive.bean.GoodsReceiveCommitResBean
import com.dornevo.opPlatform.goods_receive.bean.GoodsStorageBaseBean
import com.dornevo.opPlatform.goods_receive.bean.GoodsTypeBaseBean
import com.dornevo.opPlatform.goods_receive.bean.RecordBadge
import com.dornevo.opPlatform.goods_receive.bean.VerifyBean
import com.dornevo.opPlatform.order.bean.DataRepairBean
import com.dornevo.opPlatform.repair.bean.OrderExportTypeBean
import com.dornevo.opPlatform.repair.bean.OrderRepairBase
import com.dornevo.opPlatform.repair.bean.RepairCompanyResBean
import com.dornevo.opPlatform.repair.bean.RepairOrderResponseBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. Paths without a leading
 * slash are appended to the base URL's path, and the few that start with "/" resolve from the host
 * root instead. Each returned Observable is cold, so nothing is sent until it is subscribed, and
 * every new subscription sends the request again.
 */
interface WebService {

    //获取角标信息
    @GET("base-center/orgInfo/selectApprovedCount")
    fun getBadge(): Observable<BadgeBean>

    //获取待办角标信息
    @GET("api-base/facade/statistics/selectToDoTotal")
    fun getBacklogBadge(): Observable<BacklogBadgeBean>


    //1、网点：获取配送地址联系人列表
    @GET("api-distribute/distribute/findDisUserList")
    fun findDisUserList(): Observable<DeliveryPeopleResData>


    //获取联系人列表
    @GET("api-base/contractInfo/getAddressList")
    fun getNewAddressList(@Query("orgCode") orgCode: String): Observable<AddressListBaseBean>

    //获取登陆用户信息
    @GET("api-user/user/current")
    fun getUserInfoObservable(): Observable<UserInfoBean>

    //退出接口
    /**api-uaa/oauth/remove/token
     * 退出
     */
    @GET("api-uaa/oauth/remove/token")
    fun userExit(): Observable<StatusResBean>

    /**
     * 获取报修内容情形
     */
    @POST("api-repair/repair/selectRepairOrdeByType")
    fun getOrderRepairContent(@Body repairType: HashMap<String, String>): Observable<OrderRepairBase>


    /**
     *  获取工单流转类型
     * 方法：POST
     * 地址 - api-base/orgInfo/queryExcelCategoryId
     */
    @POST("api-base/orgInfo/queryExcelCategoryId")
    fun getOrderExportDetailType(@Body order: HashMap<String, String>): Observable<OrderExportTypeBean>

    /**
     * 获取下级机构树（不含部门）
     * 方法:GET
     *  地址 - api-base/orgInfo/queryLowerOrgTreeNotDept
     *
     */
    @GET("api-base/orgInfo/queryLowerOrgTreeNotDept")
    fun queryLowerOrgTreeNotDept(): Observable<SelectBankDataCode>

    /**
     * 获取机构信息
     */
    @GET("api-base/orgInfo/queryOrgInfoByUser")
    fun queryOrgInfoByUser(): Observable<UserOrgDataCode>

    /**
     * 获取工单流转 返回数据
     */
    @POST("api-repair/repair/findRepairHandleByUser")
    fun getQueryRepairHandle(@Body order: HashMap<String, String>): Observable<RepairOrderResponseBean>

    /**
     * 获取维修金额统计与配送人 - 首页
     */
    @POST("api-cost/CostStatisticsController/totalCostS")
    fun getCostStatisticsHome(@Body order: HashMap<String, String>): Observable<RepairPagerTotalBean>

    /**
     * 获取工单统计与配送人
     * 方法:post
     */
    @POST("api-repair/repair/statisticsTotal")
    fun getRepairStatisticsHome(@Body order: HashMap<String, String>): Observable<RepairPagerTotalBean>

    /**
     * The repair statistics calls in this group all post a filter map and differ only by server
     * path and response bean. This one reads branchStatistics into HeadBankRepairOrderBaseBean, a
     * type that none of the neighbouring calls use.
     */
    @POST("api-repair/repair/branchStatistics")
    fun getHeadBankRepairStatistics(@Body order: HashMap<String, String>): Observable<HeadBankRepairOrderBaseBean>

    /**
     * networkStatistics parses into BankRepairOrderBaseBean, the same bean as
     * getBankRepairStatistics below. Changing that bean therefore changes how both responses are
     * read.
     */
    @POST("api-repair/repair/networkStatistics")
    fun getThreeLevelBankRepairStatistics(@Body order: HashMap<String, String>): Observable<BankRepairOrderBaseBean>

    /**
     * deptOrBankStatistics has its own response type, DeptOrBankThreeLevelBaseBean, rather than
     * the bank bean shared by the calls on either side of it.
     */
    @POST("api-repair/repair/deptOrBankStatistics")
    fun getDeptOrBankRepairStatistics(@Body order: HashMap<String, String>): Observable<DeptOrBankThreeLevelBaseBean>

    /**
     * deptStatistics shares BankRepairOrderBaseBean with getThreeLevelBankRepairStatistics. Only
     * the path tells the two requests apart.
     */
    @POST("api-repair/repair/deptStatistics")
    fun getBankRepairStatistics(@Body order: HashMap<String, String>): Observable<BankRepairOrderBaseBean>

    /**
     * proStatistics returns StatisticsRepairCostBean, a cost bean, while the other repair
     * statistics calls above return order-statistics beans.
     */
    @POST("api-repair/repair/proStatistics")
    fun getProStatistics(@Body order: HashMap<String, String>): Observable<StatisticsRepairCostBean>

    //1、网点:配送列表
    @GET("api-distribute/distribute/findOrderList")
    fun findDeliveryOrderList(@QueryMap map: HashMap<String, String>): Observable<DistributeResBaseBean>

    //获取统计信息列表
    @GET("api-distribute/statistics/findDisStatistics")
    fun getDeliveryStatistics(@QueryMap map: HashMap<String, String>): Observable<ReceiveDeliveryStatisticsBaseBean>

    @GET("api-distribute/statistics/shengStatistics")
    fun getDeliveryProvinceStatistics(@QueryMap map: HashMap<String, String>): Observable<StatisticsDeliveryProvinceBaseBean>

    /**
     * This call posts its map as the body instead of as query parameters, unlike the GET
     * statistics around it. It returns RepairPagerTotalBean, the same bean as the cost, repair and
     * receive home totals.
     */
    @POST("api-distribute/statistics/indexStatisticsByProvince")
    fun getDeliveryStatisticsHome(@Body order: HashMap<String, String>): Observable<RepairPagerTotalBean>

    /**
     * receiveGoodsCollect sends its filters as query parameters and parses into
     * StatisticsDeliveryProvinceBaseBean, the same bean as the province statistics call.
     */
    @GET("api-distribute/statistics/receiveGoodsCollect")
    fun getDeliveryDeptStatistics(@QueryMap map: HashMap<String, String>): Observable<StatisticsDeliveryProvinceBaseBean>

    /**
     * branchReceiveGoodsCollect is the only call in this group that returns
     * StatisticsDeliveryBankBaseBean.
     */
    @GET("api-distribute/statistics/branchReceiveGoodsCollect")
    fun getDeliveryBankStatistics(@QueryMap map: HashMap<String, String>): Observable<StatisticsDeliveryBankBaseBean>

    /**
     * webReceiveGoodsCollect is the web-prefixed form of receiveGoodsCollect and uses the same
     * query-map style and response bean.
     */
    @GET("api-distribute/statistics/webReceiveGoodsCollect")
    fun getDeliveryBranchStatistics(@QueryMap map: HashMap<String, String>): Observable<StatisticsDeliveryProvinceBaseBean>

    /**
     * This is the web-prefixed form of branchReceiveGoodsCollect. Unlike that call, it parses into
     * StatisticsDeliveryProvinceBaseBean rather than the bank bean.
     */
    @GET("api-distribute/statistics/webBranchReceiveGoodsCollect")
    fun getDeliveryBankBranchStatistics(@QueryMap map: HashMap<String, String>): Observable<StatisticsDeliveryProvinceBaseBean>

    /**
     * goodsCollect returns StatisticsDeliveryBankDeptBaseBean. Because the map is typed String to
     * String, numeric filters must already be strings when they are put into it.
     */
    @GET("api-distribute/statistics/goodsCollect")
    fun getDeliveryProvinceDeptStatistics(@QueryMap map: HashMap<String, String>): Observable<StatisticsDeliveryBankDeptBaseBean>


    //1、网点：新建配送需求
    @POST("api-distribute/distribute/insetOrder")
    fun addDistributeOrder(@Body order: AddDistributeContentBean): Observable<StatusResBean>

    //查询配送列表待办
    @GET("api-distribute/distribute/findHandleList")
    fun getDistributeBacklogList(@QueryMap map: HashMap<String, String>): Observable<DistributeResBaseBean>


    //查询配送组织机构列表
    @GET("/api-distribute/distribute/findOrgList")
    fun getDistributeOrgList(): Observable<BankDeptResBean>


    //5、领取页信息
    @POST("api-distribute/distribute/takeGoods")
    fun receiveGoods(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    //领取页
    @POST("api-distribute/distribute/receiveGoods")
    fun confirmReceiveGoods(@Body reqBody: HashMap<String, String>): Observable<StatusResBean>

    //7、分拣页
    @POST("api-distribute/distribute/stockGoods")
    fun distributeStockGoods(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //8.驳回部门
    @POST("api-goods/apply/approvalReject")
    fun rejectedReceiveOrder(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //9.同意部门处理
    @POST("api-goods/apply/consent")
    fun approveDept(@Body infoReq:HashMap<String, String>): Observable<StatusResBean>

    //9.同意接收人处理
    @POST("api-goods/apply/approval")
    fun approveGoodsUser(@Body ids: HashMap<String, String>): Observable<StatusResBean>


    /**
     * This call lives on the api-goods service but returns ReceiveDeliveryStatisticsBaseBean, the
     * same bean as getDeliveryStatistics on api-distribute. One bean class therefore has to fit
     * both services' replies.
     */
    @GET("api-goods/statistics/getDistributionStatistics")
    fun getReceiveDeliveryStatistics(@QueryMap map: HashMap<String, String>): Observable<ReceiveDeliveryStatisticsBaseBean>

    /**
     * netDeptData parses into ReceiveDeptAgentStatisticsBaseBean, shared with
     * getReceiveDeptAgentStatistics. Its export counterpart is receiveDeptStatisticsExportMail.
     */
    @POST("api-goods/statistics/netDeptData")
    fun getReceiveStatistics(@Body order: HashMap<String, String>): Observable<ReceiveDeptAgentStatisticsBaseBean>

    /**
     * subbranchHaveLower has a matching export path, export/subbranchHaveLower, used by
     * receiveBankHaveLowerStatisticsExportMail.
     */
    @POST("api-goods/statistics/subbranchHaveLower")
    fun getReceiveBankLowerStatistics(@Body order: HashMap<String, String>): Observable<BankLowerStatisticsBaseBean>

    /**
     * subbranchBank parses into ReceiveBankStatisticsBaseBean. This interface declares no export/
     * path for it.
     */
    @POST("api-goods/statistics/subbranchBank")
    fun getReceiveBankStatistics(@Body order: HashMap<String, String>): Observable<ReceiveBankStatisticsBaseBean>

    /**
     * branchBank pairs with export/branchBank in receiveHeadBankStatisticsExportMail.
     */
    @POST("api-goods/statistics/branchBank")
    fun getReceiveHeadBankStatistics(@Body order: HashMap<String, String>): Observable<ReceiveHeadBankStatisticsBaseBean>

    /**
     * deptAgent pairs with export/deptAgent in receiveDeptAgentStatisticsExportMail and shares its
     * response bean with getReceiveStatistics.
     */
    @POST("api-goods/statistics/deptAgent")
    fun getReceiveDeptAgentStatistics(@Body order: HashMap<String, String>): Observable<ReceiveDeptAgentStatisticsBaseBean>

    /**
     * detail returns ReceiveDeptDetailStatisticsBean. No export call for this path is declared
     * here.
     */
    @POST("api-goods/statistics/detail")
    fun getReceiveDeptDetailStatistics(@Body order: HashMap<String, String>): Observable<ReceiveDeptDetailStatisticsBean>

    /**
     * indexTotal is the receive-side home total. It parses into RepairPagerTotalBean like the
     * repair, cost and delivery home totals, so all four are read into one class.
     */
    @POST("api-goods/statistics/indexTotal")
    fun getReceiveStatisticsHome(@Body order: HashMap<String, String>): Observable<RepairPagerTotalBean>

    @POST("api-goods/statistics/proBank")
    fun getReceiveProvinceBankStatistics(@Body order: HashMap<String, String>): Observable<ReceiveProvinceBankBaseBean>

    /**
     * This call takes no arguments, so nothing in the request filters the order states that come
     * back.
     */
    @GET("api-goods/applyQuery/getStatisticOrderStatus")
    fun getReceiveOrderStatus(): Observable<OrderStateBaseBean>

    /**
     * collectionRecord posts a filter map and returns a GoodsReceiveRecordBean.
     */
    @POST("api-goods/applyQuery/collectionRecord")
    fun getReceiveRecord(@Body order: HashMap<String, String>): Observable<GoodsReceiveRecordBean>

    /**
     * selectApplyBacklog and searchOrderByState (next) both parse into GoodsReceiveBaseBean, so
     * the backlog list and the by-state list share one bean.
     */
    @POST("api-goods/applyQuery/selectApplyBacklog")
    fun getReceiveBacklog(@Body order: HashMap<String, String>): Observable<GoodsReceiveBaseBean>

    /**
     * searchOrderByState posts its filter map as the body, so any state filter travels as one of
     * the map's entries.
     */
    @POST("api-goods/applyQuery/searchOrderByState")
    fun getReceiveOrder(@Body order: HashMap<String, String>): Observable<GoodsReceiveBaseBean>

    @POST("api-goods/applyQuery/updGoodsInfo")
    fun updGoodsInfo(@Body map: Map<String,String>): Observable<StatusResBean>

    /**
     * This is the export counterpart of getReceiveDeptAgentStatistics. The parameter named orderId
     * is the whole filter map. The reply is only a StatusResBean, so no exported data comes back
     * through this call.
     */
    @POST("api-goods/statistics/export/deptAgent")
    fun receiveDeptAgentStatisticsExportMail(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    /**
     * export/proBank pairs with getReceiveProvinceBankStatistics (proBank). Only a status bean is
     * returned.
     */
    @POST("api-goods/statistics/export/proBank")
    fun receiveProvinceBankStatisticsExportMail(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    /**
     * export/branchBank pairs with getReceiveHeadBankStatistics (branchBank). Only a status bean
     * is returned.
     */
    @POST("api-goods/statistics/export/branchBank")
    fun receiveHeadBankStatisticsExportMail(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    /**
     * export/subbranchHaveLower pairs with getReceiveBankLowerStatistics. Only a status bean is
     * returned.
     */
    @POST("api-goods/statistics/export/subbranchHaveLower")
    fun receiveBankHaveLowerStatisticsExportMail(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    /**
     * export/netDept pairs with getReceiveStatistics, whose path is netDeptData. Because the
     * export path drops the "Data" suffix, one path cannot be built from the other by adding a
     * prefix.
     */
    @POST("api-goods/statistics/export/netDept")
    fun receiveDeptStatisticsExportMail(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    /**
     * type is sent as the query parameter ?type=, and every value of type parses into the same
     * FilterBaseBean.
     */
    @GET("api-goods/applyQuery/filterAllOrder")
    fun getReceiveFilterData(@Query("type") type: String): Observable<FilterBaseBean>

    /**
     * findAppMenu and findAppMenuCQ (next) return the same UserPermissionBaseBean. The menu
     * variant is chosen only by which method is called.
     */
    @GET("api-user/menu/findAppMenu")
    fun getUserMenu(): Observable<UserPermissionBaseBean>

    /**
     * This call hits the CQ-suffixed menu path and has the same signature and bean as getUserMenu.
     */
    @GET("api-user/menu/findAppMenuCQ")
    fun getUserMenuCQ(): Observable<UserPermissionBaseBean>

    /**
     * This call uses the same path as getNewAddressList but adds a second query parameter. The
     * Kotlin argument real_name is sent under the key "name". Its reply is parsed as
     * SearchContactBaseBean instead of AddressListBaseBean, so both beans must fit this endpoint's
     * response.
     */
    @GET("api-base/contractInfo/getAddressList")
    fun searchContact(@Query("orgCode") orgCode:String,@Query("name") real_name:String): Observable<SearchContactBaseBean>

    //发送统计邮件
    @POST("api-goods/statistics/export/delivery")
    fun goodsUseExcelToMail(@Body parmas: HashMap<String, String>): Observable<SendStstisticToMailResBean>

    //6、途中配送驳回
    @POST("api-distribute/distribute/approvalReject")
    fun rejectedDistributeOrder(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //9、领取人拒绝领取
    @POST("api-distribute/distribute/rejectAffirm")
    fun knowRejectedDistributeOrder(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //4、审批中配送需求，撤回操作
    @POST("api-distribute/distribute/recallOrder")
    fun recallDeliveryOrder(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    //3、待分拣页，审批操作
    @POST("api-distribute/distribute/approval")
    fun approveDistributeOrder(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    //待分拣页，审批操作
    @POST("api-distribute/distribute/approvalByYa")
    fun approveDistributeOrderYa(@Body orderId: HashMap<String, String>): Observable<StatusResBean>

    //9、领取人拒绝领取
    @POST("api-goods/apply/rejectAffirm")
    fun receiveKnow(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //2、分拣页
    @POST("api-goods/apply/stockingGoods")
    fun receiveStockingGoods(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //6、配送人暂存
    @POST("api-goods/apply/stockGoods")
    fun receiveStockGoods(@Body ids: ReceiveStockGoodsBean): Observable<ResponseBody>

    //9、配送人配送
    @POST("api-goods/apply/deliverGoods")
    fun receiveDeliveryGoods(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //领取人取货
    @POST("api-goods/apply/takeGoods")
    fun takeGoods(@Body ids: HashMap<String, String>): Observable<StatusResBean>

    //10、领取人领取
    @POST("api-goods/apply/receiveGoods")
    fun receiveGoods(@Body verifyCode: ReceiveGoodsBean): Observable<StatusResBean>

    //查询申请单设备待配送数量
    @POST("api-goods/apply/verifyOrderCount")
    fun verifyOrderCount(): Observable<StatusResBean>

    //1、网点：提交新建配送申请单
    /**
     * api-goods/apply/insertOrder
     * 方法：post
     */
    @POST("api-goods/apply/insertOrder")
    fun insertReceiveOrder(@Body order: List<AddReceiveOrderBaseBean>): Observable<GoodsReceiveCommitResBean>

    /**
     * selectUserColour is read into the generic StatusResBean, so whatever the server returns for
     * the style has to fit that bean's fields.
     */
    @GET("api-base/orgInfo/selectUserColour")
    fun getStyle():Observable<StatusResBean>

    /**
     * This call takes no arguments and returns a RecordBadge. The path is sent exactly as written.
     */
    @GET("api-goods/goodsQuery/seachBacklogConut")
    fun recordBadge():Observable<RecordBadge>

    //配送商品信息
    @GET("api-goods/goodsQuery/selectGoodsInfo")
    fun getGoodsDetail(@Query("detailsCategoryId") detailsCategoryId:String):Observable<GoodsBaseBean>

    //配送商品分类
    @GET("api-goods/goodsQuery/selectGoodsDetailsCategory")
    fun getGoodsDetailCategory(@Query("categoryId") categoryId:String):Observable<GoodsDetailBaseBean>

    //配送录入中的配送分类
    @GET("api-goods/goodsQuery/selectGoodsCategoryR")
    fun getGoodsCategory():Observable<GoodsTypeBaseBean>

    //入库中的配送分类
    @GET("/api-goods/goodsQuery/selectGoodsCategoryM")
    fun getGoodsCategoryM():Observable<GoodsTypeBaseBean>

    //查询入库记录
    @POST("api-goods/goodsQuery/warehousingRecord")
    fun getGoodsStorageInfo(@Body body:HashMap<String, String>):Observable<GoodsStorageBaseBean>
    //按关键字搜索商品
    @GET("api-goods/goodsQuery/keywordSearch")
    fun searchGoodsByKeywords(@Query("keyword") keyword:String,@Query("type") type:Int):Observable<GoodsBaseBean>

    //入库审核驳回
    @POST("api-goods/goods/approvalReject")
    fun approveStorageReject(@Body br:HashMap<String, String>):Observable<StatusResBean>

    //入库审核
    @POST("api-goods/goods/addApproval")
    fun approveStorageOrder(@Body map:HashMap<String, String>):Observable<StatusResBean>

    //入库单审批
    @POST("api-goods/goods/putApproval")
    fun approvePutGoods(@Body map:HashMap<String, String>):Observable<StatusResBean>

    //确认入库驳回
    @POST("api-goods/goods/rejectAffirm")
    fun confirmStorageReject(@Body map:HashMap<String, String>):Observable<StatusResBean>

    //验证入库单号
    @POST("api-goods/goods/verifyAdd")
    fun verifyAddGoods(@Body body:HashMap<String, String>):Observable<VerifyBean>

    //入库信息记录导出表
    @POST("api-goods/statistics/export/inventory")
    fun storageRecordExport(@Body map:HashMap<String, String>):Observable<StatusResBean>

    //新增入库信息
    @POST("api-goods/goods")
    fun addGoods(@Body goods:List<Goods>) : Observable<StatusResBean>
    //提交入库单
    @POST("api-goods/goods/insertPutOrder")
    fun addGoodsOrder(@Body orders:List<AddGoodsOrder>) : Observable<StatusResBean>
    /**
     * {ids} is filled from the ids argument. Retrofit percent-encodes the value by default, so a
     * "/" inside it becomes %2F and stays within one segment. For example, ids "12" gives DELETE
     * api-goods/goods/12, on the same base path that addGoods posts to.
     */
    @DELETE("api-goods/goods/{ids}")
    fun deleteGoodsByIds(@Path("ids") ids:String) : Observable<StatusResBean>

    /**
     * 新增维修工单 - 获取维修分类
     */
    @GET("api-base/orgCategory/selectCatgListByUser")
    fun getRepairFilterData(): Observable<DataRepairBean>

    /**
     * 根据角色获取配送人/供应商
     */
    @GET("api-goods/applyQuery/getNextUserByOrgCodeAndPost")
    fun getDeliveryMan(@Query("roleCode") roleCode: String): Observable<DeliveryPeopleResData>

    /**
     * 根据角色获取配送人或供应商
     */
    @GET("api-goods/applyQuery/getDistributionUserByOrgCodeAndPost")
    fun getDeliveryManOrSupplier(@Query("roleCode") roleCode: String): Observable<DeliveryPeopleResData>

    /**
     * 根据角色获取供应商
     */
    @GET("api-goods/applyQuery/getSupplierByRole")
    fun getSupplier(): Observable<SupplierBaseBean>

    /**
     * 上传图片
     */
    @Multipart
    @POST("api-file/file/upload")
    fun uploadRepairResource(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part): Observable<UploadResourceRes>

    /**
     * 根据ID删除图片
     */
    @DELETE("api-file/file/deleteById/{id}")
    fun deleteFile(@Path("id") id: String): Observable<StatusResBean>
    //通过文件名称删除文件

    @DELETE("api-file/file/deleteByName/{fileName}")
    fun deleteFileByName(@Path("fileName") fileName:String): Observable<StatusResBean>

    /**工单指定接单人
     * 待办 -> 提交指定,驳回, 拒绝接单
     */
    @POST("api-repair/repair/repairFlowApprovalY")
    fun repairApprovalY(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * This call has the same body type and final path segment as repairApprovalY but goes to
     * api-repair/service instead of api-repair/repair. The controller is chosen only by which
     * method is called.
     */
    @POST("api-repair/service/repairFlowApprovalY")
    fun repairApprovalYw(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * repairFlowApprovalN takes the same RepairApproveBean as the two approval-Y calls above and
     * differs only in its path.
     */
    @POST("api-repair/repair/repairFlowApprovalN")
    fun repairApprovalN(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * 工单已知道处理结果
     */
    @POST("api-repair/repair/repairFlowIKnow")
    fun knowResult(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * 联系维修商
     */
    @POST("api-repair/repair/repairFlowOffline")
    fun contactRepairCompany(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * 进度更新
     */
    @POST("api-repair/repair/progressUpdate")
    fun updateRepairProgress(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * 反馈维修结果，确认工单
     */
    @POST("api-repair/repair/repairFlowConfirm")
    fun approval(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>


    /**
     * 投诉 - 联系保修厂商
     */
    @POST("api-repair/complain/confirm")
    fun complainConfirm(@Body complaintConfirmBean: ComplaintConfirmBean): Observable<StatusResBean>

    /**
     * 取消工单
     */
    @POST("api-repair/repair/cancelRepairOrder")
    fun cancelRepairOrder(@Body repairApproveBean: RepairApproveBean): Observable<StatusResBean>

    /**
     * This call posts a plain map to api-goods/apply/recallOrder. It is separate from
     * recallDeliveryOrder on api-distribute, even though it sits among the repair calls.
     */
    @POST("api-goods/apply/recallOrder")
    fun cancelOrder(@Body order:HashMap<String,String>): Observable<StatusResBean>

    /**
     * 根据工单查询维修人员
     */
    @GET("api-repair/complain/findUserByRepair")
    fun findUserByRepair(@Query("repairId") repairId: String): Observable<EngineerRes>

    /**
     * 获取工单金额统计，推送邮箱
     */
    @POST("api-repair/repair/statisticsExport")
    fun repairStatisticsExportMail(@Body map: HashMap<String, String>): Observable<StatusResBean>

    /**
     * 获取配送金额统计，推送邮箱
     */
    @POST("api-distribute/statistics/export/disStatistics")
    fun deliveryStatisticsExportMail(@Body parmas: HashMap<String, String>): Observable<StatusResBean>


    /**
     * bankDistributeExcel takes the same kind of filter map as the delivery statistics queries.
     * The reply is only a StatusResBean, with no file content.
     */
    @POST("api-distribute/statistics/bankDistributeExcel")
    fun deliveryBranchStatisticsExportMail(@Body parmas: HashMap<String, String>): Observable<StatusResBean>

    /**
     * deptDistributeExcel returns only a status bean, like the other distribute export calls.
     */
    @POST("api-distribute/statistics/deptDistributeExcel")
    fun deliveryDeptStatisticsExportMail(@Body parmas: HashMap<String, String>): Observable<StatusResBean>

    /**
     * orgLowerDistributeExcel returns only a status bean. The map is posted as the body even
     * though the related statistics queries send theirs as query parameters.
     */
    @POST("api-distribute/statistics/orgLowerDistributeExcel")
    fun deliveryProvinceStatisticsExportMail(@Body parmas: HashMap<String, String>): Observable<StatusResBean>

    //投诉 - 投诉详情
    @GET("api-repair/complain/searchAdmComplainById")
    fun searchAdmComplainById(@Query("id") id: String): Observable<ComplaintDetailRes>

    /**
     * 新增投诉
     */
    @POST("api-repair/complain/addComplain")
    fun addComplain(@Body addComplaintReqBean: AddComplaintReqBean): Observable<StatusResBean>

    /**
     * 查询保修公司
     */
    @POST("base-center/companyInfo/getCompanyByOrg")
    fun getCompanyByOrg(@Body map: HashMap<String, String>): Observable<RepairCompanyResBean>

    /**
     * 检测更新
     */
    @GET("api-base/baseVersion/getNewVersion")
    fun checkUpdate(@QueryMap map: HashMap<String, String>): Observable<VersionBaseBean>

    /**
     * 催办
     */
    @GET("api-distribute/distribute/urge")
    fun distributeUrge(@Query("orderId") orderId: String): Observable<StatusResBean>

    /**
     * 领用催办
     */
    @GET("api-goods/goods/urge")
    fun goodsUrge(@Query("orderId") orderId: String): Observable<StatusResBean>

    /**
     * 维修催办
     */
    @GET("api-repair/repair/urge")
    fun repairUrge(@Query("orderId") orderId: String): Observable<StatusResBean>

    /**
     * 获取维修催办数量
     */
    @GET("api-base/urge/orderCount")
    fun urgeOrderCount(@Query("userId") userId: Int): Observable<UrgeCountResBean>


    /**
     * 获取资产统计列表
     */
    @POST("amsoptimize-center/goodsInstcStatis/queryGoodsInstcListByParams")
    fun queryGoodsInstcListByParams(@Body map: HashMap<String, String>): Observable<GoodsInstcDataCode>


    /**
     * 获取资产配送大分类
     */
    @GET("amsoptimize-center/goodsCatg/listCatg")
    fun getCategoryList():Observable<BankCategory>

    /**
     *
     * 服务超时时间统计

     */
    @POST("api-repair/repair/orgAvgTimeStatistics")
    fun orgAvgTimeStatistics(@Body map: HashMap<String, String>): Observable<OrgAvgTimeStatisticsBean>
    /**
     *
     * 服务超时明细

     */
    @POST("api-repair/repair/orgAvgTimeStatisticsDetail")
    fun orgAvgTimeStatisticsDetail(@Body map: HashMap<String, String>): Observable<OrgAvgTimeStatisticsBean>

    /**
     * 服务超时时间统计列表
     */
    @POST("api-repair/repair/orgAvgTimeStatisticsDetailPDF")
    fun orgAvgTimeStatisticsDetailPDF(@Body map: HashMap<String, String>): Observable<StatusResBean>

    /**
     * 服务超时统计 - 获取用户的公司列表
     */
    @GET("api-base/contractInfo/selectCompanyListByUser")
    fun getOrgAvgTimeStatisticsCompanyCode(@QueryMap map: HashMap<String, String>): Observable<OrgAvgTimeStatisticsCompanyBaseBean>

    /**
     * 资产统计详情
     */
    @GET("amsoptimize-center/goodsInstc/detailInstc")
    fun getDetailInstc(@Query("instcCode") instcCode: String):Observable<AssetDetailsDataCode>

    /**
     * 资产统计
     */
    @POST("amsoptimize-center/goodsInstcStatis/GoodsStatisticsList")
    fun getAssetStatistics(@Body  map: HashMap<String, String>):Observable<AssetStatistDataCode>
}
