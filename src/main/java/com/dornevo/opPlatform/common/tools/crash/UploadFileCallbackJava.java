/*
 * Callbacks for the end, failure and progress of a file upload.
 */
package com.dornevo.opPlatform.common.tools.crash;

public interface UploadFileCallbackJava {
    void onUploadFileFinish(long timestamp, String message);

    void onUploadFileError(String error, long timestamp);

    void onUploadFileProgress(int count, Long total);
}
