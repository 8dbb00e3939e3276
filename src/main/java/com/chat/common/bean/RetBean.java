/*
 * Result data whose type is matched against the TYPE_TIGER, TYPE_TIE and TYPE_DRAGON constants.
 */
package com.chat.common.bean;

public class RetBean {
    public int type;
    public String times;
    public int total;
    public int value;
    public String[] stake;
    public String name;

    /**
     * Only tiger and dragon have predicates; a type of TYPE_TIE (2) makes both return false.
     */
    public boolean isTiger() {
        return type == TYPE_TIGER;
    }

    public boolean isDragon() {
        return type == TYPE_DRAGON;
    }

    public static final int TYPE_TIGER = 1;
    public static final int TYPE_TIE = 2;
    public static final int TYPE_DRAGON = 3;
}
