/*
 * Keeps one WebSocket connection to the room server open and turns its incoming text into messages
 * for the room screen. connectRoom builds a URL from the server, token, room id and client details
 * and connects on a TaskExecutor task. The listener keeps the connected and connecting flags
 * current, and onOpen starts the heartbeat and keep-alive timers and asks RoomManager to resume
 * the join. A private main-looper handler drives the timers by what code: 1 reconnects, 2 sends a
 * heartbeat every 30 seconds, and 3 re-arms itself. dispatchMessage splits each frame into pieces,
 * parses each as BaseImResult and forwards a typed payload to RoomManager's messageHandler under a
 * fixed what code, while types it does not match go to GameMessageHandler.
 */
package com.chat.voice.link;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.AppHolder;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.BoxRewardResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RoleInfoResult;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SeatStarBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.common.cache.ConfigStore;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.TaskExecutor;
import com.chat.common.util.ToastUtils;
import com.chat.voice.App;
import com.chat.voice.account.AccountManager;
import com.chat.voice.net.ImErrorHandler;
import com.google.gson.reflect.TypeToken;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

/**
 * 房间长连接Socket of Room
 */
public class RoomSocket {

    /**
     * The live client. doConnect replaces it and disconnect sets it to null, so every user checks
     * for null first.
     */
    public ImSocketClient socket;
    /**
     * Wall-clock millis of the last non-empty piece seen in dispatchMessage. It is set before
     * parsing, so a piece that fails to parse still counts, and it stays 0 until the first piece
     * arrives.
     */
    public long lastMessageTime = 0;
    /**
     * Only disconnect sets it, and doConnect clears it before making a new client; onClose
     * reconnects only while it is false.
     */
    boolean closedByUser = false;
    /**
     * Set true in onOpen and false in onClose, onError and disconnect; sendMessage reads it
     * through isConnected to choose between sending and reconnecting.
     */
    boolean connected;
    /**
     * Stops connectRoom from starting a second attempt while one is running. Every failure path in
     * doConnect and in the listener clears it, so later calls are not blocked for good.
     */
    boolean connecting;  // 连接中标志
    /**
     * Becomes true after the first successful open and false on disconnect; handler reconnects
     * pass reconn=1 while it is true and 0 otherwise.
     */
    boolean reconnecting = false;
    /**
     * Set in onOpen so that the first reconnect after a live connection drops fires with no delay.
     * scheduleReconnect clears it, so later retries wait 3 seconds.
     */
    boolean immediateRetry;
    /**
     * Filled by setServer, or lazily from ConfigStore in createUri, and then kept for later
     * connects.
     */
    private ServerBean server;
    /**
     * Written into the roomid query parameter. If setRoomId was never called, string concatenation
     * writes the text null.
     */
    private String roomId;

    // 单例
    private static RoomSocket instance;

    /**
     * Private, so getInstance is the only way to reach the shared object.
     */
    private RoomSocket() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static RoomSocket getInstance() {
        if (instance == null) {
            instance = new RoomSocket();
        }
        return instance;
    }

    /**
     * Returns this so the call can be chained, for example setServer(s).connectRoom(0).
     */
    public RoomSocket setServer(ServerBean server) {
        this.server = server;
        return this;
    }

    /**
     * Returns an empty string rather than null when no server is set; getServerPort does the same
     * for the port.
     */
    public String getServerUrl() {
        return server != null ? server.url : "";
    }

    public String getServerPort() {
        return server != null ? server.port : "";
    }

    // 创建 URI
    private URI createUri(int isRec) throws URISyntaxException {
        // Falls back to the configured room server only when none was set. Returning null instead
        // of throwing tells doConnect that there is nothing to connect to.
        if (server == null) {
            server = ConfigStore.getInstance().getRoomServer(); // 使用配置中的服务器
        }
        if (server == null) {
            return null;
        }
        return new URI(buildUrl(isRec));
    }

    // 构建URL
    private String buildUrl(int isRec) {
        Context context = App.getAppContext();
        return server.url + ":" + server.port +
                "?token=" + AccountManager.getInstance().getToken() +
                "&reconn=" + isRec +
                "&roomid=" + roomId +
                "&version=" + CommonUtils.getVersionName(context) +
                "&channel=" + CommonUtils.getChannel(context) +
                "&a=" + CommonUtils.getAppKey(context) +
                "&system=2" +
                "&language=" + LanguageChangeHelper.getHelper().getLanguage();
    }

