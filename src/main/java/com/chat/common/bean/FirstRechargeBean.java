/*
 * Parcelable wrapper where show decides visibility through needShow, tle is a title string and bag
 * holds the offer. The Parcel order is show, tle, bag, otime, with otime written last although
 * declared first.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstRechargeBean implements Parcelable {
    public int otime;
    public int show;
    public String tle;
    public FirstRechargeBagBean bag;

    public boolean needShow() {
        // Only 1 means show; 0 or any other value gives false.
        return show == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.show);
        dest.writeString(this.tle);
        dest.writeParcelable(this.bag, flags);
        dest.writeInt(this.otime);
    }

    /**
     * Reads mirror writeToParcel; bag reads back as null when it was written null.
     */
    public void readFromParcel(Parcel source) {
        this.show = source.readInt();
        this.tle = source.readString();
        this.bag = source.readParcelable(FirstRechargeBagBean.class.getClassLoader());
        this.otime = source.readInt();
    }

    public FirstRechargeBean() {
    }

    protected FirstRechargeBean(Parcel in) {
        this.show = in.readInt();
        this.tle = in.readString();
        this.bag = in.readParcelable(FirstRechargeBagBean.class.getClassLoader());
        this.otime = in.readInt();
    }

    public static final Creator<FirstRechargeBean> CREATOR = new Creator<FirstRechargeBean>() {
        @Override
        public FirstRechargeBean createFromParcel(Parcel source) {
            return new FirstRechargeBean(source);
        }

        @Override
        public FirstRechargeBean[] newArray(int size) {
            return new FirstRechargeBean[size];
        }
    };
}
