// Stand-in for the NetEase IM SDK's RequestCallback: the answer to a request (the real SDK gets it from NetEase's cloud).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
