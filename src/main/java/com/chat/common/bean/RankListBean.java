/*
 * One row of a ranking, which may describe a user, a room or a club. The getters use whichever of
 * userInfo, roomInfo and clubInfo is present, in that priority, so callers need no type switch.
 * The row travels as a Parcel whose nested beans are written with writeParcelable and read back
 * with their own class loaders. setIconType maps type onto one of three drawables.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.chat.common.R;

public class RankListBean implements Parcelable {
    public String id;
    public RoomInfoBean roomInfo;
    public UserInfoBean userInfo;
    public int type;
    public int rank;
    public String value;
    public String reward;
    public String win;
    public String lose;
    public UserInfoBean loverUserInfo;
    public ClubInfoBean clubInfo;

    /**
     * Priority is userInfo, then roomInfo, then clubInfo, so a row with both a user and a room
     * yields the user's nickname. With none set, it returns an empty string.
     */
    public String getName() {
        if (userInfo != null) {
            return userInfo.nickname;
        } else if (roomInfo != null) {
            return roomInfo.name;
        } else if (clubInfo != null) {
            return clubInfo.name;
        }
        return "";
    }

    /**
     * Uses the same priority as getName and returns the user's avatar, the room's cover or the
     * club's img.
     */
    public String getAvatar() {
        if (userInfo != null) {
            return userInfo.avatar;
        } else if (roomInfo != null) {
            return roomInfo.cover;
        } else if (clubInfo != null) {
            return clubInfo.img;
        }
        return "";
    }

    /**
     * clubInfo is not consulted here, so a row with only a club gives an empty string.
     */
    public String getCountryImg() {
        if (userInfo != null) {
            return userInfo.countryImg;
        } else if (roomInfo != null) {
            return roomInfo.countryImg;
        }
        return "";
    }

    /**
     * Counts only userInfo and roomInfo, so a row holding just clubInfo returns false.
     */
    public boolean hasData() {
        return userInfo != null || roomInfo != null;
    }

    public void setIconType(ImageView view) {
        // Types 1, 2 and 3 each pick a drawable. Any other type passes resource id 0, which clears
        // the ImageView's image instead of leaving an earlier icon.
        switch (type) {
            case 1:
                view.setImageResource(R.drawable.icon_diamond);
                break;
            case 2:
                view.setImageResource(R.drawable.icon_heart);
                break;
            case 3:
                view.setImageResource(R.drawable.icon_hot_fire);
                break;
            default:
                view.setImageResource(0);
        }
    }

    /**
     * Same type 3 test as RankItemBean.isSquare; for type 3, setIconType shows the fire icon.
     */
    public boolean isSquare() {
        return type == 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * userInfo is written before roomInfo; both read paths must keep that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable records the class name before the fields and writes a null marker when
        // the value is absent, so absent nested beans read back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.roomInfo, flags);
        dest.writeInt(this.type);
        dest.writeInt(this.rank);
        dest.writeString(this.value);
        dest.writeString(this.reward);
        dest.writeString(this.win);
        dest.writeString(this.lose);
        dest.writeParcelable(this.loverUserInfo, flags);
        dest.writeParcelable(this.clubInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        // Each readParcelable gets the loader of the expected class; loverUserInfo reuses the
        // UserInfoBean loader.
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.roomInfo = source.readParcelable(RoomInfoBean.class.getClassLoader());
        this.type = source.readInt();
        this.rank = source.readInt();
        this.value = source.readString();
        this.reward = source.readString();
        this.win = source.readString();
        this.lose = source.readString();
        this.loverUserInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.clubInfo = source.readParcelable(ClubInfoBean.class.getClassLoader());
    }

    public RankListBean() {
    }

    protected RankListBean(Parcel in) {
        this.id = in.readString();
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
        this.type = in.readInt();
        this.rank = in.readInt();
        this.value = in.readString();
        this.reward = in.readString();
        this.win = in.readString();
        this.lose = in.readString();
        this.loverUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.clubInfo = in.readParcelable(ClubInfoBean.class.getClassLoader());
    }

    public static final Creator<RankListBean> CREATOR = new Creator<RankListBean>() {
        @Override
        public RankListBean createFromParcel(Parcel source) {
            return new RankListBean(source);
        }

        @Override
        public RankListBean[] newArray(int size) {
            return new RankListBean[size];
        }
    };
}
