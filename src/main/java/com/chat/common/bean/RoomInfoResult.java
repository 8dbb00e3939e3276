/*
 * Gathers a room's details, its seat list, the current user, the online count, a reward link, the
 * late list, the background choices and a label map.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomInfoResult {
    public Map<String, String> labels;
    public RoomInfoBean roomInfo;
    public List<RoomSeatBean> mem;
    public UserInfoBean userInfo;
    public int online;
    public Link reward;
    public List<UserInfoBean> late;
    public ArrayList<RoomBackgroundBean> backpics;
}
