/*
 * Parcelable entry with an icon, a Link and a type code compared against TYPE_TASK and TYPE_SIGN;
 * any other type answers false to both predicates. Fields go through a Parcel as ico, type, link,
 * and both readers keep that order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EntranceBean implements Parcelable {
    public String ico;
    public Link link;
    public int type;//1 任务 2 签到

    public static final int TYPE_TASK=1;
    public static final int TYPE_SIGN=2;

    public boolean isTask(){
        return TYPE_TASK==type;
    }

    public boolean isSign(){
        return TYPE_SIGN==type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ico);
        dest.writeInt(this.type);
        // writeParcelable records the Link class, so the readers pass Link's class loader; a null
        // link is written and read back as null.
        dest.writeParcelable(this.link, flags);
    }

    /**
     * Refills this instance; the reads must match writeToParcel's order exactly or type and link
     * misread.
     */
    public void readFromParcel(Parcel source) {
        this.ico = source.readString();
        this.type = source.readInt();
        this.link = source.readParcelable(Link.class.getClassLoader());
    }

    public EntranceBean() {
    }

    protected EntranceBean(Parcel in) {
        this.ico = in.readString();
        this.type = in.readInt();
        this.link = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Creator<EntranceBean> CREATOR = new Creator<EntranceBean>() {
        @Override
        public EntranceBean createFromParcel(Parcel source) {
            return new EntranceBean(source);
        }

        @Override
        public EntranceBean[] newArray(int size) {
            return new EntranceBean[size];
        }
    };
}
