/*
 * Parcelable reward entry made of display strings plus a size value that isBig tests.
 * writeToParcel writes eight strings and then size. The Parcel constructor and readFromParcel must
 * read them back in that same order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardItemBean implements Parcelable {
    public String key;
    public String name;
    public String value;
    public String valueStr;
    public String icon;
    public String txt;
    public String desc;
    public String valueClr;
    public int size;//1 big

    /**
     * Any size other than 1, including the default 0, counts as not big.
     */
    public boolean isBig() {
        return size == 1;
    }

    public String tle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeString(this.valueStr);
        dest.writeString(this.icon);
        dest.writeString(this.txt);
        dest.writeString(this.desc);
        dest.writeString(this.valueClr);
        dest.writeInt(this.size);
    }

    /**
     * Reads into an existing instance using the same sequence as the protected constructor,
     * overwriting each field that the parcel carries.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.name = source.readString();
        this.value = source.readString();
        this.valueStr = source.readString();
        this.icon = source.readString();
        this.txt = source.readString();
        this.desc = source.readString();
        this.valueClr = source.readString();
        this.size = source.readInt();
    }

    public RewardItemBean() {
    }

    protected RewardItemBean(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.value = in.readString();
        this.valueStr = in.readString();
        this.icon = in.readString();
        this.txt = in.readString();
        this.desc = in.readString();
        this.valueClr = in.readString();
        this.size = in.readInt();
    }

    public static final Parcelable.Creator<RewardItemBean> CREATOR = new Parcelable.Creator<RewardItemBean>() {
        @Override
        public RewardItemBean createFromParcel(Parcel source) {
            return new RewardItemBean(source);
        }

        @Override
        public RewardItemBean[] newArray(int size) {
            return new RewardItemBean[size];
        }
    };
}
