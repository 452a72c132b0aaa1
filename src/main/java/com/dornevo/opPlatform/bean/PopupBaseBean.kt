package com.dornevo.opPlatform.bean

/**
 * dialog弹框选项框
 */
abstract class PopupBaseBean {
    /**
     * Text shown for this option in the popup dialog; may be null.
     */
    abstract fun getDisplayField() : String?
}
