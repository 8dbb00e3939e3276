/*
 * Cards of one bet column: the column, its deck and the judge text.
 */
package com.chat.common.bean;

import java.util.List;

public class FriedBrandBean {
    public int bet;
    public List<BrandBean> deck;
    public String judge;
}
