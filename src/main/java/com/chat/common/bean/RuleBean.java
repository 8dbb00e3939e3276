/*
 * Holds a titled rule text as two strings and two string arrays, and passes it through an Android
 * Parcel. writeToParcel, readFromParcel and the Parcel constructor all use the same order (title,
 * tle, txts, txt), so a field added or moved must change in all three, or later reads pick up the
 * wrong values.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleBean implements Parcelable {
    public String title;

    public String tle;

    public String[] txts;

    public String[] txt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.tle);
        dest.writeStringArray(this.txts);
        dest.writeStringArray(this.txt);
    }

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.tle = source.readString();
        // createStringArray returns null when a null array was written, so txts and txt may be
        // null after a round trip.
        this.txts = source.createStringArray();
        this.txt = source.createStringArray();
    }

    public RuleBean() {
    }

    protected RuleBean(Parcel in) {
        this.title = in.readString();
        this.tle = in.readString();
        this.txts = in.createStringArray();
        this.txt = in.createStringArray();
    }

    public static final Parcelable.Creator<RuleBean> CREATOR = new Parcelable.Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel source) {
            return new RuleBean(source);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };
}
