/*
 * Keeps one lazily created shared instance holding two executors, a fixed pool sized to the
 * processor count and a cached pool. Each getter builds its pool on first use, and the fixed pool
 * is also rebuilt after it has been shut down.
 */
package com.ixmeria.benfu.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
    private static ThreadPoolUtil instance;
    private final int EXECUTOR_THREADS = Runtime.getRuntime().availableProcessors();
    private ExecutorService processorsPools;
    private ExecutorService cachedPools;

    private ThreadPoolUtil() {
    }

    public static synchronized ThreadPoolUtil getInstance() {
        if (null == instance) {
            instance = new ThreadPoolUtil();
        }
        return instance;
    }

    public ExecutorService getProcessorsPools() {
        if (null == processorsPools || processorsPools.isShutdown()) {
            processorsPools = Executors.newFixedThreadPool(EXECUTOR_THREADS);
        }
        return processorsPools;
    }

    public ExecutorService getCachedPools() {
        // Only a null check is made here, so a shut-down cached pool is returned as it is.
        if (null == cachedPools) {
            cachedPools = Executors.newCachedThreadPool();
        }
        return cachedPools;
    }
}
