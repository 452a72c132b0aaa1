/*
 * Lets callers write obtainRetrofitService<Api>() without passing the class.
 */
package com.talrator.kotlin.extensions

import cn.talrator.merchant.library.network.RepositoryManager

inline fun <reified T> RepositoryManager.obtainRetrofitService() = obtainRetrofitService(T::class.java)
