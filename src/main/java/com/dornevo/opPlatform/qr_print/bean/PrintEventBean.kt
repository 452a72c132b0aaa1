/*
 * Carries a printer's IP and name, plus a connection flag that can change.
 */
package com.dornevo.opPlatform.qr_print.bean

data class PrintEventBean(
    val ip: String,
    val name: String,
    var isConnect: Boolean
)
