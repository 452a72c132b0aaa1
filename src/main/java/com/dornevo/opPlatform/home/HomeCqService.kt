/*
 * Declares one Retrofit POST endpoint, taking no request body, whose status result arrives as an
 * RxJava Observable.
 */
package com.dornevo.opPlatform.home

import com.dornevo.opPlatform.bean.res.StatusResBean

import io.reactivex.Observable

import retrofit2.http.POST

interface HomeCqService {

    @POST("api-goods/apply/verifyOrderCount")
    fun verifyOrderCount(): Observable<StatusResBean>
}
