/*
 * Reply to a join request: the button text, the permission rows and the room info.
 */
package com.chat.common.bean;

import java.util.List;

public class ApplyJoinRoomResult {
    public String btnTxt;
    public List<RoomPermissionBean> permissoins;
    public RoomInfoBean roomInfo;
}
