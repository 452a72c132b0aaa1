/*
 * Holds an engineer's name and phone; Serializable, and both may be null.
 */
package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

data class EngineerInfo(
    val realName: String?,
    val phone: String?
) : Serializable
