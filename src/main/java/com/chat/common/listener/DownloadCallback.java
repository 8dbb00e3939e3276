/*
 * Callback reporting only whether a download succeeded or failed.
 */
package com.chat.common.listener;

public interface DownloadCallback {
    void onDownloadResult(boolean isSuccess);
}
