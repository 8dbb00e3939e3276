/*
 * Parcelable rank entry holding type, index, typeName, describe, the bgStartClr, bgEndClr, bgImg
 * and ctypeActiveClr strings, and a nested ctypes list of TimeTypeBean. writeToParcel defines the
 * layout. The Parcel constructor and readFromParcel read the same eight scalar fields in order,
 * then rebuild ctypes through TimeTypeBean.CREATOR.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RankItemBean implements Parcelable {
    public int type;
    public int index;
    public String typeName;
    public String describe;
    public String bgStartClr;
    public String bgEndClr;
    public String bgImg;
    public String ctypeActiveClr;
    public ArrayList<TimeTypeBean> ctypes;

    /**
     * True only for type 3, the same test RankListBean.isSquare uses.
     */
    public boolean isSquare() {
        return type == 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.index);
        dest.writeString(this.typeName);
        dest.writeString(this.describe);
        dest.writeString(this.bgStartClr);
        dest.writeString(this.bgEndClr);
        dest.writeString(this.bgImg);
        dest.writeString(this.ctypeActiveClr);
        // writeTypedList writes each TimeTypeBean's fields without a class name, so the reader
        // must use TimeTypeBean.CREATOR. A null ctypes reads back as null.
        dest.writeTypedList(this.ctypes);
    }

    /**
     * Applies the same read sequence as the protected constructor to an existing instance; the two
     * must change together.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.index = source.readInt();
        this.typeName = source.readString();
        this.describe = source.readString();
        this.bgStartClr = source.readString();
        this.bgEndClr = source.readString();
        this.bgImg = source.readString();
        this.ctypeActiveClr = source.readString();
        this.ctypes = source.createTypedArrayList(TimeTypeBean.CREATOR);
    }

    public RankItemBean() {
    }

    protected RankItemBean(Parcel in) {
        this.type = in.readInt();
        this.index = in.readInt();
        this.typeName = in.readString();
        this.describe = in.readString();
        this.bgStartClr = in.readString();
        this.bgEndClr = in.readString();
        this.bgImg = in.readString();
        this.ctypeActiveClr = in.readString();
        this.ctypes = in.createTypedArrayList(TimeTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<RankItemBean> CREATOR = new Parcelable.Creator<RankItemBean>() {
        @Override
        public RankItemBean createFromParcel(Parcel source) {
            return new RankItemBean(source);
        }

        @Override
        public RankItemBean[] newArray(int size) {
            return new RankItemBean[size];
        }
    };
}
