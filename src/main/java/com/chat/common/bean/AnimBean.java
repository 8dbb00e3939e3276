/*
 * Describes an animation by its directory parts (module, SVGA, sound and icon) and optional
 * replacement data held in ContentBean, and is Parcelable. Helpers decide whether a text or image
 * replacement applies and build a cache key from the module and SVGA paths. Two helpers recognise
 * specific SVGA files. ContentBean supplies a default size and color when the server leaves them
 * empty.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AnimBean implements Parcelable {

    public String moduleDir;
    public String svgaDir;
    public String mp3Dir;
    public String iconDir;

    public String text;
    public int type;//		文本类型 1 是替换内容 2 是替换图片
    public ContentBean mixData;


    public boolean hasReplace() {
        // A replacement exists only when mixData is present with a non-empty key; type then picks
        // text (1) or image (2).
        return mixData != null && !TextUtils.isEmpty(mixData.key);
    }

    public boolean isReplaceText() {
        return type == 1;
    }

    public boolean isReplaceImage() {
        return type == 2;
    }

    public boolean hasImage() {
        // value must start with "http", so a relative path or another scheme does not count as an
        // image.
        return mixData != null && !TextUtils.isEmpty(mixData.value) && mixData.value.startsWith("http");
    }

    public String getCacheKey() {
        // Joins the module and SVGA directories with a slash, e.g. module "a" and svga "77/0.svga"
        // give "a/77/0.svga".
        return moduleDir.concat("/").concat(svgaDir);
    }

    public boolean isWeekStarCar() {
        // Both car checks compare svgaDir exactly against a fixed relative path, so moduleDir
        // plays no part.
        return TextUtils.equals("77/0.svga", svgaDir);
    }

    public boolean isVipCar() {
        return TextUtils.equals("109/0.svga", svgaDir);
    }

    public static class ContentBean implements Parcelable {
        public int size;//字号
        public String key;//替换内容 名字
        public String value;//替换内容 图片
        public String color;

        public int getSize() {
            // A size of 0 falls back to 20.
            return size == 0 ? 20 : size;
        }

        public String getColor() {
            // A null or empty color falls back to white "#ffffff".
            return TextUtils.isEmpty(color) ? "#ffffff" : color;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is key, value, color, size rather than declaration order, and both readers
            // must keep it.
            dest.writeString(key);
            dest.writeString(value);
            dest.writeString(color);
            dest.writeInt(size);
        }

        public void readFromParcel(Parcel source) {
            key = source.readString();
            value = source.readString();
            color = source.readString();
            size = source.readInt();
        }

        public ContentBean() {
        }

        protected ContentBean(Parcel in) {
            key = in.readString();
            value = in.readString();
            color = in.readString();
            size = in.readInt();
        }

        public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }

    public boolean isCar;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings, then the type int, then mixData as a nested Parcelable; readFromParcel and
        // the Parcel constructor follow the same order.
        dest.writeString(this.moduleDir);
        dest.writeString(this.svgaDir);
        dest.writeString(this.mp3Dir);
        dest.writeString(this.iconDir);
        dest.writeString(this.text);
        dest.writeInt(this.type);
        dest.writeParcelable(this.mixData, flags);
    }

    public void readFromParcel(Parcel source) {
        this.moduleDir = source.readString();
        this.svgaDir = source.readString();
        this.mp3Dir = source.readString();
        this.iconDir = source.readString();
        this.text = source.readString();
        this.type = source.readInt();
        // ContentBean's class loader lets its creator be found. A mixData written as null reads
        // back as null.
        this.mixData = source.readParcelable(ContentBean.class.getClassLoader());
    }

    public AnimBean() {
    }

    protected AnimBean(Parcel in) {
        this.moduleDir = in.readString();
        this.svgaDir = in.readString();
        this.mp3Dir = in.readString();
        this.iconDir = in.readString();
        this.text = in.readString();
        this.type = in.readInt();
        this.mixData = in.readParcelable(ContentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AnimBean> CREATOR = new Parcelable.Creator<AnimBean>() {
        @Override
        public AnimBean createFromParcel(Parcel source) {
            return new AnimBean(source);
        }

        @Override
        public AnimBean[] newArray(int size) {
            return new AnimBean[size];
        }
    };
}
