// Small replacement for the DefenseCrash library, with only the members this app calls: install() puts in an
// uncaught-exception handler that first hands each crash to the app's CustomUncaughtExceptionHandler and then to
// the handler that was there before, so the crash still ends the thread as it would without it. (The library's
// "safe mode", which keeps the main thread running after a crash, is not reproduced: isSafeMode is always false.)
package com.android.tony.defenselib;

import android.app.Application;

public final class DefenseCrash {
    private static Application sApplication;

    private DefenseCrash() {
    }

    public interface CustomUncaughtExceptionHandler {
        void onUncaughtExceptionHappened(Thread thread, Throwable throwable, boolean isSafeMode,
                                         boolean isCrashInChoreographer) throws Throwable;
    }

    public static void initialize(Application application) {
        sApplication = application;
    }

    public static void install(CustomUncaughtExceptionHandler handler) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                handler.onUncaughtExceptionHappened(thread, throwable, false, isCrashInChoreographer(throwable));
            } catch (Throwable ignored) {
                // the app's handler failing must not hide the original crash
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /** True when the crash came out of a frame callback (drawing, layout, input) run by the Choreographer. */
    private static boolean isCrashInChoreographer(Throwable throwable) {
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            for (StackTraceElement element : cause.getStackTrace()) {
                if ("android.view.Choreographer".equals(element.getClassName())) {
                    return true;
                }
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return false;
    }
}
