/*
 * A one-method generic callback that may receive several values of type T.
 */
package com.chat.voice.callback;

/**
 * A result reported more than once: DownloadService passes the progress and then "finish".
 */
public interface ProgressCallback<T> {
    void onResult(T t);
}
