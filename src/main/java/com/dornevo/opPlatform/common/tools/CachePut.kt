/*
 * Writes single values into a named SharedPreferences file opened in private mode. Each public G
 * method picks one of four private putCache overloads by the Kotlin type of its value, and that
 * overload stores it with the matching typed put call. Every write opens its own editor and
 * finishes with apply, so the new value is visible in memory at once while the disk write happens
 * in the background.
 */
package com.dornevo.opPlatform.common.tools

import android.content.Context

class CachePut {

    fun putCacheInterG(
        context: Context,
        spName: String,
        key: String,
        value: Int
    ){
        // putCacheInterG stores the value with putInt, so it must be read back through
        // getCacheIntegerG.
        putCache(context,spName,key,value)
    }

    fun putCacheStringG(
        context: Context,
        spName: String,
        key: String,
        value: String
    ){
        putCache(context,spName,key,value)
    }

    fun putCacheBooleanG(
        context: Context,
        spName: String,
        key: String,
        value: Boolean
    ){
        putCache(context,spName,key,value)
    }

    fun putCacheLongG(
        context: Context,
        spName: String,
        key: String,
        value: Long
    ){
        putCache(context,spName,key,value)
    }

    private fun putCache(
        context: Context,
        spName: String,
        key: String,
        value: String
    ) {
        val sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        // Writing a key that already holds another type replaces that value. A later read must
        // then use the new type, or SharedPreferences throws ClassCastException.
        sharedPreferences.edit().putString(key,value).apply()
    }

    private fun putCache(
        context: Context,
        spName: String,
        key: String,
        value: Int
    ) {
        val sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(key,value).apply()
    }

    private fun putCache(
        context: Context,
        spName: String,
        key: String,
        value: Boolean
    ) {
        val sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(key,value).apply()
    }

    private fun putCache(
        context: Context,
        spName: String,
        key: String,
        value: Long
    ) {
        val sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putLong(key,value).apply()
    }
}
