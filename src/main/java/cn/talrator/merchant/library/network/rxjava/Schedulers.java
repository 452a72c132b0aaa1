/*
 * Chooses the scheduler for I/O work: RxJava's own io() by default, or the shared Executor pool
 * once isExecutor is set to true.
 */
package cn.talrator.merchant.library.network.rxjava;

import cn.talrator.utils.app.Executor;

import io.reactivex.Scheduler;

public class Schedulers {
    public static boolean isExecutor;

    public static Scheduler io() {
        return isExecutor ? io.reactivex.schedulers.Schedulers.from(Executor.getExecutor().getExecutorService()) : io.reactivex.schedulers.Schedulers.io();
    }
}
