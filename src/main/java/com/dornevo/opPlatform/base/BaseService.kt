/*
 * Declares the Retrofit endpoints for the file service: a multipart POST that uploads a file
 * together with a business-code part, and a DELETE keyed by file id. Both emit a BaseEntity
 * wrapping a String.
 */
package com.dornevo.opPlatform.base

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.network.annotation.ApiInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface BaseService {
    @Multipart
    @ApiInfo(value = "上传文件")
    @POST("api-file/file/uploadSave")
    fun uploadFile(
        @Part bussFileCode: MultipartBody.Part?,
        @Part file: MultipartBody.Part?,
    ): Observable<BaseEntity<String>>

    /**
     * Retrofit substitutes the id into the {id} path segment.
     */
    @DELETE("api-file/file/deleteById/{id}")
    @ApiInfo(value = "删除文件")
    fun deleteFile(@Path("id") id: String): Observable<BaseEntity<String>>
}
