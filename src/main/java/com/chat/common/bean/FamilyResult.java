/*
 * Parcelable bundle of user, family, rules and balance. hasFamily is true only for a family whose
 * id is non-empty. Nested beans go through writeParcelable and come back with their own class
 * loaders, in the order user, family, rules, then balance.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FamilyResult implements Parcelable {
    public UserInfoBean userInfo;
    public FamilyInfoBean familyInfo;
    public RuleBean ruleInfo;
    public String balance;

    public boolean hasFamily(){
        // A familyInfo present but with an empty familyId still counts as no family.
        return familyInfo!=null&&!TextUtils.isEmpty(familyInfo.familyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores a null marker for a null bean, so each nested field may be null
        // and reads back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.familyInfo, flags);
        dest.writeParcelable(this.ruleInfo, flags);
        dest.writeString(this.balance);
    }

    /**
     * Order user, family, rules, balance must match writeToParcel, or later fields misread.
     */
    public void readFromParcel(Parcel source) {
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.familyInfo = source.readParcelable(FamilyInfoBean.class.getClassLoader());
        this.ruleInfo = source.readParcelable(RuleBean.class.getClassLoader());
        this.balance = source.readString();
    }

    public FamilyResult() {
    }

    protected FamilyResult(Parcel in) {
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.familyInfo = in.readParcelable(FamilyInfoBean.class.getClassLoader());
        this.ruleInfo = in.readParcelable(RuleBean.class.getClassLoader());
        this.balance = in.readString();
    }

    public static final Creator<FamilyResult> CREATOR = new Creator<FamilyResult>() {
        @Override
        public FamilyResult createFromParcel(Parcel source) {
            return new FamilyResult(source);
        }

        @Override
        public FamilyResult[] newArray(int size) {
            return new FamilyResult[size];
        }
    };
}