    /**
     * isRec is sent as the reconn parameter: 0 for a first connect, and 1 for a reconnect after an
     * earlier open.
     */
    public void connectRoom(int isRec) {

        // The flag is set here, on the caller's thread and before the task is queued, so a second
        // call made before doConnect runs is turned away.
        if (!connecting && !isConnected()) {
            connecting = true;
            TaskExecutor.execute(() -> doConnect(isRec));
        } else {
            // A turned-away request is only logged; nothing is queued to run later.
            XLog.d("Socket", "\u62e6\u622a room socket \u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002", new Object[0]);
        }
    }

    private void doConnect(int isRec) {
        try {
            // Any earlier client is detached from its listener and closed before a new one is
            // built, so socket never holds more than one client.
            if (socket != null) {
                socket.setListener(null);
                socket.close();
                socket = null;
            }
            URI uri = createUri(isRec);
            if (uri == null) {
                Log.d("Socket", "Room : server error");
                // connecting is cleared on this path, so later connectRoom calls can try again.
                connecting = false;
                return;
            }
            // Reset before the new client exists, so a close of this connection leads to a
            // reconnect even if disconnect ran earlier.
            closedByUser = false;
            socket = new ImSocketClient(uri);
            socket.setListener(new ImSocketClient.ImSocketListener() {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    // The flags are set first. Then any pending reconnect (what 1) is cancelled
                    // and the heartbeat (2) and keep-alive (3) timers are restarted, and only
                    // after that does RoomManager resume the join.
                    reconnecting = true;
                    connected = true;
                    connecting = false;
                    immediateRetry = true;
                    cancelReconnect();
                    scheduleHeartbeat();
                    scheduleKeepAlive();
                    RoomManager.getInstance().resumeJoin();
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Only a close not caused by disconnect schedules a reconnect, because
                    // disconnect sets closedByUser before it closes the client.
                    connected = false;
                    connecting = false;
                    XLog.d("Socket", "Room onMessage onClose " + code + " remote : " + remote + " isCloseRoom: " + closedByUser);
                    if (!closedByUser) {
                        scheduleReconnect();
                    }
                }

                @Override
                public void onMessage(String message) {
                    // dispatchMessage does no UI work itself; it posts or sends every result
                    // through RoomManager's handler.
                    dispatchMessage(message);
                }

                @Override
                public void onError(Exception ex) {
                    // Clears the flags but schedules no reconnect. A new attempt comes only from
                    // onClose, sendMessage or ensureConnected.
                    connected = false;
                    connecting = false;
                    if (ex != null) {
                        XLog.d("Socket", "Room onMessage onError" + ex.getMessage());
                    }
                }
            });
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing connecting here keeps a thrown URI or connect error from blocking every
            // later connectRoom call.
            connecting = false;
        }
    }

    /**
     * closedByUser is set before the close so that the listener's onClose skips the reconnect.
     * reconnecting is cleared so that the next connect sends reconn=0.
     */
    public void disconnect() {
        closedByUser = true;
        reconnecting = false;
        connected = false;
        // Stops the heartbeat loop; cancelReconnect below removes any queued reconnect.
        handler.removeMessages(2);
        cancelReconnect();
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    // 计划重连
    final synchronized void scheduleReconnect() {
        // With no logged-in account there is nothing to reconnect with, so the connection is torn
        // down instead.
        if (!AccountManager.getInstance().loggedIn) {
            disconnect();
            return;
        }
        // hasMessages merges repeated calls into one pending attempt, so three failed sends within
        // 3 seconds still lead to a single connectRoom. The delay is 0 right after a live
        // connection dropped and 3000 ms otherwise.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, immediateRetry ? 0 : 3 * 1000);
            immediateRetry = false;
        }
    }

    /**
     * Room events go to RoomManager's messageHandler. The private handler below uses its own what
     * codes 1 to 3, which are separate from these.
     */
    private Handler getMainHandler() {
        return RoomManager.getInstance().messageHandler;
    }

    // 调度心跳
    final void scheduleHeartbeat() {
        // Removing first keeps at most one heartbeat pending, so a second call restarts the
        // 30-second wait instead of adding another timer.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 30 * 1000);
    }

    final void scheduleKeepAlive() {
        // Uses the same reset pattern as the heartbeat; in the handler, what 3 only re-arms
        // itself.
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 30 * 1000);
    }

    final void cancelReconnect() {
        // Removes only a queued attempt (what 1); a doConnect that is already running is not
        // affected.
        handler.removeMessages(1);
    }

    // 发送消息
    public void sendMessage(String message) {
        try {
            // When not connected, the message is not kept. A reconnect is scheduled and the caller
            // has to send again.
            if (isConnected()) {
                if (socket != null) {
                    socket.send(message);
                }
            } else {
                scheduleReconnect();
            }
        } catch (Exception e) {
            // A send that throws is treated like a lost connection.
            scheduleReconnect();
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Goes through the same delay and merging as every other reconnect.
     */
    public void ensureConnected() {
        if (!isConnected()) {
            scheduleReconnect();
        }
    }

    /**
     * The current main-screen tab, sent along with the daily status.
     */
    private int tabIndex;

    /**
     * Only stores the value; sendDailyStatus reads it when it builds its parameters.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    // 上报当前状态 (2 when a room screen opens) with the current tab
    public void sendDailyStatus(int status) {
        // For status 2 with tabIndex 1, the params map is {status=2, tab=1}, wrapped as a
        // dailyStatus message.
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("tab", tabIndex);
        sendMessage(new BaseImBean("dailyStatus", params).toString());
    }

    public void sendHeartbeat() {
        // Sent every 30 seconds by handler case 2 while the heartbeat loop is armed.
        sendMessage(new BaseImBean("h", "s", new Object()).toString());
    }

    // 消息分发
    private void dispatchMessage(String message) {
        try {
            // One frame may carry several messages, each ending with # and a newline. A#\nB#\n
            // splits into A and B, because split drops trailing empty strings, and any empty piece
            // that remains is skipped.
            String[] messages = message.split("#\n");
            for (String msg : messages) {
                if (TextUtils.isEmpty(msg)) continue;
                lastMessageTime = System.currentTimeMillis();
                // The try wraps the whole loop, so a piece that throws during parsing also ends
                // processing of the pieces after it in the same frame.
                BaseImResult result = AppHolder.getGson().fromJson(msg, BaseImResult.class);
                // A server text is shown as a toast whether or not the result succeeded.
                if (!TextUtils.isEmpty(result.msg)) {
                    getMainHandler().post(() -> showMessage(result));
                }
                // Each known type is parsed into its own bean and sent under a fixed what code.
                // Some branches pass a single field instead of the bean: seat, list, late, txt,
                // rand, roleInfo, pkid or status.
                if (result.isSuccess()) {
                    if ("login".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(11));
                    } else if ("in".equals(result.type)) {//room in
                        RoomInBean roomInBean = AppHolder.getGson().fromJson(result.data, RoomInBean.class);
                        if (roomInBean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(89, roomInBean));
                        }
                    } else if ("play".equals(result.type)) {//play
                        RoomPlayBean roomPlayBean = AppHolder.getGson().fromJson(result.data, RoomPlayBean.class);
                        if (roomPlayBean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(21, roomPlayBean));
                        }
                    } else if ("leaved".equals(result.type)) {//离开房间
                        getMainHandler().sendEmptyMessage(12);
                    } else if ("sitdown".equals(result.type)) {//设置坐下
                        RoomResult roomResult = AppHolder.getGson().fromJson(result.data, RoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(13, roomResult.seat));
                        }
                    } else if ("voiceId".equals(result.type)) {//mic id
                        List<RoomVoiceIdBean> roomVoiceIdBean = AppHolder.getGson().fromJson(result.data, new TypeToken<List<RoomVoiceIdBean>>() {
                        }.getType());
                        if (roomVoiceIdBean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(17, roomVoiceIdBean));
                        }
                    } else if ("room".equals(result.type)) {//room detail
                        RoomResult roomResult = AppHolder.getGson().fromJson(result.data, RoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(14, roomResult));
                        }
                    } else if ("gift".equals(result.type)) {//gift
                        SendGiftBean sendGiftBean = AppHolder.getGson().fromJson(result.data, SendGiftBean.class);
                        if (sendGiftBean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(16, sendGiftBean));
                        }
                    } else if ("chat".equals(result.type)) {//chat
                        RoomChatBean roomChatBean = AppHolder.getGson().fromJson(result.data, RoomChatBean.class);
                        if (roomChatBean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(19, roomChatBean));
                        }
                    } else if ("mem".equals(result.type)) {
                        RoomResult roomResult = AppHolder.getGson().fromJson(result.data, RoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(15, roomResult.list));
                        }
                    } else if ("late".equals(result.type)) {//房间迟到
                        RoomResult roomResult = AppHolder.getGson().fromJson(result.data, RoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(20, roomResult.late));
                        }
                    } else if ("roleInfo".equals(result.type)) {//role info
                        RoleInfoResult roomResult = AppHolder.getGson().fromJson(result.data, RoleInfoResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(22, roomResult.roleInfo));
                        }
                    } else if ("joinInfo".equals(result.type)) {//joinInfo
                        ApplyJoinRoomResult roomResult = AppHolder.getGson().fromJson(result.data, ApplyJoinRoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(23, roomResult));
                        }
                    } else if ("inviteMember".equals(result.type)) {//inviteMember
                        RoomResult roomResult = AppHolder.getGson().fromJson(result.data, RoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(24, roomResult.txt));
                        }
                    } else if ("invmic".equals(result.type)) {//invmic
                        RoomResult roomResult = AppHolder.getGson().fromJson(result.data, RoomResult.class);
                        if (roomResult != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(25, roomResult.rand));
                        }
                    } else if ("relation".equals(result.type)) {//房间用户关系
                        RoomRelationBean bean = AppHolder.getGson().fromJson(result.data, RoomRelationBean.class);
                        if (bean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(26, bean));
                        }
                    } else if ("manager".equals(result.type)) {
                        ListItemBean bean = AppHolder.getGson().fromJson(result.data, ListItemBean.class);
                        if (bean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(27, bean));
                        }
                    } else if ("actEntrance".equals(result.type)) {
                        RoomRelationBean bean = AppHolder.getGson().fromJson(result.data, RoomRelationBean.class);
                        if (bean != null) {
                            getMainHandler().sendMessage(getMainHandler().obtainMessage(28, bean.list));
                        }
                    } else if ("join".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(29));
                    } else if ("luckgiftTips".equals(result.type)) {
                        LuckyRewardBean bean = AppHolder.getGson().fromJson(result.data, LuckyRewardBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(30, bean));
                    } else if ("face".equals(result.type)) {
                        FaceBean bean = AppHolder.getGson().fromJson(result.data, FaceBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(62, bean));
                    } else if ("superInit".equals(result.type) || "superList".equals(result.type)) {
                        Super777Bean bean = AppHolder.getGson().fromJson(result.data, Super777Bean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(31, bean));
                    } else if ("superWin".equals(result.type)) {
                        Super777Bean bean = AppHolder.getGson().fromJson(result.data, Super777Bean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(34, bean));
                    } else if ("superAlter".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(32));
                    } else if ("superLottery".equals(result.type)) {
                        LuckyRewardBean bean = AppHolder.getGson().fromJson(result.data, LuckyRewardBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(35, bean));
                    } else if ("luckyInit".equals(result.type) || "luckyList".equals(result.type)) {
                        Super777Bean bean = AppHolder.getGson().fromJson(result.data, Super777Bean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(56, bean));
                    } else if ("luckyWin".equals(result.type)) {
                        Super777Bean bean = AppHolder.getGson().fromJson(result.data, Super777Bean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(57, bean));
                    } else if ("luckyAlter".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(58));
                    } else if ("luckyLottery".equals(result.type)) {
                        LuckyRewardBean bean = AppHolder.getGson().fromJson(result.data, LuckyRewardBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(59, bean));
                    } else if ("roomPk".equals(result.type)) {
                        RoomPkBean bean = AppHolder.getGson().fromJson(result.data, RoomPkBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(68, bean));
                    } else if ("pkCartoon".equals(result.type) || "pkAnimate".equals(result.type)) {
                        RoomPkAnimBean bean = AppHolder.getGson().fromJson(result.data, RoomPkAnimBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(69, bean));
                    } else if ("pkAlter".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(70));
                    } else if ("crystalOpen".equals(result.type)) {
                        CrystalOpenBean bean = AppHolder.getGson().fromJson(result.data, CrystalOpenBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(71, bean));
                    } else if ("crystalReward".equals(result.type)) {
                        BoxRewardResult bean = AppHolder.getGson().fromJson(result.data, BoxRewardResult.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(72, bean));
                    } else if ("pkInit".equals(result.type)) {
                        PkInitBean bean = AppHolder.getGson().fromJson(result.data, PkInitBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(73, bean));
                    } else if ("pkPanel".equals(result.type)) {
                        PkPanelBean bean = AppHolder.getGson().fromJson(result.data, PkPanelBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(74, bean));
                    } else if ("pkSquare".equals(result.type)) {
                        PkSquareBean bean = AppHolder.getGson().fromJson(result.data, PkSquareBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(75, bean));
                    } else if ("squareAlter".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(76));
                    } else if ("panelAlter".equals(result.type)) {
                        PkPanelBean bean = AppHolder.getGson().fromJson(result.data, PkPanelBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(77, bean.pkid));
                    } else if ("guessingInit".equals(result.type)) {
                        GuessingInitBean bean = AppHolder.getGson().fromJson(result.data, GuessingInitBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(83, bean));
                    } else if ("guessingSquare".equals(result.type)) {
                        GuessingSquareBean bean = AppHolder.getGson().fromJson(result.data, GuessingSquareBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(84, bean));
                    } else if ("guessingAlter".equals(result.type)) {
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(85));
                    } else if ("guessingAccept".equals(result.type)) {
                        GuessingAcceptBean bean = AppHolder.getGson().fromJson(result.data, GuessingAcceptBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(87, bean));
                    } else if ("guessingCartoon".equals(result.type)) {
                        GuessingCartoonBean bean = AppHolder.getGson().fromJson(result.data, GuessingCartoonBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(86, bean));
                    } else if ("tally".equals(result.type)) {
                        SeatStarBean bean = AppHolder.getGson().fromJson(result.data, SeatStarBean.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(88, bean.status));
                    } else if ("roomType".equals(result.type)) {
                        RoomTypeResult bean = AppHolder.getGson().fromJson(result.data, RoomTypeResult.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(90, bean));
                    } else if ("clear".equals(result.type)) {
                        getMainHandler().sendEmptyMessage(100);
                    } else {
                        // 游戏消息 (fried, wheel, fruit, tiger, racing) go to the game handler.
                        getMainHandler().post(() -> GameMessageHandler.getInstance().handleImResult(result));
                    }
                    // 处理广播
                    if (AccountManager.getInstance().isEmailLoginMode()) {
                        // In email-login mode the broadcast step is skipped and the loop moves on
                        // to the next piece.
                        continue;
                    }
                    // broadcast has no branch in the chain above, so it has already reached
                    // GameMessageHandler through the final else before it is sent here as what 67.
                    if ("broadcast".equals(result.type)) {
                        // Broadcasts are also dropped when ConfigStore reports the gift banner as
                        // off.
                        if (!ConfigStore.getInstance().isGiftBannerEnabled()) {
                            continue;
                        }
                        RoomBroadcast bean = AppHolder.getGson().fromJson(result.data, RoomBroadcast.class);
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(67, bean));
                    }
                } else {
                    // Code 4 closes the socket. closedByUser stays false, so a close that reaches
                    // onClose schedules a reconnect.
                    if (result.code == 4) {
                        if (socket != null) {
                            socket.close();
                        }
                    } else if (result.code == 100012) {
                        // Code 100012 reuses what 89 from the in branch with an empty RoomInBean,
                        // so the room-in receiver runs with blank data instead of the error path.
                        getMainHandler().sendMessage(getMainHandler().obtainMessage(89, new RoomInBean()));
                    } else {
                        // All other error codes go to ImErrorHandler, run through a post to the
                        // main handler.
                        getMainHandler().post(() -> handleResult(result));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs through a post to the main handler, not inline in dispatchMessage.
     */
    private static void showMessage(BaseImResult result) {
        ToastUtils.showToast(App.getAppContext(), result.msg);
    }

    // 处理错误结果
    private static void handleResult(BaseImResult result) {
        ImErrorHandler.handleImError(App.getAppContext(), result);
    }

    /**
     * buildUrl reads this at connect time, so a change takes effect only on the next connection.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Bound to the main looper, so the timers and reconnects below run on the main thread; what 1
     * means reconnect, 2 means heartbeat and 3 means keep-alive.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            int what = msg.what;
            switch (what) {
                case 1:
                    // After the first successful open, reconnects report reconn=1; connectRoom
                    // still refuses if a connect is running or already up.
                    if (reconnecting) {
                        connectRoom(1);
                    } else {
                        connectRoom(0);
                    }
                    break;
                case 2:
                    // Sends and then re-arms, which gives a heartbeat every 30 seconds until
                    // disconnect removes what 2.
                    sendHeartbeat();
                    scheduleHeartbeat();
                    break;
                case 3:
                    // Re-arms itself only and sends nothing.
                    scheduleKeepAlive();
                    break;
                default:
                    break;
            }
        }
    };
}
