/*
 * Wraps the list of boxes in this reply.
 */
package com.chat.common.bean;

import java.util.List;

public class BoxResult {
    public List<BoxBean> boxList;
}
