/*
 * Wraps a ListHolder in LiveData; each mutator edits the held list in place, then reassigns value
 * so observers are notified.
 */
package com.talrator.kotlin.livedata

import androidx.lifecycle.LiveData

/**
 * 列表 LiveData
 */
class ListLiveData<T>: LiveData<ListHolder<T>>(){

    /**
     * Gives -1 when no holder is set, which tells that apart from an empty list.
     */
    val size: Int
        get() = value?.size()?:-1

    fun addItem(item: T, position: Int = value?.size()?: 0){
        value?.addItem(position, item)
        value = value
    }

    fun removeItemAt(position: Int){
        value?.removeItemAt(position)
        value = value
    }

    fun setItem(position: Int, item: T){
        value?.setItem(position, item)
        value = value
    }

    operator fun get(position: Int): T? {
        return value?.getList()?.get(position)
    }

}
