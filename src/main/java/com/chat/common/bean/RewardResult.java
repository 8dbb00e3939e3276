/*
 * Parcelable holder of four strings: tle, coins, img and txt. coins is kept as text rather than a
 * number.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardResult implements Parcelable {
    public String tle;
    public String coins;
    public String img;
    public String txt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tle);
        dest.writeString(this.coins);
        dest.writeString(this.img);
        dest.writeString(this.txt);
    }

    /**
     * In-place reader for an object that already exists, kept in step with the protected
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.tle = source.readString();
        this.coins = source.readString();
        this.img = source.readString();
        this.txt = source.readString();
    }

    public RewardResult() {
    }

    protected RewardResult(Parcel in) {
        this.tle = in.readString();
        this.coins = in.readString();
        this.img = in.readString();
        this.txt = in.readString();
    }

    public static final Parcelable.Creator<RewardResult> CREATOR = new Parcelable.Creator<RewardResult>() {
        @Override
        public RewardResult createFromParcel(Parcel source) {
            return new RewardResult(source);
        }

        @Override
        public RewardResult[] newArray(int size) {
            return new RewardResult[size];
        }
    };
}
