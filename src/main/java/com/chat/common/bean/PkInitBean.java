/*
 * First state of pk: the gifts to pick from and the tle text.
 */
package com.chat.common.bean;

import java.util.List;

public class PkInitBean {
    public List<GiftItemBean> gifts;
    public String tle;
}
