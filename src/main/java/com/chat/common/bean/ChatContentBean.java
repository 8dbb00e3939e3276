/*
 * Holds two strings, txt and translateCnt, and carries them through a Parcel in that fixed order;
 * CREATOR and readFromParcel both rebuild them.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatContentBean implements Parcelable {
    public String txt;
    public String translateCnt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.txt);
        dest.writeString(this.translateCnt);
    }

    /**
     * Refills an existing instance; it must read txt before translateCnt, the order writeToParcel
     * used, or the two values swap.
     */
    public void readFromParcel(Parcel source) {
        this.txt = source.readString();
        this.translateCnt = source.readString();
    }

    public ChatContentBean() {
    }

    /**
     * Used by CREATOR and keeps the same read order as readFromParcel.
     */
    protected ChatContentBean(Parcel in) {
        this.txt = in.readString();
        this.translateCnt = in.readString();
    }

    public static final Creator<ChatContentBean> CREATOR = new Creator<ChatContentBean>() {
        @Override
        public ChatContentBean createFromParcel(Parcel source) {
            return new ChatContentBean(source);
        }

        @Override
        public ChatContentBean[] newArray(int size) {
            return new ChatContentBean[size];
        }
    };
}
