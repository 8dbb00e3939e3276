/*
 * Parcelable bundle of a user's info, current experience level and two LevelBean lists, levelUp
 * and badgeList.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LevelItemBean implements Parcelable {

    public UserInfoBean userInfo;
    public LevelBean experienceInfo;
    public List<LevelBean> levelUp;
    public List<LevelBean> badgeList;

    public LevelItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userInfo goes through writeParcelable, so UserInfoBean must be Parcelable. The lists use
        // writeTypedList, which writes no class names, so reading needs LevelBean.CREATOR.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.experienceInfo, flags);
        dest.writeTypedList(this.levelUp);
        dest.writeTypedList(this.badgeList);
    }

    public void readFromParcel(Parcel source) {
        // Reads in write order; createTypedArrayList returns a new ArrayList, or null when a null
        // list was written.
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.experienceInfo = source.readParcelable(LevelBean.class.getClassLoader());
        this.levelUp = source.createTypedArrayList(LevelBean.CREATOR);
        this.badgeList = source.createTypedArrayList(LevelBean.CREATOR);
    }

    protected LevelItemBean(Parcel in) {
        // Duplicates readFromParcel for the Creator; keep both in step with writeToParcel.
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.experienceInfo = in.readParcelable(LevelBean.class.getClassLoader());
        this.levelUp = in.createTypedArrayList(LevelBean.CREATOR);
        this.badgeList = in.createTypedArrayList(LevelBean.CREATOR);
    }

    public static final Creator<LevelItemBean> CREATOR = new Creator<LevelItemBean>() {
        @Override
        public LevelItemBean createFromParcel(Parcel source) {
            return new LevelItemBean(source);
        }

        @Override
        public LevelItemBean[] newArray(int size) {
            return new LevelItemBean[size];
        }
    };
}
