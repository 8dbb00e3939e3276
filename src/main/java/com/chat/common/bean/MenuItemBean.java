/*
 * Represents one menu entry, either plain or a switch, with tips, an optional link and flags
 * decoded by small helpers. ctype 1 marks the video call entry, whose on state is status 1.
 */
package com.chat.common.bean;

import java.util.List;

public class MenuItemBean {

    public static final int MENU_NORMAL = 1;
    public static final int MENU_SWITCH = 2;

    //视频通话
    public static final int TYPE_VIDEO_CALL = 1;

    //开关打开 关闭
    public static final int VIDEO_OPEN = 1;
    public static final int VIDEO_CLOSE = 3;

    public int id;

    public String icon;

    public String name;
    public int stype;
    //1 视频通话
    public int ctype;
    public int status;
    //菜单类型 1 普通 2 开关
    public int type;
    public int mt; // 是否展示线 1表示显示线

    public List<MenuTipBean> tips;
    public Link link;//跳转

    public String clr;//颜色 svg适用

    /**
     * True only when a link object exists and that link reports a target of its own.
     */
    public boolean hasLink() {
        return link != null && link.hasLink();
    }

    public boolean isSwitchMenu() {
        return type == MENU_SWITCH;
    }

    /**
     * Needs both the video call type and a status equal to VIDEO_OPEN; any other status reads as
     * off.
     */
    public boolean isVideoCallOpen() {
        return ctype == TYPE_VIDEO_CALL && status == VIDEO_OPEN;
    }
    public boolean isVideoCall() {
        return ctype == TYPE_VIDEO_CALL ;
    }

    public boolean showLine() {
        return mt == 1;
    }
}
