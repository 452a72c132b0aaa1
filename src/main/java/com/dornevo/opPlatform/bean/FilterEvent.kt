/*
 * Filter event carrying a string key-value map and a flag; isBacklog defaults to false.
 */
package com.dornevo.opPlatform.bean

data class FilterEvent(
    val isBacklog: Boolean = false,
    val map: HashMap<String, String>,
    val flag: String
)
