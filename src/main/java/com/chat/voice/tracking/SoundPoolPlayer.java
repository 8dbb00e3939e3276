/*
 * Plays short sounds from resources or files on one lazily built SoundPool. Loading is
 * asynchronous, so a first request only loads the sound and stores its loop choice, and the
 * load-complete listener then plays it. Resource ids are cached, so later calls play the stored
 * sample at once. Started stream ids are kept so that stop can end them.
 */
package com.chat.voice.tracking;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundPoolPlayer {

    private static SoundPoolPlayer instance;
    private SoundPoolPlayer() {}
    public static SoundPoolPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPoolPlayer();
        }
        return instance;
    }

    private SoundPool soundPool;
    private final SparseBooleanArray loopFlags = new SparseBooleanArray();
    // streams started by playSound, so that stop() can end them
    private final List<Integer> streamIds = new ArrayList<>();
    private SoundPool getSoundPool() {
        if (soundPool == null) {
            // Up to 100 streams may sound at once.
            soundPool = new SoundPool.Builder().setMaxStreams(100).build();
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, i) -> onLoadComplete(soundPool, sampleId, i));
        }
        return soundPool;
    }

    // Plays a sample as soon as it has been loaded
    private void onLoadComplete(SoundPool soundPool, int sampleId, int i1) {
        // The loop choice was stored under the sample id at load time; an id that was never stored
        // reads as false.
        playSound(sampleId, loopFlags.get(sampleId));
    }

    private Map<Integer, Integer> loadedSounds;
    private Map<Integer, Integer> getSoundIdMap() {
        if (loadedSounds == null) {
            loadedSounds = new HashMap<>();
        }
        return loadedSounds;
    }
    public void play(Context context, int soundId, boolean loop) {
        try {
            //已经加载完毕 直接播放
            if (getSoundIdMap().containsKey(soundId)) {
                Integer sampleId = getSoundIdMap().get(soundId);
                if (sampleId != null) {
                    playSound(sampleId, loop);
                }
            } else {
                // load returns the sample id at once and loads in the background; onLoadComplete
                // then starts the sound.
                int sampleId = getSoundPool().load(context, soundId, 1);
                loopFlags.put(sampleId, loop);
                getSoundIdMap().put(soundId, sampleId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playFile(String filename, boolean loop) {
        try {
            // Files are not cached, so every call loads the file again under a new sample id.
            int sampleId = getSoundPool().load(filename, 1);
            loopFlags.put(sampleId, loop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Pauses every stream that is playing
    public void pause() {
        getSoundPool().autoPause();
    }

    // Stops every stream started so far, background music and effects alike
    public void stop() {
        for (Integer streamId : streamIds) {
            getSoundPool().stop(streamId);
        }
        streamIds.clear();
    }

    public void release() {
        getSoundPool().release();
        // After release, the next call builds a fresh pool, and the cleared map makes resources
        // load again.
        soundPool = null;
        getSoundIdMap().clear();
        loopFlags.clear();
        streamIds.clear();
    }

    private void playSound(int sampleId, boolean loop) {
        // Plays at full volume on both sides, priority 1 and rate 1; a loop value of -1 repeats
        // until stopped and 0 plays once. A stream id of 0 means play failed, and it is not
        // recorded.
        int streamId = getSoundPool().play(sampleId, 1, 1, 1, loop?-1:0, 1);
        if (streamId != 0) {
            streamIds.add(streamId);
        }
    }



}
