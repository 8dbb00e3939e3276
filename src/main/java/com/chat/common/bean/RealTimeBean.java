/*
 * Parcelable holder of auth, price and authImg. isAuth treats auth as a flag that is true only
 * when it equals 1.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RealTimeBean implements Parcelable {
    public int auth;
    public String price;
    public String authImg;

    public boolean isAuth() {
        return auth == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.auth);
        dest.writeString(this.price);
        dest.writeString(this.authImg);
    }

    /**
     * Refills this instance in place, matching the protected constructor.
     */
    public void readFromParcel(Parcel source) {
        this.auth = source.readInt();
        this.price = source.readString();
        this.authImg = source.readString();
    }

    public RealTimeBean() {
    }

    protected RealTimeBean(Parcel in) {
        this.auth = in.readInt();
        this.price = in.readString();
        this.authImg = in.readString();
    }

    public static final Parcelable.Creator<RealTimeBean> CREATOR = new Parcelable.Creator<RealTimeBean>() {
        @Override
        public RealTimeBean createFromParcel(Parcel source) {
            return new RealTimeBean(source);
        }

        @Override
        public RealTimeBean[] newArray(int size) {
            return new RealTimeBean[size];
        }
    };
}
