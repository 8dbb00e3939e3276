/*
 * One selectable room type with a type code, a count, a name and an icon, made parcelable so it
 * can be passed between components and nested in the list in RoomTypeResult.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeBean implements Parcelable {

    public boolean isSelect;
    public int type;
    public int num;
    public String name;
    public String icon;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // isSelect is written first as one byte, so both read paths must also take it first,
        // before the ints and strings.
        parcel.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.type);
        parcel.writeInt(this.num);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
    }

    /**
     * Fills an existing instance with the same steps as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.isSelect = parcel.readByte() != 0;
        this.type = parcel.readInt();
        this.num = parcel.readInt();
        this.name = parcel.readString();
        this.icon = parcel.readString();
    }

    public RoomTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RoomTypeBean(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.type = in.readInt();
        this.num = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
    }

    /**
     * CREATOR lets Android, including readList in RoomTypeResult, rebuild instances of this class.
     */
    public static final Parcelable.Creator<RoomTypeBean> CREATOR = new Parcelable.Creator<RoomTypeBean>() {
        @Override
        public RoomTypeBean createFromParcel(Parcel source) {
            return new RoomTypeBean(source);
        }

        @Override
        public RoomTypeBean[] newArray(int size) {
            return new RoomTypeBean[size];
        }
    };
}
