/*
 * Dispatches room-socket game messages by their type string to per-game dialogs or registered
 * listeners for five games: the poker-card (fried) game, the wheel, the slot machine (fruit),
 * tiger/dragon and racing. It also builds the outbound socket commands for each game. One lazily
 * created instance keeps at most one dialog per game and rebuilds a dialog when the current
 * activity differs from the one it was made for. Init messages open or rebind a dialog on the live
 * activity, and list, join and reward messages update it. Refresh heartbeats request fresh data
 * while a game is shown and otherwise send that game's leave command. Slot-machine records, rank
 * and rules, and poker rankings, are fetched over HTTP and shown in separate dialogs.
 */
package com.chat.voice.link;

import android.app.Activity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.AppHolder;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.FruitInitBean;
import com.chat.common.bean.FruitRewardBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.bean.TigerDragonInitBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.WheelInitBean;
import com.chat.common.bean.WheelRewardBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.dialog.FerrisWheelDialog;
import com.chat.voice.dialog.FruitRewardDialog;
import com.chat.voice.dialog.NetFruitRecordDialog;
import com.chat.voice.dialog.NetFruitSlotDialog;
import com.chat.voice.dialog.PokerCardDialog;
import com.chat.voice.dialog.PokerRankDialog;
import com.chat.voice.dialog.RacingCarDialog;
import com.chat.voice.tracking.SoundPoolPlayer;

import java.util.HashMap;
import java.util.Map;

public class GameMessageHandler {
    /**
     * Created on the first getInstance call and kept for the life of the process, so all dialog
     * and listener fields below are shared across activities.
     */
    private static GameMessageHandler instance;
    /**
     * Paging flag for slot-machine records; it starts true and each record response overwrites it,
     * so a load-more request stops once the server reports no further page.
     */
    private boolean hasMore = true;
    /**
     * Page number sent with the record request; a refresh sets it to 1 and each load-more adds 1
     * before the request is made.
     */
    private int recordPage;// 游戏记录页数
    /**
     * Cached rules from the first successful info fetch, so later rule requests open the dialog
     * without another network call.
     */
    private RuleBean fruitRule; // 老虎机的规则
    /**
     * While null, every wheel message except wheelInit is answered with wheelLeave instead of
     * being delivered; dismissWheel clears it.
     */
    private WheelListener wheelListener;
    /**
     * While null, tigerInit is dropped and the other tiger messages are answered with tigerLeave.
     */
    private TigerDragonListener tigerListener; // 龙虎的回调
    /**
     * Its showing state decides whether a friedRefresh heartbeat polls for a new list or leaves
     * the game.
     */
    private PokerCardDialog pokerCardDialog; // 炸金花选择游戏
    private PokerRankDialog pokerRankDialog; // 炸金花排行榜

    private FerrisWheelDialog wheelDialog; // 转盘
    private NetFruitSlotDialog fruitDialog; // 老虎机
    private RacingCarDialog racingDialog; // 赛车弹窗
    private NetFruitRecordDialog fruitRecordDialog; // 老虎机记录
    /**
     * Activity the cached record dialog was built for; a request from a different activity gets a
     * new dialog.
     */
    private Activity fruitRecordActivity; // 记录弹窗所属的activity

    public static GameMessageHandler getInstance() {
        if (instance == null) {
            instance = new GameMessageHandler();
        }
        return instance;
    }

    public void setOnWheelListener(WheelListener listener) {
        this.wheelListener = listener;
    }

