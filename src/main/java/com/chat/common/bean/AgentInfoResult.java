/*
 * Agent data: a coin count, rule lines and the flag that allows adding.
 */
package com.chat.common.bean;

import java.util.List;

public class AgentInfoResult {
    public int agentCoins;
    public List<String> rule;
    public int canAdd;//1 可以添加代理

    public boolean canAdd() {
        return canAdd == 1;
    }
}
