/*
 * Lets the app supply what the framework cannot know: how forwarded activity results are handled
 * and which languages are offered.
 */
package cn.droidlover.xdroidmvp.listener;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * What the framework asks of the app through BaseHelper: activity results and the supported
 * languages.
 */
public interface BaseCallBack {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    List<String> getLanguageList(Activity activity);
}
