/*
 * Declares the Retrofit endpoints for account flows: sending and checking SMS codes, OAuth token
 * login and removal, reading and editing the current user, avatar upload, password change and
 * reset, and changing the mobile number. Each method returns an RxJava Observable of BaseEntity,
 * so callers subscribe and unwrap the payload. Every method except userExit carries an @ApiInfo
 * label.
 */
package com.dornevo.opPlatform.login

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo
import com.dornevo.opPlatform.login.bean.LoginRes
import com.dornevo.opPlatform.login.bean.Person
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface LoginService {

    /**
     * 身份验证
     * @param mobile 手机号
     * @param code 验证码
     */
    @ApiInfo("身份验证")
    @GET("api-user/user/verify/verifyCode")
    fun getVerifyCode(@Query("mobile") mobile: String, @Query("code") code: String): Observable<BaseEntity<String>>

    /**
     * 获取验证码
     * @param mobile 手机号
     */
    @ApiInfo("验证码发送")
    @GET("api-user/user/verify/sendCode")
    fun sendSecurityCode(
            @Query("mobile") mobile: String,
            @Query("signName") signName: String
    ): Observable<BaseEntity<String>>

    /**
     * 登陆请求
     * @param account 手机号（用户名）
     * @param password 密码
     * @param type 登录类型
     */
    @ApiInfo("登录")
    @FormUrlEncoded
    @POST("api-uaa/oauth/token")
    fun login(
            @Field("mobile") account: String,
            @Field("password") password: String,
            @Field("grant_type") type: String,
            @Field("type") userType: String
    ): Observable<BaseEntity<LoginRes>>

    /**
     * 客户退出
     *
     */
    @GET("api-uaa/oauth/remove/token")
    fun userExit(
    ): Observable<BaseEntity<String>>

    /**
     * 获取用户信息
     * @param token  用户token
     */
    @ApiInfo("获取用户信息")
    @GET("api-user/user/current")
    fun getUserInfo(@Query("access_token") token: String): Observable<BaseEntity<Person>>

    /**
     * 修改个人信息
     */
    @ApiInfo("修改个人信息")
    @POST("api-user/user/saveOrUpdate")
    fun modifyUserInfo(@Body map: HashMap<String, String>): Observable<BaseEntity<Person>>

    /**
     * 上传头像
     */
    @ApiInfo("上传头像")
    @Multipart
    @POST("api-user/user/avatar")
    fun uploadUserHeader(@PartMap map: MutableMap<String, RequestBody?>,
                         @Part file: MultipartBody.Part?): Observable<BaseEntity<Person>>

    @ApiInfo("修改密码")
    @PUT("api-user/user/password")
    fun getModifyPwd(@Body map: HashMap<String, String>): Observable<BaseEntity<String>>

    /**
     * A form-encoded PUT that carries only mobile and newPassword as fields, unlike getModifyPwd's
     * body map; no verification code is sent with it.
     */
    @ApiInfo("密码修改")
    @FormUrlEncoded
    @PUT("api-user/user/verify/password")
    fun forgetModifyPwd(@Field("mobile") mobile: String,
                        @Field("newPassword") newPassword: String): Observable<BaseEntity<String>>

    /**
     * 修改手机号-获取验证码
     */
    @ApiInfo("验证码发送")
    @GET("api-user/user/updateMobile/sendCode")
    fun modifyPhoneSendSecurityCode(
            @Query("userId") userId: String,
            @Query("mobile") mobile: String,
            @Query("signName") signName: String
    ): Observable<BaseEntity<String>>

    /**
     * 修改手机号
     * @param code 验证码
     * @param userId 用户Id
     * @param mobile 手机号
     */
    @ApiInfo("修改手机号")
    @FormUrlEncoded
    @PUT("api-user/user/updateMobile")
    fun modifyPhoneNumber(@Field("mobile") mobile: String,
                          @Field("userId") userId: String,
                          @Field("code") code: String): Observable<BaseEntity<String>>
}
