/*
 * Holds a server address as a url string and a port kept as text, and carries them across an
 * Android Parcel. Both read paths take url first and then port, mirroring writeToParcel.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *          Server address
 */

public class ServerBean implements Parcelable {

    public String url;

    /**
     * Stored as a String, so callers that need a numeric port must parse it and handle bad or null
     * text.
     */
    public String port;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.port);
    }

    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.port = source.readString();
    }

    public ServerBean() {
    }

    protected ServerBean(Parcel in) {
        this.url = in.readString();
        this.port = in.readString();
    }

    public static final Parcelable.Creator<ServerBean> CREATOR = new Parcelable.Creator<ServerBean>() {
        @Override
        public ServerBean createFromParcel(Parcel source) {
            return new ServerBean(source);
        }

        @Override
        public ServerBean[] newArray(int size) {
            return new ServerBean[size];
        }
    };
}
