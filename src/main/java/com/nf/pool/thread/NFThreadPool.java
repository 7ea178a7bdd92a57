/*
 * Runs fire-and-forget tasks on a shared pool and logs each task's name when it is submitted.
 */
package com.nf.pool.thread;

import com.nf.util.debug.NFDebug;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background tasks of the SDK layer.
 */
public class NFThreadPool {
    /**
     * A cached pool: idle threads are reused, and a new one is made whenever all are busy.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void Submit(String name, Runnable task) {
        NFDebug.LogD("nf_common", "submit ", name);
        executor.execute(task);
    }
}
