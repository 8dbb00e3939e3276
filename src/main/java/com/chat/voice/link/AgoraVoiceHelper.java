/*
 * Wraps one shared RtcEngine for a voice room: it creates and configures the engine lazily, joins
 * and leaves a channel, mutes by switching between audience and broadcaster roles, applies voice
 * changer modes, and plays background music. Music goes into the engine's audio mixing while a uid
 * is held, and to ChatFacade otherwise. The fields musicPath, musicPlaying, musicOpened,
 * positionSet and musicPosition are shared by the public music methods and the engine callbacks.
 * updateMusicPlayback reconciles them whenever the join state changes. Results reach the app
 * through VoiceCallback and the SelectionListener set by the two setters.
 */
package com.chat.voice.link;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;

import jni.JniUtil;

import com.chat.common.helper.ChatFacade;
import com.chat.common.listener.SelectionListener;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.TaskExecutor;
import com.chat.voice.account.AccountManager;

/**
 * 声网语音引擎帮助类
 */
public class AgoraVoiceHelper {
    private final Context context;
    private static AgoraVoiceHelper instance;
    private RtcEngine engine;

    private String musicPath;
    private boolean musicPlaying;
    private boolean musicOpened;
    private boolean positionSet;
    private int musicPosition;
    private int musicVolume;
    private VoiceCallback callback;
    private SelectionListener musicListener;
    /**
     * Zero means no channel is joined; while nonzero, music uses engine audio mixing and
     * getMixingPosition asks the engine instead of ChatFacade.
     */
    private int localUid = 0;
    /**
     * Set by leaveChannel, cleared by joinChannel and checked in onJoinChannelSuccess.
     */
    public boolean rejoinPending;
    private ClientRoleOptions clientRoleOptions;


    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // The uid is stored before updateMusicPlayback runs, so that call takes the engine
            // mixing branch rather than ChatFacade.
            localUid = uid;
            XLog.e("AgVideoHelper socket",  " onJoinChannelSuccess uid: " + uid + " channel : " + channel);
            if (callback != null) {
                callback.onUidChanged(localUid);
            }

            // When leaveChannel ran before the join finished, rejoinPending is still true, so the
            // channel is left again right after joining.
            if (rejoinPending) {
                leaveChannel();
            }

            updateMusicPlayback();
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            localUid = 0;
            if (callback != null) {
                callback.onUidChanged(localUid);
            }
            updateMusicPlayback();
            XLog.e("AgVideoHelper socket", "onLeaveChannel ");
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Log.e("AgVideoHelper socket", "onConnectionStateChanged ");
            // Only a server ban clears the uid here; other state changes are just logged.
            if (reason == Constants.CONNECTION_CHANGED_BANNED_BY_SERVER) {
                localUid = 0;
                if (callback != null) {
                    callback.onUidChanged(localUid);
                }
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            if (callback != null) {
                // The array has one slot per speaker, and silent speakers keep 0. The engine's uid
                // 0 for the local user is replaced by localUid, e.g. speakers {uid 0 vol 40, uid 7
                // vol 0} with localUid 12 give {12, 0}.
                int[] volumeInfo = new int[speakers.length];
                for (int i = 0; i < speakers.length; i++) {
                    if (speakers[i].volume > 0) {
                        if (speakers[i].uid == 0) {
                            volumeInfo[i] = localUid;
                        } else {
                            volumeInfo[i] = speakers[i].uid;
                        }
                    }
                }
                callback.onVolumeIndication(volumeInfo);
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            XLog.e("AgVideoHelper socket", "onAudioMixingStateChanged state : " + state + " reason : " + reason);
            switch (state) {
                case Constants.AUDIO_MIXING_STATE_PLAYING:
                    // The stored volume is reapplied each time mixing enters the playing state, so
                    // restarted or resumed mixing keeps the slider level.
                    changeMusicVolume(musicVolume);
                    // Only reason code 720 reports musicPosition to musicListener; other playing
                    // reasons only reapply the volume.
                    if (reason == 720
                            && musicListener != null) {
                        // 只有音乐开始播放的时候才调用开始播放
                        musicListener.onSelectionChanged(musicPosition);
                    }
                    break;
                case Constants.AUDIO_MIXING_STATE_STOPPED:
                    // 音乐播放结束
                    if ((reason == 723
                            || reason == 721) && musicListener != null) {
                        musicListener.onSelectionCleared();
                    }
                    break;
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            XLog.e("AgVideoHelper socket", "onUserOffline  uid : reason ：" + reason);
            if (callback != null) {
                callback.onUserOffline(uid);
            }
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            XLog.e("AgVideoHelper socket", "onError : " + err);
        }
    };

    /**
     * Values passed to setLocalVoiceChanger; the toggles pass 0 instead to turn the changer off.
     */
    private final int[] voiceChangerModes = {1, 2, 3, 4, 5, 6};

    /**
     * Starts true, is overwritten by every muteLocalAudio call, and is reapplied by playMusic.
     */
    private boolean muted = true; // 静音状态判断


    private AgoraVoiceHelper(Context context) {
        this.context = context;
        initEngine();
    }

    /**
     * Only the context of the first call is kept; contexts passed later are ignored.
     */
    public static AgoraVoiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AgoraVoiceHelper(context);
        }

