/*
 * Keeps the signed-in account state in one lazily created singleton that caches values in memory
 * and stores them in SharedPref: login flags, API and IM tokens, the current user and a JSON list
 * of past logins. onLoginSuccess saves the tokens and user, starts the IM login and opens the next
 * screen. It also moves that account to the front of the saved list. logout clears tokens and
 * services and hands off to navigateToLogin, which picks the login screen. Static helpers build
 * the common request parameters, including a timestamp signature, the network country, the
 * authorization header and an advertising ID that is fetched once in the background.
 */
package com.chat.voice.account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.LanguageBean;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.cache.ResourceLoader;
import com.chat.common.helper.UserListManager;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.TaskExecutor;
import com.chat.voice.App;
import com.chat.voice.audio.SoundPlayer;
import com.chat.voice.link.RoomManager;
import com.chat.voice.link.RoomSocket;
import com.chat.voice.ui.activity.CompleteInfoActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.LoginNewActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import jni.JniUtil;

/**
 * 登录状态管理
 */
public class AccountManager {
    /**
     * Created on the first getInstance call; the constructor reads its flags from prefs at that
     * point.
     */
    private static AccountManager instance;
    /**
     * In-memory copy of the "ACCOUNT_LIST_" JSON, most recent login first; stays null until
     * loadAccountList first runs.
     */
    private List<LoginResult> accountList;
    private List<LoginResult> testAccountList;
    public boolean loggedIn, imLoggedIn;
    private UserInfoBean userInfo;
    /**
     * Copies of the "TOKEN" and "IM_TOKEN" prefs; an empty value makes the matching getter reload
     * it from prefs.
     */
    private String token, imToken;
    /**
     * Called from setReady with each new ready value.
     */
    private ResultCallback<Boolean> loginCallback;
    private boolean ready;
    private SharedPref prefs;
    private boolean openMsgNotify;
    //是否邮箱登录
    private boolean emailLoginMode;
    private String diyCountry;
    private Gson gson;
    /**
     * Reported as 1 or 0 by getPendingCode and reset to false by every successful login.
     */
    private boolean pendingFlag;

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public List<LoginResult> getAccountList() {
        return loadAccountList();
    }

    private List<LoginResult> loadTestAccountList() {
        if (testAccountList == null) {
            testAccountList = getGson().fromJson(getPrefs().getString("ACCOUNT_LIST_TEST", ""), new TypeToken<List<LoginResult>>() {
            }.getType());
        }
        if (testAccountList == null) {
            testAccountList = new ArrayList<>();
        }
        return testAccountList;
    }

    /**
     * Parses the stored JSON only once. A missing key gives "", which Gson parses to null, so an
     * empty list is used and callers never get null. The cached list itself is returned, so a
     * caller that changes it must then call saveAccountList to persist the change.
     */
    private List<LoginResult> loadAccountList() {
        if (accountList == null) {
            accountList = getGson().fromJson(getPrefs().getString("ACCOUNT_LIST_", ""), new TypeToken<List<LoginResult>>() {
            }.getType());
        }
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        return accountList;
    }

    /**
     * The callback fires on every call, whether ready is true or false.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        if (loginCallback != null)
            loginCallback.onCallBack(ready);
    }

    public void setLoginCallback(ResultCallback<Boolean> loginCallback) {
        this.loginCallback = loginCallback;
    }

    public boolean isReady() {
        return ready;
    }

    public void setEmailLoginMode(boolean emailLoginMode) {
        this.emailLoginMode = emailLoginMode;
    }

    public boolean isEmailLoginMode() {
        return emailLoginMode;
    }

    public boolean isOpenMsgNotify() {
        return openMsgNotify;
    }

    /**
     * Written to prefs at once; the constructor's default when nothing is stored is true.
     */
    public void setOpenMsgNotify(boolean openMsgNotify) {
        this.openMsgNotify = openMsgNotify;
        getPrefs().putBoolean("OPEN_MSG_NOTIFY", openMsgNotify);
    }

