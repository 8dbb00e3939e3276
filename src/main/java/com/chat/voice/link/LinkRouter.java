/*
 * Routes links and a queue of start-up dialogs. handleLink sends a local Link by its tag tg to
 * activities, MainActivity tabs, dialogs on the top activity, game launchers or
 * GameMessageHandler. It passes unknown local tags and function links to RoomManager, and opens H5
 * links in a web activity. enqueueDialog and showNextDialog share a static queue and a showing
 * flag, and each shown dialog must lead back to showNextDialog for the queue to advance.
 * Network-backed handlers act only on a non-null result, because every onFail is empty. Three
 * static fields each cache one dialog, reused only for the activity it was built on.
 */
package com.chat.voice.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.AppHolder;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.BaiShunResult;
import com.chat.common.bean.FamilyResult;
import com.chat.common.bean.InviteSuccess;
import com.chat.common.bean.JoyGameBean;
import com.chat.common.bean.JoyGameResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.cache.ResourceLoader;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.TaskExecutor;
import com.chat.voice.App;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.dialog.ActivityBannerDialog;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.InviteRewardDialog;
import com.chat.voice.dialog.JoyGameHallDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.LuckyPanGameDialog;
import com.chat.voice.dialog.PayItemDialog;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.dialog.ShareDialog;
import com.chat.voice.dialog.SignInDialog;
import com.chat.voice.ui.activity.AboutActivity;
import com.chat.voice.ui.activity.AgainActivity;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.BaiShunWebActivity;
import com.chat.voice.ui.activity.BlackListActivity;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.CountryAgencyActivity;
import com.chat.voice.ui.activity.EditFamilyActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.FamilyActivity;
import com.chat.voice.ui.activity.FamilyDataActivity;
import com.chat.voice.ui.activity.FruitSlotActivity;
import com.chat.voice.ui.activity.FullWebActivity;
import com.chat.voice.ui.activity.HwAgentActivity;
import com.chat.voice.ui.activity.LevelActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.MedalActivity;
import com.chat.voice.ui.activity.MyBagActivity;
import com.chat.voice.ui.activity.MyProfitActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.PayAgentActivity;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.RoomSupportActivity;
import com.chat.voice.ui.activity.SVipActivity;
import com.chat.voice.ui.activity.SettingActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.chat.voice.ui.activity.WebActivity;
import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;
import com.netease.nim.uikit.NimUIKit;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.garrolin.game.OnGameListener;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LinkRouter {

    /**
     * The queue is created on first use. Showing starts only when no dialog is up, so an entry
     * added while one is showing simply waits its turn. Example: enqueueing A and then B shows A
     * at once and leaves B queued until A leads back to showNextDialog.
     */
    public static void enqueueDialog(StartDialogBean startDialogBean) {
        if (pendingDialogs == null) pendingDialogs = new ArrayList<>();
        pendingDialogs.add(startDialogBean);
        if (!dialogShowing) {
            dialogShowing = true;
            showNextDialog();
        }
    }

    /**
     * FIFO of pending start dialogs. It is null until the first enqueue, and entries are removed
     * from the head.
     */
    private static List<StartDialogBean> pendingDialogs;
    /**
     * Set by enqueueDialog and cleared only when showNextDialog finds the queue empty. If a shown
     * dialog never leads back to showNextDialog, this stays true and later entries are never
     * shown.
     */
    private static boolean dialogShowing;

    /**
     * Removes the head entry and shows it, or skips it by recursing straight away. Example: with a
     * live top activity, queue [8, 4] shows the newer guide and recurses, then shows the invite
     * dialog and returns. That dialog's dismissal calls back here, the queue is now empty and the
     * flag is cleared. A run of N skipped entries recurses N calls deep.
     */
    public static void showNextDialog() {
        if (pendingDialogs == null || pendingDialogs.size() <=0) {
            dialogShowing = false;
            return;
        }

        StartDialogBean startDialogBean = pendingDialogs.remove(0);
        // Read once, before the switch, and used by types 4, 5 and 9. Type 2 instead looks up
        // MainActivity itself, even if another activity is on top.
        Activity topActivity = ActivityManager.getInstance().currentActivity();
        switch (startDialogBean.type) {
            // Types 4, 5 and 9 chain to the next entry when their dialog is dismissed; type 8,
            // entries with no activity to show on and unknown types chain at once; for type 2 the
            // sign-in dialog's dismissal calls showNextDialog (MainPresenter).
            case 2:
                Activity activity = ActivityManager.getInstance().getActivity(MainActivity.class);
                if (activity != null && !activity.isDestroyed()) {
                    ((MainActivity)activity).showSignContent();
                } else {
                    showNextDialog();
                }
                break;
            case 4:
                if (topActivity != null && !topActivity.isDestroyed()) {
                    InviteRewardDialog inviteDialog = new InviteRewardDialog(topActivity);
                    inviteDialog.setDismissListener(LinkRouter::showNextDialog);
                    inviteDialog.showInviteResult(startDialogBean.rewardResult);
                } else {
                    showNextDialog();
                }
                break;
            case 5:
                if (topActivity != null && !topActivity.isDestroyed()) {
                    PayItemDialog payItemDialog = new PayItemDialog(topActivity);
                    payItemDialog.setDismissListener(LinkRouter::showNextDialog);
                    payItemDialog.showItem(startDialogBean.itemBean);
                } else {
                    showNextDialog();
                }
                break;
            case 8:
                ChatFacade.showNewerGuide(false);
                showNextDialog();
                break;
            case 9:
                // Type 9 is also skipped when its banner list is null or empty, not only when
                // there is no live activity.
                if (topActivity != null && !topActivity.isDestroyed() && startDialogBean.bannerList != null && startDialogBean.bannerList.size() > 0) {
                    ActivityBannerDialog bannerDialog = new ActivityBannerDialog(topActivity);
                    bannerDialog.setDismissListener(LinkRouter::showNextDialog);
                    bannerDialog.setBanners(startDialogBean.bannerList);
                } else {
                    showNextDialog();
                }
                break;
            default:
                showNextDialog();
                break;
        }
    }

    /**
     * The whole body sits in one try/catch, so any exception from parsing or starting an activity
     * is printed and dropped, and no caller sees it. The link is logged as JSON before the null
     * check, so a null link is logged too. Links that are neither local, H5 nor function links
     * fall through and do nothing.
     */
    public static void handleLink(Context context, Link link) {
        try {
            XLog.d("LinkHelper", "link : " + AppHolder.getGson().toJson(link));
            if (link == null || !link.hasLink()) {
                return;
            }
            if (link.isLocalLink()) {
                // Tab indices sent as the TYPE extra by openMainTab: home 7, my 5, msg 4,
                // driftingBottle 3, discover 2.
                if ("home".equals(link.tg)) {
                    openMainTab(context, 7);
                } else if ("imchat".equals(link.tg)) {
                    // p2 "1" opens a team chat with p1 as the team id, and an empty or null p2
                    // opens a P2P chat with p1 as the user id. Any other p2 value, or a null pm,
                    // does nothing.
                    if (link.pm != null) {
                        if (TextUtils.equals(link.pm.p2, "1")) {
                            openTeamChat(context, link.pm.p1);
                        } else if (TextUtils.isEmpty(link.pm.p2)) {
                            openP2PChat(context, link.pm.p1);
                        }
                    }
                } else if ("my".equals(link.tg)) {
                    openMainTab(context, 5);
                } else if ("wallet".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(MyPurseActivity.class)
                            .launch();
                } else if ("walletV2".equals(link.tg)) {
                    // BOOLEAN is true only when p1 is exactly "2". Otherwise it is false, whereas
                    // exchangeStars always sends true to the same activity.
                    boolean isRefresh = false;
                    if (link.pm != null) {
                        if (TextUtils.equals("2", link.pm.p1)) {
                            isRefresh = true;
                        }
                    }
                    Router.newIntent(context)
                            .putBoolean("BOOLEAN", isRefresh)
                            .to(MyPurseActivity.class)
                            .launch();
                } else if ("setting".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(SettingActivity.class)
                            .launch();
                } else if ("msg".equals(link.tg)) {
                    openMainTab(context, 4);
                } else if ("otherpage".equals(link.tg)) {
                    if (link.pm != null) {
                        ChatFacade.openUserProfile(context, link.pm.p1);
                    }
                } else if ("aboutUs".equals(link.tg)) {
                    Router.newIntent(context).to(AboutActivity.class).launch();
                } else if ("profile".equals(link.tg)) {
                    Router.newIntent(context).to(EditInfoActivity.class).launch();
                } else if ("blacklist".equals(link.tg)) {
                    Router.newIntent(context).to(BlackListActivity.class).launch();
                } else if ("rank".equals(link.tg)) {
                    // All three values default to 0 and are parsed in one try, in order p1, p2,
                    // p3, so one bad value also skips every later one. Example: p1 "1", p2 "abc",
                    // p3 "2" gives type 1, cType 0 and position 0.
                    int position = 0;
                    int type = 0;
                    int cType = 0;
                    if (link.pm != null) {
                        try {
                            if (!TextUtils.isEmpty(link.pm.p1)) {
                                type = Integer.parseInt(link.pm.p1);
                            }
                            if (!TextUtils.isEmpty(link.pm.p2)) {
                                cType = Integer.parseInt(link.pm.p2);
                            }
                            if (!TextUtils.isEmpty(link.pm.p3)) {
                                position = Integer.parseInt(link.pm.p3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Router.newIntent(context)
                            .putInt("POSITION", position)
                            .putInt("TYPE", type)
                            .putInt("C_TYPE", cType)
                            .to(RankListActivity.class)
                            .launch();
                } else if ("stars".equals(link.tg)) {
                    Router.newIntent(context).to(AgainActivity.class).launch();
                } else if ("discover".equals(link.tg)) {
                    openMainTab(context, 2);
                } else if ("task".equals(link.tg)) {
                    Router.newIntent(context).to(TaskActivity.class).launch();
                } else if ("exchangeStars".equals(link.tg)) {
                    Router.newIntent(context)
                            .putBoolean("BOOLEAN", true)
                            .to(MyPurseActivity.class).launch();
                } else if ("svip".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(SVipActivity.class).launch();
                } else if ("roomSupport".equals(link.tg)) {
                    Router.newIntent(context).to(RoomSupportActivity.class).launch();
                } else if ("driftingBottle".equals(link.tg)) {
                    openMainTab(context, 3);
                } else if ("continuitySign".equals(link.tg)) {
                    // This tag and the next three act on the current top activity rather than the
                    // passed context. They do nothing when no live activity exists.
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        loadContinuitySign(activity);
                    }
                } else if ("inviteCode".equals(link.tg)) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        // The code entered in the dialog goes to sendInviteSuccess, which binds it
                        // on the server.
                        new InviteCodeDialog(activity)
                                .setCodeCallback(LinkRouter::sendInviteSuccess)
                                .showDialog();
                    }
                } else if ("inviteShare".equals(link.tg)) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        loadShareContent(activity);
                    }
                } else if ("payment".equals(link.tg)) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        // The cached dialog is reused only when it was built on this same activity
                        // (an identity check). Otherwise newInstance builds one for this activity
                        // and it replaces the cached one.
                        if (paymentDialog != null && activity == paymentDialog.activity) {
                            paymentDialog.showDialog();
                        } else {
                            paymentDialog = CoinVipDialog.newInstance(activity);
                        }
                    }
                } else if ("veRoom".equals(link.tg)) {
                    // A missing or empty p1 enters with an empty room id, and the password is
                    // always empty.
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        ChatFacade.enterRoomWithPassword(link.pm.p1, "");
                    } else {
                        ChatFacade.enterRoomWithPassword("", "");
                    }
                } else if ("propShop".equals(link.tg)) {
                    // p1 is passed as given and may be null. A missing pm gives an empty id.
                    String propId = "";
                    if (link.pm != null) {
                        propId = link.pm.p1;
                    }
                    Router.newIntent(context)
                            .putString("ID", propId)
                            .to(PropActivity.class).launch();
                } else if ("pointsShop".equals(link.tg)) {
                    String propId = "";
                    if (link.pm != null) {
                        propId = link.pm.p1;
                    }
                    // Same target as propShop, with BOOLEAN set to true.
                    Router.newIntent(context)
                            .putBoolean("BOOLEAN", true)
                            .putString("ID", propId)
                            .to(PropActivity.class).launch();
                } else if ("propShopPack".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(MyBagActivity.class).launch();
                } else if ("levelDetail".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(LevelActivity.class).launch();
                } else if ("familyDetail".equals(link.tg)) {
                    openFamily(context);
                } else if ("familyBoard".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(FamilyDataActivity.class).launch();
                } else if ("fruitSlot".equals(link.tg)) {
                    Router.newIntent(context).to(FruitSlotActivity.class).launch();
                } else if ("proceeds".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(MyProfitActivity.class).launch();
                } else if ("agentAdmin".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(PayAgentActivity.class).launch();
                } else if ("mymedals".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(MedalActivity.class).launch();
                } else if ("countryAgency".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(CountryAgencyActivity.class).launch();
                } else if ("huaweiAgentPay".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(HwAgentActivity.class).launch();
                } else if ("rechargeAgent".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(AgentActivity.class).launch();
                } else if ("luckyDraw".equals(link.tg)) {
                    openLuckyDraw();
                } else if ("joyPlayGame".equals(link.tg)) {
                    // gameType comes from p1, and is 0 when p1 is missing or not numeric. Type 0
                    // with a hall dialog cached on the current activity re-shows it without a
                    // request. Anything else fetches a fresh token. Example: p1 "12" calls
                    // loadJoyGameList(12), which opens game 12 directly.
                    int gameType = 0;
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        try {
                            gameType = Integer.parseInt(link.pm.p1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (gameType == 0 && joyGameDialog != null && joyGameDialog.activity == ActivityManager.getInstance().currentActivity()) {
                        joyGameDialog.showDialog();
                    } else {
                        loadJoyGameList(gameType);
                    }
                } else if ("payItem".equals(link.tg)) {
                    // p1 must parse as the integer product id, and p2 is passed through as
                    // purchase's first argument. A non-numeric p1 throws before the loading
                    // dialog, and the catch stops both steps.
                    try {
                        if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                            int productId = Integer.parseInt(link.pm.p1);
                            PayHelper.getInstance().purchase(link.pm.p2, productId);
                        }
                        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
                        if (activity != null && !activity.isDestroyed()) {
                            // The loading dialog is shown only when the top activity is an
                            // XActivity.
                            if (activity instanceof XActivity) LoadingDialog.show(activity.getSupportFragmentManager());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("club".equals(link.tg)) {
                    String clubId = "";
                    if (link.pm != null) {
                        clubId = link.pm.p1;
                    }
                    Router.newIntent(context)
                            .putString("CLUB_ID", clubId)
                            .to(ClubActivity.class).launch();
                } else if ("webLink".equals(link.tg)) {
                    // p1 is parsed as a URI and sent to an external ACTION_VIEW handler.
                    // FLAG_ACTIVITY_NEW_TASK lets it start even when context is not an activity.
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(link.pm.p1));
                        context.startActivity(intent);
                    }
                } else if ("baiShunGame".equals(link.tg)) {
                    // p1 is the game code (ctl) used both for the server request and as the game's
                    // cache folder name.
                    if (link.pm != null) {
                        openBaiShunGame(link.pm.p1);
                    }
                } else if ("garroLinGame".equals(link.tg)) {
                    if (link.pm != null) {
                        openGarroLinGame(link.pm.p1);
                    }
                } else if ("dragonTiger".equals(link.tg)) {
                    Router.newIntent(context)
                            .to(TigerDragonActivity.class)
                            .launch();
                } else if ("racing".equals(link.tg)) {
                    // racing, ferrisWheel, fruitMachine and goldenFlower open nothing here; each
                    // only asks GameMessageHandler to send its init message.
                    GameMessageHandler.getInstance().sendRacingInit();
                } else if ("ferrisWheel".equals(link.tg)) {
                    GameMessageHandler.getInstance().sendWheelInit();
                }else if (TextUtils.equals(link.tg, "fruitMachine")){
                    GameMessageHandler.getInstance().sendFruitInit();
                }else if (TextUtils.equals(link.tg, "goldenFlower")){
                    GameMessageHandler.getInstance().sendFriedInit();
                }else if (TextUtils.equals(link.tg, "fruitSlot")){
                    Router.newIntent(context)
                            .to(FruitSlotActivity.class).launch();
                }else {
                    // Any local tag not matched above is passed to RoomManager unchanged.
                    RoomManager.getInstance().notifyLink(link);
                }
            } else if (link.isH5Link()) {
                // For H5 links tg holds the URL itself. Game links open in FullWebActivity and all
                // others in WebActivity.
                if (link.isGame()) {
                    Router.newIntent(context)
                            .putString("WEB_URL", link.tg)
                            .to(FullWebActivity.class).launch();
                } else {
                    openWebPage(context, link.tg);
                }
            } else if (link.isFuncLink()) {
                RoomManager.getInstance().notifyLink(link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the server for launch data for ctl in the current room. The game opens only when the
     * result has data and the top activity is a live XActivity. When the game asks to recharge, a
     * coin dialog cached per activity is reused or built. Both its dismissal and its callback
     * refresh the game balance.
     */
    private static void openGarroLinGame(String ctl) {
        ApiClient.getService()
                .getGarroLinCode(ctl, RoomManager.getInstance().getRoomId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // onNext gets a raw Object and casts it to the model type this request
                        // returns.
                        handleResult((BaseModel<GarroLinResult>) o);
                    }

                    public void handleResult(BaseModel<GarroLinResult> model) {
                        if (model != null && model.data != null) {
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity != null && !activity.isDestroyed()) {
                                if (activity instanceof XActivity) {
                                    GarroLinGame.getInstance().setLog(false).openGame(activity, model.data, new OnGameListener() {
                                        @Override
                                        public void onCallRechargeCoins() {
                                            // The activity is the one captured when the game was
                                            // opened, not the top activity at recharge time. A
                                            // reused dialog keeps the listeners it was given when
                                            // built.
                                            if (garroLinDialog != null && garroLinDialog.activity == activity) {
                                                garroLinDialog.showDialog();
                                            } else {
                                                garroLinDialog = CoinVipDialog.newInstance(activity);
                                                // Refreshing on dismiss as well as on the callback
                                                // updates the balance even when the dialog is closed
                                                // without a purchase.
                                                garroLinDialog.setDismissListener(() -> {
                                                    refreshBalance();
                                                });
                                                garroLinDialog.setCallback((skuId) -> {
                                                    refreshBalance(skuId);
                                                });
                                            }
                                        }

                                        private void refreshBalance() {
                                            GarroLinGame.getInstance().refreshGameBalance();
                                        }

                                        private void refreshBalance(String skuId) {
                                            GarroLinGame.getInstance().refreshGameBalance();
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Fetches launch data for ctl in the current room, then hands it to openBaiShunGameFile
     * together with the same ctl.
     */
    private static void openBaiShunGame(final String ctl) {
        ApiClient.getService()
                .getBaiShunCode(ctl, RoomManager.getInstance().getRoomId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<BaiShunResult>) o);
                    }

                    public void handleResult(BaseModel<BaiShunResult> model) {
                        if (model != null && model.data != null) {
                            openBaiShunGameFile(ctl, model.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Example: ctl "ludo", gameVersion "3", download_url ".../pack.zip". sep and point mark the
     * last '/' and the last '.'. That gives folder D/ludo/3, archive D/ludo/3/pack.zip and entry
     * D/ludo/3/pack/index.html, where D is the game cache dir. A URL with no '/', or with no '.'
     * after the last '/', makes substring throw.
     */
    private static void openBaiShunGameFile(String ctl, BaiShunResult model) {
        if (model.gameInfo == null) return;
        String downloadUrl = model.gameInfo.download_url;
        if (TextUtils.isEmpty(downloadUrl)) return;
        // Game files live under <download dir>/<game>/<version>; an existing index.html means it is already unpacked
        File downloadDir = AppHolder.getCacheDirs().getGameDir();
        String baishunFilePath = downloadDir.getAbsolutePath() + File.separator + ctl + File.separator + model.gameInfo.gameVersion;
        int sep = downloadUrl.lastIndexOf("/");
        int point = downloadUrl.lastIndexOf(".");
        String downloadPath = baishunFilePath + downloadUrl.substring(sep);
        String localPath = baishunFilePath + downloadUrl.substring(sep, point) + "/index.html";
        File gameDir = new File(baishunFilePath);
        // The checks compare canonical paths, so a ctl, version or file name containing ".." or
        // separators cannot place files outside D. Example: ctl "../x" resolves outside D and
        // returns without doing anything.
        if (!isInsideDir(downloadDir, gameDir)
                || !isInsideDir(gameDir, new File(downloadPath))
                || !isInsideDir(gameDir, new File(localPath))) {
            return;
        }
        File indexFile = new File(localPath);
        // The game is already unpacked, so it opens at once with the local path and the result as
        // a parcel.
        if (indexFile.exists()) {
            Router.newIntent(App.getAppContext())
                    .putString("WEB_URL", localPath)
                    .putParcelable("PARCELABLE", model)
                    .to(BaiShunWebActivity.class)
                    .launch();
        } else {
            // The activity is captured here so the same one can close the loading dialog after the
            // download. The download and unzip run on TaskExecutor rather than the calling thread.
            AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                LoadingDialog.show(activity.getSupportFragmentManager());
            }
            TaskExecutor.execute(() -> downloadBaiShunGame(downloadPath, model, baishunFilePath, activity, localPath));
        }
    }

    /**
     * A separator is appended to the base so a mere name prefix does not count. Example: base
     * /a/game against target /a/games/x compares with "/a/game/" and gives false. A target equal
     * to dir itself is also false. An IOException from canonicalising either path gives false.
     */
    private static boolean isInsideDir(File dir, File target) {
        try {
            String base = dir.getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * ResourceLoader gets the local target path and the remote URL. Its callback receives the
     * saved file path (saveFile) and unpacks it.
     */
    private static void downloadBaiShunGame(String downloadPath, BaiShunResult model, String baishunFilePath, AppCompatActivity activity, String localPath) {
        ResourceLoader.fetchResource(
                App.getAppContext(),
                downloadPath,
                model.gameInfo.download_url,
                (saveFile) -> openDownloadBaiShunGame(baishunFilePath, activity, localPath, model, saveFile)
        );
    }

    /**
     * The archive is unzipped into the version folder, so its top entry must match the archive
     * name for localPath to exist. Only a successful unzip closes the loading dialog and launches
     * the game; otherwise this method does nothing.
     */
    private static void openDownloadBaiShunGame(String baishunFilePath, AppCompatActivity activity, String localPath, BaiShunResult model, String saveFile) {
        boolean copyComplete = CommonUtils.unzipFile(saveFile, baishunFilePath);
        if (copyComplete) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                LoadingDialog.close(activity.getSupportFragmentManager());
            }
            Router.newIntent(App.getAppContext())
                    .putString("WEB_URL", localPath)
                    .putParcelable("PARCELABLE", model)
                    .to(BaiShunWebActivity.class)
                    .launch();
        }
    }


    /**
     * Coin dialog used by the payment link, reused only for the activity it was built on.
     */
    private static CoinVipDialog paymentDialog;
    /**
     * Coin dialog used for GarroLin recharge requests, reused the same way.
     */
    private static CoinVipDialog garroLinDialog;
    /**
     * Package-private so JoyGameListener can re-show it on code 20001. It is cleared when the hall
     * reports a null game.
     */
    static JoyGameHallDialog joyGameDialog;

    /**
     * Type 0 shows the game hall. The dialog is rebuilt only when none is cached or it belongs to
     * another activity, and its game list is replaced on every call. Any other type opens that
     * game id directly. Its listener handles only code 20003, by opening a coin dialog that
     * refreshes the balance.
     */
    private static void openJoyGame(String token, List<JoyGameBean> games, int type) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (type == 0) {
            if (joyGameDialog == null || joyGameDialog.activity != activity) {
                joyGameDialog = new JoyGameHallDialog(activity);
                // The callback captures the token and activity at creation. A reused dialog gets
                // the new games but keeps launching with the first token.
                joyGameDialog.setCallback(gameBean -> openJoyGameFromBean(activity, token, gameBean));
            }
            joyGameDialog.setGames(games);
        } else {
            JoySDK.getInstance().openGame(activity, token, type, "", String.valueOf(type), new JoyCallBackListener.OnJoyGameEventListener() {
                @Override
                public void callback(int code, String message) {
                    if (code == 20003) {
                        CoinVipDialog.newInstance(activity).setCallback((skuId) -> {
                            refreshBalance(skuId);
                        });
                    }
                }

                private void refreshBalance(String skuId) {
                    JoySDK.getInstance().refreshGameBalance();
                }
            });
        }
    }

    private static void openJoyGameFromBean(Activity activity, String token, JoyGameBean gameBean) {
        // A null bean drops the cached hall, so the next joyPlayGame with type 0 fetches a new
        // token and list.
        if (gameBean == null) {
            joyGameDialog = null;
            return;
        }
        // JoyGameListener lets the game re-show the hall on code 20001, which the direct-open path
        // in openJoyGame does not handle.
        JoySDK.getInstance().openGame(activity, token, gameBean.gameId, "", String.valueOf(gameBean.gameId), new JoyGameListener(activity));
    }

    /**
     * Fetches the lucky draw info, then shows it in a new LuckyPanGameDialog on the top activity,
     * if that activity is still alive when the result arrives.
     */
    private static void openLuckyDraw() {
        ApiClient.getService()
                .getLuckyDrawInit(1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<LuckyDrawInfoResult>) o);
                    }

                    public void handleResult(BaseModel<LuckyDrawInfoResult> model) {
                        if (model != null && model.data != null) {
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity != null && !activity.isDestroyed()) {
                                new LuckyPanGameDialog(activity).showDrawInfo(model.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * type is captured by the subscriber and passed unchanged to openJoyGame, which decides
     * between the hall and a direct open.
     */
    private static void loadJoyGameList(int type) {
        ApiClient.getService()
                .getJoyGameToken(type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<JoyGameResult>) o);
                    }

                    public void handleResult(BaseModel<JoyGameResult> model) {
                        if (model != null && model.data != null) {
                            openJoyGame(model.data.token, model.data.gameList, type);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


    /**
     * tab becomes MainActivity's TYPE extra. The index values come from handleLink.
     */
    public static void openMainTab(Context context, int tab) {
        Router.newIntent(context).to(MainActivity.class).putInt("TYPE", tab).launch();
    }

    public static void openWebPage(Context context, String url) {
        Router.newIntent(context).putString("WEB_URL", url).to(WebActivity.class).launch();
    }

    public static void openP2PChat(Context context, String userId) {
        NimUIKit.startP2PSession(context, userId);
    }

    public static void openTeamChat(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }

    /**
     * Reached only through the sign-in dialog callback. It shows the returned rewards on the same
     * activity.
     */
    private static void loadSignReward(Activity activity) {
        ApiClient.getService()
                .getSignReward()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<SignRewardResult>) o);
                    }

                    public void handleResult(BaseModel<SignRewardResult> model) {
                        if (model != null && model.data != null) {
                            new RewardDialog(activity).showSignRewards(model.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Loads share content and shows it in a ShareDialog on the activity captured by handleLink.
     */
    private static void loadShareContent(Activity activity) {
        ApiClient.getService()
                .getShareContent()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<ShareContentResult>) o);
                    }

                    public void handleResult(BaseModel<ShareContentResult> model) {
                        if (model != null && model.data != null) {
                            new ShareDialog(activity).setShareContent(model.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Any response that reaches onNext posts InviteSuccess on the default RxBus; the response body
     * is not checked.
     */
    private static void sendInviteSuccess(String invitationCode) {
        ApiClient.getService()
                .bindInviteCode(invitationCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel model) {
                        RxBus.getDefault().post(new InviteSuccess());
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Shows the sign-in state in a SignInDialog. When its callback fires, the reward is loaded for
     * the same activity, and the callback's string is not used.
     */
    private static void loadContinuitySign(Activity activity) {
        ApiClient.getService()
                .getSignInfo()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<SignResult>) o);
                    }

                    public void handleResult(BaseModel<SignResult> model) {
                        if (model != null && model.data != null) {
                            new SignInDialog(activity)
                                    .withCallback((str) -> {
                                        reloadSignReward(activity, str);
                                    })
                                    .showSignResult(model.data);
                        }
                    }

                    private void reloadSignReward(Activity activity, String s) {
                        loadSignReward(activity);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Launches FamilyActivity with the result as a parcel when the user has a family, and
     * EditFamilyActivity otherwise. Both are started from the context passed in.
     */
    private static void openFamily(Context context) {
        ApiClient.getService()
                .getFamilyDetail()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<FamilyResult>) o);
                    }

                    public void handleResult(BaseModel<FamilyResult> model) {
                        if (model != null && model.data != null) {
                            if (model.data.hasFamily()) {
                                Router.newIntent(context)
                                        .putParcelable("PARCELABLE", model.data)
                                        .to(FamilyActivity.class)
                                        .launch();
                            } else {
                                Router.newIntent(context)
                                        .to(EditFamilyActivity.class)
                                        .launch();
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


}
