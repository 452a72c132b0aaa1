/*
 * Holds one lazily created pair of thread pools for the app, reached through getExecutor(): a
 * cached pool for general tasks and a scheduled pool for timed ones. Each getter builds its pool
 * under the instance lock when none is set. The setters swap in a caller's pool for later calls
 * without shutting down the old one.
 */
package cn.talrator.utils.app;

import com.elvishew.xlog.XLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * 单例线程池
 */
public class Executor {

    private Executor() {
    }

    public static Executor getExecutor() {
        return ExecutorHolder.INSTANCE;
    }

    private static class ExecutorHolder {
        /**
         * The holder class is initialised only on the first getExecutor() call, which makes
         * creation lazy and thread-safe through class loading.
         */
        private static final Executor INSTANCE = new Executor();
    }

    private ExecutorService mExecutorService;
    private ScheduledExecutorService mScheduledExecutorService;

    /**
     * 获取线程池，可通过 setExecutorService 替换为自己的线程池
     */
    public synchronized ExecutorService getExecutorService() {
        if (mExecutorService == null) {
            // With no core threads and a SynchronousQueue, each task is handed straight to an idle
            // or new thread. Idle threads end after 60 seconds, and once 300 threads are busy,
            // further submissions are rejected.
            mExecutorService = new ThreadPoolExecutor(0, 300,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    Util.threadFactory("三合一 Executor", false));
        }
        return mExecutorService;
    }

    public void setExecutorService(ExecutorService executorService) {
        mExecutorService = executorService;
    }

    public void getExecutorInfo() {
        // The cast requires any pool set through setExecutorService to be a ThreadPoolExecutor;
        // with the default pool, the queue count is always 0.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) getExecutorService();
        XLog.i("ExecutorService:" +
                "\n线程池中线程数目：" + pool.getPoolSize() +
                "\n线程池中正在执行任务数目：" + pool.getActiveCount() +
                "\n队列中等待执行的任务数目：" + pool.getQueue().size() +
                "\n已执行完的任务数目：" + pool.getCompletedTaskCount());
    }

    public synchronized ScheduledExecutorService getScheduledExecutorService() {
        if (mScheduledExecutorService == null) {
            int corePoolSize = 2;
            try {
                // For example, 8 processors give 9 core threads; 2 is used if the lookup throws.
                corePoolSize = Runtime.getRuntime().availableProcessors() + 1;
            } catch (Exception e) {
                // 获取失败时使用默认值
            }
            mScheduledExecutorService = new ScheduledThreadPoolExecutor(corePoolSize,
                    Util.threadFactory("三合一 ScheduledExecutor", true));
        }
        return mScheduledExecutorService;
    }

    public void getScheduledExecutorInfo() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) getScheduledExecutorService();
        XLog.i("ScheduledExecutorService:" +
                "\n线程池中线程数目：" + pool.getPoolSize() +
                "\n线程池中正在执行任务数目：" + pool.getActiveCount() +
                "\n队列中等待执行的任务数目：" + pool.getQueue().size() +
                "\n已执行完的任务数目：" + pool.getCompletedTaskCount());
    }

    public void setScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        mScheduledExecutorService = scheduledExecutorService;
    }
}
