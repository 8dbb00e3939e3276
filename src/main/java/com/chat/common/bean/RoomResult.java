/*
 * Top-level room response that bundles room info, the late list, the seat list, configuration,
 * share data and a few plain values.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * description：房间数据
 */
public class RoomResult {
    public RoomInfoResult room;
    public List<UserInfoBean> late;
    public List<RoomSeatBean> list;
    public RoomConfigBean conf;
    public ShareBean share;
    public int rand;
    public int seat;
    public String txt;
}
