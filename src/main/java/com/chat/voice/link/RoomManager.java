/*
 * Singleton that holds the state of the voice chat room the user is in and sits between the room
 * socket, the AgoraVoiceHelper voice and music engine, and one RoomView listener. Socket events
 * reach RoomMessageHandler on the main looper as Messages. The handler updates shared fields such
 * as seats, playData, roomResult, voiceIds and mySeat, then forwards each change to the listener.
 * Seat and voice id changes drive the audio side: updateMusicState decides whether to leave or
 * rejoin the voice channel, syncVoiceIds reports this client's voice uid, and updateVoiceStates
 * mutes remote seats whose users are blacklisted or blocked. Outgoing commands are JSON strings
 * built from BaseImBean with a command name and a parameter map. joinRoom either sends "in" at
 * once or stores the request until resumeJoin, and the join acknowledgement then stores the token
 * and room id.
 */
package com.chat.voice.link;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.BoxRewardResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.listener.ResultCallback;
import com.chat.common.listener.SelectionListener;
import com.chat.voice.App;
import com.chat.voice.account.AccountManager;
import com.chat.voice.callback.RoomView;
import com.chat.voice.dialog.FetchRedPackageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomManager {
    /**
     * Created on the first getInstance call and never cleared, so every screen shares one room
     * state, one socket reference and one voice helper.
     */
    private static RoomManager instance;
    /**
     * Obtained once in the constructor; every audio method checks it for null before using it.
     */
    private AgoraVoiceHelper player;//管理器
    /**
     * Pauses the music when it finishes; each startMusicCountdown replaces it, and it is cancelled
     * by setMusicCountdown(false) and by resetRoomData.
     */
    private CountDownTimer musicTimer;
    /**
     * Taken from playData.nu whenever a play update carries a positive count; updateMusicState
     * treats 1 or less as a single-seat room and stops voice at once instead of after the
     * 30-second grace period.
     */
    public int micLimit;//麦位数量
    /**
     * Flipped only by toggleSpeaker while seated; when false, refreshMicState mutes the local
     * microphone and the seat is reported to the server as off-mic.
     */
    public boolean speakerOn = true;//麦位音是否开启
    /**
     * Grace timer started by updateMusicState when no seat needs voice; null means no countdown is
     * running, which keeps repeated stop decisions from restarting it.
     */
    private CountDownTimer seatTimer;
    /**
     * Each entry pairs a seat number with a remote voice uid; the list is replaced whole by voice
     * id and play updates and is used both to mute remote seats and to check this client's
     * reported uid.
     */
    public List<RoomVoiceIdBean> voiceIds;//语音id列表
    /**
     * Voice channel uid of this client, 0 when not in the channel; set by onUidChanged and cleared
     * when that uid goes offline, on reset, and when updateMusicState stops voice.
     */
    private int currentVoiceId;//当前语音uid
    /**
     * Replaced by each seat list message; applyPlayData then edits these same objects in place,
     * and mySeat is derived from it.
     */
    public List<RoomSeatBean> seats;//坑位列表
    /**
     * Set only by a join acknowledgement that carries a non-empty room id; getRoomId turns null
     * into an empty string.
     */
    private String roomId;
    /**
     * While false, all remote audio is muted and updateVoiceStates does nothing, so per-seat mutes
     * are reapplied only when it turns true again.
     */
    private boolean musicOn = true;//音乐是否开启
    /**
     * Seat number of this user, 0 when not seated; recomputed from each seat list, also set
     * directly by message 13, and sent as the seat in offmic and face commands.
     */
    public int mySeat;//自己坐在几号位
    /**
     * Comes from the join acknowledgement; updateMusicState needs both it and a room id before it
     * schedules a rejoin of the voice channel.
     */
    private String token;//语音token
    /**
     * Copied from the first room result that has a config, and afterwards replaced only by a
     * non-empty list, so an empty later list keeps the earlier menus.
     */
    private List<RoomMenuBean> menus;//游戏菜单
    /************************** 房间数据 ********************/
    public RoomPlayBean playData;//主要数据(基本上是mic的改变 )
    /**
     * Users in the room who are not seated; replaced by user list messages and by room results
     * that carry such a list.
     */
    public List<UserInfoBean> lateUsers;
    /*********************** webSocket相关  *****************************/
    public RoomSocket imClient;
    /************ 房间信息相关 ****************/
    public RoomResult roomResult;
    /**
     * Follow and team membership of this user for the room; merged into roomInfo in both message
     * 14 and message 26, so the merge happens whichever arrives last.
     */
    private RoomRelationBean relation;
    /**
     * Only one view listens at a time; setListener replaces it and replays the cached state, and
     * every notification checks it for null first.
     */
    private RoomView listener;//监听的view
    public RoomInfoBean roomInfo;
    public RoleInfoBean roleInfo;//房间的权限相关
    private LocalSongBean selectedSong;
    /**
     * Limits the local greeting to one per join; cleared by messages 12 and 89 and set by the
     * first ordinary chat message.
     */
    private boolean sayHelloSent;//是否发送过招呼语
    /**
     * Read by the next join acknowledgement, which then clears room data before storing the new
     * room id and sets this back to false.
     */
    private boolean needReset;
    /**
     * Holds chat messages except enter messages, plus the local greeting; cleared on reset and
     * replayed to a newly set listener.
     */
    public List<RoomChatBean> chatMessages = new ArrayList<>();//房间聊天消息列表
    private RedPackageInfoBean redPackage;
    /**
     * User ids kept in string form; an id already present is not added again.
     */
    private List<String> blockedUserIds;
    /**
     * Each of these three task fields is kept so that a new post can first cancel the pending one,
     * leaving only the latest request within the delay to run.
     */
    private Runnable voiceRefreshTask;
    private Runnable rejoinTask;
    private Runnable voiceIdTask;
    /*********************** 加入房间回调 ********************/
    private ResultCallback<Boolean> joinCallback;
    /**
     * Set by leaveEngineChannel so that message 12 skips a second reset; message 12 then sets it
     * back to false.
     */
    private boolean leaving;//主动离开房间时置为true
    /********************* 加入房间数据缓存 *****************/
    private boolean joinPending;
    /**
     * Together with pendingPassword, the join arguments saved while the socket was down, replayed
     * by resumeJoin.
     */
    private String pendingRoomId;
    private String pendingPassword;

    /**
     * The handler field is initialized before this body runs, so the voice callbacks wired here
     * can already reach it.
     */
    private RoomManager() {
        initMusicPlayer(App.getAppContext());
    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }


    /**
     * Adds or removes the user from the local block list and then reapplies remote mutes, so a
     * blocked seated user is silenced at once. Example: setBlocked(true, 42) stores "42", and a
     * second identical call leaves a single entry.
     */
    public void setBlocked(boolean isBlock, long userid) {
        String blocked = String.valueOf(userid);
        if (isBlock) {
            if (blockedUserIds == null)
                blockedUserIds = new ArrayList<>();
            if (!blockedUserIds.contains(blocked))
                blockedUserIds.add(blocked);
        } else {
            if (blockedUserIds != null)
                blockedUserIds.remove(blocked);
        }
        updateVoiceStates();
    }

    public void setRedPackage(RedPackageInfoBean bean) {
        this.redPackage = bean;
    }

    /**
     * Uses the passed red package when it is non-null and otherwise the one last stored by
     * setRedPackage; nothing is shown when neither exists. The dialog's callback hands its result
     * to the listener.
     */
    public void showRedPackage(Activity activity, RedPackageInfoBean redPacketSimple) {
        if (redPacketSimple != null)
            this.redPackage = redPacketSimple;
        if (this.redPackage != null) {
            FetchRedPackageDialog dialog = new FetchRedPackageDialog(activity);
            dialog.setCallback(redPackage -> {
                notifyRedPackage(redPackage);
            });
            dialog.show(redPackage);
        }
    }

    /**
     * Dropped when no listener is set.
     */
    private void notifyRedPackage(RedPackageInfoBean redPackage) {
        if (listener != null) {
            listener.onRedPackageInfo(redPackage);
        }
    }

    /**
     * Forwards the link to the current listener; dropped when none is set.
     */
    public void notifyLink(Link bean) {
        if (listener != null) {
            listener.onLinkLoaded(bean);
        }
    }

    /**
     * 重新连接
     */
    public void disconnect() {
        // Asks the socket to ensure it is connected; joinRoom calls this when the socket is down
        // and leaves the stored join to resumeJoin.
        getSocket().ensureConnected();
    }

    /**
     * Compares the id in string form, matching how setBlocked stores it; false when nothing was
     * ever blocked.
     */
    public boolean isBlocked(long value) {
        return blockedUserIds != null && blockedUserIds.contains(String.valueOf(value));
    }

    public void setListener(RoomView listener) {
        // Replays every cached piece of room state to the new view, so a screen attached after the
        // data arrived starts complete; null sections are skipped.
        this.listener = listener;
        if (listener != null) {
            if (roomInfo != null) {
                listener.onRoomInfo(roomInfo);
                listener.onVisibilityChanged(roomInfo.isFollow());
            }
            if (seats != null) {
                listener.onSeats(seats);
            }
            if (chatMessages != null && chatMessages.size() > 0) {
                listener.onChatList(chatMessages);
            }
            if (playData != null) {
                listener.onRoomPlay(playData);
            }
            if (selectedSong != null) {
                listener.onLocalSong(selectedSong);
            }
            if (roleInfo != null)
                listener.onRoleInfo(roleInfo);
            if (roomResult != null && roomResult.conf != null && roomResult.conf.actEntrance != null)
                listener.onBanners(roomResult.conf.actEntrance);
            // These three calls run even when relation is null, so the view always receives the
            // current seat, speaker and music flags.
            listener.onItemToggled(mySeat, speakerOn);//自己坐在几号位以及麦位开启  true的情况
            listener.onEnabledChanged(musicOn);//音乐是否开启
            listener.onRoomRelation(relation);
            if (lateUsers != null)
                listener.onUserList(lateUsers);
        }
    }

    public List<RoomMenuBean> getMenus() {
        // Email login mode gets no menus at all. Otherwise the held copy wins, and the config list
        // is used only before a room result has built that copy.
        if (AccountManager.getInstance().isEmailLoginMode())
            return null;//邮件模式
        if (menus != null)
            return menus;
        else {
            if (roomResult != null && roomResult.conf != null)
                return roomResult.conf.menus;
        }
        return null;
    }

    /**
     * False until a room result with a config has arrived.
     */
    public boolean isShowSeatStar() {
        if (roomResult != null && roomResult.conf != null)
            return roomResult.conf.showSeatStar();
        return false;
    }

    public GameRuleBean getSuper777Rule() {
        // Each game rule getter walks roomResult.conf.gameHelp and returns null if any step of
        // that chain is missing.
        if (roomResult != null && roomResult.conf != null && roomResult.conf.gameHelp != null) {
            return roomResult.conf.gameHelp.super777;
        }
        return null;
    }

    public GameRuleBean getLuckyRule() {
        if (roomResult != null && roomResult.conf != null && roomResult.conf.gameHelp != null) {
            return roomResult.conf.gameHelp.lucky;
        }
        return null;
    }

    public GameRuleBean getRoomPkRule() {
        if (roomResult != null && roomResult.conf != null && roomResult.conf.gameHelp != null) {
            return roomResult.conf.gameHelp.roompk;
        }
        return null;
    }

    public RoomInfoBean getRoomInfo() {
        // Reads roomResult directly, so it returns null before the first room result and after a
        // reset.
        if (roomResult != null && roomResult.room != null) {
            return roomResult.room.roomInfo;
        }
        return null;
    }

    public boolean isSeatBlacklisted(int i) {
        // Checks the user sitting in seat i against playData's blacklist; an empty or unknown seat
        // gives false.
        if (seats != null)
            for (RoomSeatBean seatBean : seats) {
                if (seatBean.seat == i && seatBean.userInfo != null) {
                    return isBlacklisted(seatBean.userInfo.userid);
                }
            }
        return false;
    }

    public void setBlacklisted(boolean isBan, long userid) {
        // Ignored when no play data is held; otherwise edits the blacklist and reapplies remote
        // mutes.
        if (playData != null) {
            if (isBan)
                this.playData.addBlack(userid);
            else
                this.playData.removeBlack(userid);
            updateVoiceStates();
        }
    }

    public boolean isBlacklisted(long userid) {
        // False when there is no play data or no blacklist yet.
        return playData != null && playData.blacklist != null && playData.blacklist.contains(userid);
    }

    public Handler getHandler() {
        // Returns the main-looper handler used for every delayed task in this class, so removing
        // its callbacks on reset cancels all of them together.
        return messageHandler;
    }

    /**
     * 初始化 媒体播放器
     */
    private void initMusicPlayer(Context context) {
        // Wires two listeners to the helper: music events drive song selection and advancing
        // through the list, voice events keep currentVoiceId and the volume display current.
        player = AgoraVoiceHelper.getInstance(context);
        player.setClientRole(true);
        player.setOnMusicActionListener(new SelectionListener() {
            @Override
            public void onSelectionChanged(int newIndex) {
                // The index is only passed on; no local state changes here.
                if (listener != null) listener.onIndexSelected(newIndex);
            }

            @Override
            public void onSelectionCleared() {
                // When the helper clears the selection, playback advances on its own only if no
                // listener is set or the listener reports it is not active; an active view is left
                // to choose.
                if (listener != null) {
                    if (!listener.isActive()) {
                        playNextSong();
                    }
                } else {
                    playNextSong();
                }
            }
        });
        player.setOnCallBackListener(new AgoraVoiceHelper.VoiceCallback() {
            @Override
            public void onUidChanged(int uid) {
                // Stores the new uid first so syncVoiceIds compares the server's voice id list
                // against it, then the mic state refresh runs one second later.
                currentVoiceId = uid;
                syncVoiceIds();
                scheduleVoiceRefresh();
            }

            @Override
            public void onVolumeIndication(int[] speakers) {
                // The speaker array is forwarded unchanged and only when a listener is set.
                if (listener != null)
                    listener.onIntArray(speakers);
            }

            @Override
            public void onUserOffline(int uid) {
                // Only this client's own uid going offline resets the channel state; other users
                // leaving are ignored.
                if (currentVoiceId == uid) {
                    currentVoiceId = 0;//设置为0
                }
            }
        });
    }

    public void stopMusic() {
        // Leaves the voice channel through the helper; updateMusicState and the seat timer use
        // this to stop voice.
        if (player != null)
            player.leaveChannel();
    }

    /**
     * 选中一首歌
     */
    private void playNextSong() {
        // A true PLAY_MODE preference means single mode: the current song is kept and restarted.
        // Otherwise the song after the current one in the local list is chosen, wrapping to the
        // start.
        boolean singleMode = SharedPref.getInstance(App.getAppContext()).getBoolean("PLAY_MODE", false);
        if (!singleMode) {
            List<LocalSongBean> localSongs = ChatViewHelper.getLocalSongs();
            if (localSongs != null && localSongs.size() > 0) {
                if (selectedSong != null) {
                    selectedSong.isPlay = false;
                    int size = localSongs.size();
                    for (int i = 0; i < size; i++) {
                        if (selectedSong.id == localSongs.get(i).id) {
                            // Example: with songs A, B, C and C selected, i is 2 = size - 1, so A
                            // is chosen next; with A selected, B is chosen.
                            if (i < size - 1) {
                                selectedSong = localSongs.get(i + 1);
                            } else {
                                selectedSong = localSongs.get(0);//重复第一首音乐
                            }
                            break;
                        }
                    }
                } else {
                    // With no current song, the first local song is taken; an empty or null list
                    // leaves the selection unchanged.
                    selectedSong = localSongs.get(0);
                }
            }
        }
        // If the current id is not found in the list, the same song is played again; in single
        // mode with nothing selected, nothing plays.
        if (selectedSong != null) {
            selectedSong.isPlay = true;
            playSong(selectedSong);
        }
    }

    /**
     * 获取当前播放位置
     */
    public int getMusicPosition() {
        // Returns 0 when there is no player.
        if (player != null)
            return player.getMixingPosition();
        return 0;
    }

    public void playSong(LocalSongBean selectedSong2) {
        // A song whose file no longer exists is removed from the local list, the selection is
        // cleared and playback moves on through playNextSong.
        File file = new File(selectedSong2.path);
        if (!file.exists()) {
            ChatViewHelper.removeLocalSong(selectedSong2);
            selectedSong = null;
            playNextSong();
            return;
        }
        selectedSong = selectedSong2;
        if (player != null) {
            // Resumes only when a saved position exists and this client is in the voice channel;
            // otherwise it starts the file from curPosition, which is 0 for a fresh song.
            if (selectedSong2.curPosition > 0 && currentVoiceId > 0) {
                player.resumeMusic();
            } else
                player.playMusic(selectedSong2.path, selectedSong2.curPosition);
        }
    }

    /**
     * 播放指定的秒数
     */
    public void seekMusic(int position) {
        // Position is passed to the helper unchanged; no-op without a player.
        if (player != null)
            player.setMusicStartPosition(position);
    }

    /**
     * 加入channel
     */
    public void setMusicInfo(String token, String roomNum) {
        // Joins the voice channel with the given token and room number; rejoinRoom uses this with
        // the stored token and room id.
        if (player != null) {
            player.joinChannel(token, roomNum);
        }
    }

    /**
     * 加入语音后关闭音乐的效果
     */
    public void setMusicPlay(boolean isPlay) {
        // True mutes the local microphone and false unmutes it; ignored while this client is not
        // in the voice channel, because currentVoiceId is still 0.
        if (player != null) {
            if (currentVoiceId > 0)
                player.muteLocalAudio(isPlay);
        }
    }

    /**
     * 关闭远程所有用户
     */
    public void setMusicMuted(boolean isMute) {
        // Mutes or unmutes every remote user at once, unlike muteRemoteAudio, which handles one
        // uid.
        if (player != null) player.muteAllRemoteAudio(isMute);
    }

    /**
     * 离开房间
     */
    public void leaveEngineChannel() {
        // leaving is set before the reset so that the following message 12 does not clear the room
        // data a second time; sendLeave runs before resetRoomData because it still needs the
        // current room id.
        leaving = true;
        sendLeave();
        resetRoomData();
    }

    public void notifyRoomUser(long userid) {
        // Passes the current room id, or an empty string, along with the user.
        if (listener != null)
            listener.onRoomUser(getRoomId(), userid);
    }

    public void release() {
        // Clears room state first and then disconnects the socket.
        resetRoomData();
        getSocket().disconnect();
    }

    public void resetRoomData() {
        // Stops music and voice, cancels both timers and all pending handler tasks, and clears the
        // room's chat, block list, seats and data. mySeat, voiceIds, lateUsers, menus and roleInfo
        // are not touched here.
        XLog.d("RoomManagerHelper SOCKET", "resetOldData", new Object[0]);
        chatMessages.clear();
        if (blockedUserIds != null)
            blockedUserIds.clear();
        stopMusic();
        if (listener != null)
            listener.onRoomReset();
        // Clears the room id held by the socket; the next join acknowledgement sets it again.
        getSocket().setRoomId("");
        if (musicTimer != null)
            musicTimer.cancel();
        if (seatTimer != null)
            seatTimer.cancel();
        if (player != null)
            player.stopMusic();
        // Removes every pending callback and message on the shared handler, including voice
        // refresh, rejoin, voice id, play update and greeting posts.
        if (getHandler() != null)
            getHandler().removeCallbacksAndMessages(null);
        // Clears the selected song so a later song end does not resume it.
        stopLocalSong();
        currentVoiceId = 0;
        roomId = "";
        redPackage = null;
        playData = null;
        roomResult = null;
        roomInfo = null;
        // The seat list object is cleared in place rather than replaced with null.
        if (seats != null)
            seats.clear();
    }

    public void setNeedReset(boolean needReset) {
        // Takes effect at the next join acknowledgement.
        this.needReset = needReset;
    }

    public String getRoomId() {
        // Never returns null; callers put this value into every outgoing command.
        if (!TextUtils.isEmpty(roomId))
            return roomId;
        return "";
    }

    public long getOwnerId() {
        // 0 when the room result or the owner info is missing.
        long uid = 0;
        if (roomResult != null && roomResult.room != null && roomResult.room.userInfo != null) {
            uid = roomResult.room.userInfo.userid;
        }
        return uid;
    }

    public boolean isOnMic() {
        // Relies on mySeat being 0 when not seated.
        return mySeat > 0;
    }

    public boolean isManager() {
        // False until role info has arrived.
        return roleInfo != null && roleInfo.isMangerUp();
    }

    public boolean isRoomOwner() {
        // Uses the owner id from the room result when one is known, and falls back to the role
        // flag only when it is not.
        if (roomResult != null && roomResult.room != null && roomResult.room.userInfo != null) {
            return AccountManager.getInstance().isCurrentUser(roomResult.room.userInfo.userid);
        }
        return roleInfo != null && roleInfo.isRoomer();
    }

    public void setMusicCountdown(boolean isPlay, int soundType, long second) {
        // Starting applies the voice changer with soundType and starts a pause timer of second
        // seconds; stopping only cancels the timer and leaves the voice changer as it is.
        if (player != null) {
            if (isPlay) {
                player.setVoiceChanger(true, soundType);
                startMusicCountdown(second);
            } else {
                if (musicTimer != null)
                    musicTimer.cancel();
            }
        }
    }

    public void setMusicLevel(int level) {
        // The level is passed to the helper unchanged.
        if (player != null)
            player.changeMusicVolume(level);
    }


    private void startMusicCountdown(long second) {
        // The previous timer is cancelled so only one countdown pauses the music.
        if (musicTimer != null)
            musicTimer.cancel();
        // second is converted to milliseconds; for example 90 gives 90000 ms with a tick every
        // 1000 ms, and the music pauses when it ends. The ticks do nothing.
        musicTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (player != null)
                    player.pauseMusic(false);
            }
        };
        musicTimer.start();
    }

    /**
     * 音效开关操作
     * true默认为开启状态
     */
    public void toggleSpeaker() {
        // Only a seated user can toggle. The local mute, the view update and the offmic command
        // follow the new flag; for example speakerOn true becomes false, so the microphone is
        // muted, the seat shows as off, and offmic 1 is sent.
        if (mySeat > 0) {
            speakerOn = !speakerOn;
            setMusicPlay(!speakerOn);//与是否开启相反
            if (listener != null)
                listener.onItemToggled(mySeat, speakerOn);
            sendOffMic(!speakerOn ? 1 : 0);//此时是开启静音的状态
        }
    }

    public void setMicState(boolean isClose) {
        // True mutes the local microphone, when in the channel, and shows the seat as off.
        setMusicPlay(isClose);
        //更新坐桌席状态
        if (listener != null)
            listener.onItemToggled(mySeat, !isClose);
    }

    public void toggleMusicEnabled() {
        // Re-enabling reapplies the per-seat mutes from the blacklist and the block list after all
        // remote audio has been unmuted.
        musicOn = !musicOn;
        setMusicMuted(!musicOn);
        if (musicOn) updateVoiceStates();
        if (listener != null)
            listener.onEnabledChanged(musicOn);
    }

    public boolean isSelfBanned() {
        // Looks up this user's seat and returns its ban flag; false when not seated or when the
        // seat is not in the list.
        if (seats != null && mySeat > 0) {
            for (RoomSeatBean bean : seats) {
                if (bean.seat == mySeat) {
                    return bean.isBan();
                }
            }
        }
        return false;
    }

    public void pauseLocalSong() {
        // Saves the play position so playSong can resume from it instead of restarting.
        if (selectedSong != null) {
            selectedSong.isPlay = false;
            selectedSong.curPosition = getMusicPosition();
        }
        if (player != null)
            player.pauseMusic(false);
    }

    public void stopLocalSong() {
        // Clears the selection and tells the helper to pause with true, unlike pauseLocalSong,
        // which passes false.
        selectedSong = null;
        if (player != null)
            player.pauseMusic(true);
    }

    public void muteRemoteAudio(int uid, boolean mute) {
        // Mutes or unmutes a single remote uid.
        if (player != null)
            player.muteRemoteAudio(uid, mute);
    }

    public void setBoxOpenTime(long otime) {
        // Replaces the box open time only when one is already set; a held value of 0 stays 0.
        if (playData != null && playData.boxs != null && playData.boxs.otime != 0L) {
            playData.boxs.otime = otime;
        }
    }

    public String getPkId() {
        // Empty string when there is no PK panel.
        if (playData != null && playData.pkPanel != null) {
            return playData.pkPanel.pkid;
        }
        return "";
    }

    /**
     * 取未落座用户,first为true时直接取第一个,否则取第一个非自己的用户
     */
    public UserInfoBean getLateUser(boolean first) {
        // Example: with this user first in the list, first true returns this user, while first
        // false skips to the next user; null when the list is empty or holds only this user.
        if (lateUsers != null && lateUsers.size() > 0) {
            if (first) {
                return lateUsers.get(0);
            }
            int size = lateUsers.size();
            for (int i = 0; i < size; i++) {
                if (!AccountManager.getInstance().isCurrentUser(lateUsers.get(i).userid)) {
                    return lateUsers.get(i);
                }
            }
        }
        return null;
    }

    public int getRoomType() {
        // Falls back to 12 when no room info is held.
        if (roomInfo != null) {
            return roomInfo.roomType;
        }
        return 12;
    }

    /**
     * 只保留第一条聊天消息
     */
    public void trimChatMessages() {
        // Keeps the first message and drops the rest; an empty list is left as it is.
        if (chatMessages != null && chatMessages.size() > 0) {
            RoomChatBean first = chatMessages.get(0);
            chatMessages.clear();
            chatMessages.add(first);
        }
    }

    public LocalSongBean getSelectedSong() {
        return selectedSong;
    }

    private void scheduleVoiceRefresh() {
        // Debounces mic refreshes: each call cancels the pending one and posts again, so three
        // seat updates within one second lead to a single refresh.
        if (voiceRefreshTask != null)
            getHandler().removeCallbacks(voiceRefreshTask);
        if (voiceRefreshTask == null)
            voiceRefreshTask = () -> refreshMicState();
        getHandler().postDelayed(voiceRefreshTask, 1000);
    }

    private void refreshMicState() {
        // Clears the task field so the next schedule builds a new task. The microphone is muted
        // when not seated, when the seat is banned, or when the speaker is switched off.
        voiceRefreshTask = null;
        setMicState(mySeat == 0 || isSelfBanned() || !speakerOn);
    }

    /**
     * 根据黑名单和屏蔽列表更新各麦位的远端音频
     */
    private void updateVoiceStates() {
        // For each known voice uid, mutes the remote user whose seat holds a blacklisted or
        // blocked user and unmutes the others; does nothing while all music is off or before any
        // voice ids are known.
        if (musicOn) {
            if (voiceIds != null && voiceIds.size() > 0) {
                for (RoomVoiceIdBean bean : voiceIds) {
                    if (player != null)
                        player.muteRemoteAudio(bean.id, isSeatBlacklisted(bean.seat) || isSeatBlocked(bean.seat));
                }
            }
        }
    }

    private boolean isSeatBlocked(int seat) {
        // Same seat lookup as isSeatBlacklisted, but checked against the local block list.
        if (seats != null)
            for (RoomSeatBean seatBean : seats) {
                if (seatBean.seat == seat && seatBean.userInfo != null) {
                    return isBlocked(seatBean.userInfo.userid);
                }
            }
        return false;
    }

    public boolean isPlayingMusic() {
        // False when there is no play data.
        return playData != null && playData.isPlayMusic();
    }

    /**
     * All socket events are delivered to this handler, which runs on the main looper, so the room
     * fields it writes are changed on the main thread.
     */
    public class RoomMessageHandler extends Handler {
        /**
         * Kept so that play updates arriving within 500 ms collapse into one view notification.
         */
        private Runnable playTask;

        public RoomMessageHandler() {
            // Bound to the main looper so handleMessage and every posted task run on the UI
            // thread.
            super(Looper.getMainLooper());
        }

        private void notifyPlayData() {
            // Sends the merged playData as it is when the delayed task runs.
            if (listener != null)
                listener.onRoomPlay(playData);
        }

        /**
         * msg.what selects the event and msg.obj carries its payload, cast to the type that case
         * expects.
         */
        @Override
        public void handleMessage(Message msg) {
            // Any exception from a cast or a listener call is printed, and the rest of that
            // message is dropped.
            try {
                switch (msg.what) {
                    case 11:
                        if (listener != null)
                            listener.onComplete();
                        break;
                    // When the user left on purpose, the reset already happened in
                    // leaveEngineChannel; otherwise room data is cleared here. The view learns
                    // which case it was before the flags are reset.
                    case 12://加入房间，刚开始时候的逻辑
                        if (!leaving) {
                            resetRoomData();//重置数据
                        }
                        if (listener != null)
                            listener.onFlagChanged(leaving);
                        leaving = false;//重置
                        sayHelloSent = false;
                        break;
                    case 13:
                        // Stores this user's seat from the message and, if already in the voice
                        // channel, reports the voice uid one second later.
                        mySeat = (Integer) msg.obj;
                        if (currentVoiceId != 0)
                            scheduleVoiceId(currentVoiceId);
                        break;
                    /***
                     * 房间信息 及游戏功能初始化 进入房间
                     */
                    case 14:
                        // Takes the not-seated user list from the room result when it is present.
                        RoomResult result = (RoomResult) msg.obj;
                        if (result.room != null && result.room.late != null) {
                            lateUsers = result.room.late;
                            if (listener != null)
                                listener.onUserList(lateUsers);
                        }
                        //只针对第一次设置
                        if (roomResult == null) {
                            if (result.room != null && result.room.roomInfo != null) {
                                if (listener != null)
                                    listener.onVisibilityChanged(result.room.roomInfo.isFollow());
                            }
                        }
                        roomResult = result;
                        //增加获取信息菜单栏
                        if (roomResult.conf != null) {
                            // Menus are built once from the config and later replaced only by a
                            // non-empty list.
                            if (menus == null) {
                                menus = new ArrayList<>();
                                if (roomResult.conf.menus != null)
                                    menus.addAll(roomResult.conf.menus);
                            } else {
                                if (roomResult.conf.menus != null && roomResult.conf.menus.size() > 0) {
                                    menus.clear();
                                    menus.addAll(roomResult.conf.menus);
                                }
                            }
                        }
                        //增加房间信息
                        if (roomResult.room != null) {
                            // roomInfo is taken from this result and merged with any relation that
                            // arrived earlier, so follow and team flags survive the replacement.
                            roomInfo = roomResult.room.roomInfo;
                            if (roomInfo != null && relation != null) {
                                roomInfo.isFollowed = relation.follow;
                                roomInfo.isJoin = relation.isTeamMember;//是否加入家族
                            }
                            if (roomResult.room.userInfo != null) {//房主信息
                                // The owner's user id is copied into roomInfo.owner.
                                if (roomInfo != null) {
                                    roomInfo.owner = roomResult.room.userInfo.userid;
                                }
                                // When this user owns the room and no room info with an id is
                                // stored yet, this room is stored through ConfigStore.
                                if (AccountManager.getInstance().isCurrentUser(roomResult.room.userInfo.userid)) {
                                    RoomInfoBean roomInfo = ConfigStore.getInstance().getRoomInfo();
                                    if (roomInfo == null || TextUtils.isEmpty(roomInfo.roomid))
                                        ConfigStore.getInstance().setRoomInfo(RoomManager.this.roomInfo);
                                }
                            }
                        }
                        if (listener != null) {
                            // Banners are sent even when actEntrance is null, which lets the view
                            // clear them.
                            if (roomResult != null && roomResult.conf != null)
                                listener.onBanners(roomResult.conf.actEntrance);
                            listener.onRoomInfo(roomInfo);
                        }
                        break;
                    case 15://坐桌席位置
                        // Seat list update: voice state is decided first from the new seats, then
                        // mySeat is recomputed by finding this user, and a mic refresh is
                        // scheduled.
                        seats = (List<RoomSeatBean>) msg.obj;
                        updateMusicState();
                        // Reset to 0 first so that a user no longer seated ends with mySeat 0.
                        mySeat = 0;//(是否坐在麦位上)不在就是（0），在是（>0）
                        if (seats != null) {
                            for (RoomSeatBean seatBean : seats) {
                                if (seatBean.userInfo != null
                                        && AccountManager.getInstance().isCurrentUser(seatBean.userInfo.userid)) {
                                    mySeat = seatBean.seat;//几号位
                                    break;
                                }
                            }
                        }
                        if (listener != null) {
                            listener.onSeats(seats);
                        }
                        scheduleVoiceRefresh();//定时刷新音频相关
                        break;
                    case 16:
                        // The gift goes to the listener, and a second callback gives the seat
                        // number of the receiver when that receiver is seated.
                        SendGiftBean giftBean = (SendGiftBean) msg.obj;
                        if (listener != null)
                            listener.onSendGift(giftBean);
                        if (null != giftBean && null != seats) {
                            for (RoomSeatBean bean1 : seats) {
                                if (bean1.userInfo != null && bean1.userInfo.userid == giftBean.getTo()) {
                                    if (listener != null)
                                        listener.onSendGiftCount(giftBean, bean1.seat);
                                    break;
                                }
                            }
                        }
                        break;
                    case 17://语音id变更
                        // Voice id list update: remote mutes are reapplied and this client's
                        // reported uid is checked against the new list.
                        voiceIds = (List<RoomVoiceIdBean>) msg.obj;
                        updateVoiceStates();
                        syncVoiceIds();
                        break;
                    //房间事件/公聊
                    case 19:
                        // Chat message: messages marked for removal are dropped, enter messages
                        // only refresh the view, and the others are stored and shown.
                        RoomChatBean chatBean = (RoomChatBean) msg.obj;
                        if (null != chatBean) {
                            if (chatBean.needRemove()) {
                                return;
                            }
                            if (chatBean.isEnterMsg()) {
                                if (listener != null)
                                    listener.onRoomChatUpdate(chatBean);
                            } else {
                                if (null != chatMessages)
                                    chatMessages.add(chatBean);
                                if (listener != null)
                                    listener.onRoomChat(chatBean);
                                // The first stored chat message after a join adds the local
                                // greeting one second later.
                                if (!sayHelloSent) {
                                    sayHelloSent = true;
                                    postDelayed(() -> sayHello(), 1000);
                                }
                            }
                        }
                        break;
                    case 20:
                        // Replaces the not-seated user list.
                        lateUsers = (List<UserInfoBean>) msg.obj;
                        if (listener != null)
                            listener.onUserList(lateUsers);
                        break;
                    case 21://坑位信息更新
                        // Play update: per-seat offmic, banned and star values are applied to the
                        // seat objects first, then the update is merged into playData and the view
                        // is notified after 500 ms.
                        RoomPlayBean playBean = (RoomPlayBean) msg.obj;
                        if (playBean != null) {
                            applyPlayData(playBean);
                            if (playBean.vd != null) {
                                voiceIds = playBean.vd;
                                syncVoiceIds();
                            }
                            /**
                             * 个人情况的处理
                             */
                            if (playBean.blacklist != null && playBean.blacklist.size() > 0) {
                                // Remote mutes are reapplied only when the update carries a
                                // non-empty blacklist.
                                updateVoiceStates();
                            }

                            // The first update becomes playData itself; later ones are merged
                            // through updateBean.
                            if (playData == null) {
                                playData = playBean;
                            } else {
                                playData.updateBean(playBean);
                            }
                            // A positive seat count updates micLimit and reruns the voice
                            // decision, since the single-seat rule depends on it.
                            if (playData.nu > 0) {
                                micLimit = playData.nu;
                                updateMusicState();
                            }
                            // Cancels the pending view notification so a burst of updates produces
                            // one onRoomPlay call.
                            if (playTask != null) {
                                removeCallbacks(playTask);
                            }
                            if (playTask == null) {
                                playTask = () -> notifyPlayData();
                            }
                            postDelayed(playTask, 500);
                        }
                        break;
                    case 22:
                        // Stores the role info used by isManager and isRoomOwner.
                        roleInfo = (RoleInfoBean) msg.obj;
                        if (listener != null)
                            listener.onRoleInfo(roleInfo);
                        break;
                    case 23:
                        ApplyJoinRoomResult result2 = (ApplyJoinRoomResult) msg.obj;
                        if (listener != null)
                            listener.onApplyJoinRoomResult(result2);
                        break;
                    case 24:
                        String text = (String) msg.obj;
                        if (listener != null)
                            listener.onTextUpdate(text);
                        break;
                    case 25:
                        int status = (Integer) msg.obj;
                        if (listener != null)
                            listener.onStatusChanged(status);
                        break;
                    case 26:
                        // Stores the relation and merges its follow and team flags into roomInfo
                        // when room info is already held.
                        RoomRelationBean relationBean = (RoomRelationBean) msg.obj;
                        relation = relationBean;
                        if (relation != null && roomInfo != null) {
                            roomInfo.isFollowed = relation.follow;
                            roomInfo.isJoin = relation.isTeamMember;//是否加入家族
                        }
                        if (listener != null)
                            listener.onRoomRelation(relation);
                        break;
                    case 27:
                        ListItemBean itemBean = (ListItemBean) msg.obj;
                        if (listener != null)
                            listener.onListItem(itemBean);
                        break;
                    case 28:
                        // The banner list also replaces actEntrance in the config, so a later
                        // setListener replays the new banners.
                        List banners = (List) msg.obj;
                        if (roomResult != null && roomResult.conf != null) {
                            roomResult.conf.actEntrance = banners;
                        }
                        if (listener != null)
                            listener.onBanners(banners);
                        break;
                    case 29:
                        if (listener != null)
                            listener.onGameUpdated();
                        break;
                    case 30:
                        LuckyRewardBean reward = (LuckyRewardBean) msg.obj;
                        if (listener != null)
                            listener.onLuckyReward(reward);
                        break;
                    case 31:
                        Super777Bean super777 = (Super777Bean) msg.obj;
                        if (listener != null)
                            listener.onSuper777(super777);
                        break;
                    case 32:
                        if (listener != null)
                            listener.onGameClosed();
                        break;
                    case 34:
                        Super777Bean super777_s = (Super777Bean) msg.obj;
                        if (listener != null)
                            listener.onSuper777Update(super777_s);
                        break;
                    case 35:
                        LuckyRewardBean reward2 = (LuckyRewardBean) msg.obj;
                        if (listener != null)
                            listener.onLuckyRewardUpdate(reward2);
                        break;
                    case 56:
                        Super777Bean super777Result = (Super777Bean) msg.obj;
                        if (listener != null)
                            listener.onSuper777Result(super777Result);
                        break;
                    case 57:
                        Super777Bean super777Finished = (Super777Bean) msg.obj;
                        if (listener != null)
                            listener.onSuper777Finished(super777Finished);
                        break;
                    case 58:
                        if (listener != null)
                            listener.onRoundEnded();
                        break;
                    case 59:
                        LuckyRewardBean reward3 = (LuckyRewardBean) msg.obj;
                        if (listener != null)
                            listener.onLuckyRewardResult(reward3);
                        break;
                    case 62:
                        FaceBean faceBean = (FaceBean) msg.obj;
                        if (listener != null)
                            listener.onFaceLoaded(faceBean);
                        break;
                    case 67:
                        RoomBroadcast broadcast = (RoomBroadcast) msg.obj;
                        if (listener != null)
                            listener.onRoomBroadcast(broadcast);
                        break;
                    case 68:
                        RoomPkBean pkBean = (RoomPkBean) msg.obj;
                        if (listener != null)
                            listener.onRoomPk(pkBean);
                        break;
                    case 69:
                        RoomPkAnimBean pkAnimBean = (RoomPkAnimBean) msg.obj;
                        if (listener != null)
                            listener.onRoomPkAnim(pkAnimBean);
                        break;
                    case 70:
                        if (listener != null)
                            listener.onPkEnded();
                        break;
                    case 71:
                        CrystalOpenBean openBean = (CrystalOpenBean) msg.obj;
                        if (listener != null)
                            listener.onCrystalOpened(openBean);
                        break;
                    case 72:
                        BoxRewardResult boxReward = (BoxRewardResult) msg.obj;
                        if (listener != null)
                            listener.onRewardItems(boxReward.reward);
                        break;
                    case 73:
                        PkInitBean pkInitBean = (PkInitBean) msg.obj;
                        if (listener != null)
                            listener.onPkInit(pkInitBean);
                        break;
                    case 74:
                        PkPanelBean panelBean = (PkPanelBean) msg.obj;
                        if (listener != null)
                            listener.onPkPanel(panelBean);
                        break;
                    case 75:
                        PkSquareBean squareBean2 = (PkSquareBean) msg.obj;
                        if (listener != null)
                            listener.onPkSquare(squareBean2);
                        break;
                    case 76:
                        if (listener != null)
                            listener.onPkClosed();
                        break;
                    case 77:
                        String pkMessage = (String) msg.obj;
                        if (listener != null)
                            listener.onPkMessage(pkMessage);
                        break;
                    case 83:
                        GuessingInitBean initBean = (GuessingInitBean) msg.obj;
                        if (listener != null)
                            listener.onGuessingInit(initBean);
                        break;
                    case 84:
                        GuessingSquareBean squareBean = (GuessingSquareBean) msg.obj;
                        if (listener != null)
                            listener.onGuessingSquare(squareBean);
                        break;
                    case 85:
                        // This message sends a guessing square request to the server instead of
                        // notifying the view.
                        sendGuessingSquare();
                        break;
                    case 86:
                        GuessingCartoonBean cartoonBean = (GuessingCartoonBean) msg.obj;
                        if (listener != null)
                            listener.onGuessingCartoon(cartoonBean);
                        break;
                    case 87:
                        GuessingAcceptBean acceptBean = (GuessingAcceptBean) msg.obj;
                        if (listener != null)
                            listener.onGuessingAccepted(acceptBean);
                        break;
                    case 88:
                        // Stores the new tally in the config when it differs, then tells the view.
                        int tally = (int) msg.obj;
                        if (roomResult != null && roomResult.conf != null && roomResult.conf.tally != tally) {
                            roomResult.conf.tally = tally;
                        }
                        if (listener != null)
                            listener.onCountChanged(tally);
                        break;
                    case 89://是真正进入了房间
                        // Join acknowledgement: a non-empty room id makes this the current room,
                        // with an optional reset first, and stores the token and room id.
                        RoomInBean bean = (RoomInBean) msg.obj;
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.roomid)) {
                                sayHelloSent = false;
                                if (needReset) {
                                    resetRoomData();//重置数据
                                }
                                needReset = false;
                                // The socket gets the room id before the token and roomId fields
                                // are stored.
                                getSocket().setRoomId(bean.roomid);//更新房间id
                                token = bean.token;
                                roomId = bean.roomid;
                            }
                            //请求成功回调
                            if (joinCallback != null) {
                                // Join success means a non-empty token; an acknowledgement without
                                // a room id still reaches the callback.
                                joinCallback.onCallBack(!TextUtils.isEmpty(bean.token));
                            }
                        }
                        break;
                    /********************** 房间类型变更 *******************/
                    case 90:
                        RoomTypeResult typResult = (RoomTypeResult) msg.obj;
                        if (listener != null) {
                            listener.onRoomType(typResult);
                        }
                        break;
                    case 100:
                        if (listener != null)
                            listener.onRoomExit();
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Adds the greeting to the stored chat so it is replayed to later listeners, then shows
         * it.
         */
        private void sayHello() {
            //招呼语
            RoomChatBean hello = RoomChatBean.getSayHelloMsg();
            if (chatMessages != null) {
                chatMessages.add(hello);
            }
            if (listener != null)
                listener.onRoomChat(hello);
        }

        /**
         * offmic and banned maps are keyed by seat number as text, for example {"3": 1} sets seat
         * 3's offmic to 1. tally is keyed by user id and sets that seated user's stars. The view
         * gets the seat list afterwards.
         */
        private void applyPlayData(RoomPlayBean bean) {
            if (bean.offmic != null) {
                try {
                    for (String key : bean.offmic.keySet()) {
                        for (RoomSeatBean seatBean : seats) {
                            if (TextUtils.equals(key, String.valueOf(seatBean.seat))) {
                                seatBean.offmic = bean.offmic.get(key).intValue();
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (bean.banned != null) {
                try {
                    for (String key : bean.banned.keySet()) {
                        for (RoomSeatBean seatBean : seats) {
                            if (TextUtils.equals(key, String.valueOf(seatBean.seat))) {
                                seatBean.banned = bean.banned.get(key).intValue();
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (bean.tally != null && !bean.tally.isEmpty()) {
                for (Long uid : bean.tally.keySet()) {
                    long userid = uid;
                    for (RoomSeatBean seatBean : seats) {
                        if (seatBean.userInfo != null && seatBean.userInfo.userid == userid) {
                            seatBean.stars = bean.tally.get(userid);
                            break;
                        }
                    }
                }
            }
            if (listener != null)
                listener.onSeats(seats);
        }
    }

    /**
     * 直播间所有的队列消息统一处理给主线程处理
     */
    public final RoomMessageHandler messageHandler = new RoomMessageHandler();

    /**
     * Decides whether this client should be in the voice channel. Voice is needed while music is
     * playing in a room with more than one seat, or while some seat reports openMic(); an empty
     * seat list or a single-seat room means stop.
     */
    private void updateMusicState() {
        if (seats != null) {
            int size = seats.size();
            boolean stop = false;
            // Example: micLimit 8 with music playing keeps voice regardless of the seats.
            if (isPlayingMusic() && micLimit > 1) {
                stop = false;
                //当有2个坑以上的时候，检测是否有麦上没人
            } else {
                // Example: micLimit 8, no music and no seat with an open mic gives stop; one open
                // seat keeps voice.
                if (size > 0 && micLimit > 1) {
                    stop = true;
                    for (RoomSeatBean bean : seats) {
                        if (bean.openMic()) {
                            stop = false;
                            break;
                        }
                    }
                } else {
                    stop = true;
                }
            }
            if (stop) {//停止
                // Already out of the channel, so there is nothing to stop.
                if (currentVoiceId == 0)
                    return;
                // Example: micLimit 1 leaves the channel at once.
                if (micLimit <= 1) {//只有一个麦位，立即停止
                    currentVoiceId = 0;
                    stopMusic();
                } else {//产生30秒倒计时
                    // A running countdown is not restarted, so 30 seconds are counted from the
                    // first stop decision.
                    if (seatTimer == null) {
                        seatTimer = new CountDownTimer(30000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                // At the end, the channel is left only if this client is still in
                                // it.
                                seatTimer = null;
                                if (currentVoiceId != 0) {
                                    currentVoiceId = 0;
                                    stopMusic();//结束语音播放
                                }
                            }
                        };
                        seatTimer.start();
                    }
                }
            } else {
                // Voice is needed again, so any pending 30-second stop is cancelled.
                if (seatTimer != null) {
                    seatTimer.cancel();
                    seatTimer = null;
                }
                // Rejoins one second later when not in the channel and both the token and room id
                // are known; a repeat call replaces the pending rejoin.
                if (currentVoiceId == 0 && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(getRoomId())) {
                    if (rejoinTask != null)
                        getHandler().removeCallbacks(rejoinTask);
                    if (rejoinTask == null)
                        rejoinTask = () -> rejoinRoom();
                    getHandler().postDelayed(rejoinTask, 1000);
                }
            }
        }
    }

    private void rejoinRoom() {
        // Joins again with the token from the last join acknowledgement.
        setMusicInfo(token, getRoomId());
    }


    private void syncVoiceIds() {
        // Only a seated user reports a voice uid. When not yet in the channel, the voice decision
        // runs instead, which may schedule a rejoin.
        if (isOnMic()) {//自己坐在麦位上
            if (currentVoiceId == 0) {
                updateMusicState();
            } else {
                // Example: mySeat 2 and currentVoiceId 500; an entry for seat 2 with id 500 sends
                // nothing, while id 600, no seat 2 entry or an empty list schedules a report of
                // 500.
                if (voiceIds != null && voiceIds.size() > 0) {
                    boolean found = false;
                    for (RoomVoiceIdBean bean : voiceIds) {
                        if (bean.seat == mySeat) {
                            found = true;
                            if (currentVoiceId != bean.id) {
                                scheduleVoiceId(currentVoiceId);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        scheduleVoiceId(currentVoiceId);
                    }
                } else {
                    scheduleVoiceId(currentVoiceId);
                }
            }
        }
    }


    public void scheduleVoiceId(int id) {
        // Each call cancels the pending report and posts a new one with its own id, so only the
        // last id within one second is sent.
        if (voiceIdTask != null)
            getHandler().removeCallbacks(voiceIdTask);
        voiceIdTask = () -> sendVoiceId(id);
        getHandler().postDelayed(voiceIdTask, 1000);
    }

    private void sendVoiceId(int id) {
        // Sends a "voiceId" command whose id parameter is this client's voice uid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String toJson = new BaseImBean("voiceId", params).toString();
        getSocket().sendMessage(toJson);
    }

    private RoomSocket getSocket() {
        // Fetches the socket instance on first use and keeps it in imClient.
        if (imClient == null) {
            imClient = RoomSocket.getInstance();
        }
        return imClient;
    }

    /**
     * 返回值后面根据房间连接socket是否返回成功来判定
     *
     * @param roomId
     * @param password
     */
    public void joinRoom(String roomId, String password, ResultCallback<Boolean> callback) {
        // A null callback keeps the one stored earlier, which is how resumeJoin still reports to
        // the original caller.
        if (callback != null) {
            this.joinCallback = callback;
        }
        // Connected: the loading indicator is hidden and the "in" command is sent. Not connected:
        // loading is shown and the arguments are stored until resumeJoin.
        if (getSocket().isConnected()) {
            ChatFacade.hideLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("roomid", roomId);
            params.put("pwd", password);//房间密码
            String toJson = new BaseImBean("in", params).toString();
            getSocket().sendMessage(toJson);
        } else {
            ChatFacade.showLoading(false);
            joinPending = true;
            pendingRoomId = roomId;
            pendingPassword = password;
            disconnect();
        }
    }

    /**
     * 恢复加入房间
     */
    public void resumeJoin() {
        // Runs the stored join once and clears the flag first, so a second call does nothing; an
        // empty stored room id skips the join.
        if (joinPending) {
            joinPending = false;
            if (!TextUtils.isEmpty(this.pendingRoomId)) {
                joinRoom(pendingRoomId, pendingPassword, null);
            }
        }
    }

    //坐桌子
    public void sendSit(int seat) {
        // Each command method below builds a parameter map, wraps it with a command name in
        // BaseImBean and sends its string form over the socket; this one asks to sit in the given
        // seat.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("seat", seat);
        String toJson = new BaseImBean("sit", params).toString();
        getSocket().sendMessage(toJson);
    }

    //离开房间
    private void sendLeave() {
        // Sends "leave" with the current room id; leaveEngineChannel calls this before clearing
        // roomId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        String toJson = new BaseImBean("leave", params).toString();
        getSocket().sendMessage(toJson);
    }

    //说话
    public void sendChat(String str) {
        // Chat text is always sent with type 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("content", str);
        params.put("type", 1);
        String toJson = new BaseImBean("chat", params).toString();
        getSocket().sendMessage(toJson);
    }

    //清屏
    public void sendClear() {
        // Sends the clear command for the current room.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        String toJson = new BaseImBean("clear", params).toString();
        getSocket().sendMessage(toJson);
    }

    //下麦
    public void sendDownMic(int seat) {
        // Sends "downmic" for the given seat in the current room.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("seat", seat);
        String toJson = new BaseImBean("downmic", params).toString();
        getSocket().sendMessage(toJson);
    }

    //站起
    public void sendStand(int seat) {
        // Sends "stand" for the given seat in the current room.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("seat", seat);
        String toJson = new BaseImBean("stand", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 踢人
     */
    public void sendKick(long userid, int type) {
        // Sends "kick" with the target user and the caller's type value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("userid", userid);
        params.put("type", type);
        String toJson = new BaseImBean("kick", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 关注房间
     */
    public void sendFollow(int status) {
        // The status value is sent as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("status", status);
        String toJson = new BaseImBean("follow", params).toString();
        getSocket().sendMessage(toJson);
    }

    //请求上麦
    public void sendInviteMic(long userid) {
        // Sends "invmic" naming the user to invite.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("userid", userid);
        String toJson = new BaseImBean("invmic", params).toString();
        getSocket().sendMessage(toJson);
    }

    //上麦
    public void sendAcceptMic(long userid, int rand) {
        // Sends "acceptmic" with the user id and the rand value passed in.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("userid", userid);
        params.put("rand", rand);
        String toJson = new BaseImBean("acceptmic", params).toString();
        getSocket().sendMessage(toJson);
    }

    //加入房间
    public void sendJoin(boolean isJoin) {
        // Example: isJoin true sends isInvite 1, false sends 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("isInvite", isJoin ? 1 : 0);
        String toJson = new BaseImBean("join", params).toString();
        getSocket().sendMessage(toJson);
    }

    //加入房间信息
    public void sendJoinInfo() {
        // Sends "joinInfo" with only the room id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        String toJson = new BaseImBean("joinInfo", params).toString();
        getSocket().sendMessage(toJson);
    }

    //设置管理员
    public void sendManager(long targetUserid, int status) {
        // Sends the target user and status for the manager change.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("targetUserid", targetUserid);
        params.put("status", status);
        String toJson = new BaseImBean("manager", params).toString();
        getSocket().sendMessage(toJson);
    }

    //邀请成员
    public void sendInviteMember(long targetUserid) {
        // Sends "inviteMember" naming the target user.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("targetUserid", targetUserid);
        String toJson = new BaseImBean("inviteMember", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 锁麦
     *
     * @param locked true锁座
     */
    public void sendSeatStatus(int seat, boolean locked) {
        // locked true sends status 3, false sends status 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("seat", seat);
        params.put("status", locked ? 3 : 1);
        String toJson = new BaseImBean("status", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 黑麦处理
     */
    public void sendBlackDeal(long userid, int process) {
        // Sends the user and process value with type fixed at 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("userid", userid);
        params.put("process", process);
        params.put("type", 1);
        String toJson = new BaseImBean("blackdeal", params).toString();
        getSocket().sendMessage(toJson);
    }

    //超级777初始化
    public void sendSuperInit() {
        // Commands without parameters pass an empty Object as the body.
        String toJson = new BaseImBean("superInit", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    //幸运礼箱初始化
    public void sendLuckyInit() {
        String toJson = new BaseImBean("luckyInit", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    //猜拳初始化
    public void sendGuessInit() {
        String toJson = new BaseImBean("guessInit", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 超级777新轮开始
     */
    public void sendSuperStart(String guessName) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is sent under the key value.
        params.put("value", guessName);
        String toJson = new BaseImBean("superStart", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 幸运赛新轮
     */
    public void sendLuckyStart(String size) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is sent under the key value.
        params.put("value", size);
        String toJson = new BaseImBean("luckyStart", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 大转盘押注
     */
    public void sendSuperJoin(String token) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is sent as itemid.
        params.put("itemid", token);
        String toJson = new BaseImBean("superJoin", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 礼箱押注
     */
    public void sendLuckyJoin(String token) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is sent as itemid.
        params.put("itemid", token);
        String toJson = new BaseImBean("luckyJoin", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 大转盘排行
     */
    public void sendSuperList() {
        String toJson = new BaseImBean("superList", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 礼箱排行
     */
    public void sendLuckyList() {
        String toJson = new BaseImBean("luckyList", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 转盘轮次结束
     */
    public void sendSuperFinish(String loopId) {
        HashMap<String, Object> params = new HashMap<>();
        // The loop id is sent as itemid.
        params.put("itemid", loopId);
        String toJson = new BaseImBean("superFinish", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 礼箱轮次结束
     */
    public void sendLuckyFinish(String loopId) {
        HashMap<String, Object> params = new HashMap<>();
        // The loop id is sent as itemid.
        params.put("itemid", loopId);
        String toJson = new BaseImBean("luckyFinish", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 发送表情
     */
    public void sendFace(int type, int id, String name) {
        HashMap<String, Object> params = new HashMap<>();
        // Uses mySeat as the seat and sends no room id; mySeat is 0 when not seated.
        params.put("seat", mySeat);
        params.put("id", id);
        params.put("type", type);
        params.put("name", name);
        String toJson = new BaseImBean("face", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 自己麦位的闭麦开关
     */
    public void sendOffMic(int status) {
        // Reports this user's own seat from mySeat; toggleSpeaker sends 1 when the speaker goes
        // off and 0 when it comes back on.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        params.put("seat", mySeat);
        params.put("offmic", status);
        String toJson = new BaseImBean("offmic", params).toString();
        getSocket().sendMessage(toJson);
    }


    /**
     * 房间PK--room_pk
     */
    public void sendRoomPk() {
        // Sends "roomPk" with the current room id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomid", getRoomId());
        String toJson = new BaseImBean("roomPk", params).toString();
        getSocket().sendMessage(toJson);
    }


    /**
     * Pk变更--pk_alter
     */
    public void sendPkAlter() {
        String toJson = new BaseImBean("pkAlter", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * Pk初始化--pk_init
     */
    public void sendPkInit() {
        String toJson = new BaseImBean("pkInit", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * Pk下注--pk_send
     */
    public void sendPkGifts(String ids) {
        HashMap<String, Object> params = new HashMap<>();
        // The ids string is sent as the gifts parameter.
        params.put("gifts", ids);
        String toJson = new BaseImBean("pkSend", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * Pk加入--pk_join
     */
    public void sendPkJoin(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the given id as pkid.
        params.put("pkid", id);
        String toJson = new BaseImBean("pkJoin", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * Pk面板信息--pk_panel
     */
    public void sendPkPanel(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the given id as pkid.
        params.put("pkid", id);
        String toJson = new BaseImBean("pkPanel", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 进入Pk广场--pk_square
     */
    public void sendPkSquare() {
        String toJson = new BaseImBean("pkSquare", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 离开Pk广场--pk_leave
     */
    public void sendPkLeave() {
        String toJson = new BaseImBean("pkLeave", new Object()).toString();
        getSocket().sendMessage(toJson);
    }


    /**
     * 房间猜拳初始化--guessingInit
     */
    public void sendGuessingInit() {
        String toJson = new BaseImBean("guessingInit", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 发送猜拳礼物--guessingSend
     *
     * @param id      礼物id
     * @param gesture 猜拳手势
     */
    public void sendGuessingGift(int id, int gesture) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the gift id and gesture as given.
        params.put("gift", id);
        params.put("gesture", gesture);
        String toJson = new BaseImBean("guessingSend", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 猜拳加入--guessingJoin
     */
    public void sendGuessingJoin(String pkId, int gesture) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the PK id and gesture as given.
        params.put("pkid", pkId);
        params.put("gesture", gesture);
        String toJson = new BaseImBean("guessingJoin", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 加入猜拳画面--guessingAccept
     *
     * @param id 猜拳id
     */
    public void sendGuessingAccept(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the given id as pkid.
        params.put("pkid", id);
        String toJson = new BaseImBean("guessingAccept", params).toString();
        getSocket().sendMessage(toJson);
    }

    public void sendGuessingSquare() {
        // Also sent by the handler when message 85 arrives.
        String toJson = new BaseImBean("guessingSquare", new Object()).toString();
        getSocket().sendMessage(toJson);
    }


    /**
     * 猜拳记录--guessingRecord
     */
    public void sendGuessingRecord() {
        String toJson = new BaseImBean("guessingRecord", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 离开猜拳画面--guessingLeave
     */
    public void sendGuessingLeave() {
        String toJson = new BaseImBean("guessingLeave", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 桌席清数开关
     */
    public void sendTally(int status) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the status value as given.
        params.put("status", status);
        String toJson = new BaseImBean("tally", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 房间类型保存
     */
    public void sendRoomTypeSave(int status) {
        HashMap<String, Object> params = new HashMap<>();
        // The status argument is sent under the key type.
        params.put("type", status);
        String toJson = new BaseImBean("typeSave", params).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * 获取房间类型
     */
    public void sendRoomType() {
        String toJson = new BaseImBean("roomType", new Object()).toString();
        getSocket().sendMessage(toJson);
    }

    /**
     * Last status sent by sendPlayMusic: 1 for stopped, 0 for playing, and -1 before the first
     * send.
     */
    private int musicState = -1;//上次发送的状态,-1为未发送

    /**
     * 同步音乐播放状态,状态未变时不发送
     */
    public void sendPlayMusic(boolean isStopped) {
        // Example: the first call with true sends status 1, a second call with true sends nothing,
        // and a later call with false sends 0.
        int newVal = isStopped ? 1 : 0;
        if (musicState != newVal) {
            musicState = newVal;
            HashMap<String, Object> params = new HashMap<>();
            params.put("status", newVal);
            String toJson = new BaseImBean("playMusic", params).toString();
            getSocket().sendMessage(toJson);
        }
    }
}
