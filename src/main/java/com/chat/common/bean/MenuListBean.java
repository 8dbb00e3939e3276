/*
 * Describes a menu or tab node with a module key, a display style, a list type and optional
 * children, forming a tree. The helpers map type 1, 2 and 3 to the popular, friend room and online
 * lists, and module "veroom" to a voice room. The tree is Parcelable: children are written with
 * writeTypedList and read back through the same CREATOR, so each level recurses.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 菜单列表数据
 */
public class MenuListBean implements Parcelable {

    public String module;
    public String name;
    //1为文字样式，2为图片样式
    public String style = "1";
    //1为人气榜，2为好友房，3为在线用户
    public int type = 1;

    //通过聊天和私聊传入的id
    public String mixData;

    /**
     * Child nodes, null for a leaf. A null list survives parceling as null, because writeTypedList
     * marks it with -1.
     */
    public ArrayList<MenuListBean> children;

    /**
     * Exact, case-sensitive match on module. TextUtils.equals also returns false when module is
     * null.
     */
    public boolean isVoiceRoom() {
        return TextUtils.equals(module, "veroom");
    }

    //是否好友房
    public boolean isRoomAboutMe() {
        return type == 2;
    }

    //是否人气榜
    public boolean isPopular() {
        return type == 1;
    }

    public boolean isOnline() {
        return type == 3;
    }
    public MenuListBean() {

    }


    /**
     * Leaves style at its default "1", and mixData and children at null.
     */
    public MenuListBean(String name, String module, int type) {
        this.name = name;
        this.module = module;
        this.type = type;
    }

    /**
     * The write order module, name, style, type, mixData, children must match both readers below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.module);
        dest.writeString(this.name);
        dest.writeString(this.style);
        dest.writeInt(this.type);
        dest.writeString(this.mixData);
        dest.writeTypedList(this.children);
    }

    public void readFromParcel(Parcel source) {
        this.module = source.readString();
        this.name = source.readString();
        this.style = source.readString();
        this.type = source.readInt();
        this.mixData = source.readString();
        this.children = source.createTypedArrayList(MenuListBean.CREATOR);
    }

    protected MenuListBean(Parcel in) {
        this.module = in.readString();
        this.name = in.readString();
        this.style = in.readString();
        this.type = in.readInt();
        this.mixData = in.readString();
        this.children = in.createTypedArrayList(MenuListBean.CREATOR);
    }

    public static final Parcelable.Creator<MenuListBean> CREATOR = new Parcelable.Creator<MenuListBean>() {
        @Override
        public MenuListBean createFromParcel(Parcel source) {
            return new MenuListBean(source);
        }

        @Override
        public MenuListBean[] newArray(int size) {
            return new MenuListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
