/*
 * Launch screen that decides where the app goes next, carrying any push data along. On Android
 * 12+, onCreate installs the system splash, which stays up while no ad banner is configured.
 * initData first handles a notification-bar tap into an already running task. It then collects a
 * user id and a Link from NIM or FCM payloads or from intent extras. As task root it arms a 2s
 * fallback timer, requests app init and may swap that timer for an ad timer. The timers, an ad tap
 * and appInit all lead to goNext, which routes to login, gender checking or the main screen.
 */
package com.chat.voice.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.Link;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.link.AppSettings;
import com.chat.voice.databinding.ActivitySplashBinding;
import com.chat.voice.tracking.PushRegistrar;
import com.chat.voice.ui.presenter.SplashPresenter;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> {
    public static final String TAG = "SplashActivity";
    private String userId;
    private Gson gson;
    /**
     * True on API 31+. It adds one second to the ad timeout.
     */
    private boolean isUp31;
    /**
     * runnable is the 2s fallback, and adTimeoutRunnable replaces it when an ad is shown. Both are
     * posted to the decor view and removed from it.
     */
    private Runnable runnable, adTimeoutRunnable;
    /**
     * Navigation target taken from push data, intent extras or a tapped ad, and passed on to
     * MainActivity.
     */
    private Link link;

    @Override
    protected void onCreate(Bundle arg0) {
        // Installed before super.onCreate, as the androidx splashscreen library requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isUp31 = true;
            getWindow().getDecorView().setBackgroundResource(R.drawable.splash_bg);
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            splashScreen.setKeepOnScreenCondition(() -> {
                AdResult adResult = ConfigStore.getInstance().getAdConfig();
                return adResult == null || TextUtils.isEmpty(adResult.banner);
            });
            splashScreen.setOnExitAnimationListener(SplashScreenViewProvider::remove);
        }
        super.onCreate(arg0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PushRegistrar.startServices(context);
        Intent intent = getIntent();
        // When this is not the task root and CLICK_BAR is set, the app's existing task is brought
        // to the front instead of starting the flow again, and this screen finishes.
        if (!isTaskRoot() && intent.getBooleanExtra("CLICK_BAR", false)) {
            try {
                boolean appIsAlive = false;
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // Scans at most 50 tasks. The first whose base activity belongs to this package is
                // moved to the front.
                List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(50);
                for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList) {
                    if (runningTaskInfo.baseActivity != null && TextUtils.equals(runningTaskInfo.baseActivity.getPackageName(),
                            getPackageName())) {
                        appIsAlive = true;
                        // 将后台activity调到前台，出现的activity可能会是跟其同taskAffinity的activity
                        activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                        break;
                    }
                }
                // If no task is found, the xdroidmvp manager's current activity class is started.
                // Any exception, including a null current activity, falls back to MainActivity.
                if (!appIsAlive) {
                    startActivity(new Intent(context,
                            cn.droidlover.xdroidmvp.util.ActivityManager.getInstance().currentActivity().getClass()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(context, MainActivity.class));
            }
            finish();
            return;
        }
        // NIM notification path. Only the first message is read, and only for P2P or Team
        // sessions. Its push payload map is turned into JSON to read userId and link. getString
        // throws when link is missing, which leaves link null.
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ArrayList<IMMessage> notifyContents = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (notifyContents != null && notifyContents.size() > 0) {
                IMMessage message = notifyContents.get(0);
                if (message.getSessionType() == SessionTypeEnum.P2P || message.getSessionType() == SessionTypeEnum.Team) {
                    Map<String, Object> contents = message.getPushPayload();
                    if (contents != null) {
                        String payload = getGson().toJson(contents);
                        try {
                            JSONObject values = new JSONObject(payload);
                            userId = values.optString("userId");
                            String json = values.getString("link");
                            link = getGson().fromJson(json, Link.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else{
            try {
                // FCM path that reads the same fields. optString gives an empty string for a
                // missing link, and Gson returns null for empty input. The outer catch covers
                // failures from the service calls.
                if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                    String payload = NIMClient.getService(MixPushService.class).parseFCMPayload(intent);
                    try {
                        JSONObject values = new JSONObject(payload);
                        userId = values.optString("userId");
                        String json = values.optString("link");
                        link = getGson().fromJson(json, Link.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The extra only fills in a link that no push payload supplied.
        if(link==null) {
            link = intent.getParcelableExtra("PARCELABLE");
        }
        // As task root the splash waits here. Otherwise the data is forwarded straight to
        // MainActivity.
        if (isTaskRoot()) {
            ChatFacade.showLoading(AppSettings.getOnlineState());
            // A userId from a push payload takes precedence over the USER_ID extra.
            if (TextUtils.isEmpty(userId)) {
                userId = intent.getStringExtra("USER_ID");
            }
            ChatViewHelper.checkAndMarkToday(context, "INIT_TIME", true);
            runnable = () -> goNext();
            // Fallback: after 2000ms goNext runs even if neither app init nor an ad has replied.
            getWindow().getDecorView().postDelayed(runnable, 2000);
            getP().loadAppInit();
            // Runs after runnable is posted, so loadAdData can remove it when an ad is shown.
            loadAdData();
        } else {
            Router.newIntent(this)
                    .putParcelable("PARCELABLE", link)//push跳转数据
                    .putString("USER_ID", userId)//push跳转用户id
                    .to(MainActivity.class)
                    .launch();
            finish();
        }
    }

    /**
     * Acts only for a logged-in user with a cached banner. It shows the banner (loadWebp for webp,
     * loadNet otherwise), makes a tap follow the ad's link, and swaps the 2s fallback for an ad
     * timeout. Example: a duration of 3 on Android 12+ waits (3 + 1) * 1000 = 4000ms.
     */
    private void loadAdData() {
        if (AccountManager.getInstance().loggedIn) {
            AdResult adResult = ConfigStore.getInstance().getAdConfig();
            if (adResult != null && !TextUtils.isEmpty(adResult.banner)) {
                if (adResult.banner.endsWith("webp")) {
                    ILFactory.getLoader().loadWebp(adResult.banner, vb.ivAd);
                } else {
                    ILFactory.getLoader().loadNet(vb.ivAd, adResult.banner);
                }
                vb.viewClick.setOnClickListener(view -> {
                    // The tap cancels the ad timeout and navigates with the ad's link in place of
                    // any push link.
                    getWindow().getDecorView().removeCallbacks(adTimeoutRunnable);
                    link = adResult.link;
                    goNext();
                });
                if (adTimeoutRunnable == null) {
                    adTimeoutRunnable = () -> goNext();
                }
                // On Android 12+ the system splash screen takes up one extra second
                int extraSeconds = 0;
                if (isUp31) {
                    extraSeconds = 1;
                }
                getWindow().getDecorView().removeCallbacks(runnable);
                getWindow().getDecorView().postDelayed(adTimeoutRunnable, (adResult.duration + extraSeconds) * 1000L);
            }
        }
    }

    /**
     * Created lazily and shared by both payload paths.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    public SplashPresenter newP() {
        return new SplashPresenter();
    }

    /**
     * App init reply. A null result changes nothing and the timers keep running. Otherwise both
     * timers are removed and the config is applied. A logged-in user with a banner is not moved on
     * here; everyone else goes on at once.
     */
    public void appInit(AppInitResult result) {
        if (result != null) {
            getWindow().getDecorView().removeCallbacks(runnable);
            getWindow().getDecorView().removeCallbacks(adTimeoutRunnable);
            AccountManager.initAppConfig(context, result);
            if (AccountManager.getInstance().loggedIn) {
                AdResult adResult = ConfigStore.getInstance().getAdConfig();
                if (adResult == null || TextUtils.isEmpty(adResult.banner)) {
                    //已经登录,没有广告跳转
                    goNext();
                }
            } else {
                //没有登录,跳转登录页
                goNext();
            }
        }
    }

    /**
     * Logged in with a gender: opens MainActivity with the push data and finishes. Logged in
     * without a gender: asks the presenter, and the screen stays open until checkGender is called.
     * Not logged in: goes to login and finishes.
     */
    private void goNext() {
        if (AccountManager.getInstance().loggedIn) {
            if (AccountManager.getInstance().getUserInfo().hasGender()) {
                Router.newIntent(context)
                        .putString("USER_ID", userId)
                        .putParcelable("PARCELABLE", link)
                        .to(MainActivity.class)
                        .launch();
                finish();
            } else {
                getP().checkGender2(String.valueOf(AccountManager.getInstance().getUserInfo().userid));
            }
        } else {
            AccountManager.getInstance().navigateToLogin(context);
            finish();
        }
    }

    /**
     * With a gender, the push data goes on to MainActivity. Without one, CompleteInfoActivity
     * opens without it. Finishes either way.
     */
    public void checkGender(boolean hasGender) {
        if (hasGender) {
            Router.newIntent(context)
                    .putString("USER_ID", userId)
                    .putParcelable("PARCELABLE", link)
                    .to(MainActivity.class)
                    .launch();
        } else {
            Router.newIntent(context)
                    .to(CompleteInfoActivity.class)
                    .launch();
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
