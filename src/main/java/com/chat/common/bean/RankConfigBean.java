/*
 * Rank page setup: items, index, position, tips and url.
 */
package com.chat.common.bean;

import java.util.List;

public class RankConfigBean {
    public int index;
    public List<RankItemBean> items;
    public int position;
    public String[] tips;
    public String url;
}
