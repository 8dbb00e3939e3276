/*
 * Handles JoySDK game events for games opened from the hall dialog. Code 20001 re-shows
 * LinkRouter's shared hall dialog if it is set. Code 20003 opens a coin dialog whose callback
 * refreshes the SDK game balance. Other codes are ignored.
 */
package com.chat.voice.link;

import android.app.Activity;

import com.chat.voice.dialog.CoinVipDialog;
import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;

class JoyGameListener extends JoyCallBackListener.OnJoyGameEventListener {

    /**
     * Activity the game was opened on, so code 20003 can open the coin dialog there.
     */
    final Activity activity;

    JoyGameListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(int type, String message) {
        if (type == 20001) {
            if (LinkRouter.joyGameDialog != null) {
                LinkRouter.joyGameDialog.showDialog();
            }
        } else if (type == 20003) {
            CoinVipDialog.newInstance(activity).setCallback((skuId) -> {
                refreshBalance(skuId);
            });
        }
    }

    private static void refreshBalance(String skuId) {
        JoySDK.getInstance().refreshGameBalance();
    }

}
