/*
 * Callbacks SoundPlayer uses to report playback start, stop, completion and errors.
 */
package com.chat.voice.audio;

import android.net.Uri;

public interface VoiceEngineListener {

    void onError();

    void onStart(Uri audioPath);

    void onStop(Uri audioPath);

    void onComplete(Uri audioPath);

}
