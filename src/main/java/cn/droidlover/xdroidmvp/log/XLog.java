/*
 * Static wrappers over android.util.Log at debug and error level, passing messages through
 * String.valueOf so that a null message logs as "null".
 */
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public class XLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * msg is a format pattern when args are given; with no args it is logged as it is.
     */
    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        // E.g. d(tag, "id=%d", 5) logs "id=5"; a pattern that does not match its arguments makes
        // String.format throw.
        return String.format(msg, args);
    }
}
