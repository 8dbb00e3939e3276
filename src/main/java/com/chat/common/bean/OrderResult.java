/*
 * Reply to creating an order; it carries the order id.
 */
package com.chat.common.bean;

public class OrderResult {
    public String orderId;
}
