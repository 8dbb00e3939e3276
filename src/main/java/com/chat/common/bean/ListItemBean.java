/*
 * Parcelable list row that can carry user, lover, room, role, relation, gift, car, club and game
 * data, plus a type code. writeToParcel, readFromParcel and the Parcel constructor share one field
 * order, so any added or moved field must change in all three.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListItemBean implements Parcelable {

    public int type;
    public SupporterBean supporter;
    public RealTimeBean realtime;
    public UserInfoBean userInfo;
    public UserInfoBean loverUserInfo;
    public RoomInfoBean roomInfo;
    public RoleInfoBean roleInfo;
    public RelationBean relation;
    public String created_at;
    public boolean isSelect;
    public String num;
    public String index;
    public List<ReceiveGiftBean> gifts;
    public List<PropBean> cars;
    public PersonalInfo personal;
    public PersonalRoomBean room;
    public String ctypeName;
    public List<RoomMenuBean> hotGame;
    public String nickname;
    public boolean isMyRoom;
    public String game;
    public ClubInfoBean clubInfo;
    public int isOnline;

    public boolean isOnline() {
        // isOnline is 1-coded; the field and this method share a name, which Java allows because
        // one is a field and the other a method.
        return isOnline == 1;
    }
    public String getRoomId() {
        // Returns an empty string rather than null when roomInfo is absent.
        if (roomInfo != null) {
            return roomInfo.roomid;
        }
        return "";
    }

    public ListItemBean(boolean toCreate) {
        // Builds a row whose only set field is isMyRoom, taken from toCreate.
        this.isMyRoom = toCreate;
    }

    public ListItemBean() {
    }

    public String getAuthImg() {
        // Same fallback as getRoomId: an empty string when realtime is missing.
        if(realtime != null){
            return realtime.authImg;
        }else{
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // supporter, personal, hotGame, game and clubInfo are not written, so they are null after
        // a parcel round trip. Every nested object written with writeParcelable must be
        // Parcelable.
        dest.writeString(this.ctypeName);
        dest.writeString(this.nickname);
        dest.writeString(this.num);
        dest.writeInt(this.type);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.loverUserInfo, flags);
        dest.writeParcelable(this.relation, flags);
        dest.writeParcelable(this.realtime, flags);
        dest.writeParcelable(this.roleInfo, flags);
        dest.writeParcelable(this.roomInfo, flags);
        dest.writeString(this.created_at);
        // Booleans travel as a byte of 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
        dest.writeString(this.index);
        // Typed lists write no class names, so the reader must pass ReceiveGiftBean.CREATOR and
        // then PropBean.CREATOR in this same order.
        dest.writeTypedList(this.gifts);
        dest.writeTypedList(this.cars);
        dest.writeParcelable(this.room, flags);
        dest.writeByte((byte) (this.isMyRoom ? 1 : 0));
        dest.writeInt(this.isOnline);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance; each read mirrors writeToParcel in type and order.
        this.ctypeName = source.readString();
        this.nickname = source.readString();
        this.num = source.readString();
        this.type = source.readInt();
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.loverUserInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.relation = source.readParcelable(RelationBean.class.getClassLoader());
        this.realtime = source.readParcelable(RealTimeBean.class.getClassLoader());
        this.roleInfo = source.readParcelable(RoleInfoBean.class.getClassLoader());
        this.roomInfo = source.readParcelable(RoomInfoBean.class.getClassLoader());
        this.created_at = source.readString();
        this.isSelect = source.readByte() != 0;
        this.index = source.readString();
        this.gifts = source.createTypedArrayList(ReceiveGiftBean.CREATOR);
        this.cars = source.createTypedArrayList(PropBean.CREATOR);
        this.room = source.readParcelable(PersonalRoomBean.class.getClassLoader());
        this.isMyRoom = source.readByte() != 0;
        this.isOnline = source.readInt();
    }

    protected ListItemBean(Parcel in) {
        // Used by CREATOR and runs the same sequence as readFromParcel.
        this.ctypeName = in.readString();
        this.nickname = in.readString();
        this.num = in.readString();
        this.type = in.readInt();
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.loverUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.relation = in.readParcelable(RelationBean.class.getClassLoader());
        this.realtime = in.readParcelable(RealTimeBean.class.getClassLoader());
        this.roleInfo = in.readParcelable(RoleInfoBean.class.getClassLoader());
        this.roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
        this.created_at = in.readString();
        this.isSelect = in.readByte() != 0;
        this.index = in.readString();
        this.gifts = in.createTypedArrayList(ReceiveGiftBean.CREATOR);
        this.cars = in.createTypedArrayList(PropBean.CREATOR);
        this.room = in.readParcelable(PersonalRoomBean.class.getClassLoader());
        this.isMyRoom = in.readByte() != 0;
        this.isOnline = in.readInt();
    }

    public static final Creator<ListItemBean> CREATOR = new Creator<ListItemBean>() {
        @Override
        public ListItemBean createFromParcel(Parcel source) {
            return new ListItemBean(source);
        }

        @Override
        public ListItemBean[] newArray(int size) {
            return new ListItemBean[size];
        }
    };

    /**
     * Plain nested holder, not Parcelable, for a count string and an array of user strings; it is
     * never part of the parcel data.
     */
    public static class SupporterBean {
        public String num;
        public String[] users;
    }
}