        return instance;
    }


    private void initEngine() {
        try {
            if (engine == null) {
                // If create throws, engine stays null and getEngine tries again on its next call.
                engine = RtcEngine.create(context.getApplicationContext(), JniUtil.getAgoraAppId(), eventHandler);
                engine.enableLocalVideo(false);
                engine.enableLocalAudio(true);
                // 录制信号音量（用麦克风采集）
                engine.adjustRecordingSignalVolume(300);
                engine.setAudioProfile(
                            Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_STANDARD),
                            Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING));

                engine.enableAudioVolumeIndication(300, 3, true);
                engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                // Music volume starts as a percentage of the system volume, e.g. volume 9 of max
                // 15 gives 900 / 15 = 60.
                musicVolume = (int) ((CommonUtils.getVolume(context) * 100.0f) / CommonUtils.getMaxVolume(context));
                XLog.e("AgVideoHelper socket",  "声网 v:" + RtcEngine.getSdkVersion());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RtcEngine getEngine() {
        if (engine == null) {
            initEngine();
        }
        return engine;
    }

    /**
     * 禁言远方
     */
    public void muteRemoteAudio(int chatId, boolean mute) {
        getEngine().muteRemoteAudioStream(chatId, mute);
    }

    /**
     * 加入聊天室
     *
     * @param token  token
     * @param roomId roomId
     */
    public void joinChannel(String token, String roomId) {
        getEngine().setParameters("{\"che.audio.opensl\": false}");
        // chatid stays 0 when the user info or its chatid cannot be parsed, since any exception is
        // caught.
        int chatid = 0;
        try {
            chatid = Integer.parseInt(AccountManager.getInstance().getUserInfo().chatid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getEngine().joinChannel(token, roomId, "",  chatid);
        XLog.d("AgVideoHelper socket",  "joinChannel..............roomId : " + roomId);
        // Joining clears the pending rejoin flag that leaveChannel sets.
        rejoinPending = false;
    }

    public void muteLocalAudio(boolean shouldMute) {
        XLog.d("AgVideoHelper socket",  "muteLocalAudio : " + muted + " mute: " + shouldMute);
        muted = shouldMute;
        // With music open and the user on mic, the role stays broadcaster and the stream is never
        // muted, so the mixed music keeps being sent; muting then works only through the recording
        // volume.
        if (musicOpened && RoomManager.getInstance().isOnMic()) {
            setClientRole(false);
            // 是否停止采集或上传本地音频。true：停止 false：（默认）开始采集或上传本地音频
            getEngine().muteLocalAudioStream(false);
            if (shouldMute) {
                // 将 mixer后的信号静音
                getEngine().adjustRecordingSignalVolume(0);
            } else {
                getEngine().adjustRecordingSignalVolume(300);
            }
        } else {
            // Otherwise muting is done by role, audience when muted and broadcaster when not. The
            // recording volume is reset to 300 so an earlier 0 from the music branch does not
            // persist.
            setClientRole(shouldMute);
            getEngine().adjustRecordingSignalVolume(300);
        }

        XLog.d("AgVideoHelper socket",  "isOpenMusic : " + musicOpened);
    }

    /**
     * 是否接收所有人的声音 true ：是 不接收   false : 接收
     * @param mute true 不接收
     */
    public void muteAllRemoteAudio(boolean mute) {
        if (engine != null) {
            engine.muteAllRemoteAudioStreams(mute);
        }
    }

    ///////////////////////////
    /// 音乐特效 开关和播放模式
    //////////////////////////

    public void toggleVoiceChanger(boolean isChecked) {
        if (isChecked) {
            // 随机变声
            getEngine().setLocalVoiceChanger(voiceChangerModes[Kits.Random.getRandom(voiceChangerModes.length)]);
        } else {
            getEngine().setLocalVoiceChanger(0);
        }
    }

    public void setVoiceChanger(boolean isChecked, int pos) {
        if (isChecked) {
            // pos 1 or lower and pos above 6 pick randomly; pos 2 to 6 select
            // voiceChangerModes[pos - 1], e.g. pos 3 gives mode 3, so mode 1 is reached only by
            // chance.
            if (pos <= 1 || pos > voiceChangerModes.length) { // 随机
                getEngine().setLocalVoiceChanger(voiceChangerModes[Kits.Random.getRandom(voiceChangerModes.length)]);
            } else { // 按位置选择
                getEngine().setLocalVoiceChanger(voiceChangerModes[pos - 1]);
            }
        } else {
            getEngine().setLocalVoiceChanger(0);
        }
    }

    /**
     * 播放音乐
     *
     */
    public void playMusic(String path, int position) {
        // The given position is kept only when the same path is replayed; a new track always
        // starts at 0.
        if (TextUtils.equals(musicPath, path)) {
            musicPosition = position;
        } else {
            musicPosition = 0;
        }
        musicPath = path;
        musicPlaying = true;
        musicOpened = true;
        updateMusicPlayback();
        // Runs after musicOpened is set so the mic-plus-music rule in muteLocalAudio applies with
        // the current mute state.
        muteLocalAudio(muted);
    }

    public void setMusicStartPosition(int position) {
        // Marks the position as explicit so the next joined start uses it instead of reading
        // ChatFacade; updateMusicPlayback resets the flag only in its joined branch.
        positionSet = true;
        musicPosition = position;
        updateMusicPlayback();
    }

    /**
     * 恢复音乐播放
     */
    public void resumeMusic() {
        musicPlaying = true;
        // When joined, ChatFacade playback stops and mixing resumes; otherwise updateMusicPlayback
        // restarts ChatFacade playback from musicPosition.
        if (localUid != 0) {
            ChatFacade.stopMusic();
            getEngine().resumeAudioMixing();
        } else {
            updateMusicPlayback();
        }
    }

    public void pauseMusic(boolean notify) {
        musicPlaying = false;
        if (localUid != 0) {
            if (engine != null) {
                engine.pauseAudioMixing();
            }
        } else {
            ChatFacade.stopMusic();
        }
        // notify true marks music closed, so muteLocalAudio falls back to role-based muting; false
        // keeps it open.
        musicOpened = !notify;
    }

    public void stopMusic() {
        // Runs before musicOpened is cleared, so if music was open while on mic the user stays
        // broadcaster with recording volume 0.
        muteLocalAudio(true);
        musicPlaying = false;
        musicPosition = 0;
        musicOpened = false;
        if (engine != null) {
            engine.stopAudioMixing();
        }
        ChatFacade.stopMusic();
    }


    private void updateMusicPlayback() {
        // Without a path nothing has been played, so no state is changed.
        if (TextUtils.isEmpty(musicPath)) return;
        if (musicPlaying) {
            musicOpened = true;
            if (localUid != 0) {
                if (!positionSet) {
                    // 未由外部指定位置时，沿用本地播放的位置
                    int position = ChatFacade.getMusicPosition();
                    // Only a positive ChatFacade position overrides; 0 keeps the stored
                    // musicPosition.
                    if (position > 0) musicPosition = position;
                }
                positionSet = false;
                ChatFacade.stopMusic();
                // 开启音乐推流 对端都能听到
                getEngine().startAudioMixing(musicPath, false, false, 1,musicPosition);
            } else {
                if (!TextUtils.isEmpty(musicPath)) {
                    ChatFacade.playMusic(musicPath, musicPosition, false, musicListener);
                }
            }
        } else  {
            // A stopped state also resets the position, so the next play starts from 0 unless a
            // position is set again.
            musicOpened = false;
            musicPosition = 0;
            ChatFacade.stopMusic();
        }
    }
    /**
     * 获取本地播放的音乐位置
     * @return 当前播放位置
     */
    public int getMixingPosition() {
        if (localUid != 0) {
            return getEngine().getAudioMixingCurrentPosition();
        } else {
            return ChatFacade.getMusicPosition();
        }
    }

    /**
     * 退出音乐频道
     */
    public void leaveChannel() {
        if (musicPlaying) {
            // The engine position is saved so updateMusicPlayback after the next join can restart
            // mixing near where it stopped.
            musicPosition = getEngine().getAudioMixingCurrentPosition();
        }
        musicOpened = false;
        XLog.d("AgVideoHelper socket",  "leaveChannel" );
        rejoinPending = true;
        // The engine leave is handed to TaskExecutor only while a uid is held; without one, only
        // the flags change.
        if (localUid != 0) {
            TaskExecutor.execute(this::leaveEngineChannel);
        }
    }

    private void leaveEngineChannel() {
        getEngine().leaveChannel();
    }

    public void setOnCallBackListener(VoiceCallback callBack) {
        this.callback = callBack;
    }

    public void setClientRole(boolean mute) {
        if (mute) {
            // Audience role uses one shared options object with audienceLatencyLevel 1, created on
            // first use.
            getEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getClientRoleOptions());
        } else {
            getEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    private ClientRoleOptions getClientRoleOptions() {
        if (null == clientRoleOptions) {
            clientRoleOptions = new ClientRoleOptions();
            clientRoleOptions.audienceLatencyLevel = 1;
        }
        return clientRoleOptions;
    }

    /**
     * 改变音乐大小
     *
     */
    public void changeMusicVolume(int progress) {
        musicVolume = progress;
        // When not joined, the percentage is mapped onto the system volume, e.g. 50 with max 15
        // gives (int) 7.5 = 7.
        if (localUid > 0) {
            getEngine().adjustAudioMixingVolume(progress);
            getEngine().adjustAudioMixingPlayoutVolume(progress);
        }  else{
            CommonUtils.setVolume(context,(int) (CommonUtils.getMaxVolume(context) * progress  * 1.0f / 100));
        }
        XLog.d("AgVideoHelper socket",  "changeMusicVolume : " + progress);
    }
    public void setOnMusicActionListener(SelectionListener listener) {
        this.musicListener = listener;
    }

    /**
     * onUidChanged receives 0 on leaving and on a server ban, and the new uid after a join.
     */
    public interface VoiceCallback {
        void onUidChanged(int uid);

        void onVolumeIndication(int[] volumeInfo);

        void onUserOffline(int uid);
    }
}
