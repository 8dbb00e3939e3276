/*
 * Parcelable holder for a ratio string and a target user id, written and read as two strings in a
 * fixed order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 心动铃声
 */
public class LoveBellBean implements Parcelable {

    public String ratio;

    //目标用户id
    public String targetUserid;


    /**
     * This order must match readFromParcel and the Parcel constructor: ratio first, then
     * targetUserid.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ratio);
        dest.writeString(this.targetUserid);
    }

    /**
     * Refills this existing instance from a parcel, in the same order the constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.ratio = source.readString();
        this.targetUserid = source.readString();
    }

    public LoveBellBean() {
    }

    protected LoveBellBean(Parcel in) {
        this.ratio = in.readString();
        this.targetUserid = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays when this bean travels in an Intent or
     * Bundle.
     */
    public static final Parcelable.Creator<LoveBellBean> CREATOR = new Parcelable.Creator<LoveBellBean>() {
        @Override
        public LoveBellBean createFromParcel(Parcel source) {
            return new LoveBellBean(source);
        }

        @Override
        public LoveBellBean[] newArray(int size) {
            return new LoveBellBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
