/*
 * Holds a level value as text with two icon strings, and moves them across an Android Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor all use the order level, icon, veIcon;
 * changing one without the others shifts every string read after it.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SVipLevel implements Parcelable {

    /**
     * Kept as a String here, unlike the int level in SVipBean and SVipResult, so comparing across
     * them needs a conversion.
     */
    public String level;

    public String icon;

    public String veIcon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.level);
        dest.writeString(this.icon);
        dest.writeString(this.veIcon);
    }

    public void readFromParcel(Parcel source) {
        this.level = source.readString();
        this.icon = source.readString();
        this.veIcon = source.readString();
    }

    public SVipLevel() {
    }

    protected SVipLevel(Parcel in) {
        this.level = in.readString();
        this.icon = in.readString();
        this.veIcon = in.readString();
    }

    public static final Parcelable.Creator<SVipLevel> CREATOR = new Parcelable.Creator<SVipLevel>() {
        @Override
        public SVipLevel createFromParcel(Parcel source) {
            return new SVipLevel(source);
        }

        @Override
        public SVipLevel[] newArray(int size) {
            return new SVipLevel[size];
        }
    };
}
