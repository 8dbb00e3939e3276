/*
 * Parcelable family record of id, image, name, member count and intro, all strings. The Parcel
 * order writes intro before memberCount, the reverse of declaration order, and readFromParcel and
 * the protected constructor read in that same order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyInfoBean implements Parcelable {
    public String familyId;
    public String img;
    public String name;
    public String memberCount;
    public String intro;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.familyId);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.memberCount);
    }

    /**
     * Reuses this instance; reading memberCount before intro here would swap the two values with
     * no error.
     */
    public void readFromParcel(Parcel source) {
        this.familyId = source.readString();
        this.img = source.readString();
        this.name = source.readString();
        this.intro = source.readString();
        this.memberCount = source.readString();
    }

    public FamilyInfoBean() {
    }

    /**
     * Used by CREATOR; keep it in step with writeToParcel whenever a field is added.
     */
    protected FamilyInfoBean(Parcel in) {
        this.familyId = in.readString();
        this.img = in.readString();
        this.name = in.readString();
        this.intro = in.readString();
        this.memberCount = in.readString();
    }

    public static final Creator<FamilyInfoBean> CREATOR = new Creator<FamilyInfoBean>() {
        @Override
        public FamilyInfoBean createFromParcel(Parcel source) {
            return new FamilyInfoBean(source);
        }

        @Override
        public FamilyInfoBean[] newArray(int size) {
            return new FamilyInfoBean[size];
        }
    };
}
