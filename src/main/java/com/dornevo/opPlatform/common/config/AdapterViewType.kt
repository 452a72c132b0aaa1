/*
 * Integer view-type ids; the material pick-up set and the contact set reuse the same numbers.
 */
package com.dornevo.opPlatform.common.config

object AdapterViewType {

    val TYPE_MATERIAL_PICK_UP_TITLE = 0
    var TYPE_MATERIAL_PICK_UP_GOODS_CONTENT = 1
        private set
    var TYPE_MATERIAL_PICK_UP_BOTTOM_VIEW = 2
        private set

    /**
     * 联系人
     */
    val TYPE_CONTACT_LETTER = 0
    var TYPE_CONTACT_PERSON = 1
        private set
}
