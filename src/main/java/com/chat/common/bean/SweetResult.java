package com.chat.common.bean;

/**
 *          Sweet result
 */
public class SweetResult {
    /**
     * nowValue is the energy value after the draw.
     */
    public boolean isLuckyValue;
    public int nowValue;//Current energy value
    public String times;
    public String img;
}
