/*
 * Serializable printer record made of nullable strings, with a mutable selection flag that starts
 * as false.
 */
package com.dornevo.opPlatform.qr_print.bean

import java.io.Serializable

data class PrinterDataBean(
    val ipId: String?,
    val ipSite: String?,
    val ipName: String?,
    val createUserId: String?,
    val createUserName: String?,
    val ipCreateTime: String?,
    val ipConnectTime: String?,
    val ipIds: String?,
    var isSelected: Boolean = false
) : Serializable
