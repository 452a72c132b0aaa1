/*
 * Joins the Activity-bound request and lifecycle base with OrderNewFragmentConstant.Presenter,
 * passing the overridden activity straight to the base.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import android.app.Activity

import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.OrderNewFragmentConstant

abstract class OrderNewFragmentConstantImpl(override val activity: Activity) : BasePresenterImpl(activity), OrderNewFragmentConstant.Presenter
