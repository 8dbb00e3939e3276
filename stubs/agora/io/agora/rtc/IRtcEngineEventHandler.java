// Stand-in for Agora RTC v3's IRtcEngineEventHandler: the app's receiver of engine events, called by the in-memory stand-in engine for the local user.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /**
     * Carries no figures in this stub, unlike the SDK's RtcStats, which reports call statistics
     * such as duration and bytes.
     */
    public static class RtcStats {
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onError(int err) {
    }
}
