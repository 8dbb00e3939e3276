/*
 * Stand-in for libjni, the native library behind jni.JniUtil (the real one holds the app's keys).
 * The real values are hidden, so each of the four functions returns an empty Java string.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_jni_JniUtil_getKey(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_jni_JniUtil_getSalt(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_jni_JniUtil_getJoyGameKey(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_jni_JniUtil_getAgoraAppId(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}
