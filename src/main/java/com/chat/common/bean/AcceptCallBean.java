/*
 * Reply for accepting a call, with its free or VIP type and the other user.
 */
package com.chat.common.bean;

public class AcceptCallBean {
    public int type;// 1免费，2vip
    public long timeout;//免费过期时间，秒
    public String txt;//提示文案
    public UserInfoBean userInfo;

    /**
     * Only type 1 counts as free; 2 or any other value does not.
     */
    public boolean isFree() {
        return type == 1;
    }
}
