/*
 * Holds an invite reward's title and reward text as plain strings.
 */
package com.chat.common.bean;

public class InviteRewardResult {

    public String tle;
    public String reward;
}
