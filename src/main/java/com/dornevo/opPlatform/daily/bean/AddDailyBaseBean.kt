/*
 * Submission payload that groups one template's item entries for addDailyContent.
 */
package com.dornevo.opPlatform.daily.bean

data class AddDailyBaseBean(
    var templateId: String?,
    var type: String?,
    var templateName: String?,
    var listD: List<AddDailyItemBean>?
)
