/*
 * A named option whose isSelected state can be changed in place.
 */
package com.dornevo.opPlatform.bean

data class OPKindBean (
        val name: String,
        var isSelected: Boolean = false
)
