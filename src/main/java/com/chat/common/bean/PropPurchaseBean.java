/*
 * Parcelable price option for a prop: a type id, a coin cost and a daily consumption, with both
 * amounts kept as strings.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 道具售价
 */
public class PropPurchaseBean implements Parcelable {

    //类型ID
    public int kid;
    public String coins;
    public String dayConsume;

    /**
     * Writes kid, coins, dayConsume in that order. Readers must follow it exactly, because parcel
     * data carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.kid);
        dest.writeString(this.coins);
        dest.writeString(this.dayConsume);
    }

    public void readFromParcel(Parcel source) {
        this.kid = source.readInt();
        this.coins = source.readString();
        this.dayConsume = source.readString();
    }

    public PropPurchaseBean() {
    }

    protected PropPurchaseBean(Parcel in) {
        this.kid = in.readInt();
        this.coins = in.readString();
        this.dayConsume = in.readString();
    }

    /**
     * PropBean reads lists of this type through readList, which finds this CREATOR by class name
     * using the class loader PropBean passes.
     */
    public static final Parcelable.Creator<PropPurchaseBean> CREATOR = new Parcelable.Creator<PropPurchaseBean>() {
        @Override
        public PropPurchaseBean createFromParcel(Parcel source) {
            return new PropPurchaseBean(source);
        }

        @Override
        public PropPurchaseBean[] newArray(int size) {
            return new PropPurchaseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
