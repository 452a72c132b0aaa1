/*
 * Pairs a cost subject string with its subject ID in an immutable data class.
 */
package com.dornevo.opPlatform.costapply.bean

data class AllSubjectDetail(
    val costSubject: String,
    val subjectId: String
)
