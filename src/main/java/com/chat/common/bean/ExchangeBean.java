/*
 * Exchange setting: the rate as a float and a tips text.
 */
package com.chat.common.bean;

public class ExchangeBean {
    public float ratio;
    public String tips;
}
