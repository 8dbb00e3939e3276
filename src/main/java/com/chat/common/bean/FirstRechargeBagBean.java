/*
 * Parcelable offer with a description, a list of RewardResult entries and one PurchaseItemBean.
 * The list travels through writeList and readList rather than typed-list calls, and the item
 * through writeParcelable.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FirstRechargeBagBean implements Parcelable {
    public String desc;
    public List<RewardResult> rewards;
    public PurchaseItemBean item;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        // writeList writes each element with writeValue, which records its class, so the readers
        // pass RewardResult's class loader to rebuild entries.
        dest.writeList(this.rewards);
        dest.writeParcelable(this.item, flags);
    }

    public void readFromParcel(Parcel source) {
        this.desc = source.readString();
        // readList only adds to a list it is given, so a fresh ArrayList is assigned first;
        // rewards is therefore never null after reading.
        this.rewards = new ArrayList<RewardResult>();
        source.readList(this.rewards, RewardResult.class.getClassLoader());
        this.item = source.readParcelable(PurchaseItemBean.class.getClassLoader());
    }

    public FirstRechargeBagBean() {
    }

    protected FirstRechargeBagBean(Parcel in) {
        this.desc = in.readString();
        this.rewards = new ArrayList<RewardResult>();
        in.readList(this.rewards, RewardResult.class.getClassLoader());
        this.item = in.readParcelable(PurchaseItemBean.class.getClassLoader());
    }

    public static final Creator<FirstRechargeBagBean> CREATOR = new Creator<FirstRechargeBagBean>() {
        @Override
        public FirstRechargeBagBean createFromParcel(Parcel source) {
            return new FirstRechargeBagBean(source);
        }

        @Override
        public FirstRechargeBagBean[] newArray(int size) {
            return new FirstRechargeBagBean[size];
        }
    };
}
