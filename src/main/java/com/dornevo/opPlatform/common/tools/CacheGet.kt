/*
 * Reads single values from a named SharedPreferences file opened in private mode. Each public G
 * method passes its arguments unchanged to a private reader, which opens the file by name and
 * fetches one key. A missing key yields 0 for Int and Long, an empty string for String, and the
 * caller's default for Boolean. Values written by CachePut under the same file name and key come
 * back through the getter of the matching type.
 */
package com.dornevo.opPlatform.common.tools

import android.content.Context

class CacheGet {

    fun getCacheIntegerG(
        context: Context,
        cacheName: String,
        key: String
    ):Int{
        return getCacheInteger(context,cacheName,key)
    }

    fun getCacheStringG(
        context: Context,
        cacheName: String,
        key: String
    ):String{
        return getCacheString(context,cacheName,key)
    }

    fun getCacheLongG(
        context: Context,
        cacheName: String,
        key: String
    ):Long{
        return getCacheLong(context,cacheName,key)
    }

    fun getCacheBooleanG(context: Context,
                         cacheName: String,
                         key: String,
                         defaultValue:Boolean
    ):Boolean{
        return getCacheBoolean(context,cacheName,key,defaultValue)
    }

    private fun getCacheInteger(
        context: Context,
        cacheName: String,
        key: String
    ): Int{
        val sharedPreferences = context.getSharedPreferences(cacheName,
            Context.MODE_PRIVATE)
        // A stored 0 and an absent key both return 0, so callers cannot tell them apart here.
        return sharedPreferences.getInt(key,0)
    }

    private fun getCacheString(
        context: Context,
        cacheName: String,
        key: String
    ): String{
        val sharedPreferences = context.getSharedPreferences(cacheName,
            Context.MODE_PRIVATE)
        // getString is declared nullable, so the elvis operator turns a null result into an empty
        // string and this method never returns null.
        return sharedPreferences.getString(key,"")?:""
    }

    private fun getCacheLong(
        context: Context,
        cacheName: String,
        key: String
    ): Long{
        val sharedPreferences = context.getSharedPreferences(cacheName,
            Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key,0)
    }

    private fun getCacheBoolean(
        context: Context,
        cacheName: String,
        key: String,
        defaultValue: Boolean
    ): Boolean{
        val sharedPreferences = context.getSharedPreferences(cacheName,
            Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key,defaultValue)
    }
}
