/*
 * Callback that delivers a single resource URL string to its receiver.
 */
package com.chat.common.listener;

public interface ResUrlListener {
    public void onResUrl(String url);
}
