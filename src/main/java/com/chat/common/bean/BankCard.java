/*
 * Parcelable bank payout details for a user: holder name, linked account, IFSC code, phone number
 * and email.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BankCard implements Parcelable {
    public long userid;
    public String name;//户名
    public String account;//关联账号
    public String ifsc;//ifsc
    public String mobile;// 手机号
    public String email;//邮箱

    public boolean hasBankInfo() {
        // Bank info counts as present only when account is non-empty; the name and the other
        // fields are not checked.
        return !TextUtils.isEmpty(account);
    }

    public String getInfo() {
        // Joins the name and the account with a single space, e.g. name "A" and account "123" give
        // "A 123".
        return name + " " + account;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one long and then five strings. readFromParcel and the Parcel constructor read
        // them in the same order.
        dest.writeLong(this.userid);
        dest.writeString(this.name);
        dest.writeString(this.account);
        dest.writeString(this.ifsc);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
    }

    public void readFromParcel(Parcel source) {
        this.userid = source.readLong();
        this.name = source.readString();
        this.account = source.readString();
        this.ifsc = source.readString();
        this.mobile = source.readString();
        this.email = source.readString();
    }

    public BankCard() {
    }

    protected BankCard(Parcel in) {
        this.userid = in.readLong();
        this.name = in.readString();
        this.account = in.readString();
        this.ifsc = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
    }

    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
