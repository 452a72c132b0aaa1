/*
 * Carries one mutable, non-null Boolean named message; data-class equality compares it.
 */
package com.dornevo.opPlatform.bean.req

data class MessageEvent(
    var message: Boolean
)
