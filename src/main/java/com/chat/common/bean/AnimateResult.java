/*
 * Wraps the list of animation descriptions returned by the server.
 */
package com.chat.common.bean;

import java.util.List;

public class AnimateResult {
    public List<AnimBean> list;
}
