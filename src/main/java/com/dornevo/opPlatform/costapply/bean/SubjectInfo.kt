/*
 * Holds a required list of AllSubjectDetail entries together with one org code name string.
 */
package com.dornevo.opPlatform.costapply.bean

import java.util.ArrayList

data class SubjectInfo(
    val allSubjectDetail: ArrayList<AllSubjectDetail>,
    val orgCodeName: String
)
