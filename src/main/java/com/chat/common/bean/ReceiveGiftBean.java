/*
 * Parcelable pair of the img and num strings. num stays a string and is not parsed here.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveGiftBean implements Parcelable {
    public String img;
    public String num;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.num);
    }

    /**
     * In-place counterpart of the Parcel constructor, reading the same two strings in the same
     * order.
     */
    public void readFromParcel(Parcel source) {
        this.img = source.readString();
        this.num = source.readString();
    }

    public ReceiveGiftBean() {
    }

    protected ReceiveGiftBean(Parcel in) {
        this.img = in.readString();
        this.num = in.readString();
    }

    public static final Parcelable.Creator<ReceiveGiftBean> CREATOR = new Parcelable.Creator<ReceiveGiftBean>() {
        @Override
        public ReceiveGiftBean createFromParcel(Parcel source) {
            return new ReceiveGiftBean(source);
        }

        @Override
        public ReceiveGiftBean[] newArray(int size) {
            return new ReceiveGiftBean[size];
        }
    };
}
