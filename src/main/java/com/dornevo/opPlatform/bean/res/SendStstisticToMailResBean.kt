/*
 * Reply to mailing statistics: code and msg, plus the covered start and end times.
 */
package com.dornevo.opPlatform.bean.res

/**
 * 统计发送到邮箱的结果，data带回统计的起止时间
 */
data class SendStstisticToMailResBean(
    val code: Int?,
    val msg: String?,
    val data: SendStstisticToMailData?
)

data class SendStstisticToMailData(
    val sTime: String?,
    val eTime: String?
)
