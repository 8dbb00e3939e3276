/*
 * Parcelable club level data with icon, background, rank text, progress counters, name, club id,
 * level label and backdrop array. getProgress turns value and total into a whole percentage and
 * getTopStr prefixes the rank text. The Parcel order places total after clubId rather than next to
 * value, and both readers follow it.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubLevelBean implements Parcelable {
    public String icon;
    public String bg;
    public String top;
    public int value;
    public int total;
    public String name;
    public String clubId;
    public String level;

    public String[] levelBackdrop;

    public int getProgress() {
        // Multiplying by 100f first forces float division: value 30, total 120 gives 3000f / 120 =
        // 25.0, truncated to 25. No clamp is applied, so value above total gives more than 100.
        return (int) (100f * value / total);
    }

    public String getTopStr() {
        // Plain concatenation: top "3" yields "Top3".
        return "Top" + top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.bg);
        dest.writeString(this.top);
        dest.writeInt(this.value);
        dest.writeString(this.name);
        dest.writeString(this.clubId);
        dest.writeInt(this.total);
        dest.writeString(this.level);
        dest.writeStringArray(this.levelBackdrop);
    }

    public void readFromParcel(Parcel source) {
        this.icon = source.readString();
        this.bg = source.readString();
        this.top = source.readString();
        this.value = source.readInt();
        this.name = source.readString();
        this.clubId = source.readString();
        this.total = source.readInt();
        this.level = source.readString();
        this.levelBackdrop=source.createStringArray();
    }

    public ClubLevelBean() {
    }

    protected ClubLevelBean(Parcel in) {
        this.icon = in.readString();
        this.bg = in.readString();
        this.top = in.readString();
        this.value = in.readInt();
        this.name = in.readString();
        this.clubId = in.readString();
        this.total = in.readInt();
        this.level = in.readString();
        this.levelBackdrop=in.createStringArray();
    }

    public static final Creator<ClubLevelBean> CREATOR = new Creator<ClubLevelBean>() {
        @Override
        public ClubLevelBean createFromParcel(Parcel source) {
            return new ClubLevelBean(source);
        }

        @Override
        public ClubLevelBean[] newArray(int size) {
            return new ClubLevelBean[size];
        }
    };
}
