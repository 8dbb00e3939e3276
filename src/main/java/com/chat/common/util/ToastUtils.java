/*
 * Shows long, centred toasts but drops any request made within 3 seconds of the last one shown, so
 * a burst displays only its first message.
 */
package com.chat.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    private static long lastToastTime;

    public static void showToast(Context context, String text) {
        if (System.currentTimeMillis() - lastToastTime > 3000) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            lastToastTime = System.currentTimeMillis();
        }
    }

}
