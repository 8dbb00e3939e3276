/*
 * Describes one gift-sending event: sender, recipient, gift details, room, group count and an
 * optional broadcast, plus lottery flags and text fields. Most methods are null-guarded shortcuts
 * into these nested objects; they return false, 0 or an empty string when the nested object is
 * missing instead of throwing. Broadcast-type checks defer to RoomBroadcast, and gift-type checks
 * defer to SendGiftInfoBean.
 */
package com.chat.common.bean;

import android.text.TextUtils;

/**
 *          Send Gifts.
 */
public class SendGiftBean {

    public UserInfoBean fromUserInfo;//Sender information

    public UserInfoBean toUserInfo;//Recipient information

    public SendGiftInfoBean gift;//Gift Information

    public RoomInfoBean roomInfo;

    /**
     * Starts at 1 unless something else sets it.
     */
    public int group = 1;//Groups Sent

    public RoomBroadcast broadcast;

    public boolean isLuckyLottery;

    public String coins;

    public boolean isSuper777Lottery;

    public String loverLv;

    public String tips;

    public String txt;

    public boolean hasLink() {
        return null != broadcast && broadcast.hasLink();
    }

    public boolean hasGift(){
        return null != gift && !TextUtils.isEmpty(gift.img);
    }

    public boolean isPkWin(){
        return null != broadcast && broadcast.isPkWin();
    }

    public boolean isRoomBox(){
        return null != broadcast && broadcast.isRoomBox();
    }

    public boolean isRoomCrystal(){
        return null != broadcast && broadcast.isRoomCrystal();
    }

    public boolean isRoomGameWin(){
        return null != broadcast && broadcast.isRoomGameWin();
    }

    public boolean isRedPackage(){
        return null != broadcast && broadcast.isRoomRedPackage();
    }

    public boolean isRoomSweetDraw(){
        return null != broadcast && broadcast.isRoomSweetDraw();
    }

    public boolean isBlindGift(){
        return null != gift && gift.isBlindType();
    }

    /**
     * Prefers roomInfo.roomid and falls back to the broadcast's data.roomid only when roomInfo is
     * null, or to an empty string when neither exists. A non-null roomInfo wins even if its roomid
     * is null.
     */
    public String getRoomId(){
        if(null != roomInfo)
            return roomInfo.roomid;
        if(null != broadcast && null != broadcast.data){
            return broadcast.data.roomid;
        }
        return "";
    }

    public boolean showBigGift() {
        return null != gift && gift.showBigGift();
    }

    public boolean isLuckyGift() {
        return null != gift && gift.isLuckyGift();
    }

    /**
     * Calls the same gift.showBigGift as showBigGift, so it is true for ntype 3 as well as ntype
     * 2.
     */
    public boolean isBigGift() {
        return null != gift && gift.showBigGift();
    }

    /**
     * Builds a key of the form sender/gift/recipient: for example, sender 12, gift 5 and recipient
     * 34 give "12/5/34". It returns an empty string if any of the three objects is missing.
     */
    public String getTag() {
        if (null == fromUserInfo || null == gift || null == toUserInfo) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        str.append(fromUserInfo.userid);
        str.append("/");
        str.append(gift.gid);
        str.append("/");
        str.append(toUserInfo.userid);
        return str.toString();
    }

    /**
     * Returns 0 when there is no sender object.
     */
    public long getFrom(){
        if (null != fromUserInfo) return fromUserInfo.userid;
        return 0;
    }

    /**
     * Does nothing when fromUserInfo is null; no sender object is created.
     */
    public void setFrom(long from){
        if (null != fromUserInfo) fromUserInfo.userid = from;
    }

    public long getTo(){
        if (null != toUserInfo) return toUserInfo.userid;
        return 0;
    }

    /**
     * Does nothing when toUserInfo is null; no recipient object is created.
     */
    public void setTo(long to){
        if (null != toUserInfo) toUserInfo.userid = to;
    }

    public String getFromName(){
        if (null != fromUserInfo) return fromUserInfo.nickname;
        return "";
    }

    public String getFromAvatar(){
        if (null != fromUserInfo) return fromUserInfo.avatar;
        return "";
    }

    public String getToName(){
        if (null != toUserInfo) return toUserInfo.nickname;
        return "";
    }

    public String getToAvatar(){
        if (null != toUserInfo) return toUserInfo.avatar;
        return "";
    }

    public int getNum(){
        if (null != gift) return gift.num;
        return 0;
    }

    /**
     * Writes into the gift object; with no gift, the new count is dropped.
     */
    public void setNum(int num){
        if (null != gift) gift.num = num;
    }

    public int getGid(){
        if (null != gift) return gift.gid;
        return 0;
    }

    /**
     * Can still return null when gift exists but its img is null; the empty string is only for a
     * missing gift.
     */
    public String getImg(){
        if (null != gift) return gift.img;
        return "";
    }

}
