/*
 * Parcelable background entry made of pic, isUse and picId; isSelect is true only when isUse is 1.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomBackgroundBean implements Parcelable {
    public String pic;
    public int isUse;
    public String picId;

    public boolean isSelect() {
        return isUse == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pic);
        dest.writeInt(this.isUse);
        dest.writeString(this.picId);
    }

    /**
     * Refills an existing object the same way the protected constructor builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.pic = source.readString();
        this.isUse = source.readInt();
        this.picId = source.readString();
    }

    public RoomBackgroundBean() {
    }

    protected RoomBackgroundBean(Parcel in) {
        this.pic = in.readString();
        this.isUse = in.readInt();
        this.picId = in.readString();
    }

    public static final Parcelable.Creator<RoomBackgroundBean> CREATOR = new Parcelable.Creator<RoomBackgroundBean>() {
        @Override
        public RoomBackgroundBean createFromParcel(Parcel source) {
            return new RoomBackgroundBean(source);
        }

        @Override
        public RoomBackgroundBean[] newArray(int size) {
            return new RoomBackgroundBean[size];
        }
    };
}
