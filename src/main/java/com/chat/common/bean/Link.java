/*
 * Parcelable navigation target made of an int type code, a target string tg and optional
 * parameters in pm. Predicates classify a link by type, by pm.p1 or by tg, and static factories
 * build links from a type and a target.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Link implements Parcelable {
    public int type;
    public String tg;
    public LinkPm pm;

    public boolean hasLink() {
        // Any positive type counts, including codes other than 1 to 3 that match no other
        // predicate.
        return type > 0;
    }

    public boolean isLocalLink() {
        return type == 2;
    }

    public boolean isH5Link() {
        return type == 1;
    }

    public boolean isFuncLink() {
        return type == 3;
    }

    public boolean isGame() {
        // TextUtils.equals is null-safe, so a null p1 gives false as well.
        return pm != null && TextUtils.equals(pm.p1, "1");
    }

    public boolean isHwPay() {
        return pm != null && TextUtils.equals(pm.p1, String.valueOf(13));
    }

    public boolean isLocalPurse() {
        // Checks only tg, whatever the type.
        return TextUtils.equals(tg, "wallet");
    }

    public static Link getLink(int type, String tg) {
        // Leaves pm null, so isGame and isHwPay return false for links built here.
        Link link = new Link();
        link.type = type;
        link.tg = tg;
        return link;
    }

    public static Link getLocalLink(String tg) {
        // Type 2 is the code isLocalLink tests, so the result reports as a local link.
        return getLink(2, tg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pm goes through writeParcelable, so a null pm comes back as null. Both readers must keep
        // the type, tg, pm order.
        dest.writeInt(this.type);
        dest.writeString(this.tg);
        dest.writeParcelable(this.pm, flags);
    }

    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.tg = source.readString();
        this.pm = source.readParcelable(LinkPm.class.getClassLoader());
    }

    public Link() {
    }

    protected Link(Parcel in) {
        this.type = in.readInt();
        this.tg = in.readString();
        this.pm = in.readParcelable(LinkPm.class.getClassLoader());
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
