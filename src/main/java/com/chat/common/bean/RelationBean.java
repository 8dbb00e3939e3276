/*
 * Parcelable set of four int flags (isFriend, isBlacklist, isLiked and isApply). Each flag is
 * exposed through a boolean method that is true only for the value 1.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationBean implements Parcelable {
    public int isFriend;
    public int isBlacklist;
    public int isLiked;
    public int isApply;

    /**
     * The method and the field share the name isFriend. Java keeps fields and methods apart, so
     * isFriend without parentheses refers to the int.
     */
    public boolean isFriend() {
        return isFriend == 1;
    }

    public boolean isBlackList() {
        return isBlacklist == 1;
    }

    public boolean isApply() {
        return isApply == 1;
    }


    public boolean isLiked() {
        return isLiked == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isFriend);
        dest.writeInt(this.isBlacklist);
        dest.writeInt(this.isLiked);
        dest.writeInt(this.isApply);
    }

    public void readFromParcel(Parcel source) {
        this.isFriend = source.readInt();
        this.isBlacklist = source.readInt();
        this.isLiked = source.readInt();
        this.isApply = source.readInt();
    }

    public RelationBean() {
    }

    protected RelationBean(Parcel in) {
        this.isFriend = in.readInt();
        this.isBlacklist = in.readInt();
        this.isLiked = in.readInt();
        this.isApply = in.readInt();
    }

    public static final Parcelable.Creator<RelationBean> CREATOR = new Parcelable.Creator<RelationBean>() {
        @Override
        public RelationBean createFromParcel(Parcel source) {
            return new RelationBean(source);
        }

        @Override
        public RelationBean[] newArray(int size) {
            return new RelationBean[size];
        }
    };
}
