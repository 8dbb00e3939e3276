/*
 * Exposes four strings returned by native code from a library loaded at class initialization.
 */
package jni;

public class JniUtil {
    public static native String getKey();

    public static native String getSalt();

    public static native String getJoyGameKey();

    public static native String getAgoraAppId();


    static {
        System.loadLibrary("jni");
    }
}
