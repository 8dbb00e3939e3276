/*
 * Parcelable pairing of a follower count with nested room info, so both can travel together
 * between Android components.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人房间
 */

public class PersonalRoomBean implements Parcelable {
    //粉丝
    public String followCount;
    public RoomInfoBean roomInfo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.followCount);
        // writeParcelable also records the nested class name so that the reader can instantiate
        // it. A null roomInfo is written and read back as null.
        dest.writeParcelable(this.roomInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        this.followCount = source.readString();
        // Uses RoomInfoBean's class loader to resolve that class name. The read order, string then
        // parcelable, mirrors writeToParcel.
        this.roomInfo = source.readParcelable(RoomInfoBean.class.getClassLoader());
    }

    public PersonalRoomBean() {
    }

    protected PersonalRoomBean(Parcel in) {
        this.followCount = in.readString();
        this.roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PersonalRoomBean> CREATOR = new Parcelable.Creator<PersonalRoomBean>() {
        @Override
        public PersonalRoomBean createFromParcel(Parcel source) {
            return new PersonalRoomBean(source);
        }

        @Override
        public PersonalRoomBean[] newArray(int size) {
            return new PersonalRoomBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
