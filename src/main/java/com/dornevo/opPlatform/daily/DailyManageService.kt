/*
 * Declares the Retrofit endpoints for daily reports, templates and statistics. Each method returns
 * an RxJava Observable that emits the parsed response body. Reads pass their filters as query
 * parameters, while writes and summaries send a JSON body.
 */
package com.dornevo.opPlatform.daily

import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.daily.bean.AddDailyBaseBean
import com.dornevo.opPlatform.daily.bean.DailyDetailBaseBean
import com.dornevo.opPlatform.daily.bean.DailyListBaseBean
import com.dornevo.opPlatform.daily.bean.DailyRankingBaseBean
import com.dornevo.opPlatform.daily.bean.DailyStatisticsBaseBean
import com.dornevo.opPlatform.daily.bean.DailyTemplateDetailsBase
import com.dornevo.opPlatform.daily.bean.DailyTemplateList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DailyManageService {
    /**
     * selTime picks which day's reports to list and is sent as a query parameter.
     */
    @GET("api-daily/daily/selectDailyInfoList")
    fun getDailyList(@Query("selTime") selTime: String): Observable<DailyListBaseBean>

    @GET("api-daily/template/templateList")
    fun getDailyTemplateList(): Observable<DailyTemplateList>

    @GET("api-daily/template/templateInfo")
    fun getDailyTemplateDetails(@Query("templateId") templateId: Int): Observable<DailyTemplateDetailsBase>

    @GET("api-daily/template/disable")
    fun disableDailyTemplate(@Query("templateId") templateId: Int): Observable<StatusResBean>

    /**
     * Sends several templates' entries as the body, while the target day travels separately as the
     * selTime query.
     */
    @POST("api-daily/daily/addDailyInfo")
    fun addDailyContent(@Body data: List<AddDailyBaseBean>, @Query("selTime") selTime: String): Observable<StatusResBean>

    /**
     * The template is sent as a loose map, so its keys are not checked at compile time.
     */
    @POST("api-daily/template/addTemplate")
    fun addDailyTemplate(@Body map: HashMap<String, Any>): Observable<StatusResBean>

    @POST("api-daily/daily/selectUserProjectNum")
    fun getDailyDataDetail(@Body map: HashMap<String, String>): Observable<DailyDetailBaseBean>

    /**
     * Each map in the list is one edited row and is serialized as a JSON object.
     */
    @POST("api-daily/daily/updProjectUserNum")
    fun updateDailyDataDetail(@Body list: ArrayList<Map<String, String>>): Observable<StatusResBean>

    /**
     * This and the next three summary endpoints share the same map body and
     * DailyStatisticsBaseBean response; only the path differs.
     */
    @POST("api-daily/summary/teller")
    fun tellerStatistics(@Body map: HashMap<String, String>): Observable<DailyStatisticsBaseBean>

    @POST("api-daily/summary/branch")
    fun headBankLeaderStatistics(@Body map: HashMap<String, String>): Observable<DailyStatisticsBaseBean>

    @POST("api-daily/summary/department")
    fun headBankDeptStatistics(@Body map: HashMap<String, String>): Observable<DailyStatisticsBaseBean>

    @POST("api-daily/summary/network")
    fun bankStatistics(@Body map: HashMap<String, String>): Observable<DailyStatisticsBaseBean>

    @POST("api-daily/summary/rankByOrgByTeller")
    fun getRankingData(@Body map: HashMap<String, String>): Observable<DailyRankingBaseBean>

    /**
     * Returns only a status bean, not file content.
     */
    @POST("api-daily/daily/DailyRankExport")
    fun dailyExport(@Body map: HashMap<String, String>): Observable<StatusResBean>
}
