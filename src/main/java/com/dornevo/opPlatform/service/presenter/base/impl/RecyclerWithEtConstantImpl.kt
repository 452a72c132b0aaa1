/*
 * Implements RecyclerWithEtConstant.Presenter with onResume and moreClick as empty no-ops, so
 * subclasses override only what they need.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import com.dornevo.opPlatform.service.presenter.constant.RecyclerWithEtConstant

abstract class RecyclerWithEtConstantImpl : RecyclerWithEtConstant.Presenter {

    override fun onResume() {
    }

    override fun moreClick() {
    }
}
