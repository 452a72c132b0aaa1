package com.dornevo.opPlatform.bean.res

/**
 * Both the choice property and the shown property may be null.
 */
abstract class BaseFilterBean(){
    abstract fun getChoiceProperty():String?

    abstract fun getShowProperty():String?
}
