/*
 * Plays one audio Uri at a time on a shared MediaPlayer while holding transient audio focus, and
 * reports start, stop, completion and failure to one VoiceEngineListener. play tears down any
 * previous player and focus registration before it builds a new one. stop and reset release the
 * player, abandon focus, and clear the listener, Uri and position.
 */
package com.chat.voice.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class SoundPlayer {

    private MediaPlayer mediaPlayer;
    private VoiceEngineListener listener;

    private Uri currentUri;

    private AudioManager audioManager;
    /**
     * Start offset in ms for the next play. It persists across plays and returns to 0 only when
     * reset finds a live player.
     */
    private int position = 0;


    public static SoundPlayer getInstance() {

        return SingletonHolder.instance;
    }

    private AudioManager.OnAudioFocusChangeListener focusChangeListener;

    public void play(Context context, Uri uri, boolean loop, VoiceEngineListener voiceEngineListener) {
        if (uri == null) {
            return;
        }
        releasePlayer();

        // Focus was requested with the old listener object, so it is abandoned with that same
        // object before the field gets a new lambda.
        if (audioManager != null && focusChangeListener != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
        focusChangeListener = focusChange -> onAudioFocusChange(focusChange);

        try {

            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            requestFocus(audioManager, true);

            listener = voiceEngineListener;

            currentUri = uri;

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mediaPlayer -> onCompletion(mediaPlayer));
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setLooping(loop);
            // The seek comes after start, so setPosition(5000), for example, makes the sound begin
            // and then jump to 5 s.
            mediaPlayer.seekTo(position);

            if (listener != null) {
                listener.onStart(currentUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only a failed source or prepare reports onError; other exceptions just reset. reset
            // does nothing if no MediaPlayer has been built yet.
            if (voiceEngineListener != null) {
                voiceEngineListener.onError();
            }
            reset();
        } catch (Exception e) {
            e.printStackTrace();
            reset();
        }
    }

    private void onAudioFocusChange(int focusChange) {
        if (audioManager != null) {
            // Only a permanent loss is handled, by dropping the focus request; playback itself is
            // not changed here.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                //Audio focus lost
                audioManager.abandonAudioFocus(focusChangeListener);
            }
        }
    }

    private void onCompletion(MediaPlayer mediaPlayer) {
        // A looping MediaPlayer raises no completion, so this fires only for one-shot sounds.
        if (listener != null) {
            listener.onComplete(currentUri);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void stop() {
        // onStop must run before reset, because reset clears listener and currentUri.
        if (listener != null && currentUri != null) {
            listener.onStop(currentUri);
        }
        reset();
    }

    public void reset() {
        if (mediaPlayer != null) {
            releasePlayer();
            clearState();
            position = 0;
        }
    }


    private void clearState() {
        if (audioManager != null) {
            requestFocus(audioManager, false);
        }
        audioManager = null;
        listener = null;
        currentUri = null;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                // pause or reset can throw in some player states; the finally block still releases
                // the native player and drops the reference.
                mediaPlayer.pause();
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }


    public int getCurrentPosition() {
        try {
            // Returns 0 whenever nothing is playing, including while paused, after completion or
            // on an exception.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                return mediaPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void requestFocus(AudioManager manager, boolean state) {
        if (state) {
            //Send request audio focus.
            manager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            //Send abandon audio focus.
            manager.abandonAudioFocus(focusChangeListener);
            // Clearing the field makes the next play skip its abandon step.
            focusChangeListener = null;
        }
    }

    static class SingletonHolder {
        /**
         * Created once, when getInstance first initializes the holder class.
         */
        static SoundPlayer instance = new SoundPlayer();
    }

}
