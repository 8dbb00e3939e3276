// Stand-in for Agora RTC v3's RtcEngine: an engine that holds channel, role, mute and audio-mixing state in memory and reports them to the event handler (the real SDK is a native voice engine on Agora's cloud).
package io.agora.rtc;

import android.content.Context;

import io.agora.rtc.models.ClientRoleOptions;

public abstract class RtcEngine {

    /**
     * Creates the in-memory engine. The app id is kept as given: the stand-in checks no
     * credentials.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        // No native library is loaded, so this never throws, although the SDK's create can fail
        // and is declared to throw.
        return new LocalRtcEngine(context, appId, handler);
    }

    /**
     * Gives a fixed label, unlike the SDK, which reports its own version number.
     */
    public static String getSdkVersion() {
        return "3.x stand-in";
    }

    public abstract int enableLocalVideo(boolean enabled);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int setAudioProfile(int profile, int scenario);

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int setChannelProfile(int profile);

    public abstract int muteRemoteAudioStream(int uid, boolean muted);

    public abstract int setParameters(String parameters);

    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int setLocalVoiceChanger(int voiceChanger);

    public abstract int resumeAudioMixing();

    public abstract int pauseAudioMixing();

    public abstract int stopAudioMixing();

    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos);

    public abstract int getAudioMixingCurrentPosition();

    public abstract int leaveChannel();

    public abstract int setClientRole(int role);

    public abstract int setClientRole(int role, ClientRoleOptions options);

    public abstract int adjustAudioMixingVolume(int volume);

    public abstract int adjustAudioMixingPlayoutVolume(int volume);
}
