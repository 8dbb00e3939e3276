/*
 * Implements the framework's BaseCallBack by forwarding activity results to ChatFacade and reading
 * the language list from resources.
 */
package com.chat.common.listener;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.listener.BaseCallBack;

import com.chat.common.R;
import com.chat.common.helper.ChatFacade;

import java.util.Arrays;
import java.util.List;

public class CommonCallBackImpl  implements BaseCallBack {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChatFacade.onActivityResult(requestCode,resultCode,data);
    }


    @Override
    public List<String> getLanguageList(Activity activity) {
        // Arrays.asList returns a fixed-size view of the array, so callers cannot add or remove
        // entries.
        return Arrays.asList(activity.getResources().getStringArray(R.array.language));
    }
}
