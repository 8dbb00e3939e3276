/*
 * One agent history entry: the user, the coins, the number and the creation time.
 */
package com.chat.common.bean;

public class AgentHistoryBean {
    public String agentCoins;
    public String avatar;
    public String chatid;
    public String created_at;
    public String name;
    public String nickname;
    public String num;
    public long userid;
}
