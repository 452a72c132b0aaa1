package com.dornevo.opPlatform.bean.res

/**
 * The choice property must be non-null, but the shown property may be null.
 */
abstract class BaseFilterBean(){
    abstract fun getChoiceProperty():String

    abstract fun getShowProperty():String?
}
