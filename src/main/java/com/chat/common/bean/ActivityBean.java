/*
 * Parcelable description of a room activity: its type, live status, reservation flag and a start
 * time in seconds. Helpers turn that start time into epoch milliseconds and a formatted string,
 * and decide whether the activity has started. A time of 0 means the activity starts at once.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.common.util.CommonUtils;

public class ActivityBean implements Parcelable {

    public String aid;
    public String roomid;
    public String typeName;//活动类型名称
    public String name;//活动名称
    public String txt;//活动内容
    public String img;
    public long userid;
    public int status;//1直播中 2未开始
    public int type;//活动类型：1拼手气红包 2猜拳游戏 3一起刮刮乐 4点赞排行 5幸运礼物
    public int reserve;//是否预约：1是
    public long time;//活动开始时间，秒，为0则马上开始

    public long getTime() {
        // Returns the start time in milliseconds, e.g. time 120 gives 120000. When time is 0 the
        // current clock is returned instead.
        return time == 0 ? System.currentTimeMillis() : time * 1000;
    }

    public String getLocalTime() {
        // Unlike getTime, a zero time is passed on as 0 ms and is not replaced by the current
        // time.
        return CommonUtils.formatTime(time * 1000);
    }

    public boolean isActStart() {
        // Counts as started when status is 1 (live) or the current time in seconds is later than
        // time. With time 0 the second test is true at once.
        return status == 1 || System.currentTimeMillis() / 1000 > time;
    }

    public boolean isReserved() {
        return reserve == 1;
    }

    public ActivityBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven fields are written in declaration order: six strings, a long, three ints, then a
        // long. readFromParcel and the Parcel constructor must read the same order and types.
        dest.writeString(this.aid);
        dest.writeString(this.roomid);
        dest.writeString(this.typeName);
        dest.writeString(this.name);
        dest.writeString(this.txt);
        dest.writeString(this.img);
        dest.writeLong(this.userid);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeInt(this.reserve);
        dest.writeLong(this.time);
    }

    /**
     * Refills an existing instance in place, keeping the write order.
     */
    public void readFromParcel(Parcel source) {
        this.aid = source.readString();
        this.roomid = source.readString();
        this.typeName = source.readString();
        this.name = source.readString();
        this.txt = source.readString();
        this.img = source.readString();
        this.userid = source.readLong();
        this.status = source.readInt();
        this.type = source.readInt();
        this.reserve = source.readInt();
        this.time = source.readLong();
    }

    protected ActivityBean(Parcel in) {
        this.aid = in.readString();
        this.roomid = in.readString();
        this.typeName = in.readString();
        this.name = in.readString();
        this.txt = in.readString();
        this.img =in.readString();
        this.userid = in.readLong();
        this.status = in.readInt();
        this.type = in.readInt();
        this.reserve = in.readInt();
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<ActivityBean> CREATOR = new Parcelable.Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
