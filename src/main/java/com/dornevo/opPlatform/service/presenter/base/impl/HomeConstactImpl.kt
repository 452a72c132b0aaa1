/*
 * Abstract base for HomeConstant.Presenter that does not extend BasePresenterImpl.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import com.dornevo.opPlatform.service.presenter.constant.HomeConstant

abstract class HomeConstactImpl : HomeConstant.Presenter
