/*
 * Parcelable club record with ids, name, image, member count, intro, badge and frame images and a
 * level backdrop array. hasClub decides club presence from medalName alone. Fields cross a Parcel
 * in a fixed order where medalName comes fourth, right after name, and both readFromParcel and the
 * protected constructor mirror that order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ClubInfoBean implements Parcelable {
    public String clubId;
    public String tid;//俱乐部关联房间id
    public String name;
    public String img;
    public String memberCount;
    public String intro;

    public String medalName;//不为空，则表示有俱乐部徽章
    public String medalBackdrop;//俱乐部徽章背景
    public String portraitBox;//俱乐部头像框

    public String[] levelBackdrop;


    /**
     * A null or empty medalName gives false even when clubId or name are set, so
     * ClubDetailResult.hasClub also rests on this one field.
     */
    public boolean hasClub() {
        return !TextUtils.isEmpty(medalName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clubId);
        dest.writeString(this.tid);
        dest.writeString(this.name);
        dest.writeString(this.medalName);
        dest.writeString(this.img);
        dest.writeString(this.intro);
        // memberCount is a String, so it travels with writeString and a null count reads back as
        // null.
        dest.writeString(this.memberCount);
        dest.writeString(this.portraitBox);
        dest.writeString(this.medalBackdrop);
        // writeStringArray stores the length before the entries and createStringArray rebuilds a
        // new array from them; a null array reads back as null.
        dest.writeStringArray(this.levelBackdrop);
    }

    public void readFromParcel(Parcel source) {
        this.clubId = source.readString();
        this.tid = source.readString();
        this.name = source.readString();
        this.medalName = source.readString();
        this.img = source.readString();
        this.intro = source.readString();
        this.memberCount = source.readString();
        this.portraitBox = source.readString();
        this.medalBackdrop = source.readString();
        this.levelBackdrop = source.createStringArray();
    }

    public ClubInfoBean() {
    }

    protected ClubInfoBean(Parcel in) {
        this.clubId = in.readString();
        this.tid = in.readString();
        this.name = in.readString();
        this.medalName = in.readString();
        this.img = in.readString();
        this.intro = in.readString();
        this.memberCount = in.readString();
        this.portraitBox = in.readString();
        this.medalBackdrop = in.readString();
        this.levelBackdrop = in.createStringArray();
    }

    public static final Creator<ClubInfoBean> CREATOR = new Creator<ClubInfoBean>() {
        @Override
        public ClubInfoBean createFromParcel(Parcel source) {
            return new ClubInfoBean(source);
        }

        @Override
        public ClubInfoBean[] newArray(int size) {
            return new ClubInfoBean[size];
        }
    };
}
