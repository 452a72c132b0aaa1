package com.dornevo.opPlatform.qr_print.bean

import com.dornevo.opPlatform.qr_print.tools.PrintQRManager

/**
 * 回调消息实体
 */
data class PrintCallBackBean(
    val type: PrintQRManager.PrintCallbackEnum,
    val msg: String
)
