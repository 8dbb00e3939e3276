/*
 * Groups the rule descriptions for three room games, with one GameRuleBean each.
 */
package com.chat.common.bean;

public class RoomGameHelpBean {
    public GameRuleBean super777;
    public GameRuleBean lucky;
    public GameRuleBean roompk;
}
