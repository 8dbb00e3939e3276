/*
 * Parcelable category config for props, naming a menu and a category by id and name. menu 5 marks
 * the mounts menu.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropConfigBean implements Parcelable {

    //菜单类型 5 坐骑
    public int menu;
    public String mname;
    public int cateid;
    public String cname;

    /**
     * True only for menu 5; every other menu value returns false.
     */
    public boolean isMounts() {
        return 5 == menu;
    }

    /**
     * The order menu, mname, cateid, cname is shared with readFromParcel and the Parcel
     * constructor. Changing one without the others misreads the later fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.menu);
        dest.writeString(this.mname);
        dest.writeInt(this.cateid);
        dest.writeString(this.cname);
    }

    /**
     * Refills this instance in place, using the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.menu = source.readInt();
        this.mname = source.readString();
        this.cateid = source.readInt();
        this.cname = source.readString();
    }

    public PropConfigBean() {
    }

    protected PropConfigBean(Parcel in) {
        this.menu = in.readInt();
        this.mname = in.readString();
        this.cateid = in.readInt();
        this.cname = in.readString();
    }

    /**
     * Used by Android to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<PropConfigBean> CREATOR = new Parcelable.Creator<PropConfigBean>() {
        @Override
        public PropConfigBean createFromParcel(Parcel source) {
            return new PropConfigBean(source);
        }

        @Override
        public PropConfigBean[] newArray(int size) {
            return new PropConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
