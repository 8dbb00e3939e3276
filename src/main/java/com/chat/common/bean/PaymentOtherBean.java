/*
 * Holds the redirect address for a payment.
 */
package com.chat.common.bean;

public class PaymentOtherBean {
    public String redirectUrl;
}