    /**
     * Never returns null. A missing or unparsable "USER_INFO" gives a fresh UserInfoBean, which is
     * kept in memory but not saved.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = getGson().fromJson(getPrefs().getString("USER_INFO", ""), UserInfoBean.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        return userInfo;
    }

    /**
     * Uses the application context from App, so App must be set up before the first call.
     */
    private SharedPref getPrefs() {
        if (prefs == null) {
            prefs = SharedPref.getInstance(App.getAppContext());
        }
        return prefs;
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    private AccountManager() {
        this.loggedIn = getPrefs().getBoolean("LOGIN", false);
        this.imLoggedIn = getPrefs().getBoolean("IM_LOGIN", false);
        this.openMsgNotify = getPrefs().getBoolean("OPEN_MSG_NOTIFY", true);
        this.diyCountry = getPrefs().getString("DIY_COUNTRY", "");
        loadUserInfo();
    }

    /**
     * Can leave userInfo null when nothing is stored; getUserInfo and the null checks in other
     * methods cover that case.
     */
    private void loadUserInfo() {
        userInfo = getGson().fromJson(getPrefs().getString("USER_INFO", ""), UserInfoBean.class);
    }



    /**
     * Does nothing for a null result. With a null userInfo, the tokens and the LOGIN flag are
     * still saved, but there is no IM login, no navigation and no change to the list.
     */
    public void onLoginSuccess(LoginResult loginResult, Context context) {
        if (loginResult != null) {
            // A fresh login clears any pending state, so getPendingCode returns 0 until setPending
            // is called again.
            pendingFlag = false;
            loggedIn = true;
            token = loginResult.token;
            imToken = loginResult.uimtoken;
            getPrefs().putBoolean("LOGIN", true);
            saveToken(token);
            saveImToken(imToken);
            userInfo = loginResult.userInfo;
            if (userInfo != null) {
                getPrefs().putString("USER_INFO", getGson().toJson(userInfo));
                loginIm(userInfo.userid, imToken);
                // A user without a gender is sent to profile completion first instead of the main
                // screen.
                if (userInfo.hasGender()) {
                    Router.newIntent(context)
                            .to(MainActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .to(CompleteInfoActivity.class)
                            .launch();
                }
                // Removes the older entry for the same userid so each user appears once. The break
                // stops the loop right after the removal, so iteration never goes on over the
                // changed list.
                for (LoginResult result : getAccountList()) {
                    if (result.userInfo != null && userInfo.userid == result.userInfo.userid) {
                        getAccountList().remove(result);
                        break;
                    }
                }
                // Puts the newest login first. Example: saved [B, A] and A logs in again gives [A,
                // B].
                getAccountList().add(0, loginResult);
                saveAccountList();
            }
        }
    }

    //删除账号
    public void removeAccount(long userId) {
        // Removes at most one matching entry; the list is saved even when no userid matches.
        for (LoginResult result : getAccountList()) {
            if (result.userInfo != null && userId == result.userInfo.userid) {
                getAccountList().remove(result);
                break;
            }
        }
        saveAccountList();
    }

    private void saveAccountList() {
        getPrefs().putString("ACCOUNT_LIST_", getGson().toJson(getAccountList()));
    }

    /**
     * Reads the field directly and not getUserInfo, so it is false when no user is loaded.
     */
    public boolean isCurrentUser(long userId) {
        return userInfo != null && userInfo.userid == userId;
    }

    /**
     * True only when gender equals 1; a null userInfo gives false.
     */
    public boolean isMale() {
        return userInfo != null && userInfo.gender == 1;
    }

    /**
     * The token is cleared first, so any later getAuthorization returns just the prefix. The room
     * socket and room manager are only released if the user was logged in. The saved user info, IM
     * token and account list are left as they are, so navigateToLogin then shows the account
     * picker if any accounts are saved.
     */
    public void logout(Context context) {
        saveToken("");
        SoundPlayer.getInstance().reset();
        RecentContactHelper.getInstance().clearMsg();
        ConfigStore.getInstance().clear();
        UserListManager.getInstance().clearCallbacks();
        NIMClient.getService(AuthService.class).logout();
        if (loggedIn) {
            RoomSocket.getInstance().disconnect();
            RoomManager.getInstance().release();
        }
        ActivityManager.getInstance().finishAllActivity();
        loggedIn = false;
        getPrefs().putBoolean("LOGIN", false);
        navigateToLogin(context);
    }

    public void navigateToLogin(Context context) {
        // Saved accounts lead to the account picker. Otherwise the choice is the email or the
        // default login screen. FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
        // Activity, and after logout no activity is left running.
        if (getAccountList().size() > 0) {
            Router.newIntent(context)
                    .putBoolean("BOOLEAN", getPrefs().getBoolean("SHOW_FB_BACK_BTN", false))
                    .to(LoginNewActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .launch();
        } else {
            if (emailLoginMode) {
                Router.newIntent(context)
                        .to(LoginEmailActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .launch();
            } else {
                Router.newIntent(context)
                        .putBoolean("BOOLEAN", getPrefs().getBoolean("SHOW_FB_BACK_BTN", false))
                        .to(LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .launch();
            }
        }
    }

    /**
     * The prefix has no space before the token: token "abc" gives "bearerabc". An empty in-memory
     * token is reloaded from prefs. After logout saves "", the result is just "bearer".
     */
    public String getAuthorization() {
        if (TextUtils.isEmpty(token)) {
            token = getPrefs().getString("TOKEN", "");
        }
        return "bearer" + token;
    }

    /**
     * Same reload rule as getAuthorization: an empty cached token is refreshed from "TOKEN".
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = getPrefs().getString("TOKEN", "");
        }
        return token;
    }

    /**
     * Reloads from "IM_TOKEN" only when the cached IM token is empty.
     */
    public String getImToken() {
        if (TextUtils.isEmpty(imToken)) {
            imToken = getPrefs().getString("IM_TOKEN", "");
        }
        return imToken;
    }

    /**
     * Keeps the field and the pref in step; logout passes "" here.
     */
    private void saveToken(String token) {
        this.token = token;
        getPrefs().putString("TOKEN", token);
    }

    private void saveImToken(String imToken) {
        this.imToken = imToken;
        getPrefs().putString("IM_TOKEN", imToken);
    }

    /**
     * The userid, turned into a decimal string, is used as the IM account. imLoggedIn changes only
     * when a callback arrives, so it is not yet set when this method returns.
     */
    private void loginIm(long userId, String imToken) {
        NimUIKit.doLogin(new LoginInfo(userId + "", imToken), new RequestCallback() {

            @Override
            public void onSuccess(Object o) {
                // The result object is cast to LoginInfo before it is logged.
                handleLoginSuccess((LoginInfo) o);
            }

            public void handleLoginSuccess(LoginInfo loginInfo) {
                XLog.d("NimUIKit", " success ：" + App.getGson().toJson(loginInfo));
                imLoggedIn = true;
            }

            @Override
            public void onFailed(int i) {
                XLog.d("NimUIKit", " fail ：" + i);
                imLoggedIn = false;
            }

            @Override
            public void onException(Throwable throwable) {
                imLoggedIn = false;
                XLog.d("NimUIKit", " exception ：" + throwable.getMessage());
            }
        });
    }

    /**
     * getUserInfo falls back to an empty bean, so this still runs with no saved user, using
     * whatever IM token is stored.
     */
    public void reloginIm() {
        if (getUserInfo() != null) {
            loginIm(getUserInfo().userid, getImToken());
        }
    }

    /**
     * Replaces the current user and saves it. The saved list is written only when an entry with
     * the same userid exists, and that entry gets the new bean.
     */
    public void updateUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            this.userInfo = userInfoBean;
            getPrefs().putString("USER_INFO", getGson().toJson(userInfo));
            for (LoginResult result : getAccountList()) {
                if (result.userInfo != null && userInfoBean.userid == result.userInfo.userid) {
                    result.userInfo = userInfoBean;
                    saveAccountList();
                    break;
                }
            }
        }
    }

    /**
     * Stored as strings; getLatitude and getLongitude return "" when nothing has been saved.
     */
    public void saveLocation(double latitude, double longitude) {
        getPrefs().putString("LATITUDE", String.valueOf(latitude));
        getPrefs().putString("LONGITUDE", String.valueOf(longitude));
    }

    public void saveCountryCity(String country, String city) {
        getPrefs().putString("COUNTRY", country);
        getPrefs().putString("CITY", city);
    }

    public String getCountry2() {
        return getPrefs().getString("COUNTRY", "");
    }

    public String getCity() {
        return getPrefs().getString("CITY", "");
    }

    public String getLatitude() {
        return getPrefs().getString("LATITUDE", "");
    }

    public String getLongitude() {
        return getPrefs().getString("LONGITUDE", "");
    }

    /**
     * An int kept under "TODAY"; getToday returns 0 until it is set.
     */
    public void setToday(int today) {
        getPrefs().putInt("TODAY", today);
    }

    public int getToday() {
        return getPrefs().getInt("TODAY", 0);
    }

    /**
     * DIY_COUNTRY comes first, then the given country if ConfigStore lists it, else "other".
     * Example: with no DIY_COUNTRY, "US" gives "US" only if the list contains "US". If the list is
     * null or lacks it, the result is "other".
     */
    public String resolveCountryCode(String country) {
        if (!TextUtils.isEmpty(AccountManager.getInstance().getDiyCountry())) {
            return AccountManager.getInstance().getDiyCountry();
        }
        if (!TextUtils.isEmpty(country)) {
            List<String> countryList = ConfigStore.getInstance().getCountryList();
            if (countryList != null && countryList.contains(country)) {
                return country;
            }
        }
        return "other";
    }

    /**
     * Returns 1 when no server type has been saved.
     */
    public int getServerType() {
        return getPrefs().getInt("SERVER_TYPE", 1);
    }

    public void setServerType(int serverType) {
        getPrefs().putInt("SERVER_TYPE", serverType);
    }

    /**
     * Stores the raw response string; it is parsed only when read.
     */
    public void saveInfoCenter(String result) {
        getPrefs().putString("INFO_CENTER", result);
    }

    /**
     * An empty stored value parses to null, so callers must handle a null result.
     */
    public InfoCenterResult getInfoCenter() {
        return gson.fromJson(getPrefs().getString("INFO_CENTER", ""), InfoCenterResult.class);
    }

    /**
     * Reloads from prefs whenever the cached value is empty.
     */
    public String getDiyCountry() {
        if (TextUtils.isEmpty(diyCountry)) {
            diyCountry = getPrefs().getString("DIY_COUNTRY", "");
        }
        return diyCountry;
    }

    public void setDiyCountry(String diyCountry) {
        this.diyCountry = diyCountry;
        getPrefs().putString("DIY_COUNTRY", diyCountry);
    }

    public boolean isRoomMusicGuideShown() {
        return getPrefs().getBoolean("ROOM_MUSIC_GUIDE", false);
    }

    public void markRoomMusicGuideShown() {
        getPrefs().putBoolean("ROOM_MUSIC_GUIDE", true);
    }


    /**
     * T is the time in seconds, and the same value is signed into SG. Example: 12345678 ms gives T
     * "12345", and SG is built from that same 12345. INFO reads getUserInfo().userid, which works
     * before login because getUserInfo never returns null.
     */
    public static Map<String, String> buildRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        long currentTime = System.currentTimeMillis() / 1000;
        params.put("S", "2");
        params.put("V", CommonUtils.getVersionName(context));
        params.put("M", Build.MODEL);
        params.put("F", CommonUtils.getChannel(context));
        params.put("C", CommonUtils.getVersionCode(context) + "");
        params.put("A", CommonUtils.getAndroidId(context));
        params.put("MV", CommonUtils.getVersionName(context));
        params.put("Z", TimeZone.getDefault().getID());
        params.put("D", CommonUtils.getDeviceId(context));
        String language = LanguageChangeHelper.getHelper().getLanguage();
        params.put("L", language);
        // Passes the language helper's country through resolveCountryCode, so CT is a custom
        // country, a listed country or "other".
        String country = AccountManager.getInstance().resolveCountryCode(LanguageChangeHelper.getHelper().getCountry());
        params.put("CT", country);
        params.put("INFO", CommonUtils.getInfo(context, AccountManager.getInstance().getUserInfo().userid));
        params.put("T", currentTime + "");
        String sg = AccountManager.buildSignature(currentTime);
        params.put("SG", sg);
        params.put("I", CommonUtils.getImei(context));
        // The network country is looked up once and cached in a static field for later calls.
        if (TextUtils.isEmpty(AccountManager.networkCountry)) {
            // 网络所属国家
            AccountManager.networkCountry = AccountManager.getNetworkCountry(context);
        }
        params.put("NC", AccountManager.networkCountry);
        params.put("Authorization", AccountManager.getInstance().getAuthorization()); // 添加token
        // While no advertising ID is known, the call starts a background fetch and leaves out
        // "mac2". Requests built after the fetch succeeds include it.
        if (TextUtils.isEmpty(AccountManager.advertisingId)) {
            AccountManager.fetchAdvertisingId();
        } else {
            params.put("mac2", AccountManager.advertisingId);
        }
        return params;
    }

    // 广告ID，作为 mac2 参数上报
    private static String advertisingId;
    /**
     * Keeps a second fetch from starting while one is running. It is set back to false only when
     * the fetched ID is empty, which lets a later call try again.
     */
    private static volatile boolean adIdFetching;
    private static String networkCountry;

    /**
     * Returns the advertising ID when known. Otherwise it returns a stored key made once from the
     * MD5 of the current time plus the device ID; that key is saved so it stays the same across
     * runs.
     */
    public String getVerifyKey() {
        if (TextUtils.isEmpty(advertisingId)) {
            String key = getPrefs().getString("VERIFY_KEY", "");
            if (TextUtils.isEmpty(key)) {
                key = MD5.getStringMD5(System.currentTimeMillis() + CommonUtils.getDeviceId(App.getAppContext()));
                getPrefs().putString("VERIFY_KEY", key);
            }
            return key;
        }
        return advertisingId;
    }

    // 网络运营商所属国家
    private static String getNetworkCountry(Context context) {
        String country = "other";
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String iso = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(iso)) {
                    country = iso.toUpperCase();
                }
            }
        }
        return country;
    }

    public static String buildSignature(long time) {
        String sg;//根据 key + 当前时间戳 + 盐 计算,然后转换成大写
        // The time goes in as a decimal string between the key and the salt; an empty hash gives
        // an empty signature.
        String temp = CommonUtils.hash(JniUtil.getKey() + time + JniUtil.getSalt());
        if (!TextUtils.isEmpty(temp)) {
            sg = temp.toUpperCase();
        } else {
            sg = "";
        }
        return sg;
    }

    /**
     * Returns at once while a fetch is running or once an ID is known; otherwise it marks a fetch
     * as running and queues it on TaskExecutor.
     */
    private static void fetchAdvertisingId() {
        if (adIdFetching) return;
        if (TextUtils.isEmpty(advertisingId)) {
            adIdFetching = true;
            TaskExecutor.execute(() -> loadAdvertisingId());
        }
    }

    /**
     * Runs off the main thread because AdvertisingIdClient.getAdvertisingIdInfo blocks and must
     * not be called on the main thread. The result goes straight into the static field that
     * buildRequestParams reads.
     */
    private static void loadAdvertisingId() {
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(App.getAppContext()).getId();
            if (TextUtils.isEmpty(advertisingId)) {
                adIdFetching = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置应用配置
     */
    public static void initAppConfig(Context context, AppInitResult appInitResult) {
        // Nothing is applied unless checkCache is present, even if the other fields are filled.
        if (appInitResult != null && appInitResult.checkCache != null) {
            if(appInitResult.language!=null){
                boolean canSetLanguage = false;
                LanguageChangeHelper helper = LanguageChangeHelper.getHelper();
                for(LanguageBean bean:appInitResult.language){
                    if(TextUtils.equals(bean.language,helper.getLanguage())){
                        canSetLanguage = true;
                        break;
                    }
                }
                // Switches to "en" when the current language is not in the server's list. Example:
                // current "fr" and list ["en", "ar"] gives "en".
                if(!canSetLanguage){
                    helper.notifyLanguageChange("en");
                }
            }
            SharedPref.getInstance(context).putString("LANGUAGE_LIST",App.getGson().toJson(appInitResult.language));
            // 国家列表
            ConfigStore.getInstance().setCountryList(appInitResult.countries);
            // scheme列表
            ConfigStore.getInstance().setSchemeList(appInitResult.schemeList);
            ResourceLoader.cacheResources(context, appInitResult.resUrl, appInitResult.checkCache.list);

            // FB登录后是否显示返回按钮
            SharedPref.getInstance(context).putBoolean("SHOW_FB_BACK_BTN", appInitResult.showFbBackBtn());
        }
    }

    /**
     * The pending state lasts until the next successful login or the next call to this method.
     */
    public void setPending(boolean pending) {
        pendingFlag = pending;
    }

    public int getPendingCode() {
        return pendingFlag ? 1 : 0;
    }
}
