package com.dornevo.opPlatform.meetingManagement

import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.meetingManagement.bean.AddMeetingBaseBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingDetailBaseBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingListBaseBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingPersonBaseBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingSearchBaseBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *Description: 会议管理相关接口
 */
interface MeetingManagementService {

    //发起会议
    @POST("api-daily/meeting/addMeeting")
    fun addMeeting(@Body bean: AddMeetingBaseBean):Observable<StatusResBean>;

    // 延长会议
    @POST("api-daily/meeting/delayMeeting")
    fun modifyMeeting(@Body map: HashMap<String,String>):Observable<StatusResBean>;

    // 获取会议列表
    @GET("api-daily/meeting/selectMeetingList")
    fun getMeetingList():Observable<MeetingListBaseBean>;

    // 获取会议详情
    @GET("api-daily/meeting/selectMeetingInfo")
    fun getMeetingDetail(@Query("meetingId")meetingId:String):Observable<MeetingDetailBaseBean>;

    // 会议撤销
    @GET("api-daily/meeting/repealMeeting")
    fun revocationMeeting(@Query("meetingId")meetingId:String):Observable<StatusResBean>;

    //获取参会人员
    @GET("api-base/orgInfo/queryOrgUserList")
    fun getSelectPerson():Observable<MeetingPersonBaseBean>;

    // 会议签到
    @GET("api-daily/meeting/userSign")
    fun userMeetingSign(@Query("meetingId")meetingId:String):Observable<StatusResBean>;

    // 搜索参会人员
    @GET("api-base/orgInfo/queryOrgUserList")
    fun searchSelectPerson(@Query("name")name:String):Observable<MeetingSearchBaseBean>;
}
