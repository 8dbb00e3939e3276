/*
 * Field-only result holding a tips string, the related user and one bottle.
 */
package com.chat.common.bean;

public class CatchBottleResult {
    public String tips;
    public UserInfoBean userInfo;
    public BottleBean bottle;
}
