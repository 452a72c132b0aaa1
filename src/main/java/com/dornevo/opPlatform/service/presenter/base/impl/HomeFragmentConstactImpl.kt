/*
 * Abstract base for HomeFragmentConstant.Presenter that does not extend BasePresenterImpl.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import com.dornevo.opPlatform.service.presenter.constant.HomeFragmentConstant

abstract class HomeFragmentConstactImpl : HomeFragmentConstant.Presenter
