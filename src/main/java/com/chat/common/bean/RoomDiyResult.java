/*
 * Room background data: the buy offer, the bought period text, the picture and the tle.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class RoomDiyResult {
    public BuyBean buy;
    public String has;
    public String pic;
    public String tle;

    /**
     * A custom background may be picked only while the bought period (has) runs.
     */
    public boolean hasDiyPic() {
        // Any non-empty has text counts; null or "" gives false.
        return !TextUtils.isEmpty(has);
    }

    public static class BuyBean {
        public String price;
        public String days;
    }
}
