/*
 * Describes one room and can be passed between Android components as a Parcelable. Integer flags
 * use 1 for true, and most start at -1 so a field that was never set can be told apart from 0; the
 * boolean helpers test for exactly 1. writeToParcel, the Parcel constructor and readFromParcel
 * must handle the same fields in the same order, with the nested RoomStarBean grade last.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomInfoBean implements Parcelable {

    public String roomid;
    public String name;
    public String cover;
    public long owner;
    public String label;
    public String country;
    public String countryImg;
    public String active;
    public String activeDesc;
    public String intro;
    public String member;
    public String pwd;
    public String nums;
    public String backpic;
    public RoomStarBean grade;

    public int typeOn;
    public String pretty;
    public int roomType;
    public int onlineNum;
    /**
     * -1 marks a value that was never set; any value other than 1 makes the matching boolean
     * helper false, so -1 and 0 behave the same there.
     */
    public int price = -1;
    public int isFollowed = -1;
    public int isJoin = -1;
    public int guestMic = -1;
    public int lock = -1;
    public int rank = -1;
    public int value = -1;

    public boolean isTypeOn() {
        return typeOn == 1;
    }

    public boolean showRoomMedal() {
        return grade != null && grade.showMedal();
    }

    public boolean guestMic() {
        return guestMic == 1;
    }

    public boolean isFollow() {
        return isFollowed == 1;
    }

    public boolean isJoin() {
        return isJoin == 1;
    }

    public boolean isPwd() {
        return lock == 1;
    }

    public String getShowId() {
        // Shows the pretty id when one exists and falls back to roomid when pretty is null or
        // empty.
        return TextUtils.isEmpty(pretty) ? roomid : pretty;
    }

    public RoomInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the wire format: strings first, then owner as a long, then the
        // int flags, then grade. Changing one side without the others shifts every later read.
        parcel.writeString(this.roomid);
        parcel.writeString(this.name);
        parcel.writeString(this.cover);
        parcel.writeLong(this.owner);
        parcel.writeString(this.label);
        parcel.writeString(this.country);
        parcel.writeString(this.countryImg);
        parcel.writeString(this.active);
        parcel.writeString(this.activeDesc);
        parcel.writeString(this.intro);
        parcel.writeString(this.member);
        parcel.writeString(this.pwd);
        parcel.writeString(this.nums);
        parcel.writeString(this.backpic);
        parcel.writeInt(this.price);
        parcel.writeInt(this.isFollowed);
        parcel.writeInt(this.isJoin);
        parcel.writeInt(this.guestMic);
        parcel.writeInt(this.lock);
        parcel.writeInt(this.rank);
        // grade may be null; writeParcelable records the null, and readParcelable then returns
        // null for it.
        parcel.writeParcelable(this.grade, i);
    }

    /**
     * Fills an existing instance from a parcel in the same order as writeToParcel, repeating the
     * steps of the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.roomid = parcel.readString();
        this.name = parcel.readString();
        this.cover = parcel.readString();
        this.owner = parcel.readLong();
        this.label = parcel.readString();
        this.country = parcel.readString();
        this.countryImg = parcel.readString();
        this.active = parcel.readString();
        this.activeDesc = parcel.readString();
        this.intro = parcel.readString();
        this.member = parcel.readString();
        this.pwd = parcel.readString();
        this.nums = parcel.readString();
        this.backpic = parcel.readString();
        this.price = parcel.readInt();
        this.isFollowed = parcel.readInt();
        this.isJoin = parcel.readInt();
        this.guestMic = parcel.readInt();
        this.lock = parcel.readInt();
        this.rank = parcel.readInt();
        // The RoomStarBean class loader lets the parcel find that class when it rebuilds grade.
        this.grade = parcel.readParcelable(RoomStarBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR; each read here matches one write in writeToParcel.
     */
    protected RoomInfoBean(Parcel in) {
        this.roomid = in.readString();
        this.name = in.readString();
        this.cover = in.readString();
        this.owner = in.readLong();
        this.label = in.readString();
        this.country = in.readString();
        this.countryImg = in.readString();
        this.active = in.readString();
        this.activeDesc = in.readString();
        this.intro = in.readString();
        this.member = in.readString();
        this.pwd = in.readString();
        this.nums = in.readString();
        this.backpic = in.readString();
        this.price = in.readInt();
        this.isFollowed = in.readInt();
        this.isJoin = in.readInt();
        this.guestMic = in.readInt();
        this.lock = in.readInt();
        this.rank = in.readInt();
        this.grade = in.readParcelable(RoomStarBean.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<RoomInfoBean> CREATOR = new Creator<RoomInfoBean>() {
        @Override
        public RoomInfoBean createFromParcel(Parcel source) {
            return new RoomInfoBean(source);
        }

        @Override
        public RoomInfoBean[] newArray(int size) {
            return new RoomInfoBean[size];
        }
    };
}
