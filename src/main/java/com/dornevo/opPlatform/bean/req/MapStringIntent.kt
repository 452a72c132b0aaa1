/*
 * Wraps an insertion-ordered map of strings to strings in a Serializable data class.
 */
package com.dornevo.opPlatform.bean.req

import java.io.Serializable
import java.util.LinkedHashMap

data class MapStringIntent(
    val map: LinkedHashMap<String, String>
) : Serializable
