/*
 * RxJava retryWhen function. Each failure on the attempts stream becomes either a timer, whose
 * emission resubscribes the source after the delay, or an error that ends the sequence. Only
 * ConnectException, SocketTimeoutException and TimeoutException are retried. retryCount lives on
 * the instance, so one instance counts attempts across every stream it is used with.
 */
package cn.talrator.merchant.library.network.timeout;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 连接失败或超时后延迟重试，最多 maxRetries 次；其他错误直接下发
 */
public class RetryWithDelay<T> implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Never reset; shared by all subscriptions that use this instance.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                boolean retryable = throwable instanceof ConnectException
                        || throwable instanceof SocketTimeoutException
                        || throwable instanceof TimeoutException;
                // Pre-increment counts the current attempt: with maxRetries 3, failures 1 to 3
                // retry and the 4th is passed on. Short-circuiting leaves non-retryable errors
                // uncounted.
                if (retryable && ++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                // Ends the sequence with the original throwable.
                return Observable.error(throwable);
            }
        });
    }
}
