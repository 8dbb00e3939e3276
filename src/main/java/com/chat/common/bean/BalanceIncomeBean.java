/*
 * Parcelable income record with a user id, a retention tip type and a map of tip texts. The map is
 * written as a count followed by key/value string pairs. Both readers rebuild those pairs into a
 * new HashMap.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class BalanceIncomeBean implements Parcelable {
    public long userid;
    public int leaveTipsType;//	挽留标记类型 0 没有卖点 9 优惠提示
    public Map<String, String> leaveTips;// 	挽留标记提示


    public boolean isIncomer() {
        // Any positive userid marks an income user; 0 or a negative id does not.
        return userid > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userid);
        dest.writeInt(this.leaveTipsType);
        // A null map is written as count 0, so readers rebuild it as an empty map, not null. For
        // example, two tips write 2, then k1, v1, k2, v2.
        dest.writeInt(this.leaveTips == null ? 0 : this.leaveTips.size());
        if (this.leaveTips == null) {
            return;
        }
        // Pairs are written in the map's iteration order; the readers only need each key to sit
        // next to its value.
        for (Map.Entry<String, String> entry : this.leaveTips.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public void readFromParcel(Parcel source) {
        this.userid = source.readLong();
        this.leaveTipsType = source.readInt();
        int leaveTipsSize = source.readInt();
        // The map is sized from the count read back, and a count of 0 gives an empty map.
        this.leaveTips = new HashMap<String, String>(leaveTipsSize);
        for (int i = 0; i < leaveTipsSize; i++) {
            String key = source.readString();
            String value = source.readString();
            this.leaveTips.put(key, value);
        }
    }

    public BalanceIncomeBean() {
    }

    protected BalanceIncomeBean(Parcel in) {
        this.userid = in.readLong();
        this.leaveTipsType = in.readInt();
        int leaveTipsSize = in.readInt();
        this.leaveTips = new HashMap<String, String>(leaveTipsSize);
        for (int i = 0; i < leaveTipsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.leaveTips.put(key, value);
        }
    }

    public static final Parcelable.Creator<BalanceIncomeBean> CREATOR = new Parcelable.Creator<BalanceIncomeBean>() {
        @Override
        public BalanceIncomeBean createFromParcel(Parcel source) {
            return new BalanceIncomeBean(source);
        }

        @Override
        public BalanceIncomeBean[] newArray(int size) {
            return new BalanceIncomeBean[size];
        }
    };
}
