package com.chat.common.bean.im;

import android.text.TextUtils;

import com.google.gson.JsonElement;

public class BaseImResult {

    // short field names are the JSON keys of the IM protocol
    public int C;// code
    public String E;// msg
    public JsonElement D;// data
    public String A;// type

    /**
     * An ack is needed only when T carries a non-empty cid.
     */
    public AckBean T;// ack

    //弹窗推送
    public boolean isHeartPop() {
        return "h".equals(A);
    }

    public boolean isTokenInvalid() {
        return C == 6;
    }

    //去浏览器跳转网页
    public boolean isGoLink() {
        return C == 105;
    }

    public boolean isFinishPage() {
        // Both codes 10 and 2042 close the current page.
        return C == 10 || C == 2042;
    }

    public boolean needAck() {
        return T != null && !TextUtils.isEmpty(T.cid);
    }

    public static class AckBean {
        public String cid;
        public String uuid;
    }

    /**
     * Code 0 means success. Since C is an int, a missing code also reads as 0.
     */
    public boolean isSuccess() {
        return C == 0;
    }

    public boolean isCallVideo() {
        return "dialVideo".equals(A);
    }

    public boolean isCommonDialog() {
        return C == 103;
    }
}