    /**
     * Matches result.type against fixed strings and parses result.data with the shared Gson into
     * that game's bean; any type not listed falls through and is ignored.
     */
    public void handleImResult(BaseImResult result) {
        if ("friedInit".equals(result.type)) { // 游戏初始化
            FriedInitBean data = AppHolder.getGson().fromJson(result.data, FriedInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            // Dialogs are only created on an activity that is neither finishing nor destroyed;
            // otherwise the init message is dropped without a reply.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showFriedInit(activity, data);
            }
        } else if ("friedList".equals(result.type)) {// 投注返回
            FriedInitBean data = AppHolder.getGson().fromJson(result.data, FriedInitBean.class);
            if (data != null) {
                updateFriedList(data);
            }
        } else if ("friedJoin".equals(result.type)) {// 投注信息返回
            FriedInitBean data = AppHolder.getGson().fromJson(result.data, FriedInitBean.class);
            if (data != null) {
                updateFriedJoin(data);
            }
        } else if ("friedRefresh".equals(result.type)) {// 心跳返回
            // Heartbeat: while the card dialog is visible the handler asks for a fresh list,
            // otherwise it tells the server the player left so pushes stop.
            if (isPokerCardShowing()) {
                sendFriedList();
            } else {
                sendFriedLeave();
            }
        } else if ("wheelInit".equals(result.type)) { // 游戏初始化
            WheelInitBean data = AppHolder.getGson().fromJson(result.data, WheelInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showWheel(activity, data);
            }
        } else if ("wheelAlter".equals(result.type)) {// 游戏结束
            WheelInitBean message = AppHolder.getGson().fromJson(result.data, WheelInitBean.class);
            // Updates reach the wheel only through the listener; without one the server is told
            // the player left.
            if (wheelListener != null) {
                wheelListener.onWheelAlter(message);
            } else {
                sendWheelLeave();
            }
        } else if ("wheelRefresh".equals(result.type)) {// 心跳返回
            if (wheelListener != null) {
                sendWheelList();
            } else {
                sendWheelLeave();
            }
        } else if ("wheelList".equals(result.type)) {// 转盘位置
            WheelInitBean message = AppHolder.getGson().fromJson(result.data, WheelInitBean.class);
            if (wheelListener != null) {
                wheelListener.onWheelList(message);
            } else {
                sendWheelLeave();
            }
        } else if ("wheelReward".equals(result.type)) {// 中奖信息
            WheelRewardBean message = AppHolder.getGson().fromJson(result.data, WheelRewardBean.class);
            if (wheelListener != null) {
                wheelListener.onWheelReward(message);
            } else {
                sendWheelLeave();
            }
        } else if ("fruitInit".equals(result.type)) { // 游戏初始化
            FruitInitBean data = AppHolder.getGson().fromJson(result.data, FruitInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showFruitSlot(activity, data);
            }
        } else if ("fruitList".equals(result.type)) {// 投注返回
            FruitInitBean data = AppHolder.getGson().fromJson(result.data, FruitInitBean.class);
            // List results are bound only when the slot dialog still exists, so they are ignored
            // after sendFruitLeave or release has cleared it.
            if (data != null && fruitDialog != null) {
                fruitDialog.bindResult(data.data);
            }
        } else if ("fruitAlter".equals(result.type)) {// 游戏状态
            // A state change does not carry data here; it triggers a fruitList request whose
            // answer arrives as a fruitList message.
            if (fruitDialog != null) {
                sendFruitList();
            }
        } else if ("fruitRefresh".equals(result.type)) {// 心跳返回
            // The heartbeat resends fruitInit, and its reply goes through showFruitSlot again,
            // which reuses the existing dialog for the same activity.
            if (fruitDialog != null) {
                sendFruitInit();
            }
        } else if ("fruitReward".equals(result.type)) {// 中奖信息
            FruitRewardBean message = AppHolder.getGson().fromJson(result.data, FruitRewardBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // A new reward dialog is built for every fruitReward message on the current
                // activity, whether or not the slot dialog is open.
                new FruitRewardDialog(activity).showResult(message);
            }
        } else if ("tigerInit".equals(result.type)) {// 龙虎初始化
            TigerDragonInitBean init = AppHolder.getGson().fromJson(result.data, TigerDragonInitBean.class);
            if (tigerListener != null) {
                tigerListener.onTigerInit(init);
            }
        } else if ("tigerList".equals(result.type)) {// 龙虎位置
            TigerDragonListBean list = AppHolder.getGson().fromJson(result.data, TigerDragonListBean.class);
            if (tigerListener != null) {
                tigerListener.onTigerList(list);
            } else {
                sendTigerLeave();
            }
        } else if ("tigerJoin".equals(result.type)) {// 龙虎投注
            TigerDragonListBean list = AppHolder.getGson().fromJson(result.data, TigerDragonListBean.class);
            // A join reply is parsed as a list bean and delivered through onTigerList, the same
            // path as tigerList.
            if (tigerListener != null) {
                tigerListener.onTigerList(list);
            } else {
                sendTigerLeave();
            }
        } else if ("tigerRefresh".equals(result.type)) {// 心跳返回
            if (tigerListener != null) {
                sendTigerList();
            } else {
                sendTigerLeave();
            }
        } else if ("racingInit".equals(result.type)) { // 游戏初始化
            RacingCarInitBean data = AppHolder.getGson().fromJson(result.data, RacingCarInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showRacingCar(activity, data);
            }
        } else if ("racingJoin".equals(result.type)) {// 投注
            // Racing payloads are parsed only while the racing dialog is visible; otherwise the
            // reply is racingLeave.
            if (isRacingShowing()) {
                RacingCarListBean bean = AppHolder.getGson().fromJson(result.data, RacingCarListBean.class);
                racingDialog.bindList(bean);
            } else {
                sendRacingLeave();
            }
        } else if ("racingList".equals(result.type)) {// 投注信息
            if (isRacingShowing()) {
                RacingCarListBean bean = AppHolder.getGson().fromJson(result.data, RacingCarListBean.class);
                racingDialog.bindList(bean);
            } else {
                sendRacingLeave();
            }
        } else if ("racingRefresh".equals(result.type)) {
            if (isRacingShowing()) {
                sendRacingList();
            } else {
                sendRacingLeave();
            }
        } else if ("racingReward".equals(result.type)) {
            if (isRacingShowing()) {
                RacingCarRewardBean bean = AppHolder.getGson().fromJson(result.data, RacingCarRewardBean.class);
                racingDialog.bindReward(bean);
            } else {
                sendRacingLeave();
            }
        }
    }

