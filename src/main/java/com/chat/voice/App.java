/*
 * Boots the application process and the chat SDK. attachBaseContext installs a crash handler
 * first. onCreate then stores the context and one shared Gson in static fields, registers the
 * network provider and the RxJava error handler, sets up the Facebook SDK and initialises the NIM
 * SDK. NIM itself starts in every process, but the UI kit, push click handler, attachment parser
 * and custom-notification observer are only set up in the main process. Custom notifications go
 * from customNotificationObserver into handleCustomNotification, which parses their JSON and, by
 * id, posts RxBus events, queues dialogs or starts screens.
 */
package com.chat.voice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.android.tony.defenselib.DefenseCrash;
import com.blankj.rxbus.RxBus;
import com.chat.common.AppHolder;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ActivityBannerResult;
import com.chat.common.bean.EventUpdateBean;
import com.chat.common.bean.InviteRewardResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LoveBellBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.UpdateDataBean;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.AppFrontBackHelper;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.voice.account.AccountManager;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.dialog.ActivityReadyDialog;
import com.chat.voice.tracking.InstallReferrerReporter;
import com.chat.voice.link.ChatEventHooks;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.net.HttpNetProvider;
import com.chat.voice.ui.activity.LoveBellActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.custom.DefalutUserInfoProvider;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.attchment.CustomAttachParser;
import com.netease.nim.uikit.session.emoji.EmojiManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public class App extends Application {

    /**
     * Assigned in onCreate and static, so static code (handleCustomNotification,
     * getNotificationIconRes, the push handler) can use it; it stays null before onCreate.
     */
    private static Context appContext;
    private static Gson gson;
    /**
     * Held in a field so the same instance is handed to observeCustomNotification; each received
     * notification is forwarded to the static handler.
     */
    private final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(final CustomNotification message) {
            handleCustomNotification(message);
        }
    };

    /**
     * Passed to the SDK in applyNotificationOptions and used to rewrite the text of system
     * notifications.
     */
    private final MessageNotifierCustomization notifierCustomization  = new MessageNotifierCustomization() {

        // If the content has any match for the emoji pattern, the whole text is replaced by a
        // fixed phrase; otherwise the raw content is returned unchanged, including null.
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {

            // Emoji matching runs on the raw content, and is skipped when the content is null.
            String defaultContent = message.getContent();

            // 推送内容里检测到emoji
            if (defaultContent != null && EmojiManager.getPattern().matcher(defaultContent).find()) {
                return "Received the news";
            }
            return defaultContent;
        }

        // Applies the same emoji rule as makeNotifyContent, but to the ticker text.
        @Override
        public String makeTicker(String nick, IMMessage message){
            String defaultContent = message.getContent();

            // 推送内容里检测到emoji
            if (defaultContent != null && EmojiManager.getPattern().matcher(defaultContent).find()) {
                return "Received the news";
            }
            return defaultContent;
        }

        // Every revoked-message tip gets the same fixed text, whatever the sender or message.
        @Override
        public String makeRevokeMsgTip(String s, IMMessage imMessage) {
            return "Withdraw message";
        }
    };

    /**
     * Runs before onCreate, so the crash handler is in place before any SDK setup. initialize is
     * called before install.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        DefenseCrash.initialize(this);
        // Uncaught exceptions are routed to logCrash, which logs the thread name and the two mode
        // flags.
        DefenseCrash.install(new DefenseCrash.CustomUncaughtExceptionHandler() {
            @Override
            public void onUncaughtExceptionHappened(Thread thread, Throwable throwable, boolean isSafeMode, boolean isCrashInChoreographer) throws Throwable {
                logCrash(thread, throwable, isSafeMode, isCrashInChoreographer);
            }
        });
    }

    private static void logCrash(Thread thread, Throwable throwable, boolean isSafeMode, boolean isCrashInChoreographer) throws Throwable{
        XLog.d("APP", "thread : " + thread.getName() + " isSafeMode :" + isSafeMode + " isCrashInChoreographer : " + isCrashInChoreographer);
    }

    /**
     * Returns null if read before onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * appContext is assigned before the init calls because buildSDKOptions, createMixPushConfig
     * and getNotificationIconRes read it. gson is built before initNimSdk registers the observer
     * and push handler, which both call getGson().
     */
    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        AppHolder.init(this);
        MvpApp.init(appContext);
        gson = new Gson();
        AppFrontBackHelper.getInstance().register(this);
        initProviders();
        initFacebook();
        initNimSdk();
    }

    /**
     * Fully initialises the Facebook SDK, enables its auto-init and adds app-event logging.
     */
    private void initFacebook() {
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    private void initProviders() {
        //注册 Provider
        XApi.registerProvider(new HttpNetProvider());
        // Errors that RxJava cannot deliver to a subscriber are printed here instead of reaching
        // RxJava's default handler, which would throw them.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /**
     * 初始化云信集成相关
     *
     */
    private void initNimSdk() {
        // 配置 SDK 的初始化参数
        SDKOptions options = buildSDKOptions();
        // SDK初始化(启动后台服务)
        NIMClient.init(this, buildLoginInfo(), options);

        // Turns off SVGA logging and installs an HTTP response cache in an "svg" subfolder of the
        // cache directory, capped at 1024*1024*1024 bytes (1 GiB). An IOException is only printed,
        // so startup continues without the cache.
        try {
            SVGALogger.INSTANCE.setLogEnabled(false);
            HttpResponseCache.install(new File(AppHolder.getCacheDirs().getCacheDir(), "svg"), 1024 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(this)) {
            InstallReferrerReporter.fetchInstallReferrer(appContext);
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            // The account is set on NimUIKit before NimUIKit.init, and only when AccountManager
            // reports a login; the numeric userid becomes a string by concatenation.
            if (AccountManager.getInstance().loggedIn) {
                NimUIKit.setAccount(AccountManager.getInstance().getUserInfo().userid + "");
            }
            // PinYin is initialised before validate is called.
            PinYin.init(this);
            PinYin.validate();
            NimUIKit.init(this);
            ChatEventHooks.start();
            NotificationClickHandler handler = new NotificationClickHandler();
            // Push clicks from mixed push channels are sent to NotificationClickHandler.
            NIMPushClient.registerMixPushMessageHandler(handler);
            // Whether the SDK shows notifications follows the user's stored setting.
            NIMClient.toggleNotification(AccountManager.getInstance().isOpenMsgNotify());
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

            // 注册自定义通知的接收观察者
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, true);
        }
    }

    /**
     * 配置 SDK 的初始化参数
     *
     * @return SDKOptions
     */
    private SDKOptions buildSDKOptions() {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给 SDK 完成，需要添加以下配置。
        applyNotificationOptions(options);

        // 配置保存图片，文件，日志等数据的目录
        String sdkPath = appContext.getCacheDir().getAbsolutePath();
        // The SDK keeps images, files and logs under the app cache directory, which the system may
        // clear.
        XLog.d("sdkPath ", "sdkPath : " + sdkPath);
        options.sdkStorageRootPath = sdkPath;

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // mixPush配置信息
        options.mixPushConfig = createMixPushConfig();
        // disableAwake is set before the options are returned to NIMClient.init.
        options.disableAwake = true;
        return options;
    }

    /**
     * Picks push certificate names from the running package name. Each of the two known packages
     * gets its own FCM name and, when PayHelper.isHuawei() is true, also hwAppId and
     * hwCertificateName. Any other package gets only the default FCM name, with the Huawei fields
     * left unset.
     */
    public MixPushConfig createMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        String packageName = CommonUtils.getAppPackageName(appContext);
        if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            config.fcmCertificateName = "VollaGoogle";
            if (PayHelper.getInstance().isHuawei()) {
                config.hwAppId = "YOUR_HW_APP_ID_1";
                config.hwCertificateName = "VollaHw";
            }
        } else if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            config.fcmCertificateName = "DriftingBottleGoogle";
            if (PayHelper.getInstance().isHuawei()) {
                config.hwAppId = "YOUR_HW_APP_ID_2";
                config.hwCertificateName = "DriftingBottleHw";
            }
        } else {
            config.fcmCertificateName = "EchatGoogle";
        }
        return config;
    }

    /**
     * A package-specific drawable is returned only for the two known packages on a device whose
     * Build.MODEL contains "Pixel"; every other case returns the launcher mipmap. This runs while
     * the SDK options are built, so appContext must already be set.
     */
    public static int getNotificationIconRes() {
        String packageName = CommonUtils.getAppPackageName(appContext);
        if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            if (Build.MODEL.contains("Pixel")) {
                return R.drawable.logo_volla;
            } else {
                return R.mipmap.ic_launcher;
            }
        } else if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            if (Build.MODEL.contains("Pixel")) {
                return R.drawable.logo_hey_u;
            } else {
                return R.mipmap.ic_launcher;
            }
        } else {
            return R.mipmap.ic_launcher;
        }
    }

    /**
     * A notification click opens SplashActivity. The LED blinks green, 1000 ms on and 1500 ms off.
     */
    private void applyNotificationOptions(SDKOptions options) {
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = SplashActivity.class;
        statusBarNotificationConfig.notificationSmallIconId = getNotificationIconRes();
        // 呼吸灯配置
        statusBarNotificationConfig.ledARGB = Color.GREEN;
        statusBarNotificationConfig.ledOnMs = 1000;
        statusBarNotificationConfig.ledOffMs = 1500;
        options.statusBarNotificationConfig = statusBarNotificationConfig;

        // Both the user info provider and the text customizer are attached to the same options
        // object that NIMClient.init receives.
        options.userInfoProvider = new DefalutUserInfoProvider(this);
        options.messageNotifierCustomization = notifierCustomization;
    }

    /**
     * When no one is logged in it returns null, so NIMClient.init starts without login
     * credentials. Otherwise it builds LoginInfo from the stringified userid and the stored IM
     * token.
     */
    private LoginInfo buildLoginInfo() {
        if (AccountManager.getInstance().loggedIn) {
            return new LoginInfo(AccountManager.getInstance().getUserInfo().userid + "", AccountManager.getInstance().getImToken());
        } else {
            return null;
        }
    }

    /**
     * 处理系统级消息
     */
    private static void handleCustomNotification(CustomNotification message) {
        // content must be a JSON object with an optional numeric id, an optional date in seconds
        // and a required "data" object. Malformed JSON or a missing "data" throws into the catch
        // below, so the notification is only logged.
        String content = message.getContent();
        XLog.d("sys_notify", content);
        try {
            JSONObject json = new JSONObject(content);
            int id = json.optInt("id");
            long sendDate = json.optLong("date");
            JSONObject data = json.getJSONObject("data");
            // date is in seconds and is scaled to ms. A notification older than 7 days
            // (604,800,000 ms) is only logged. For example, one sent 8 days ago is 691,200,000 ms
            // old and is skipped. A missing date reads as 0, so it is always treated as too old.
            if (System.currentTimeMillis() - sendDate * 1000 > 7L * 24 * 3600 * 1000) {
                XLog.d("sys_notify_date", (System.currentTimeMillis() - sendDate * 1000)  + "ms");
            } else {
                // Each id triggers a single action; ids that match no branch do nothing.
                if (id == 13) {
                    UpdateDataBean dataBean = getGson().fromJson(data.toString(), UpdateDataBean.class);
                    if (dataBean != null) {
                        // Acts only while MainActivity exists and is not destroyed. The flags are
                        // checked in order, so only the first true one has an effect.
                        Activity activity = ActivityManager.getInstance().getActivity(MainActivity.class);
                        if (activity != null && !activity.isDestroyed()) {
                            if (dataBean.isFriendApplyList()) {
                                RxBus.getDefault().post(new EventUpdateBean(1));
                            } else if (dataBean.isClubApplyList()) {
                                RxBus.getDefault().post(new EventUpdateBean(2));
                            } else if (dataBean.isNewerGuide()) {
                                ChatFacade.showNewerGuide(true);
                            }
                        }
                    }
                } else if (id == 22) {
                    // These dialog requests are queued through LinkRouter rather than shown on an
                    // activity here.
                    LinkRouter.enqueueDialog(new StartDialogBean(2));
                } else if (id == 53) {
                    InviteRewardResult inviteReward = getGson().fromJson(data.toString(), InviteRewardResult.class);
                    if (inviteReward != null) {
                        LinkRouter.enqueueDialog(new StartDialogBean(4, inviteReward));
                    }
                } else if (id == 54) {
                    PurchaseItemBean purchaseItem = getGson().fromJson(data.toString(), PurchaseItemBean.class);
                    if (purchaseItem != null) {
                        LinkRouter.enqueueDialog(new StartDialogBean(5, purchaseItem));
                    }
                } else if (id == 61) {
                    ActivityBannerResult result = getGson().fromJson(data.toString(), ActivityBannerResult.class);
                    // A missing or empty banner list queues nothing.
                    if (result != null && result.banner != null && result.banner.size() > 0) {
                        LinkRouter.enqueueDialog(new StartDialogBean(9, result.banner));
                    }
                } else if (id == 56) {
                    LoveBellBean bean = getGson().fromJson(data.toString(), LoveBellBean.class);
                    if (bean != null) {
                        // The activity is started from the application context, which Android only
                        // allows with FLAG_ACTIVITY_NEW_TASK.
                        Router.newIntent(appContext)
                                .putParcelable("PARCELABLE", bean)
                                .to(LoveBellActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .launch();
                    }
                } else if (id == 57) {
                    TaskFinishResult result = getGson().fromJson(data.toString(), TaskFinishResult.class);
                    // Whatever Gson parsed is posted to RxBus for subscribers of TaskFinishResult.
                    RxBus.getDefault().post(result);
                } else if (id == 62) {
                    ActivityBannerBean eventBean = getGson().fromJson(data.toString(), ActivityBannerBean.class);
                    if (eventBean != null) {
                        // The dialog goes on whichever activity is currently on top, provided it
                        // is not destroyed.
                        Activity activity = ActivityManager.getInstance().currentActivity();
                        if (activity != null && !activity.isDestroyed()) {
                            new ActivityReadyDialog(activity).showEvent(eventBean);
                        }
                    }
                } else if (id == 63) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        // Confirming the dialog closes the current activity only if it is a
                        // TeamMessageActivity.
                        CommonTwoBtnDialog dialog = CommonTwoBtnDialog.create(activity).setHint(activity.getString(R.string.HU_APP_KEY_924));
                        dialog.setSureListener(v -> finishTeamActivity(activity));
                        dialog.showWithoutButtons();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or dispatch is printed and logged, so it does not
            // propagate back into the SDK observer callback.
            e.printStackTrace();
            XLog.d("sys_notify", e.getMessage());
        }
    }

    /**
     * Other activity types are left open.
     */
    private static void finishTeamActivity(Activity activity) {
        if (activity instanceof TeamMessageActivity) {
            activity.finish();
        }
    }

    /**
     * On a push click it reads the "link" JSON and the "userId" string from the payload and starts
     * SplashActivity with both. It returns true to mark the click as handled.
     */
    public static class NotificationClickHandler implements MixPushMessageHandler {
        @Override
        public boolean onNotificationClicked(Context context, Map<String, String> payload) {
            XLog.d("post", "onNotificationClicked : " + getGson().toJson(payload));
            String linkJson = payload.get("link");
            // A missing "link" key gives a null string, which Gson turns into a null Link, so
            // SplashActivity then gets a null parcelable.
            Link link = getGson().fromJson(linkJson, Link.class);
            String userId = payload.get("userId");
            Router.newIntent(context)
                    .putString("USER_ID", userId)
                    .putParcelable("PARCELABLE", link)
                    .to(SplashActivity.class)
                    .launch();
            return true;
        }

        @Override
        public boolean cleanMixPushNotifications(int pushType) {
            return false;
        }
    }
}
