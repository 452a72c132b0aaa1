/*
 * Hands Runnables to one shared cached thread pool, which reuses idle threads and creates new ones
 * as needed, so submitted tasks can run at the same time and in no fixed order.
 */
package com.dornevo.opPlatform.qr_print.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description : 任务线程管理
 */
public class ThredManager {

    private static ThredManager thredManager;
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    private ThredManager(){}

    public static ThredManager getInstance(){
        if(null == thredManager) {
            synchronized (ThredManager.class) {
                if(null == thredManager) {
                    thredManager = new ThredManager();
                }
            }
        }
        return thredManager;
    }

    public void threadDo(Runnable task) {
        executorService.execute(task);
    }
}
