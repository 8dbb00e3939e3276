/*
 * Picks the payment path from the app's distribution channel, read once when getInstance first
 * builds the instance. On any channel other than "huawei", purchases, purchase queries and the
 * result callback are passed to GooglePlayHelper; on the huawei channel those calls do nothing.
 */
package com.chat.voice.billing;

import android.content.Intent;
import android.text.TextUtils;

import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.voice.App;

public class PayHelper {
    private static PayHelper instance;
    /**
     * True only for the exact channel string "huawei", compared with case.
     */
    private boolean huawei;
    /**
     * Stays null on the huawei channel; every use is guarded by the huawei check.
     */
    private GooglePlayHelper googlePlayHelper;

    private PayHelper() {
        init();
    }

    public boolean isHuawei() {
        return huawei;
    }

    private void init() {
        String channel = CommonUtils.getChannel(App.getAppContext());
        huawei = TextUtils.equals("huawei", channel);
        // Google Play billing is only used outside the huawei channel
        if (!huawei) {
            googlePlayHelper = GooglePlayHelper.getInstance();
        }
    }

    public PayHelper setResultCallback(ResultCallback<Boolean> callback) {
        if (!huawei) {
            googlePlayHelper.setResultCallback(callback);
        }
        return this;
    }

    public static PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    /**
     * Always buys with the "inapp" product type; level is passed on to the server order.
     */
    public void purchase(String productId, int level) {
        if (!huawei) {
            googlePlayHelper.startPurchase("inapp", productId, level);
        }
    }

    public void queryPurchases() {
        if (!huawei) {
            googlePlayHelper.queryPurchases();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPurchaseUpdated(String type, int activityCount) {
    }
}
