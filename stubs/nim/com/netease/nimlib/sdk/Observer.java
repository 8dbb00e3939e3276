// Stand-in for the NetEase IM SDK's Observer: what the SDK calls back with events (the real SDK delivers them from NetEase's cloud).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