    /**
     * Reuses the racing dialog only when it belongs to the same activity; the dismiss listener
     * routes closing through dismissRacingCar so state is cleared and the server is told.
     */
    private void showRacingCar(Activity activity, RacingCarInitBean data) {
        if (racingDialog == null || activity != racingDialog.activity) {
            racingDialog = new RacingCarDialog(activity);
            racingDialog.setDismissListener(() -> dismissRacingCar());
        }
        racingDialog.bindInit(data);
    }

    private void dismissRacingCar() {
        // Stops the dialog and drops it first, so isRacingShowing turns false and later racing
        // messages answer with racingLeave; the leave and sound stop run even when no dialog
        // existed.
        if (racingDialog != null) {
            racingDialog.stopAll();
            racingDialog = null;
        }
        sendRacingLeave();
        SoundPoolPlayer.getInstance().stop();
    }

    private boolean isRacingShowing() {
        return racingDialog != null && racingDialog.isShowing();
    }

    /**
     * 龙虎的监听
     */
    public void setOnTigerDragonListener(TigerDragonListener tigerListener) {
        this.tigerListener = tigerListener;
    }

    /**
     * 显示老虎机
     */
    private void showFruitSlot(Activity activity, FruitInitBean data) {
        // A dialog bound to another activity is dropped by clearing the reference, so the next
        // check builds a fresh one for the current activity with callbacks that capture it.
        if (fruitDialog != null && activity != fruitDialog.activity) {
            fruitDialog = null;
        }
        if (fruitDialog == null) {
            fruitDialog = new NetFruitSlotDialog(activity);
            fruitDialog.setOnRetListener(new NetFruitSlotDialog.RetListener() {
                @Override
                public void onSpin(int award, int betAmount) {
                    sendFruitJoin(award, betAmount);
                }

                @Override
                public void onQuestion() {
                    showFruitRecord(activity);
                }

                @Override
                public void onRecord() {
                    fetchFruitRecord(true, activity);
                }

                @Override
                public void onRank() {
                    fetchFruitRank(activity);
                }
            });
        }
        fruitDialog.bindInitData(data);
    }

