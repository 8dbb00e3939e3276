/*
 * Wraps a list of user list items.
 */
package com.chat.common.bean;

import java.util.List;

public class UserInfoListResult {
    public List<ListItemBean> list;
}
