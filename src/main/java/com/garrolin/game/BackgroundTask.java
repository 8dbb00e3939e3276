/*
 * Queues work on one shared background thread, so a download and an unzip submitted after it run
 * one at a time in submission order.
 */
package com.garrolin.game;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the launcher's file work (download, unzip) off the main thread, one task at a time.
 */
public class BackgroundTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
