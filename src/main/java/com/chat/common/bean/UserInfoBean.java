/*
 * Holds one user's profile as plain public fields and passes it between Android components as a
 * Parcelable. Small helpers turn raw numeric flags into yes/no answers, cap the medal list and
 * build the headwear animation address. writeToParcel fixes the field order, and readFromParcel
 * and the Parcel constructor read fields back in that same order. CREATOR calls the constructor
 * when the platform rebuilds an instance.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chat.common.cache.ResourceUrls;

import java.util.List;

public class UserInfoBean implements Parcelable {
    public long userid;
    public String nickname;
    /**
     * Only 1 counts as male in isMale, while any positive value passes hasGender; for example, 2
     * gives hasGender true and isMale false.
     */
    public int gender;
    public int status;
    /**
     * isVip and isSVip treat these as flags: any value above zero counts, so 0 or a negative value
     * means no.
     */
    public int vip;
    public int svip;
    public String info;
    public String avatar;//头像
    public String chatid;
    public int familyId;
    public String intro;
    public String cover;
    public String headWear;//头饰
    public String countryImg;
    public String country;
    public List<String> photo;//照片
    public String vcoverMp4;//封面视频链接
    public String vcoverWebp;//封面视频图片
    public LevelInfoBean levelInfo;//等级详情
    public AnimBean headWearAnimate;//头饰动效
    public List<String> medals;//勋章信息
    public String trophy;
    public long loverid;
    public int loverLv;
    /**
     * isDiyId is true only for exactly 1; any other value, including 2, reads as false.
     */
    public int beauty;
    public String levelIcon;

    public ClubInfoBean club;

    /**
     * 获取展示的勋章
     *
     * @return 勋章
     */
    public List<String> getShowMedals() {
        // Caps the list at three: with five medals the caller gets the first three as a subList
        // view backed by medals, so later changes to medals show through it. Three or fewer, or
        // null, returns medals itself.
        if (medals != null && medals.size() > 3) {
            return medals.subList(0, 3);
        }
        return medals;
    }

    public boolean isDiyId() {
        return this.beauty == 1;
    }

    public boolean hasFamily() {
        return this.familyId > 0;
    }

    public boolean hasWearAnim() {
        // Needs both an animation object and a non-empty svgaDir, so a non-null headWearAnimate
        // with an empty svgaDir still returns false.
        return headWearAnimate != null && !TextUtils.isEmpty(headWearAnimate.svgaDir);
    }

    public String getWearAnimString() {
        // Returns an empty string only when there is no animation object; unlike hasWearAnim, it
        // does not check svgaDir before passing both directories on.
        return headWearAnimate != null ? ResourceUrls.getResourceUrl(headWearAnimate.svgaDir, headWearAnimate.moduleDir)
                : "";
    }

    public boolean isMale() {
        return this.gender == 1;
    }

    public boolean hasGender() {
        return this.gender > 0;
    }

    public boolean isVip() {
        return vip > 0;
    }

    public boolean isSVip() {
        return svip > 0;
    }

    public UserInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userid);
        dest.writeString(this.nickname);
        dest.writeInt(this.gender);
        dest.writeInt(this.status);
        dest.writeInt(this.vip);
        dest.writeInt(this.svip);
        dest.writeString(this.info);
        dest.writeString(this.avatar);
        dest.writeString(this.chatid);
        dest.writeInt(this.familyId);
        dest.writeString(this.intro);
        dest.writeString(this.cover);
        dest.writeString(this.headWear);
        dest.writeString(this.countryImg);
        dest.writeString(this.country);
        dest.writeStringList(this.photo);
        dest.writeString(this.vcoverMp4);
        dest.writeString(this.vcoverWebp);
        // writeParcelable also accepts null here, and a null nested bean reads back as null.
        dest.writeParcelable(this.levelInfo, flags);
        dest.writeParcelable(this.headWearAnimate, flags);
        dest.writeStringList(this.medals);
        dest.writeString(this.trophy);
        dest.writeInt(this.beauty);
        dest.writeParcelable(this.club, flags);
    }

    /**
     * Refills an existing instance instead of creating a new one, using the same read sequence as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.userid = source.readLong();
        this.nickname = source.readString();
        this.gender = source.readInt();
        this.status = source.readInt();
        this.vip = source.readInt();
        this.svip = source.readInt();
        this.info = source.readString();
        this.avatar = source.readString();
        this.chatid = source.readString();
        this.familyId = source.readInt();
        this.intro = source.readString();
        this.cover = source.readString();
        this.headWear = source.readString();
        this.countryImg = source.readString();
        this.country = source.readString();
        this.photo = source.createStringArrayList();
        this.vcoverMp4 = source.readString();
        this.vcoverWebp = source.readString();
        // The class loader lets the parcel find the nested bean's CREATOR.
        this.levelInfo = source.readParcelable(LevelInfoBean.class.getClassLoader());
        this.headWearAnimate = source.readParcelable(AnimBean.class.getClassLoader());
        this.medals = source.createStringArrayList();
        this.trophy = source.readString();
        this.beauty = source.readInt();
        this.club = source.readParcelable(ClubInfoBean.class.getClassLoader());
    }

    protected UserInfoBean(Parcel in) {
        this.userid = in.readLong();
        this.nickname = in.readString();
        this.gender = in.readInt();
        this.status = in.readInt();
        this.vip = in.readInt();
        this.svip = in.readInt();
        this.info = in.readString();
        this.avatar = in.readString();
        this.chatid = in.readString();
        this.familyId = in.readInt();
        this.intro = in.readString();
        this.cover = in.readString();
        this.headWear = in.readString();
        this.countryImg = in.readString();
        this.country = in.readString();
        this.photo = in.createStringArrayList();
        this.vcoverMp4 = in.readString();
        this.vcoverWebp = in.readString();
        this.levelInfo = in.readParcelable(LevelInfoBean.class.getClassLoader());
        this.headWearAnimate = in.readParcelable(AnimBean.class.getClassLoader());
        this.medals = in.createStringArrayList();
        this.trophy = in.readString();
        this.beauty = in.readInt();
        this.club = in.readParcelable(ClubInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
