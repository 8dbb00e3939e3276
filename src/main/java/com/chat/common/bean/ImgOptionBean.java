/*
 * Parcelable description of an image to show, with a URL, a thumbnail URL and a size. Its position
 * is given either as left/top or as a location array, and it can carry an optional integer list,
 * whList.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImgOptionBean implements Parcelable {
    public int left;
    public int top;
    public int width;
    public int height;
    public String imgUrl;
    public String imgThumbUrl;
    public int[] location;
    public ArrayList<Integer> whList;

    public ImgOptionBean() {
    }

    /**
     * Sets the position through left and top; location stays null.
     */
    public ImgOptionBean(int left, int top, int width, int height, String imgUrl, String imgThumbUrl) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.imgUrl = imgUrl;
        this.imgThumbUrl = imgThumbUrl;
    }

    /**
     * Sets the position through the location array and leaves left and top at 0; the array is
     * stored by reference, not copied.
     */
    public ImgOptionBean(int[] location, int width, int height, String imgUrl, String imgThumbUrl) {
        this.location = location;
        this.width = width;
        this.height = height;
        this.imgUrl = imgUrl;
        this.imgThumbUrl = imgThumbUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: four ints, the location array, both URLs, then whList.
        // The Parcel constructor reads them back in the same order, so the two must change
        // together.
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeIntArray(this.location);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgThumbUrl);
        dest.writeList(this.whList);
    }

    protected ImgOptionBean(Parcel in) {
        this.left = in.readInt();
        this.top = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.location = in.createIntArray();
        this.imgUrl = in.readString();
        this.imgThumbUrl = in.readString();
        // A fresh list is created first because readList appends into an existing list; Integer's
        // class loader is passed to read the elements.
        this.whList = new ArrayList<Integer>();
        in.readList(this.whList, Integer.class.getClassLoader());
    }

    public static final Creator<ImgOptionBean> CREATOR = new Creator<ImgOptionBean>() {
        @Override
        public ImgOptionBean createFromParcel(Parcel source) {
            return new ImgOptionBean(source);
        }

        @Override
        public ImgOptionBean[] newArray(int size) {
            return new ImgOptionBean[size];
        }
    };
}
