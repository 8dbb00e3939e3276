/*
 * Holds one time option as a display name and an integer ctype, and moves it across an Android
 * Parcel. The name string is written before the ctype int, and readFromParcel and the Parcel
 * constructor read in that same order; swapping them would misread both fields.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *          Time type option
 */
public class TimeTypeBean implements Parcelable {

    public String name;

    public int ctype;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.ctype);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.ctype = source.readInt();
    }

    public TimeTypeBean() {
    }

    protected TimeTypeBean(Parcel in) {
        this.name = in.readString();
        this.ctype = in.readInt();
    }

    public static final Parcelable.Creator<TimeTypeBean> CREATOR = new Parcelable.Creator<TimeTypeBean>() {
        @Override
        public TimeTypeBean createFromParcel(Parcel source) {
            return new TimeTypeBean(source);
        }

        @Override
        public TimeTypeBean[] newArray(int size) {
            return new TimeTypeBean[size];
        }
    };
}
