/*
 * Describes a medal with its progress toward a requirement, fetch and received flags, and optional
 * nested tiers in grade. Helpers turn the raw int flags into booleans and a percentage. The bean
 * is Parcelable: fields are written in a fixed order that readFromParcel and the Parcel
 * constructor read back the same way. grade recurses through the same CREATOR.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 功勋
 */

public class MedalBean implements Parcelable {

    public int level;
    public int type;
    public String icon;
    public String wear;
    public int value;
    public int require;
    //1 表示可以领取
    public int isFetch;
    //表示领取过
    public int barHide;
    public String points;
    public String explain;
    public String name;
    public int repeat;

    //档位数大于0
    public int slot;

    //档位
    public List<MedalBean> grade;

    /**
     * A medal counts as owned when its icon is non-empty; a null or empty icon both mean none.
     */
    public boolean hasMedal() {
        return !TextUtils.isEmpty(icon);
    }

    public boolean isSlot() {
        return slot > 0;
    }

    /**
     * Gives value as a percentage of require, truncated by the int cast: 45 of 60 gives 75. A
     * value above require gives a result over 100. A zero or negative require yields 0 instead of
     * dividing by zero.
     */
    public int getProgress() {
        if (require > 0) {
            return (int) (value * 100f / require);
        }
        return 0;
    }

    /**
     * Received only when barHide is 1 and repeat is 0, so a medal with a nonzero repeat never
     * reports received.
     */
    public boolean isReceived() {
        return barHide == 1 && repeat == 0;
    }

    public boolean canFetch() {
        return isFetch == 1;
    }

    /**
     * The field order here is the wire format. Inserting or reordering a write without the
     * matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.icon);
        dest.writeString(this.wear);
        dest.writeInt(this.value);
        dest.writeInt(this.require);
        dest.writeInt(this.isFetch);
        dest.writeInt(this.barHide);
        dest.writeString(this.points);
        dest.writeString(this.explain);
        dest.writeString(this.name);
        dest.writeInt(this.repeat);
        dest.writeInt(this.slot);
        // A null grade is written as a -1 count, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.grade);
    }

    /**
     * Mirrors the Parcel constructor so that an existing instance can be refilled.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.icon = source.readString();
        this.wear = source.readString();
        this.value = source.readInt();
        this.require = source.readInt();
        this.isFetch = source.readInt();
        this.barHide = source.readInt();
        this.points = source.readString();
        this.explain = source.readString();
        this.name = source.readString();
        this.repeat = source.readInt();
        this.slot = source.readInt();
        this.grade = source.createTypedArrayList(MedalBean.CREATOR);
    }

    public MedalBean() {
    }

    protected MedalBean(Parcel in) {
        this.type = in.readInt();
        this.icon = in.readString();
        this.wear = in.readString();
        this.value = in.readInt();
        this.require = in.readInt();
        this.isFetch = in.readInt();
        this.barHide = in.readInt();
        this.points = in.readString();
        this.explain = in.readString();
        this.name = in.readString();
        this.repeat = in.readInt();
        this.slot = in.readInt();
        this.grade = in.createTypedArrayList(MedalBean.CREATOR);
    }

    public static final Creator<MedalBean> CREATOR = new Creator<MedalBean>() {
        @Override
        public MedalBean createFromParcel(Parcel source) {
            return new MedalBean(source);
        }

        @Override
        public MedalBean[] newArray(int size) {
            return new MedalBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
