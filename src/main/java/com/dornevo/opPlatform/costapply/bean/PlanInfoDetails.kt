/*
 * Groups a list of Details entries under one integer title.
 */
package com.dornevo.opPlatform.costapply.bean

import java.util.ArrayList

data class PlanInfoDetails(
    val detail: ArrayList<Details>,
    val title: Int
)
