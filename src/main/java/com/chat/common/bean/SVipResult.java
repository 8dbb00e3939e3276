/*
 * Holds the current level and the tier list; hasSVip is true whenever level is above 0.
 */
package com.chat.common.bean;

import java.util.List;

public class SVipResult {

    public int level;

    public List<SVipBean> list;

    public boolean hasSVip(){
        return level > 0;
    }
}
