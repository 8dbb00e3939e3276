/*
 * Plain data for a hongbaoid entry, with helper checks on status and hongbaoid.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class RedPackageInfoBean {
    public String hongbaoid;
    public String lastHongbaoid;
    public UserInfoBean userInfo;
    public String amount;
    public int status;// 0 can fetch

    public boolean canFetch() {
        return status == 0;
    }

    /**
     * Returns false for both a null and an empty hongbaoid, since TextUtils.isEmpty covers both
     * cases.
     */
    public boolean hasRedPackage() {
        return !TextUtils.isEmpty(hongbaoid);
    }

}
