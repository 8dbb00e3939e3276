/*
 * Holds one selectable country entry (display name, country value, image and an index string) and
 * carries it across an Android Parcel. All four fields are strings, written and read in the order
 * name, country, img, index by writeToParcel, readFromParcel and the Parcel constructor, so the
 * three must stay in step.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *          Country Configuration
 */

public class SelectCountryBean implements Parcelable {

    public String name;

    public String country;

    public String img;

    /**
     * Stored as text, not as a number.
     */
    public String index;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.country);
        dest.writeString(this.img);
        dest.writeString(this.index);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.country = source.readString();
        this.img = source.readString();
        this.index = source.readString();
    }

    public SelectCountryBean() {
    }

    protected SelectCountryBean(Parcel in) {
        this.name = in.readString();
        this.country = in.readString();
        this.img = in.readString();
        this.index = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel; it hands single
     * reads to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SelectCountryBean> CREATOR = new Parcelable.Creator<SelectCountryBean>() {
        @Override
        public SelectCountryBean createFromParcel(Parcel source) {
            return new SelectCountryBean(source);
        }

        @Override
        public SelectCountryBean[] newArray(int size) {
            return new SelectCountryBean[size];
        }
    };
}
