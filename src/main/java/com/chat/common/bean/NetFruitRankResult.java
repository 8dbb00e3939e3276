/*
 * Wraps the ranked user list of the fruit game.
 */
package com.chat.common.bean;

import java.util.List;

public class NetFruitRankResult {
    public List<UserBean> list;
}
