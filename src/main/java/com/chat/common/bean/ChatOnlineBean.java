/*
 * Holds a tips string, a count and a role code that isManager checks.
 */
package com.chat.common.bean;

public class ChatOnlineBean {
    public String tips;
    public int num;
    public int role; //1管理员

    public boolean isManager(){
        return role==1;
    }
}
