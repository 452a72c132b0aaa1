/*
 * Abstract base for GoodsReceiveConstant.Presenter that does not extend BasePresenterImpl.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import com.dornevo.opPlatform.service.presenter.constant.GoodsReceiveConstant

abstract class GoodsReceiveConstantImpl : GoodsReceiveConstant.Presenter
