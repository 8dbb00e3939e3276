/*
 * Wraps the role info of the reply.
 */
package com.chat.common.bean;

public class RoleInfoResult {
    public RoleInfoBean roleInfo;
}
