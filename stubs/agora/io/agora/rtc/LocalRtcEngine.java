// Stand-in for Agora RTC v3's engine implementation: holds channel, role, mute and audio-mixing state in memory and calls the event handler on the main thread as the engine would for the local user (no audio is captured, sent or played).
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import io.agora.rtc.models.ClientRoleOptions;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

final class LocalRtcEngine extends RtcEngine {

    private static final int ERR_OK = 0;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static final int AUDIO_MIXING_STATE_PAUSED = 711;
    private static final int AUDIO_MIXING_STATE_FAILED = 714;
    private static final int AUDIO_MIXING_REASON_CAN_NOT_OPEN = 701;
    private static final int AUDIO_MIXING_REASON_STARTED_BY_USER = 720;
    private static final int AUDIO_MIXING_REASON_START_NEW_LOOP = 722;
    private static final int AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED = 723;
    private static final int AUDIO_MIXING_REASON_STOPPED_BY_USER = 724;
    private static final int AUDIO_MIXING_REASON_PAUSED_BY_USER = 725;
    private static final int AUDIO_MIXING_REASON_RESUMED_BY_USER = 726;

    /**
     * Uids handed out when the app joins with uid 0.
     */
    private static int nextUid = 1;

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String channel;
    private int uid;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private int audienceLatencyLevel;
    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private int recordingVolume = 100;
    private int volumeIndicationInterval;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private final Set<Integer> mutedRemoteUids = new HashSet<>();
    private int voiceChanger;
    private String parameters;

    private String mixingPath;
    /**
     * 0 when nothing is mixed, else AUDIO_MIXING_STATE_PLAYING or AUDIO_MIXING_STATE_PAUSED.
     */
    private int mixingState;
    private int mixingCycle;
    private int mixingLoopsDone;
    /**
     * Length of the track in ms, 0 when it can't be read (then the track never ends by itself).
     */
    private int mixingDuration;
    /**
     * Position in ms when mixing last started or paused; mixingStartedAt is the uptime then.
     */
    private int mixingPosition;
    private long mixingStartedAt;
    private int mixingVolume = 100;
    private int mixingPlayoutVolume = 100;
    private final Runnable loopEnd = this::onLoopEnd;

    LocalRtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    @Override
    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return ERR_OK;
    }

    @Override
    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return ERR_OK;
    }

    @Override
    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return ERR_INVALID_ARGUMENT;
        }
        recordingVolume = volume;
        return ERR_OK;
    }

    @Override
    public synchronized int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return ERR_OK;
    }

    @Override
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // Nothing is captured here, so no volumes are reported.
        volumeIndicationInterval = interval;
        return ERR_OK;
    }

    @Override
    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return ERR_OK;
    }

    @Override
    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteUids.add(uid);
        } else {
            mutedRemoteUids.remove(uid);
        }
        return ERR_OK;
    }

    @Override
    public synchronized int setParameters(String parameters) {
        // The string is only stored; the SDK parses and applies these settings.
        this.parameters = parameters;
        return ERR_OK;
    }

    /**
     * Joins at once and reports the join; uid 0 gets a uid from the engine. A second join before
     * leaving is rejected.
     */
    @Override
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : nextUid++;
        String joined = channel;
        int joinedUid = uid;
        mainHandler.post(() -> handler.onJoinChannelSuccess(joined, joinedUid, 0));
        return ERR_OK;
    }

    @Override
    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return ERR_OK;
    }

    @Override
    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return ERR_OK;
    }

    @Override
    public synchronized int setLocalVoiceChanger(int voiceChanger) {
        this.voiceChanger = voiceChanger;
        return ERR_OK;
    }

    @Override
    public synchronized int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        mainHandler.removeCallbacks(loopEnd);
        mixingState = 0;
        // Only a local file plays here; the SDK also accepts an online URL, which this stub
        // reports as FAILED.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            report(AUDIO_MIXING_STATE_FAILED, AUDIO_MIXING_REASON_CAN_NOT_OPEN);
            return ERR_OK;
        }
        mixingPath = filePath;
        mixingDuration = readDuration(filePath);
        mixingCycle = cycle;
        mixingLoopsDone = 0;
        mixingPosition = Math.max(0, startPos);
        play(AUDIO_MIXING_REASON_STARTED_BY_USER);
        return ERR_OK;
    }

    @Override
    public synchronized int pauseAudioMixing() {
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING) {
            mainHandler.removeCallbacks(loopEnd);
            mixingPosition = currentPosition();
            mixingState = AUDIO_MIXING_STATE_PAUSED;
            report(AUDIO_MIXING_STATE_PAUSED, AUDIO_MIXING_REASON_PAUSED_BY_USER);
        }
        return ERR_OK;
    }

    @Override
    public synchronized int resumeAudioMixing() {
        if (mixingState == AUDIO_MIXING_STATE_PAUSED) {
            play(AUDIO_MIXING_REASON_RESUMED_BY_USER);
        }
        return ERR_OK;
    }

    @Override
    public synchronized int stopAudioMixing() {
        if (mixingState != 0) {
            mainHandler.removeCallbacks(loopEnd);
            mixingState = 0;
            report(Constants.AUDIO_MIXING_STATE_STOPPED, AUDIO_MIXING_REASON_STOPPED_BY_USER);
        }
        return ERR_OK;
    }

    @Override
    public synchronized int getAudioMixingCurrentPosition() {
        return mixingState == 0 ? 0 : currentPosition();
    }

    @Override
    public synchronized int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return ERR_OK;
    }

    @Override
    public synchronized int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return ERR_OK;
    }

    /**
     * Leaving ends any mixing without a mixing report, then reports the leave.
     */
    @Override
    public synchronized int leaveChannel() {
        if (channel == null) {
            return ERR_OK;
        }
        channel = null;
        uid = 0;
        mainHandler.removeCallbacks(loopEnd);
        mixingState = 0;
        mainHandler.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return ERR_OK;
    }

    @Override
    public int setClientRole(int role) {
        return setClientRole(role, null);
    }

    /**
     * A changed role is reported while in a channel.
     */
    @Override
    public synchronized int setClientRole(int role, ClientRoleOptions options) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        int oldRole = this.role;
        this.role = role;
        if (options != null) {
            audienceLatencyLevel = options.audienceLatencyLevel;
        }
        if (channel != null && oldRole != role) {
            mainHandler.post(() -> handler.onClientRoleChanged(oldRole, role));
        }
        return ERR_OK;
    }

    private void play(int reason) {
        mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
        mixingStartedAt = SystemClock.uptimeMillis();
        if (mixingDuration > 0) {
            mainHandler.postDelayed(loopEnd, Math.max(0, mixingDuration - mixingPosition));
        }
        report(Constants.AUDIO_MIXING_STATE_PLAYING, reason);
    }

    /**
     * A cycle of -1 loops for ever; otherwise the track plays cycle times, then stops.
     */
    private synchronized void onLoopEnd() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) {
            return;
        }
        mixingLoopsDone++;
        mixingPosition = 0;
        if (mixingCycle < 0 || mixingLoopsDone < mixingCycle) {
            play(AUDIO_MIXING_REASON_START_NEW_LOOP);
        } else {
            mixingState = 0;
            report(Constants.AUDIO_MIXING_STATE_STOPPED, AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
        }
    }

    private int currentPosition() {
        int position = mixingPosition;
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING) {
            // The position is the uptime elapsed since play started, not audio actually decoded,
            // so it runs on even with nothing playing out.
            position += (int) (SystemClock.uptimeMillis() - mixingStartedAt);
        }
        return mixingDuration > 0 ? Math.min(position, mixingDuration) : position;
    }

    private void report(int state, int reason) {
        mainHandler.post(() -> handler.onAudioMixingStateChanged(state, reason));
    }

    private static int readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing was opened.
            }
        }
    }
}
