/*
 * A shared thread pool for background work, installed as the SVGA parser's executor when the class
 * loads. Up to 10 tasks wait in the queue; once it is full, extra threads start up to 500, and
 * beyond that the oldest queued task is dropped to make room for the new one.
 */
package com.chat.common.util;

import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    private static final LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>(10);

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "myThreadPool thread:" + threadCounter.getAndIncrement());
        }
    };

    /**
     * Threads beyond the five core threads exit after 30 seconds idle.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 500, 30,
            TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());

    static {
        SVGAParser.Companion.setThreadPoolExecutor(executor);
    }

    public static void execute(Runnable runnable) {
        // A null task is ignored instead of reaching execute, which would throw
        // NullPointerException.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

}
