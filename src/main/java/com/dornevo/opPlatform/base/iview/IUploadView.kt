package com.dornevo.opPlatform.base.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 文件上传success 接口
 */
interface IUploadView: MvpView {
    /**
     * 上传成功接口
     */
    fun uploadResult(id: String, url: String)

    /**
     * 删除文件
     */
    fun deleteFileSuccess(id: String)
}
