/*
 * A selected type code plus the list of RoomTypeBean options, made parcelable so the whole set of
 * choices can be passed on.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RoomTypeResult implements Parcelable {
    public int type;
    public List<RoomTypeBean> config;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        // writeList writes each item as a tagged value, so reading needs the RoomTypeBean class
        // loader to find its CREATOR.
        parcel.writeList(this.config);
    }

    public void readFromParcel(Parcel parcel) {
        this.type = parcel.readInt();
        // readList appends to the list it is given, so a fresh ArrayList is made first; reusing an
        // old list would keep its previous items.
        this.config = new ArrayList<RoomTypeBean>();
        parcel.readList(this.config, RoomTypeBean.class.getClassLoader());
    }

    public RoomTypeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RoomTypeResult(Parcel in) {
        this.type = in.readInt();
        this.config = new ArrayList<>();
        in.readList(this.config, RoomTypeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoomTypeResult> CREATOR = new Parcelable.Creator<RoomTypeResult>() {
        @Override
        public RoomTypeResult createFromParcel(Parcel source) {
            return new RoomTypeResult(source);
        }

        @Override
        public RoomTypeResult[] newArray(int size) {
            return new RoomTypeResult[size];
        }
    };
}
