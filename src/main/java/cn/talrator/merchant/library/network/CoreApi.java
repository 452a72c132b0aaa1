/*
 * Declares generic Retrofit endpoints, each taking a full or relative URL through @Url that
 * Retrofit resolves against the base URL. JSON-style calls return Observable of BaseEntity
 * wrapping a String, built by the configured converter; downloads return a streaming Flowable and
 * uploads an Observable of the raw body.
 */
package cn.talrator.merchant.library.network;

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CoreApi {

    @GET
    Observable<BaseEntity<String>> get(@Url String url);

    /**
     * Puts the given value into this one request's Cache-Control header, which OkHttp's cache
     * honours.
     */
    @GET
    Observable<BaseEntity<String>> get(@Url String url, @Header("Cache-Control") String cacheControl);

    @GET
    Observable<BaseEntity<String>> get(@Url String url, @QueryMap Map<String, Object> map);

    @DELETE
    Observable<BaseEntity<String>> delete(@Url String url);

    @DELETE
    Observable<BaseEntity<String>> delete(@Url String url, @QueryMap Map<String, Object> map);

    @POST
    Observable<BaseEntity<String>> postJson(@Url String url, @Body RequestBody jsonBody);

    /**
     * Sends the map as form fields; postJson sends a prebuilt request body instead.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> post(@Url String url, @FieldMap Map<String, Object> param);

    @PUT
    Observable<BaseEntity<String>> put(@Url String url, @Body RequestBody jsonBody);

    /**
     * Here the map goes into the query string, not the body.
     */
    @PUT
    Observable<BaseEntity<String>> put(@Url String url, @QueryMap Map<String, Object> params);

    @PUT
    Observable<BaseEntity<String>> putJson(@Url String url, @Body RequestBody jsonBody);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url, @Header("Range") String range);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> bodyMap);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Part List<MultipartBody.Part> parts);
}
