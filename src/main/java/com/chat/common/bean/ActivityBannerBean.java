/*
 * Parcelable banner item with an image, a link and how long it stays on screen.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityBannerBean implements Parcelable {
    public String img;
    public Link link;
    public long time;//轮播时间，秒

    public long getPauseTime() {
        // Converts seconds to milliseconds, e.g. time 5 gives 5000; time 0 falls back to 3000 ms.
        return time == 0 ? 3000 : time * 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order img, link, time must match readFromParcel and the Parcel constructor, because
        // a Parcel is read back by position.
        dest.writeString(img);
        dest.writeParcelable(link, flags);
        dest.writeLong(time);
    }

    public void readFromParcel(Parcel source) {
        img = source.readString();
        // Passes Link's own class loader so the nested Parcelable's creator can be found.
        link = source.readParcelable(Link.class.getClassLoader());
        time = source.readLong();
    }

    public ActivityBannerBean() {}

    protected ActivityBannerBean(Parcel in) {
        img = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        time = in.readLong();
    }

    public static final Parcelable.Creator<ActivityBannerBean> CREATOR = new Parcelable.Creator<ActivityBannerBean>() {
        @Override
        public ActivityBannerBean createFromParcel(Parcel source) {
            return new ActivityBannerBean(source);
        }

        @Override
        public ActivityBannerBean[] newArray(int size) {
            return new ActivityBannerBean[size];
        }
    };
}
