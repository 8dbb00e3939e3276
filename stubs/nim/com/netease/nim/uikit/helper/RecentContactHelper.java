// Stand-in for the NetEase IM UI kit's RecentContactHelper: clears the in-process message store.
package com.netease.nim.uikit.helper;

import com.netease.nimlib.sdk.MessageStore;

public class RecentContactHelper {
    private static final RecentContactHelper INSTANCE = new RecentContactHelper();

    public static RecentContactHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Drops every session and its messages.
     */
    public void clearMsg() {
        MessageStore.getInstance().clearAll();
    }
}
