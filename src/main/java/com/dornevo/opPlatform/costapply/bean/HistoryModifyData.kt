/*
 * Groups a list of change records with a single org code name.
 */
package com.dornevo.opPlatform.costapply.bean

import java.util.ArrayList

data class HistoryModifyData(
    val list: ArrayList<HistoryModify>,
    val orgCodeName: String
)
