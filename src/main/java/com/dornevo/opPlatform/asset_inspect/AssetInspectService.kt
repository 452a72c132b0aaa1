/*
 * Describes the server calls of the asset and energy inspection module as a Retrofit interface, so
 * no request code is written by hand. Retrofit reads each method's @GET, @POST or @PUT path and
 * sends the annotated parameter as the request body or, for @Query, as a URL parameter. Each
 * method returns an RxJava Observable of BaseEntity wrapping the payload, and callers subscribe to
 * it to receive the response. The methods hold no shared state and need no call order. They cover
 * inspection tasks, devices awaiting inspection, personnel, fault types, records and their
 * exception handling, and analysis.
 */
package com.dornevo.opPlatform.asset_inspect

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.bean.FaultType
import com.dornevo.opPlatform.asset_inspect.bean.HandleErrorInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectAnalyseBean
import com.dornevo.opPlatform.asset_inspect.bean.InspectDeviceInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectFillInInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.bean.InspectProject
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.bean.ProjectName
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Most reads use POST with a body even for lookups, while edits of tasks and records and the
 * handling of exceptions use PUT. The task create and update calls and handleException take
 * HashMap<String, Any>, so their values need not be strings; the other map-based calls accept only
 * string values. addInspectRecord and updateInspectRecord send the same InspectFillInInfo, and
 * RecordFilterInfo serves both the record search and the one-key exception query. Every write
 * returns BaseEntity<String>. getInspectProjectList sends nothing, and getInspectPersonnelList is
 * the one call that passes its argument, personName, in the query string.
 */
interface AssetInspectService {
    /**
     * 获取待检设备信息
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionTask/selectInstcList")
    @ApiInfo("获取待检设备")
    fun getAwaitCheckDeviceList(@Body map: HashMap<String, String>):
            Observable<BaseEntity<ArrayList<AwaitCheckDevice>>>

    /**
     * 获取待检设备信息
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionInstc/selectInstcByTaskId")
    @ApiInfo("获取待检设备列表")
    fun awaitInspectDeviceListByTaskId(@Body map: HashMap<String, String>):
            Observable<BaseEntity<ArrayList<AwaitCheckDevice>>>

    /**
     * 获取故障类型
     * 资产能耗巡检模块
     */
    @POST("base-center/orgCategory/selectOrgCategoryW")
    @ApiInfo("获取故障类型")
    fun getFaultType(@Body map: HashMap<String, String>):
            Observable<BaseEntity<ArrayList<FaultType>>>

    /**
     * 获取巡检人员信息
     * 资产能耗巡检模块
     */
    @GET("api-user/role/selectZcInsUsers")
    @ApiInfo("获取巡检人员列表")
    fun getInspectPersonnelList(@Query("personName") personName: String):
            Observable<BaseEntity<ArrayList<InspectPersonnel>>>

    /**
     * 查询巡检人员信息列表
     */
    @POST("api-ams/inspectionUser/selectUserList")
    @ApiInfo("获取巡检人员列表")
    fun getInspectPersonnelListById(@Body map: HashMap<String, String>):
            Observable<BaseEntity<ArrayList<InspectPersonnel>>>

    /**
     * 获取巡检记录列表
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionRecord/searchRecordList")
    @ApiInfo("获取巡检记录列表")
    fun getInspectRecordList(@Body info: RecordFilterInfo):
            Observable<BaseEntity<ArrayList<InspectRecordBean>>>

    /**
     * 获取巡检记录详情
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionRecord/selectRecordDetail")
    @ApiInfo("获取巡检记录详情")
    fun getInspectRecordDetails(@Body map: HashMap<String, String>):
            Observable<BaseEntity<InspectRecordBean>>

    /**
     * 创建巡检任务
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionTask/addTask")
    @ApiInfo("创建巡检任务")
    fun createInspectTask(@Body map: HashMap<String, Any>):
            Observable<BaseEntity<String>>

    /**
     * 编辑巡检任务
     * 资产能耗巡检模块
     */
    @PUT("api-ams/inspectionTask/updateTask")
    @ApiInfo("编辑巡检任务")
    fun updateInspectTask(@Body map: HashMap<String, Any>):
            Observable<BaseEntity<String>>

    /**
     * 获取巡检任务详情
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionTask/selectTaskDetail")
    @ApiInfo("获取任务详情")
    fun getTaskDetails(@Body map: HashMap<String, String>):
            Observable<BaseEntity<InspectTaskBean>>

    /**
     * 获取巡检任务列表
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionTask/searchTaskList")
    @ApiInfo("获取巡检任务列表")
    fun getTaskList(@Body map: HashMap<String, String>):
            Observable<BaseEntity<ArrayList<InspectTaskBean>>>

    /**
     * 获取设备巡检信息
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionInstc/selectInstcInfo")
    @ApiInfo("获取设备巡检信息")
    fun getInspectDeviceInfo(@Body map: HashMap<String, String>):
            Observable<BaseEntity<InspectDeviceInfo>>

    /**
     * 巡检记录填报
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionRecord/addRecord")
    @ApiInfo("提交巡检记录")
    fun addInspectRecord(@Body info: InspectFillInInfo):
            Observable<BaseEntity<String>>

    /**
     * 更新巡检记录
     * 资产能耗巡检模块
     */
    @PUT("api-ams/inspectionRecord/updateRecord")
    @ApiInfo("修改巡检记录")
    fun updateInspectRecord(@Body info: InspectFillInInfo):
            Observable<BaseEntity<String>>

    /**
     * 处理异常
     * 资产能耗巡检模块
     */
    @PUT("api-ams/inspectionRecord/disposeRecord")
    @ApiInfo("处理异常")
    fun handleException(@Body map: HashMap<String, Any>):
            Observable<BaseEntity<String>>

    /**
     * 获取任务名称列表
     * 资产能耗巡检模块
     */
    @POST("api-ams/inspectionTask/findTaskNameList")
    @ApiInfo("获取巡检任务名称列表")
    fun getInspectNameList(@Body map: HashMap<String, String>):
            Observable<BaseEntity<ArrayList<ProjectName>>>

    /**
     * 巡检分析
     */
    @POST("api-ams/insAnalyse/equCountStat")
    @ApiInfo("获取巡检分析")
    fun inspectAnalyse(@Body map: HashMap<String, String>):
            Observable<BaseEntity<InspectAnalyseBean>>


    /**
     * 查询所有巡检项目
     */
    @GET("api-ams/inspectionProject/findInsPro")
    @ApiInfo("获取巡检项目列表")
    fun getInspectProjectList():
            Observable<BaseEntity<ArrayList<InspectProject>>>

    /**
     * 一键处理异常查询处理记录
     */
    @POST("api-ams/inspectionRecord/oneKeyDeal")
    @ApiInfo("获取异常记录信息")
    fun getHandleErrorInfo(@Body info: RecordFilterInfo):
            Observable<BaseEntity<HandleErrorInfo>>

    /**
     * 一键处理异常
     */
    @PUT("api-ams/inspectionRecord/disposeRecordList")
    @ApiInfo("一键处理")
    fun batchHandleException(@Body map: HashMap<String, String>):
            Observable<BaseEntity<String>>
}
