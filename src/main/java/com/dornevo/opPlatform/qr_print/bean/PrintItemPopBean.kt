/*
 * Holds a name and an icon image ID that may be null.
 */
package com.dornevo.opPlatform.qr_print.bean

data class PrintItemPopBean(
        val img: Int?,         //icon图片ID
        val name: String      //名称信息

)
