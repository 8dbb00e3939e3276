/*
 * Parcelable pair of LevelBean records, one for wealth and one for charm.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelInfoBean implements Parcelable {

    public LevelBean wealth;
    public LevelBean charm;

    public LevelInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nests each LevelBean with writeParcelable, which also writes its class name so
        // readParcelable can rebuild it with LevelBean's class loader; a null field is written as
        // null and reads back as null.
        dest.writeParcelable(this.wealth, flags);
        dest.writeParcelable(this.charm, flags);
    }

    public void readFromParcel(Parcel source) {
        // Same reads as the Parcel constructor, wealth before charm, matching the write order.
        this.wealth = source.readParcelable(LevelBean.class.getClassLoader());
        this.charm = source.readParcelable(LevelBean.class.getClassLoader());
    }

    protected LevelInfoBean(Parcel in) {
        this.wealth = in.readParcelable(LevelBean.class.getClassLoader());
        this.charm = in.readParcelable(LevelBean.class.getClassLoader());
    }

    public static final Creator<LevelInfoBean> CREATOR = new Creator<LevelInfoBean>() {
        @Override
        public LevelInfoBean createFromParcel(Parcel source) {
            return new LevelInfoBean(source);
        }

        @Override
        public LevelInfoBean[] newArray(int size) {
            return new LevelInfoBean[size];
        }
    };
}
