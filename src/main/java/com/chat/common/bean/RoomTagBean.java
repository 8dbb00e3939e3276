/*
 * A selectable key/value tag that can be passed as a Parcelable; isSelect is sent as a single
 * byte.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTagBean implements Parcelable {

    public String key;
    public String value;
    public boolean isSelect;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        // The boolean is sent as one byte, 1 or 0, and the read side treats any non-zero byte as
        // true.
        parcel.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel, matching the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
        this.isSelect = parcel.readByte() != 0;
    }

    public RoomTagBean() {
    }

    public RoomTagBean(String key, String value, boolean isSelect) {
        this.key = key;
        this.value = value;
        this.isSelect = isSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RoomTagBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild tags from a parcel, and reading must follow the write order:
     * key, value, isSelect.
     */
    public static final Parcelable.Creator<RoomTagBean> CREATOR = new Parcelable.Creator<RoomTagBean>() {
        @Override
        public RoomTagBean createFromParcel(Parcel source) {
            return new RoomTagBean(source);
        }

        @Override
        public RoomTagBean[] newArray(int size) {
            return new RoomTagBean[size];
        }
    };
}
