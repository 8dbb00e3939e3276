/*
 * Describes one membership tier offer and carries it across an Android Parcel: level, icon, price
 * texts, bonus diamonds, expiry, a list of perks and how it is paid. The write method and both
 * read paths (readFromParcel and the Parcel constructor) must keep one field order, ending with
 * the perk list and then type. The perks are nested SVipItemBean objects, written and rebuilt
 * through that class's own CREATOR.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *          Member Configuration Information
 */

public class SVipBean implements Parcelable {

    public int level;

    public String icon;

    public String typeid;

    public String name;

    public String price;

    public String priceTxt;//Price display

    public String give;//Give Diamonds

    public String etime;//Valid date

    public List<SVipItemBean> item;

    public int type;//2: bought with diamonds

    /**
     * Only type 2 counts as a diamond purchase; any other value, including the default 0, returns
     * false.
     */
    public boolean isDiamondsBuy() { return type==2; }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeString(this.icon);
        dest.writeString(this.typeid);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.priceTxt);
        dest.writeString(this.give);
        dest.writeString(this.etime);
        // writeTypedList writes the list size and then each SVipItemBean's own writeToParcel
        // output, so a null list is stored as a marker and reads back as null.
        dest.writeTypedList(this.item);
        dest.writeInt(this.type);
    }

    public void readFromParcel(Parcel source) {
        this.level = source.readInt();
        this.icon = source.readString();
        this.typeid = source.readString();
        this.name = source.readString();
        this.price = source.readString();
        this.priceTxt = source.readString();
        this.give = source.readString();
        this.etime = source.readString();
        // Rebuilds the perk list with SVipItemBean.CREATOR; this read must come after etime and
        // before type, matching the write order.
        this.item = source.createTypedArrayList(SVipItemBean.CREATOR);
        this.type = source.readInt();
    }

    public SVipBean() {
    }

    protected SVipBean(Parcel in) {
        this.level = in.readInt();
        this.icon = in.readString();
        this.typeid = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.priceTxt = in.readString();
        this.give = in.readString();
        this.etime = in.readString();
        this.item = in.createTypedArrayList(SVipItemBean.CREATOR);
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<SVipBean> CREATOR = new Parcelable.Creator<SVipBean>() {
        @Override
        public SVipBean createFromParcel(Parcel source) {
            return new SVipBean(source);
        }

        @Override
        public SVipBean[] newArray(int size) {
            return new SVipBean[size];
        }
    };
}
