/*
 * Opened from a push notification, it turns the launch intent into a string map, parses its "link"
 * entry as JSON into a Link, and passes that and "userId" to SplashActivity. It finishes straight
 * away without showing anything. Parameters come from the data URI's query string when there is a
 * URI, otherwise from the intent extras.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.Link;
import com.chat.voice.App;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 华为推送系统消息跳转处理
 */
public class HwPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
        XLog.d("post", "HwPushActivity key : ");
        // finish runs after handleIntent in every case, including a parse failure, so this
        // activity never stays on screen.
        finish();
    }

    void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        Bundle extras = intent.getExtras();
        Map<String, String> params;
        if (data != null) {
            Set<String> parameterNames = data.getQueryParameterNames();
            // Capacity is sized so all names fit under the default 0.75 load factor without a
            // resize; e.g. 6 names give 6*4/3+1 = 9.
            params = new HashMap<>(parameterNames.size() * 4 / 3 + 1);
            for (String key : parameterNames) {
                String value = data.getQueryParameter(key);
                // Query parameters with no value are left out of the map, whereas extras below
                // keep their key even with a null value.
                if (value == null) {
                    continue;
                }
                params.put(key, value);
                XLog.d("HwPushActivity", " key : " + key + "  value : " + value);
            }

        } else if (extras != null) {
            params = new HashMap<>(extras.size() * 4 / 3 + 1);
            Set<String> keySet = extras.keySet();
            for (String key : keySet) {
                Object o = extras.get(key);
                String value = null;
                if (o != null) {
                    value = o.toString();
                }
                params.put(key, value);
                XLog.d("HwPushActivity", " key : " + key + "  value : " + o);
            }
        } else {
            params = new HashMap<>(0);
        }
        String linkStr = params.get("link");
        XLog.d("HwPushActivity", " linkStr : " + linkStr);
        try {
            // With no "link" entry linkStr is null and Gson returns null, so SplashActivity still
            // starts with a null link; malformed JSON throws and is caught below, and then nothing
            // is launched.
            Link link = App.getGson().fromJson(linkStr, Link.class);
            String userId = params.get("userId");
            Router.newIntent(this)
                    .putString("USER_ID", userId)
                    .putParcelable("PARCELABLE", link)
                    .to(SplashActivity.class)
                    .launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
