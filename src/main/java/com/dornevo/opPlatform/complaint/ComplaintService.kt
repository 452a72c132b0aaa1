/*
 * Retrofit interface for the complaint endpoints. Each call is a POST whose body is serialized
 * from the argument, and each reply arrives as an RxJava Observable of BaseEntity wrapping the
 * payload. The three list calls take a string-to-int map as the body. The two complaint-list calls
 * share ComplaintListResBean and differ only by path.
 */
package com.dornevo.opPlatform.complaint

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.bean.res.ComplaintConfirmBean
import com.dornevo.opPlatform.bean.res.ComplaintListResBean
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface ComplaintService {

    @ApiInfo("获取可投诉列表")
    @POST("api-repair/complain/repairOrderList")
    fun repairOrderList(@Body map: HashMap<String, Int>): Observable<BaseEntity<ArrayList<ComplaintRepairOrderResBean>>>

    @ApiInfo("获取投诉列表")
    @POST("api-repair/complain/unfinishedComplainList")
    fun unfinishedComplainList(@Body map: HashMap<String, Int>): Observable<BaseEntity<ArrayList<ComplaintListResBean>>>

    @ApiInfo("获取投诉列表")
    @POST("api-repair/complain/finishedComplainList")
    fun finishedComplainList(@Body map: HashMap<String, Int>): Observable<BaseEntity<ArrayList<ComplaintListResBean>>>

    /**
     * Confirmation sends a ComplaintConfirmBean body and gets a plain string payload back inside
     * BaseEntity.
     */
    @ApiInfo("投诉结果确认")
    @POST("api-repair/complain/confirm")
    fun complainConfirm(@Body bean: ComplaintConfirmBean): Observable<BaseEntity<String>>
}
