/*
 * Pairs two non-null strings, a code and a type, compared by value.
 */
package com.dornevo.opPlatform.repair.bean

data class Instc(val instcCode: String, val type: String)
