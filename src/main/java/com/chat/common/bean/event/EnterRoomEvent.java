/*
 * Carries six yes/no flags about what happened on entering a room and passes them between
 * components as a Parcelable, one byte per flag.
 */
package com.chat.common.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description:进入房间事件
 */
public class EnterRoomEvent implements Parcelable {

    public boolean isSayHi;
    public boolean isOnMic;
    public boolean isAddFriend;
    public boolean isSendGift;
    public boolean isFirstRecharge;
    public boolean isShowRedPackage;

    /**
     * Leaves every flag false.
     */
    public EnterRoomEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSayHi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnMic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSendGift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirstRecharge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowRedPackage ? (byte) 1 : (byte) 0);
    }

    /**
     * Any non-zero byte reads back as true. Because every entry has the same type, reading in a
     * different order would swap flags without any error.
     */
    public void readFromParcel(Parcel source) {
        this.isSayHi = source.readByte() != 0;
        this.isOnMic = source.readByte() != 0;
        this.isAddFriend = source.readByte() != 0;
        this.isSendGift = source.readByte() != 0;
        this.isFirstRecharge = source.readByte() != 0;
        this.isShowRedPackage = source.readByte() != 0;
    }

    /**
     * CREATOR uses this constructor. Its reads mirror readFromParcel, which refills an existing
     * object instead.
     */
    protected EnterRoomEvent(Parcel in) {
        this.isSayHi = in.readByte() != 0;
        this.isOnMic = in.readByte() != 0;
        this.isAddFriend = in.readByte() != 0;
        this.isSendGift = in.readByte() != 0;
        this.isFirstRecharge = in.readByte() != 0;
        this.isShowRedPackage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EnterRoomEvent> CREATOR = new Parcelable.Creator<EnterRoomEvent>() {
        @Override
        public EnterRoomEvent createFromParcel(Parcel source) {
            return new EnterRoomEvent(source);
        }

        @Override
        public EnterRoomEvent[] newArray(int size) {
            return new EnterRoomEvent[size];
        }
    };
}
