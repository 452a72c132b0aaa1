/*
 * Reports an upload's finish, error or progress, with each call carrying a Long flag.
 */
package com.dornevo.opPlatform.common.tools.crash

/**
 * 文件上传的进度、完成和失败回调
 */
interface UploadFileCallback {
    fun onUploadFileFinish(flag: Long, result: String)

    fun onUploadFileError(e: String, flag: Long)

    fun onUploadFileProgress(lengthOfUploaded: Int, flag: Long)
}
