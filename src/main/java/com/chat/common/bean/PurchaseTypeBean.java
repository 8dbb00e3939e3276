/*
 * Parcelable entry made of ico, name, paytype and mixdata. PurchaseResult reads its pl list back
 * through readList, using this class's loader.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseTypeBean implements Parcelable {
    public String ico;
    public String name;
    public int paytype;
    public String mixdata;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ico);
        dest.writeString(this.name);
        dest.writeInt(this.paytype);
        dest.writeString(this.mixdata);
    }

    /**
     * Refills an existing instance from a parcel, mirroring the protected constructor. Keep the
     * two in step when fields change.
     */
    public void readFromParcel(Parcel source) {
        this.ico = source.readString();
        this.name = source.readString();
        this.paytype = source.readInt();
        this.mixdata = source.readString();
    }

    public PurchaseTypeBean() {
    }

    protected PurchaseTypeBean(Parcel in) {
        this.ico = in.readString();
        this.name = in.readString();
        this.paytype = in.readInt();
        this.mixdata = in.readString();
    }

    public static final Parcelable.Creator<PurchaseTypeBean> CREATOR = new Parcelable.Creator<PurchaseTypeBean>() {
        @Override
        public PurchaseTypeBean createFromParcel(Parcel source) {
            return new PurchaseTypeBean(source);
        }

        @Override
        public PurchaseTypeBean[] newArray(int size) {
            return new PurchaseTypeBean[size];
        }
    };
}
