/*
 * Parcelable holder of three string parameters, p1 to p3, carried in a Link. Link reads p1 for its
 * isGame and isHwPay checks.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkPm implements Parcelable {
    public String p1;
    public String p2;
    public String p3;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes p1, p2 and p3 in that order; readFromParcel and the Parcel constructor read them
        // back the same way, and null strings come back as null.
        dest.writeString(this.p1);
        dest.writeString(this.p2);
        dest.writeString(this.p3);
    }

    public void readFromParcel(Parcel source) {
        this.p1 = source.readString();
        this.p2 = source.readString();
        this.p3 = source.readString();
    }

    public LinkPm() {
    }

    protected LinkPm(Parcel in) {
        this.p1 = in.readString();
        this.p2 = in.readString();
        this.p3 = in.readString();
    }

    public static final Creator<LinkPm> CREATOR = new Creator<LinkPm>() {
        @Override
        public LinkPm createFromParcel(Parcel source) {
            return new LinkPm(source);
        }

        @Override
        public LinkPm[] newArray(int size) {
            return new LinkPm[size];
        }
    };
}
