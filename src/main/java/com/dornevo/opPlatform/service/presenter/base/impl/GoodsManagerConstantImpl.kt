/*
 * Joins the Activity-bound request and lifecycle base with the GoodsManagerConstant.Presenter
 * contract, passing the overridden activity straight to the base.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import android.app.Activity

import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.GoodsManagerConstant

abstract class GoodsManagerConstantImpl(override val activity: Activity) : BasePresenterImpl(activity), GoodsManagerConstant.Presenter
