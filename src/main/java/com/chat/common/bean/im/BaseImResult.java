package com.chat.common.bean.im;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class BaseImResult {

    // short names are the JSON keys of the IM protocol
    @SerializedName("C")
    public int code;
    @SerializedName("E")
    public String msg;
    @SerializedName("D")
    public JsonElement data;
    @SerializedName("A")
    public String type;

    /**
     * An ack is needed only when T carries a non-empty cid.
     */
    public AckBean T;// ack

    //弹窗推送
    public boolean isHeartPop() {
        return "h".equals(type);
    }

    public boolean isTokenInvalid() {
        return code == 6;
    }

    //去浏览器跳转网页
    public boolean isGoLink() {
        return code == 105;
    }

    public boolean isFinishPage() {
        // Both codes 10 and 2042 close the current page.
        return code == 10 || code == 2042;
    }

    public boolean needAck() {
        return T != null && !TextUtils.isEmpty(T.cid);
    }

    public static class AckBean {
        public String cid;
        public String uuid;
    }

    /**
     * Code 0 means success. Since code is an int, a missing code also reads as 0.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isCallVideo() {
        return "dialVideo".equals(type);
    }

    public boolean isCommonDialog() {
        return code == 103;
    }
}
