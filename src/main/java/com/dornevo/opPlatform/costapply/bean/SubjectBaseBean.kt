/*
 * Holds two required ArrayLists of CostSubject, list1 and list, which the constructor does not
 * check against each other.
 */
package com.dornevo.opPlatform.costapply.bean

import java.util.ArrayList

data class SubjectBaseBean (
    val list1: ArrayList<CostSubject>,
    val list:ArrayList<CostSubject>,
)
