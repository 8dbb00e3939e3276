/*
 * Parcelable game launch data with a code, a language, a game mode and nested game details.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaiShunResult implements Parcelable {
    public String code;
    public String language;
    public String gameMode;
    public GameInfo gameInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code, language and gameMode are written in this order, and the Parcel constructor reads
        // them back in the same order.
        dest.writeString(this.code);
        dest.writeString(this.language);
        dest.writeString(this.gameMode);
    }

    public void readFromParcel(Parcel source) {
        this.code = source.readString();
        this.language = source.readString();
        this.gameMode = source.readString();
        this.gameInfo = source.readParcelable(GameInfo.class.getClassLoader());
    }

    public BaiShunResult() {
    }

    /**
     * Used by CREATOR to rebuild an instance from the three strings in their written order.
     */
    protected BaiShunResult(Parcel in) {
        this.code = in.readString();
        this.language = in.readString();
        this.gameMode = in.readString();
    }

    public static final Parcelable.Creator<BaiShunResult> CREATOR = new Parcelable.Creator<BaiShunResult>() {
        @Override
        public BaiShunResult createFromParcel(Parcel source) {
            return new BaiShunResult(source);
        }

        @Override
        public BaiShunResult[] newArray(int size) {
            return new BaiShunResult[size];
        }
    };

    /**
     * Plain holder for the game id, the game version and the download URL.
     */
    public static class GameInfo {
        public String gameId;
        public String gameVersion;
        public String download_url;
    }
}
