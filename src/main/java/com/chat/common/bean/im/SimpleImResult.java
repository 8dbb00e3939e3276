/*
 * Holds a status result with texts, a video id, an optional user profile and a dial user id, and
 * passes it between components as a Parcelable. writeToParcel fixes the field order,
 * readFromParcel and the Parcel constructor mirror it, and CREATOR uses the constructor to rebuild
 * objects.
 */
package com.chat.common.bean.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.common.bean.UserInfoBean;

public class SimpleImResult implements Parcelable {
    public boolean isRoom;

    public int status;
    public int autoSwitch;
    public String tips;
    public String txt;
    public String videoId;
    public UserInfoBean userInfo;
    public long dialUserid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.tips);
        dest.writeString(this.txt);
        dest.writeString(this.videoId);
        // The nested profile is written through UserInfoBean's own writeToParcel, so its field
        // order matters here too.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeLong(this.dialUserid);
    }

    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.tips = source.readString();
        this.txt = source.readString();
        this.videoId = source.readString();
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.dialUserid = source.readLong();
    }

    public SimpleImResult() {
    }

    protected SimpleImResult(Parcel in) {
        this.status = in.readInt();
        this.tips = in.readString();
        this.txt = in.readString();
        this.videoId = in.readString();
        // UserInfoBean's class loader lets the parcel find its CREATOR when it rebuilds the nested
        // profile.
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.dialUserid = in.readLong();
    }

    public static final Parcelable.Creator<SimpleImResult> CREATOR = new Parcelable.Creator<SimpleImResult>() {
        @Override
        public SimpleImResult createFromParcel(Parcel source) {
            return new SimpleImResult(source);
        }

        @Override
        public SimpleImResult[] newArray(int size) {
            return new SimpleImResult[size];
        }
    };
}
