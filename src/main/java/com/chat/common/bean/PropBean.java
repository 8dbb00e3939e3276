/*
 * Describes one prop item with its price options in kit, a display animation, usage state and
 * remaining time, plus a selection flag for the list UI. It is Parcelable: readFromParcel and the
 * Parcel constructor both read back the order that writeToParcel uses.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 道具
 */
public class PropBean implements Parcelable {

    public String img;
    //道具id
    public int pid;
    public String pname;
    //售价
    public List<PropPurchaseBean> kit;
    public String propIcon;

    public AnimBean animateShow;
    //0：没有使用 1：正在使用
    public int used;
    //剩余时间
    public String remain;

    public boolean isSelect;

    /**
     * Only a used value of 1 counts as in use; 0 or any other value reads as not used.
     */
    public boolean isUsed() {
        return used == 1;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pid);
        dest.writeString(this.pname);
        // writeList stores each PropPurchaseBean with its class name, which is why reading needs
        // PropPurchaseBean's class loader.
        dest.writeList(this.kit);
        dest.writeString(this.propIcon);
        dest.writeParcelable(this.animateShow, flags);
        dest.writeInt(this.used);
        dest.writeString(this.remain);
        // The boolean goes out as one byte, 1 or 0, and is read back as true when nonzero.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.pid = source.readInt();
        this.pname = source.readString();
        // The list is created first because readList appends into it. A null kit, written as -1,
        // therefore comes back as an empty list rather than null.
        this.kit = new ArrayList<PropPurchaseBean>();
        source.readList(this.kit, PropPurchaseBean.class.getClassLoader());
        this.propIcon = source.readString();
        this.animateShow = source.readParcelable(AnimBean.class.getClassLoader());
        this.used = source.readInt();
        this.remain = source.readString();
        this.isSelect = source.readByte() != 0;
    }

    public PropBean() {
    }

    protected PropBean(Parcel in) {
        this.pid = in.readInt();
        this.pname = in.readString();
        this.kit = new ArrayList<PropPurchaseBean>();
        in.readList(this.kit, PropPurchaseBean.class.getClassLoader());
        this.propIcon = in.readString();
        this.animateShow = in.readParcelable(AnimBean.class.getClassLoader());
        this.used = in.readInt();
        this.remain = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PropBean> CREATOR = new Parcelable.Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel source) {
            return new PropBean(source);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
