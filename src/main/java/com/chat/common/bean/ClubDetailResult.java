/*
 * Bundles club info, level, user, rules, a rank list, a room list, a price string, an application
 * status and a private role code, and can travel through a Parcel. The role field has no public
 * accessor, so callers see it only through canInviteMember, isVisitor, isMember and isCreator.
 * Serialization writes the fields in a fixed order that differs from declaration order, and
 * readFromParcel and the protected constructor must read them back in exactly that order.
 * ClubRankBean is the nested Parcelable row type of the rank list.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubDetailResult implements Parcelable {
    //0 未申请 1申请中
    public int status;
    public ClubInfoBean clubInfo;
    public ClubLevelBean grade;

    public UserInfoBean userInfo;
    public RuleBean ruleInfo;
    public List<ClubRankBean> rank;
    public List<ListItemBean> room;

    public String price;


    //0 无
    // 1创建人
    // 2管理员
    // 3 成员
    // 4 游客
    private int role;

    /**
     * Only status 1 counts as applying; 0 and any unknown code read as not applied.
     */
    public boolean isApply() {
        return status == 1;
    }

    /**
     * Creator (1) and admin (2) may invite; member, visitor and 0 may not.
     */
    public boolean canInviteMember() {
        return role == 1 || role == 2;
    }

    public boolean isVisitor() {
        return role == 4;
    }

    public boolean isMember() {
        return role == 3;
    }

    /**
     * Delegates to ClubInfoBean.hasClub, which tests medalName only; a null clubInfo gives false
     * without that call.
     */
    public boolean hasClub() {
        return clubInfo != null && clubInfo.hasClub();
    }

    public boolean isCreator() {
        return role == 1;
    }

    /**
     * One ranking entry; type 1, 2 or 3 answers isWealth, isCharm or isActivity, and any other
     * value matches none of them.
     */
    public static class ClubRankBean implements Parcelable {
        //1 土豪 2魅力 3活跃
        public int type;
        public int ctype;
        public String name;
        public String nickname;
        public String avatar;

        public boolean isWealth() {
            return type == 1;
        }

        public boolean isCharm() {
            return type == 2;
        }

        public boolean isActivity() {
            return type == 3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.ctype);
            dest.writeString(this.name);
            dest.writeString(this.nickname);
            dest.writeString(this.avatar);
        }

        /**
         * Reads the two ints before the three strings, mirroring writeToParcel; changing one order
         * without the other corrupts every later field.
         */
        public void readFromParcel(Parcel source) {
            this.type = source.readInt();
            this.ctype = source.readInt();
            this.name = source.readString();
            this.nickname = source.readString();
            this.avatar = source.readString();
        }

        public ClubRankBean() {
        }

        protected ClubRankBean(Parcel in) {
            this.type = in.readInt();
            this.ctype = in.readInt();
            this.name = in.readString();
            this.nickname = in.readString();
            this.avatar = in.readString();
        }

        public static final Creator<ClubRankBean> CREATOR = new Creator<ClubRankBean>() {
            @Override
            public ClubRankBean createFromParcel(Parcel source) {
                return new ClubRankBean(source);
            }

            @Override
            public ClubRankBean[] newArray(int size) {
                return new ClubRankBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested beans go first, then the two typed lists, then price, status and role; status and
     * role are written last although declared first, and both readers depend on this.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.clubInfo, flags);
        dest.writeParcelable(this.grade, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.ruleInfo, flags);
        dest.writeTypedList(this.rank);
        dest.writeTypedList(this.room);
        dest.writeString(this.price);
        dest.writeInt(this.status);
        dest.writeInt(this.role);
    }

    public void readFromParcel(Parcel source) {
        this.clubInfo = source.readParcelable(ClubInfoBean.class.getClassLoader());
        this.grade = source.readParcelable(ClubLevelBean.class.getClassLoader());
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.ruleInfo = source.readParcelable(RuleBean.class.getClassLoader());
        // createTypedArrayList rebuilds elements through ClubRankBean.CREATOR, matching the
        // element type written by writeTypedList.
        this.rank = source.createTypedArrayList(ClubRankBean.CREATOR);
        this.room = source.createTypedArrayList(ListItemBean.CREATOR);
        this.price = source.readString();
        this.status = source.readInt();
        this.role=source.readInt();
    }

    public ClubDetailResult() {
    }

    /**
     * A new field must be added at the same position here, in readFromParcel and in writeToParcel.
     */
    protected ClubDetailResult(Parcel in) {
        this.clubInfo = in.readParcelable(ClubInfoBean.class.getClassLoader());
        this.grade = in.readParcelable(ClubLevelBean.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.ruleInfo = in.readParcelable(RuleBean.class.getClassLoader());
        this.rank = in.createTypedArrayList(ClubRankBean.CREATOR);
        this.room = in.createTypedArrayList(ListItemBean.CREATOR);
        this.price = in.readString();
        this.status = in.readInt();
        this.role=in.readInt();
    }

    public static final Creator<ClubDetailResult> CREATOR = new Creator<ClubDetailResult>() {
        @Override
        public ClubDetailResult createFromParcel(Parcel source) {
            return new ClubDetailResult(source);
        }

        @Override
        public ClubDetailResult[] newArray(int size) {
            return new ClubDetailResult[size];
        }
    };
}
