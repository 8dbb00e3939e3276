/*
 * Describes one gift offered for sending, with image, price, count, animation and function data;
 * isSelect is a local selection flag, and free and ctype are 1-coded flags read by the two
 * predicates.
 */
package com.chat.common.bean;

import java.util.List;

public class GiftItemBean {

    public String gimg;
    public int gid;
    public String price;
    public String name;
    public int count;
    public int free;
    public int ctype;
    public boolean isSelect;
    public AnimBean animate;
    public List<FunBean> func;

    public boolean isFreeGift() {
        return free == 1;
    }

    public boolean isBlindGift() {
        return ctype == 1;
    }
}
