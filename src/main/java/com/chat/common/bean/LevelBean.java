/*
 * Parcelable level record with a level number, image, two titles, a description and two experience
 * counts.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelBean implements Parcelable{

    public int level;
    public String img;
    public String tle;
    public String desc;
    public long experience;
    public long nextExperience;
    public String tle1;


    public long getExperienceDiff() {
        // Returns nextExperience minus experience, e.g. 800 and 1200 give 400; the value is in
        // long arithmetic.
        return nextExperience - experience;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes level, img, tle, tle1 and then both longs; desc is not written, so it comes back
        // null after a parcel round trip.
        dest.writeInt(this.level);
        dest.writeString(this.img);
        dest.writeString(this.tle);
        dest.writeString(this.tle1);
        dest.writeLong(this.experience);
        dest.writeLong(this.nextExperience);
    }

    /**
     * Refills an existing instance in the same field order as writeToParcel. The Parcel
     * constructor repeats these reads, so both must follow any change to the written order.
     */
    public void readFromParcel(Parcel source) {
        this.level = source.readInt();
        this.img = source.readString();
        this.tle = source.readString();
        this.tle1 = source.readString();
        this.experience = source.readLong();
        this.nextExperience = source.readLong();
    }

    public LevelBean() {
    }

    protected LevelBean(Parcel in) {
        this.level = in.readInt();
        this.img = in.readString();
        this.tle = in.readString();
        this.tle1 = in.readString();
        this.experience = in.readLong();
        this.nextExperience = in.readLong();
    }

    public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>() {
        @Override
        public LevelBean createFromParcel(Parcel source) {
            return new LevelBean(source);
        }

        @Override
        public LevelBean[] newArray(int size) {
            return new LevelBean[size];
        }
    };
}