    /**
     * 转盘相关的处理
     */
    private void showWheel(Activity activity, WheelInitBean data) {
        // Builds a new wheel dialog when none exists or the activity changed; closing it goes
        // through dismissWheel.
        if (wheelDialog == null || wheelDialog.activity != activity) {
            wheelDialog = new FerrisWheelDialog(activity);
            wheelDialog.setDismissListener(() -> dismissWheel());
        }
        wheelDialog.bindData(data);
    }

    private void dismissWheel() {
        // Silences the dialog and clears the wheel listener, so any wheel message that still
        // arrives is answered with wheelLeave.
        if (wheelDialog != null) {
            wheelDialog.enterSilentMode();
            setOnWheelListener(null);
            wheelDialog = null;
        }
        sendWheelLeave();
        SoundPoolPlayer.getInstance().stop();
    }

    /**
     * 释放资源
     */
    public void release() {
        SoundPoolPlayer.getInstance().stop();
        if (wheelDialog != null) {
            wheelDialog.dismissDialog();
            wheelDialog = null;
        }
        if (fruitDialog != null) {
            fruitDialog.releaseResources();
            fruitDialog.dismissDialog();
            fruitDialog = null;
        }
        if (racingDialog != null) {
            racingDialog.stopAll();
            racingDialog = null;
        }
        if (pokerCardDialog != null) {
            pokerCardDialog.dismissDialog();
        }
    }

    // =============== 炸金花相关 =====================
    public void sendFriedInit() {
        // Sent only when a RoomSocket instance exists; otherwise the call does nothing.
        if (RoomSocket.getInstance() != null) {
            // Each command is a BaseImBean of the type string and a payload, sent as its string
            // form; commands without arguments carry an empty Object.
            RoomSocket.getInstance().sendMessage(new BaseImBean("friedInit", new Object()).toString());
        }
    }

    /**
     * The game argument goes under the key bet and the bet amount under value.
     */
    public void sendFriedJoin(int game, int bet) {
        if (RoomSocket.getInstance() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("bet", game);
            map.put("value", bet);
            RoomSocket.getInstance().sendMessage(new BaseImBean("friedJoin", map).toString());
        }
    }

