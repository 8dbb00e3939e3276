/*
 * Generic one-method callback delivering a single result of type T.
 */
package com.chat.common.listener;

public interface ResultCallback<T> {
    void onCallBack(T t);
}
