/*
 * Groups a service's scores and comment; every field defaults to null, so any subset can be
 * supplied by name.
 */
package com.dornevo.opPlatform.repair.bean

data class EstimateBean(val serviceId: String? = null, val serQuality: Int? = null, val serAttitude: Int? = null,
                        val resSpeed: Int? = null, val isQualified: Int? = null, val createUser: Int? = null,
                        val content: String? = null)
