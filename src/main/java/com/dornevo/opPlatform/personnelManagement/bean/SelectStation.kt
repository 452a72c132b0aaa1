/*
 * Holds a mutable list of selected id strings plus a flag.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class SelectStation(var isValue:Boolean = false, val ids: MutableList<String>)
