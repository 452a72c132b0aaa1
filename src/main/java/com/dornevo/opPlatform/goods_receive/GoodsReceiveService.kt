/*
 * Declares the Retrofit endpoints for the goods-receive (物品领用) workflow. Read calls fetch the
 * backlog, the order list by state, the filter data by type and one order's detail. Action calls
 * confirm, approve in two ways, reject, recall, urge, take and deliver. POST calls send a string
 * map as the request body, and GET calls pass an order id or a type as a query parameter. Each
 * call returns an RxJava Observable of BaseEntity wrapping its payload, and nothing is sent until
 * a caller subscribes.
 */
package com.dornevo.opPlatform.goods_receive

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.order.bean.FilterDataBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and the relative paths resolve against the base URL of
 * the Retrofit instance that creates it. approveDept and approveGoodsUser post to different paths,
 * apply/consent and apply/approval, though both carry the 同意 label. cancelOrder is the only method
 * that takes a plain Map instead of a HashMap.
 */
interface GoodsReceiveService {
    // 确认
    @ApiInfo("确认")
    @POST("api-goods/apply/rejectAffirm")
    fun receiveKnow(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    // 获取物品领用列表
    @ApiInfo("获取物品领用列表")
    @POST("api-goods/applyQuery/selectApplyBacklog")
    fun getReceiveBacklog(@Body map: HashMap<String, String>): Observable<BaseEntity<ArrayList<ReceiveDataBean>>>

    // 请求物品领用筛选信息
    @ApiInfo("请求物品领用筛选信息")
    @GET("api-goods/applyQuery/filterAllOrder")
    fun getReceiveFilterData(@Query("type") type: Int): Observable<BaseEntity<FilterDataBean>>

    // 请求物品领用订单列表
    @ApiInfo("请求物品领用订单列表")
    @POST("api-goods/applyQuery/searchOrderByState")
    fun getReceiveOrder(@Body map: HashMap<String, String>): Observable<BaseEntity<ArrayList<ReceiveDataBean>>>

    // 请求物品领用详情
    @ApiInfo("请求物品领用详情")
    @GET("api-goods/applyQuery/searchOrderDetail")
    fun getReceiveOrderDetail(@Query("orderId") orderId: String): Observable<BaseEntity<ReceiveDataBean>>

    //同意
    @ApiInfo("同意")
    @POST("api-goods/apply/consent")
    fun approveDept(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    //同意
    @ApiInfo("同意")
    @POST("api-goods/apply/approval")
    fun approveGoodsUser(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    //物品领用催办
    @ApiInfo("物品领用催办")
    @GET("api-goods/goods/urge")
    fun goodsUrge(@Query("orderId") orderId: String): Observable<BaseEntity<String>>

    // 驳回
    @ApiInfo("驳回")
    @POST("api-goods/apply/approvalReject")
    fun rejectedReceiveOrder(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    //物品领用撤回
    @ApiInfo("物品领用撤回")
    @POST("api-goods/apply/recallOrder")
    fun cancelOrder(@Body map: Map<String, String>): Observable<BaseEntity<String>>

    //取货
    @ApiInfo("取货")
    @POST("api-goods/apply/takeGoods")
    fun takeGoods(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    //送货
    @ApiInfo("送货")
    @POST("api-goods/apply/deliverGoods")
    fun receiveDeliveryGoods(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>


}
