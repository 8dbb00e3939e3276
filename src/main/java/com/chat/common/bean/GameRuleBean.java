/*
 * Parcelable rule entry that pairs a title with an array of text lines, so it can be passed
 * between Android components inside a Parcel.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameRuleBean implements Parcelable {

    public String tle;
    public String[] txt;

    public GameRuleBean() {
    }

    protected GameRuleBean(Parcel in) {
        tle = in.readString();
        txt = in.createStringArray();
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads tle and then txt, the same
     * order in which writeToParcel writes them.
     */
    public static final Creator<GameRuleBean> CREATOR = new Creator<GameRuleBean>() {
        @Override
        public GameRuleBean createFromParcel(Parcel in) {
            return new GameRuleBean(in);
        }

        @Override
        public GameRuleBean[] newArray(int size) {
            return new GameRuleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tle);
        dest.writeStringArray(txt);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; the parcel must be
     * positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        tle = dest.readString();
        txt = dest.createStringArray();
    }
}
