/*
 * Holds a response code, a message and a list of nodes that form a tree.
 */
package com.dornevo.opPlatform.bean.req

data class SelectBankDataCode(
    val code: Int,
    val `data`: List<Bean>,
    val msg: String
) {
    /**
     * Each node holds child nodes of the same type, and isSelected is mutable and starts as false.
     */
    data class Bean(
        val children: List<Bean>,
        val disabled: Boolean,
        val id: Int,
        val label: String,
        val level: Int,
        val value: String,
        var isSelected:Boolean=false
    )
}
