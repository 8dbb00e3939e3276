/*
 * Describes one recharge option: coin amount and display text, original and paid price, type id,
 * visuals, a discount tag and a subscription flag, plus a UI selection flag. Parcel writes start
 * with typeid rather than following declaration order, and readFromParcel and the Parcel
 * constructor read in that same sequence.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 充值列表
 */
public class PurchaseItemBean implements Parcelable {
    public String coins;
    public String coinsStr;

    //充值原价
    public String salePrice;
    //充值后价格
    public String realPrice;

    public String typeid;

    public String title;
    public String desc;

    //折扣标签
    public String discount;

    //1 自动续费
    public int isSubscribe;
    public String days;
    public String img;
    public String ico;
    public String bgImg;

    public boolean isSelect;

    /**
     * Only an isSubscribe value of 1 means auto-renewal; 0 or any other value does not.
     */
    public boolean isSubscribe() {
        return isSubscribe == 1;
    }

    /**
     * A null or empty discount tag means no discount badge; any text turns the badge on.
     */
    public boolean isOff() {
        return !TextUtils.isEmpty(discount);
    }

    /**
     * The sequence typeid, coins, coinsStr, salePrice, realPrice, title, desc, img, days, bgImg,
     * ico, discount, isSubscribe is the wire format. Because twelve strings sit in a row, a
     * swapped pair would still read without error but would put the values in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeid);
        dest.writeString(this.coins);
        dest.writeString(this.coinsStr);
        dest.writeString(this.salePrice);
        dest.writeString(this.realPrice);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.img);
        dest.writeString(this.days);
        dest.writeString(this.bgImg);
        dest.writeString(this.ico);
        dest.writeString(this.discount);
        dest.writeInt(this.isSubscribe);
    }

    /**
     * Refills an existing instance in the exact order writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.typeid = source.readString();
        this.coins = source.readString();
        this.coinsStr = source.readString();
        this.salePrice = source.readString();
        this.realPrice = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.img = source.readString();
        this.days = source.readString();
        this.bgImg = source.readString();
        this.ico = source.readString();
        this.discount = source.readString();
        this.isSubscribe = source.readInt();
    }

    /**
     * Leaves every field null or 0, with isSelect false.
     */
    public PurchaseItemBean() {
    }

    protected PurchaseItemBean(Parcel in) {
        this.typeid = in.readString();
        this.coins = in.readString();
        this.coinsStr = in.readString();
        this.salePrice = in.readString();
        this.realPrice = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.img = in.readString();
        this.days = in.readString();
        this.bgImg = in.readString();
        this.ico = in.readString();
        this.discount = in.readString();
        this.isSubscribe = in.readInt();
    }

    /**
     * Lets Android recreate single instances and arrays when this item is passed in an Intent or
     * Bundle.
     */
    public static final Parcelable.Creator<PurchaseItemBean> CREATOR = new Parcelable.Creator<PurchaseItemBean>() {
        @Override
        public PurchaseItemBean createFromParcel(Parcel source) {
            return new PurchaseItemBean(source);
        }

        @Override
        public PurchaseItemBean[] newArray(int size) {
            return new PurchaseItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
