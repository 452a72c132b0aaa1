/*
 * Base for presenters that load a filter list by an integer type, with results meant for an
 * IFilterView.
 */
package com.dornevo.opPlatform.order.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.order.ivew.IFilterView

abstract class BaseFilterPresenter<T> : BasePresenter<IFilterView<T>> () {
    abstract fun requestFilter(type:Int)
}
