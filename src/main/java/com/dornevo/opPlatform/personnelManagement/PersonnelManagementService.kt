/*
 * Declares the HTTP calls for the personnel screens: loading organisation and job-station lists,
 * adding, updating and deleting a person, the two person change calls, and reading operation
 * records with their details. Each method only describes a request. A Retrofit instance builds the
 * implementation, and the returned RxJava Observable emits the parsed response bean. The methods
 * share no state and do not depend on each other's call order.
 */
package com.dornevo.opPlatform.personnelManagement

import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.personnelManagement.bean.AddPersonBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.AllocationBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.JobStationBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.NoTransferredBean
import com.dornevo.opPlatform.personnelManagement.bean.OperateRecordDetailBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.OperateRecordListBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.OrgBaseBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative to the Retrofit base URL. Query values are appended to the URL, and Body
 * beans or maps are written as the request body by the configured converter. The two HashMap
 * parameters take free-form string keys, so their field names are not checked at compile time.
 */
interface PersonnelManagementService {

    //获取所有组织机构列表
    @GET("api-base/orgInfo/queryOrgTypeList")
    fun getSelOrgList(): Observable<OrgBaseBean>

    //获取所有岗位列表
    @GET("api-user/role/selectRolesByType")
    fun getJobStationList(@Query("level") level: String, @Query("userId") userId: String): Observable<JobStationBaseBean>

    //添加人员
    @POST("api-user/user/addUser")
    fun addPerson(@Body bean: AddPersonBaseBean): Observable<StatusResBean>

    //调岗
    @POST("api-user/user/updateUser")
    fun updatePerson(@Body bean: AllocationBaseBean): Observable<StatusResBean>

    //删除人员
    @GET("api-user/user/deleteUser")
    fun deletePerson(@Query("userId") userId: String): Observable<StatusResBean>

    //有调岗
    @POST("api-user/facade/bus/personReplace")
    fun replacePerson(@Body map: HashMap<String, String>): Observable<StatusResBean>

    //无调岗
    @POST("api-user/facade/bus/personChange")
    fun noReplacePerson(@Body bean: NoTransferredBean): Observable<StatusResBean>

    // 获取历史操作记录
    @POST("api-user/facade/bus/recordList")
    fun getRecordList(@Body map: HashMap<String, String>): Observable<OperateRecordListBaseBean>

    // 获取历史记录详情
    @GET("api-user/facade/bus/handleDetail")
    fun getRecordDetail(@Query("recordId") id: String): Observable<OperateRecordDetailBaseBean>

}
