/*
 * Room grade state: level, a value progressing toward total, a medal and colors, made parcelable
 * so it can be passed between components. getProgressDesc and getProgress turn value and total
 * into text and a percent, and the parcel methods must keep a single field order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class RoomStarBean implements Parcelable {
    public int level;
    public int next;
    public int total;
    public int value;
    public String medal;
    public String background;
    public String[] progress;
    public String bgColor;
    public String lvColor;

    public boolean showMedal() {
        return !TextUtils.isEmpty(medal);
    }

    /**
     * With showUnit false it returns the raw value/total, for example 1234/5000. With units,
     * DecimalFormat #0 rounds to a whole number: value 12345678 with total 20000000 gives 12m/20m,
     * and value 500 with total 2000 gives 500/2k.
     */
    public String getProgressDesc(boolean showUnit) {
        if (showUnit) {
            DecimalFormat format = new DecimalFormat("#0");
            if (value >= 10000000) {
                // The m branch starts at 10,000,000, so values from 100,000 up to that limit stay
                // in k; for example 5000000 with total 5000000 shows as 5000k/5000k.
                return format.format(value / 1000000f) + "m" + "/" + format.format(total / 1000000f) + "m";
            } else if (value >= 100000) {
                return format.format(value / 1000f) + "k" + "/" + format.format(total / 1000f) + "k";
            } else {
                return value + "/" + format.format(total / 1000f) + "k";
            }
        }
        return value + "/" + total;
    }


    public String getLevel() {
        return "LV" + level;
    }

    public int getProgress() {
        // A percent between 0 and 1 is raised to 1 so that small progress still shows, and all
        // others are truncated. For example, 3 of 1000 gives 0.3 and returns 1, while 250 of 1000
        // gives 25. When value and total are both 0 the result is NaN, which casts to 0.
        float progress = value * 100f / total;
        if (progress > 0 && progress < 1) {
            return 1;
        } else {
            return (int) progress;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.level);
        parcel.writeInt(this.next);
        parcel.writeInt(this.total);
        parcel.writeInt(this.value);
        parcel.writeString(this.medal);
        parcel.writeString(this.background);
        parcel.writeStringArray(this.progress);
        parcel.writeString(this.bgColor);
        parcel.writeString(this.lvColor);
    }

    public void readFromParcel(Parcel parcel) {
        this.level = parcel.readInt();
        this.next = parcel.readInt();
        this.total = parcel.readInt();
        this.value = parcel.readInt();
        this.medal = parcel.readString();
        this.background = parcel.readString();
        this.progress = parcel.createStringArray();
        this.bgColor = parcel.readString();
        this.lvColor = parcel.readString();
    }

    public RoomStarBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RoomStarBean(Parcel in) {
        this.level = in.readInt();
        this.next = in.readInt();
        this.total = in.readInt();
        this.value = in.readInt();
        this.medal = in.readString();
        this.background = in.readString();
        this.progress = in.createStringArray();
        this.bgColor = in.readString();
        this.lvColor = in.readString();
    }

    public static final Parcelable.Creator<RoomStarBean> CREATOR = new Parcelable.Creator<RoomStarBean>() {
        @Override
        public RoomStarBean createFromParcel(Parcel source) {
            return new RoomStarBean(source);
        }

        @Override
        public RoomStarBean[] newArray(int size) {
            return new RoomStarBean[size];
        }
    };
}
