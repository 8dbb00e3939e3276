/*
 * Medal groups, each pairing a type with its medals.
 */
package com.chat.common.bean;

import java.util.List;

public class MedalListResult {
    public List<MedalTypeBean> medalList;
}
