/*
 * Result of opening a red packet: the amount won and the next packet, if any.
 */
package com.chat.common.bean;

public class FetchRedPackageResult {
    public int amount;
    public RedPackageInfoBean hongbao;//下一个红包

    /**
     * The next red packet of the room; with none left an empty one comes back, whose hongbaoid is
     * empty, so the caller can still mark the packet just opened.
     */
    public RedPackageInfoBean getRedPackage() {
        // A fresh bean is built on each call, so changes made to it are not kept.
        return hongbao != null ? hongbao : new RedPackageInfoBean();
    }
}
