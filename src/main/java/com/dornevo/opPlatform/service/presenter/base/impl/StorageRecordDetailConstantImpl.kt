/*
 * Abstract base for StorageRecordDetailConstant.Presenter that does not extend BasePresenterImpl.
 */
package com.dornevo.opPlatform.service.presenter.base.impl

import com.dornevo.opPlatform.service.presenter.constant.StorageRecordDetailConstant

abstract class StorageRecordDetailConstantImpl : StorageRecordDetailConstant.Presenter
