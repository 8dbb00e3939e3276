/*
 * Forwards activity results and language-list requests to one static callback, doing nothing or
 * returning an empty list while none is set.
 */
package cn.droidlover.xdroidmvp.helper;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.listener.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class BaseHelper {

    /**
     * Shared by all callers; each setCallBack call replaces the previous one.
     */
    private static BaseCallBack baseCallBack;

    public static void setCallBack(BaseCallBack baseCallBack) {
        BaseHelper.baseCallBack = baseCallBack;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (baseCallBack != null) {
            baseCallBack.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static List<String> getLanguageList(Activity activity) {
        if (baseCallBack != null) {
            return baseCallBack.getLanguageList(activity);
        }
        return new ArrayList<>();
    }

}
