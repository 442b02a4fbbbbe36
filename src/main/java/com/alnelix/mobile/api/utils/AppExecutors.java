package com.alnelix.mobile.api.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Process-wide pool for ApiClient's network tasks and the timers that cancel them.
 */
public class AppExecutors {

    private static AppExecutors instance;

    /**
     * Three threads are shared by every network task and every cancel timer.
     */
    private final ScheduledExecutorService mNetworkIo = Executors.newScheduledThreadPool(3);

    public static AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public ScheduledExecutorService NetworckIo() {
        return mNetworkIo;
    }
}
