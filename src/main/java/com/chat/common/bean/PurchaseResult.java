/*
 * Holds purchase data (balance strings, type and agent codes, the item list, pl, a country value
 * and the countrys list) and moves it between Android components as a Parcel. writeToParcel fixes
 * the field order. The Parcel constructor and readFromParcel must both read the same fields in
 * that same order. getCountryName looks up country in the countrys list to get a display name.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseResult implements Parcelable {
    public String balance;
    public String freeCoins;
    public int type;
    public int agent;
    public ArrayList<PurchaseItemBean> list;
    public ArrayList<PurchaseTypeBean> pl;
    public String country;
    public List<SelectCountryBean> countrys;

    /**
     * True only when agent is exactly 1; 0 or any other value gives false.
     */
    public boolean showFeedback() {
        return agent == 1;
    }

    /**
     * Scans countrys for the first entry whose country equals this.country. TextUtils.equals
     * treats two nulls as equal, so a null country matches an entry whose country is also null. If
     * countrys is null or empty, or nothing matches, the result is an empty string.
     */
    public String getCountryName() {
        if (countrys != null) {
            for (SelectCountryBean countryBean : countrys) {
                if (TextUtils.equals(countryBean.country, this.country)) {
                    return countryBean.name;
                }
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balance);
        dest.writeString(this.freeCoins);
        dest.writeInt(this.type);
        dest.writeInt(this.agent);
        // list uses the typed-list format and is read back through PurchaseItemBean.CREATOR. pl
        // and countrys use writeList, which records each element's class so that readList can
        // rebuild the element with the class loader it is given.
        dest.writeTypedList(this.list);
        dest.writeList(this.pl);
        dest.writeString(this.country);
        dest.writeList(this.countrys);
    }

    public void readFromParcel(Parcel source) {
        this.balance = source.readString();
        this.freeCoins = source.readString();
        this.type = source.readInt();
        this.agent = source.readInt();
        this.list = source.createTypedArrayList(PurchaseItemBean.CREATOR);
        // readList appends to an existing list, so a fresh list is created first. As a result, a
        // null list written by writeList reads back as an empty list, not null.
        this.pl = new ArrayList<PurchaseTypeBean>();
        source.readList(this.pl, PurchaseTypeBean.class.getClassLoader());
        this.country = source.readString();
        this.countrys = new ArrayList<SelectCountryBean>();
        source.readList(this.countrys, SelectCountryBean.class.getClassLoader());
    }

    public PurchaseResult() {
    }

    protected PurchaseResult(Parcel in) {
        this.balance = in.readString();
        this.freeCoins = in.readString();
        this.type = in.readInt();
        this.agent = in.readInt();
        this.list = in.createTypedArrayList(PurchaseItemBean.CREATOR);
        this.pl = new ArrayList<PurchaseTypeBean>();
        in.readList(this.pl, PurchaseTypeBean.class.getClassLoader());
        this.country = in.readString();
        this.countrys = new ArrayList<SelectCountryBean>();
        in.readList(this.countrys, SelectCountryBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PurchaseResult> CREATOR = new Parcelable.Creator<PurchaseResult>() {
        @Override
        public PurchaseResult createFromParcel(Parcel source) {
            return new PurchaseResult(source);
        }

        @Override
        public PurchaseResult[] newArray(int size) {
            return new PurchaseResult[size];
        }
    };
}
