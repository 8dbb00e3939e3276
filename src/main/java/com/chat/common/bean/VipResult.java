/*
 * Carries the VIP screen data: the user, the button text, the privileges and the purchasable
 * items.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * description: vip商品
 */
public class VipResult {

    public UserInfoBean userInfo;
    public String btnTxt;
    public List<PrivilegeBean> privileges;
    public List<PurchaseItemBean> list;
}
