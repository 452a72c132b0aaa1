package cn.talrator.merchant.library.network.download;

/**
 * The download classes post these hooks to the main thread. Only onSuccess and onError must be
 * implemented. onProgress takes the current size first, then the total.
 */
public abstract class CallBack {
    /**
     * 开始下载
     */
    public void onStart() {
    }

    /**
     * 正在下载
     *
     * @param totalSize   总大小
     * @param currentSize 当前大小
     */
    public void onProgress(long currentSize, long totalSize) {
    }

    /**
     * 下载停止
     */
    public void onStop() {
    }

    /**
     * 下载完成
     */
    public void onCompleted() {
    }

    /**
     * 下载成功回调接口
     *
     * @param path 文件存放路径
     * @param fileName 文件名字
     * @param size 文件大小
     */
    public abstract void onSuccess(String path, String fileName, long size);

    /**
     * 下载失败
     *
     * @param e 错误对象
     */
    public abstract void onError(Throwable e);
}
