/*
 * Describes one perk of a membership tier: title, description, icon and effect text, plus two
 * integer flags read through isBig and hasPrivilege. It is written to and read from an Android
 * Parcel in a fixed order, and SVipBean nests a list of these and rebuilds it through CREATOR.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *          vip config
 */

public class SVipItemBean implements Parcelable {

    public String title;

    public String desc;

    public String icon;

    public String effect;

    public int has;

    public int size;

    /**
     * Only size 1 marks a large item; 0 or any other number is treated as normal.
     */
    public boolean isBig(){
        return size == 1;
    }

    /**
     * Only has equal to 1 counts as having the perk; 0, 2 or any other value returns false.
     */
    public boolean hasPrivilege(){
        return has == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon);
        dest.writeString(this.effect);
        // The two ints are written after the four strings, and both read paths expect that order.
        dest.writeInt(this.has);
        dest.writeInt(this.size);
    }

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.desc = source.readString();
        this.icon = source.readString();
        this.effect = source.readString();
        this.has = source.readInt();
        this.size = source.readInt();
    }

    public SVipItemBean() {
    }

    protected SVipItemBean(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon = in.readString();
        this.effect = in.readString();
        this.has = in.readInt();
        this.size = in.readInt();
    }

    public static final Parcelable.Creator<SVipItemBean> CREATOR = new Parcelable.Creator<SVipItemBean>() {
        @Override
        public SVipItemBean createFromParcel(Parcel source) {
            return new SVipItemBean(source);
        }

        @Override
        public SVipItemBean[] newArray(int size) {
            return new SVipItemBean[size];
        }
    };
}
