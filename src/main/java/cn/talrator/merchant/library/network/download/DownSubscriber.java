/*
 * RxJava subscriber that writes each emitted response body to a file through its own
 * DownLoadManager, on whichever thread delivers onNext. Start, error and completion go to the same
 * CallBack through the manager's main-thread Handler, so they share one queue with the manager's
 * progress and result posts. stop() raises the manager's exit flag, which ends the current copy
 * and any later one.
 */
package cn.talrator.merchant.library.network.download;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * The type parameter is named ResponseBody and hides okhttp3.ResponseBody here, which is why
 * onNext casts to the fully qualified class.
 */
public class DownSubscriber<ResponseBody> extends DisposableSubscriber<ResponseBody> {
    private CallBack callBack;
    private String path;
    private String fileName;
    private DownLoadManager mDownLoadManager;

    /**
     * fileName stays null, so the manager builds a name from the clock and the content type.
     */
    public DownSubscriber(String path, CallBack callBack) {
        this.path = path;
        this.callBack = callBack;
        mDownLoadManager = new DownLoadManager(callBack);
    }

    public DownSubscriber(String path, String fileName, CallBack callBack) {
        this.path = path;
        this.fileName = fileName;
        this.callBack = callBack;
        mDownLoadManager = new DownLoadManager(callBack);
    }

    @Override
    public void onStart() {
        // DisposableSubscriber's default onStart requests an unbounded number of items from
        // upstream.
        super.onStart();
        mDownLoadManager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onStart();
                }
            }
        });
    }

    @Override
    public void onError(final Throwable e) {
        mDownLoadManager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }
        });
    }

    @Override
    public void onComplete() {
        // Posted after onNext has returned, so on the main queue onCompleted follows the
        // download's onSuccess or onStop.
        mDownLoadManager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onCompleted();
                }
            }
        });
    }

    public void stop() {
        if (mDownLoadManager != null) {
            mDownLoadManager.exit();
        }
    }


    @Override
    public void onNext(ResponseBody o) {
        if (mDownLoadManager != null) {
            // The whole file write runs synchronously inside onNext; any other emitted type fails
            // this cast with a ClassCastException.
            mDownLoadManager.downloadFile(path, fileName, (okhttp3.ResponseBody) o);
        }
    }

}
