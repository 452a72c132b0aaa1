/*
 * Declares Retrofit endpoints for printer IP records under api-ams/printerIpInfo, each returning
 * an RxJava Observable of a BaseEntity wrapper. Add and edit send a string map as the request
 * body, delete passes ids as query parameters, and two GETs return the full list and the latest
 * entry.
 */
package com.dornevo.opPlatform.qr_print

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo

import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QrPrintService {
    @ApiInfo("新增IP地址")
    @POST("api-ams/printerIpInfo/addIpSite")
    fun addIpInfo(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("删除ip地址")
    @GET("api-ams/printerIpInfo/delIpSite")
    fun delIpInfo(@Query("ipIds") ipIds: List<String>): Observable<BaseEntity<String>>

    @ApiInfo("编辑ip地址")
    @POST("api-ams/printerIpInfo/updIpSite")
    fun editIpInfo(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    @ApiInfo("获取IP地址列表")
    @GET("api-ams/printerIpInfo/findIpSite")
    fun getIpList(): Observable<BaseEntity<ArrayList<PrinterDataBean>>>

    @ApiInfo("获取IP地址")
    @GET("api-ams/printerIpInfo/findLastIpSite")
    fun getFindLastIp(): Observable<BaseEntity<PrinterDataBean>>

}