    public void sendFriedList() {
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().sendMessage(new BaseImBean("friedList", new Object()).toString());
        }
    }

    public void sendFriedLeave() {
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().sendMessage(new BaseImBean("friedLeave", new Object()).toString());
        }
    }


    // =============== 转盘相关 =====================
    public void sendWheelInit() {
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().sendMessage(new BaseImBean("wheelInit", new Object()).toString());
        }
    }

    /**
     * The game argument goes under the key fruit and the bet amount under value.
     */
    public void sendWheelJoin(int game, int bet) {
        if (RoomSocket.getInstance() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("fruit", game);
            map.put("value", bet);
            RoomSocket.getInstance().sendMessage(new BaseImBean("wheelJoin", map).toString());
        }
    }

    public void sendWheelList() {
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().sendMessage(new BaseImBean("wheelList", new Object()).toString());
        }
    }

    public void sendWheelLeave() {
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().sendMessage(new BaseImBean("wheelLeave", new Object()).toString());
        }
    }


    // =============== 老虎机相关 =====================
    public void sendFruitInit() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("fruitInit", new Object()).toString());
    }

    public void sendFruitJoin(int game, int bet) {
        Map<String, Object> map = new HashMap<>();
        map.put("fruit", game);
        map.put("value", bet);
        RoomSocket.getInstance().sendMessage(new BaseImBean("fruitJoin", map).toString());
    }

    public void sendFruitList() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("fruitList", new Object()).toString());
    }

    public void sendFruitLeave() {
        // Releases and clears the slot dialog before sending, so later fruitList, fruitAlter and
        // fruitRefresh messages are ignored by handleImResult.
        if (fruitDialog != null) {
            fruitDialog.releaseResources();
            fruitDialog = null;
        }
        RoomSocket.getInstance().sendMessage(new BaseImBean("fruitLeave", new Object()).toString());
    }

    public void sendFruitH() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("fruitH", new Object()).toString());
    }

    // ================龙虎相关======================

    public void sendTigerInit() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("tigerInit", new Object()).toString());
    }

    public void sendTigerList() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("tigerList", new Object()).toString());
    }

    public void sendTigerLeave() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("tigerLeave", new Object()).toString());
    }

    /**
     * The bet argument goes under the key type and the string value under value.
     */
    public void sendTigerJoin(int bet, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", bet);
        map.put("value", value);
        RoomSocket.getInstance().sendMessage(new BaseImBean("tigerJoin", map).toString());
    }

    // ================赛车相关======================

    public void sendRacingList() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("racingList", new Object()).toString());
    }

    public void sendRacingInit() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("racingInit", new Object()).toString());
    }

    public void sendRacingLeave() {
        RoomSocket.getInstance().sendMessage(new BaseImBean("racingLeave", new Object()).toString());
    }

    /**
     * The chosen position goes under the key car and the stake under value.
     */
    public void sendRacingJoin(int position, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("car", position);
        map.put("value", value);
        RoomSocket.getInstance().sendMessage(new BaseImBean("racingJoin", map).toString());
    }

    /**
     * 老虎机记录
     */
    private void fetchFruitRecord(boolean isRefresh, Activity activity) {
        if (isRefresh) {
            recordPage = 1;
        } else {
            if (!hasMore) return;
            recordPage++;
        }
        ApiClient.getService().getFruitMachineRecords(recordPage).compose(XApi.<BaseModel<ListDataResult<NetFruitRecordBean>>>getApiTransformer()).compose(XApi.<BaseModel<ListDataResult<NetFruitRecordBean>>>getScheduler()).subscribe(new ApiSubscriber<BaseModel<ListDataResult<NetFruitRecordBean>>>() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(BaseModel<ListDataResult<NetFruitRecordBean>> listDataResultBaseModel) {
                if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                    // Every response overwrites the paging flag, including the response to a
                    // refresh.
                    hasMore = listDataResultBaseModel.data.hasMore();
                    // The record dialog is reused only for the same activity. A new activity gets
                    // a new dialog.
                    if (fruitRecordDialog == null || fruitRecordActivity != activity) {
                        fruitRecordDialog = new NetFruitRecordDialog(activity);
                        fruitRecordActivity = activity;
                        // The dialog asks for more pages or a reload through this callback, which
                        // feeds its flag back into fetchFruitRecord with the same activity.
                        fruitRecordDialog.setCallback(refresh -> {
                            loadRecords(activity, refresh);
                        });
                    }
                    fruitRecordDialog.setRecords(hasMore, isRefresh, listDataResultBaseModel.data.pageData);
                }
            }

            private void loadRecords(Activity activity, Boolean refresh) {
                fetchFruitRecord(refresh, activity);
            }
        });
    }

    /**
     * 显示老虎机排行榜
     */
    private void fetchFruitRank(Activity activity) {
        ApiClient.getService().getFruitMachineBoard().compose(XApi.<BaseModel<NetFruitRankResult>>getApiTransformer()).compose(XApi.<BaseModel<NetFruitRankResult>>getScheduler()).subscribe(new ApiSubscriber<BaseModel<NetFruitRankResult>>() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(BaseModel<NetFruitRankResult> listDataResultBaseModel) {
                if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                    new NetFruitRecordDialog(activity).showRank(listDataResultBaseModel.data.list);
                }
            }
        });
    }

    /**
     * 显示老虎机规则
     */
    private void showFruitRecord(Activity activity) {
        if (fruitRule != null) {
            new NetFruitRecordDialog(activity).showRules(fruitRule);
        } else {
            ApiClient.getService().getInfo("fruit", 0L).compose(XApi.<BaseModel<InfoResult>>getApiTransformer()).compose(XApi.<BaseModel<InfoResult>>getScheduler()).subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                @Override
                protected void onFail(NetError error) {
                }

                @Override
                public void onNext(BaseModel<InfoResult> listDataResultBaseModel) {
                    if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                        if (listDataResultBaseModel.data.fruit != null) {
                            fruitRule = listDataResultBaseModel.data.fruit;
                            new NetFruitRecordDialog(activity).showRules(fruitRule);
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the card dialog for this activity, replacing one built for another activity; its
     * selection callback ignores the content and loads today's ranking.
     */
    private PokerCardDialog showPokerCard(Activity activity) {
        if (pokerCardDialog != null && activity != pokerCardDialog.activity) {
            pokerCardDialog = null;
        }
        if (pokerCardDialog == null) {
            pokerCardDialog = new PokerCardDialog(activity);
            pokerCardDialog.setCallback(content -> onPokerCardSelected(activity, content));
        }
        return pokerCardDialog;
    }

    private void onPokerCardSelected(Activity activity, String content) {
        fetchGoldenFlowerUsers(activity, 1);
    }

    /**
     * Same reuse rule as the card dialog; a selection in the rank dialog loads yesterday's
     * ranking, type 2.
     */
    private PokerRankDialog showPokerRank(Activity activity) {
        if (pokerRankDialog != null && activity != pokerRankDialog.activity) {
            pokerRankDialog = null;
        }
        if (pokerRankDialog == null) {
            pokerRankDialog = new PokerRankDialog(activity);
            pokerRankDialog.setCallback(content -> onPokerRankSelected(activity, content));
        }
        return pokerRankDialog;
    }

    private void onPokerRankSelected(Activity activity, String content) {
        fetchGoldenFlowerUsers(activity, 2);
    }

    public boolean isPokerCardShowing() {
        return pokerCardDialog != null && pokerCardDialog.isShowing();
    }

    public void showFriedInit(Activity activity, FriedInitBean data) {
        showPokerCard(activity).bindState(data);
    }

    /**
     * List updates are dropped when the card dialog is not visible.
     */
    public void updateFriedList(FriedInitBean data) {
        if (isPokerCardShowing()) {
            pokerCardDialog.refresh(data);
        }
    }

    /**
     * Join results are dropped when the card dialog is not visible.
     */
    public void updateFriedJoin(FriedInitBean data) {
        if (isPokerCardShowing()) {
            pokerCardDialog.applyResult(data);
        }
    }

    /**
     * 炸金花排行榜
     */
    public void fetchGoldenFlowerUsers(Activity activity, int type) {
        ApiClient.getService().getAppPageUserList("goldenFlower", "1", type).compose(XApi.<BaseModel<ListDataResult<UserBean>>>getApiTransformer()).compose(XApi.<BaseModel<ListDataResult<UserBean>>>getScheduler()).subscribe(new ApiSubscriber<BaseModel<ListDataResult<UserBean>>>() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(BaseModel<ListDataResult<UserBean>> listBaseModel) {
                if (listBaseModel != null && listBaseModel.data != null) {
                    if (type == 1) {
                        showPokerRank(activity).setTodayRanks(listBaseModel.data.pageData);
                    } else {
                        showPokerRank(activity).setYesterdayRanks(listBaseModel.data.pageData);
                    }
                }
            }
        });
    }

    /**
     * Receives wheel updates from handleImResult; while it is registered the wheel heartbeat keeps
     * polling with wheelList.
     */
    public interface WheelListener {
        void onWheelAlter(WheelInitBean data);

        void onWheelReward(WheelRewardBean data);

        void onWheelList(WheelInitBean data);
    }

    /**
     * Receives tiger init and list updates; tigerJoin replies also arrive through onTigerList.
     */
    public interface TigerDragonListener {
        void onTigerInit(TigerDragonInitBean data);

        void onTigerList(TigerDragonListBean data);
    }
}
