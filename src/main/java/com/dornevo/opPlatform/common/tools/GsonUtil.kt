/*
 * Wraps one shared Gson instance; fromJson takes a reflected Type, so generic targets such as
 * lists can be parsed.
 */
package com.dornevo.opPlatform.common.tools

import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * Json转换
 */
class GsonUtil {
    companion object {
        private val gson = Gson()

        fun toJson(obj: Any?): String {
            return gson.toJson(obj)
        }

        fun <T> fromJson(json: String, type: Type): T {
            return gson.fromJson(json, type)
        }
    }
}
