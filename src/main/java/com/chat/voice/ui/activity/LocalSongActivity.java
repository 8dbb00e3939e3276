/*
 * Lets the user pick songs from the device's audio store and passes the chosen ones to
 * ChatViewHelper.addLocalSongs before closing. getMusics scans on TaskExecutor behind a loading
 * dialog and posts its list back to the UI thread. The adapter reports selection changes through
 * its select listener, which copies the chosen songs into selectSongList and restyles the
 * select-all and send buttons. The select-all button sets every item's flag itself and then calls
 * the adapter's checkSelect.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.TaskExecutor;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLocalSongBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.SongAdapter;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.contact.core.query.PinYin;

import java.util.ArrayList;
import java.util.List;

public class LocalSongActivity extends XActivity {
    private ActivityLocalSongBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLocalSongBinding.inflate(getLayoutInflater());
        return binding;
    }

    private SongAdapter       songAdapter;
    /**
     * Whether every song is selected; set from the adapter listener and flipped by the select-all
     * button.
     */
    private boolean           isSelectAll;
    /**
     * Songs the adapter last reported as selected; this is the list the send button hands on.
     */
    private List<LocalSongBean> selectSongList;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData(Bundle bundle) {
        binding.rvMusic.setHasFixedSize(true);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(context));
        songAdapter = new SongAdapter(context, true, null);
        binding.rvMusic.setAdapter(songAdapter);
        selectSongList = new ArrayList<>();
        songAdapter.setOnSelectListener((hasSelect, isSelect, list) -> {
            this.isSelectAll = isSelect;
            // Clearing first makes each report replace the previous selection instead of adding to
            // it.
            selectSongList.clear();
            selectSongList.addAll(list);
            setSelectAllStatus(isSelect);
            setSendStatus(hasSelect);
        });
        // Both buttons start in their off look, and send stays disabled until something is
        // selected.
        setSendStatus(false);
        setSelectAllStatus(false);
        binding.tvSelectAll.setOnClickListener(v -> {
            isSelectAll = !isSelectAll;
            setSelectAllStatus(isSelectAll);
            // Send follows the new select-all state: selecting all enables it, clearing all
            // disables it.
            setSendStatus(isSelectAll);
            List<LocalSongBean> data = songAdapter.getData();
            for (LocalSongBean item : data) {
                item.isSelect = isSelectAll;
            }
            songAdapter.notifyDataSetChanged();
            // selectSongList is only changed by the adapter's select listener, so the flags set
            // above reach it only through what the adapter reports after checkSelect.
            songAdapter.checkSelect();
        });
        binding.tvSend.setOnClickListener(v -> {
            // The activity closes right after the chosen songs are handed over.
            ChatViewHelper.addLocalSongs(selectSongList);
            finish();
        });
        LoadingDialog.show(getSupportFragmentManager());
        // The scan runs off the main thread; the dialog is closed on the UI thread whether or not
        // songs were found, and an empty result leaves the adapter untouched.
        TaskExecutor.execute(() -> {
            List<LocalSongBean> musics = getMusics();
            runOnUiThread(() -> {
                LoadingDialog.close(getSupportFragmentManager());
                if (musics != null && musics.size() > 0) {
                    songAdapter.setNewData(musics);
                }
            });
        });
    }

    /**
     * Selected uses the same filled gradient as the enabled send button; unselected uses a rounded
     * one-pixel outline.
     */
    private void setSelectAllStatus(boolean isSelect) {
        if (isSelect) {
            binding.tvSelectAll.setTextColor(0xFFFFFFFF);
            binding.tvSelectAll.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dpToPx(22)));
        } else {
            binding.tvSelectAll.setTextColor(Color.parseColor("#CCCCCC"));
            binding.tvSelectAll.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dpToPx(22), Color.parseColor("#cccccc"), 1));
        }
    }

    /**
     * Enabled state and look change together; the disabled look is a flat rounded fill.
     */
    private void setSendStatus(boolean isEnable) {
        binding.tvSend.setEnabled(isEnable);
        if (isEnable) {
            binding.tvSend.setTextColor(0xFFFFFFFF);
            binding.tvSend.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dpToPx(22)));
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#a6a6a6"));
            binding.tvSend.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DDDDDD"), CommonUtils.dpToPx(22)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_song;
    }

    /**
     * No presenter is used; all work is done in this activity.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * Queries every row of the external audio store and keeps only paths with an accepted ending.
     * Any exception stops the scan and returns the songs gathered so far, a null cursor included,
     * which throws on moveToNext and gives an empty list; the cursor is closed in finally.
     */
    public List<LocalSongBean> getMusics() {
        Cursor cursor = null;
        List<LocalSongBean> musics = new ArrayList<>();
        try {
            cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                // The ending check is case-sensitive: "aac"/"AAC", "mp3" and "wav"/"WAV" pass, so
                // for example "song.MP3" is skipped.
                boolean isMusic = !TextUtils.isEmpty(path) &&
                        (path.endsWith("aac") || path.endsWith("AAC") ||
                                path.endsWith("mp3") ||
                                path.endsWith("wav") || path.endsWith("WAV"));
                if (isMusic) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Megabytes truncated to two decimals: 3,000,000 bytes gives 2.861, times 100
                    // is 286.1, truncated to 286, then 2.86.
                    float fileSize = (int) (size * 1.0f / 1024 / 1024 * 100) * 1.0f / 100;
                    long duration;
                    try {
                        duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the duration column cannot be read, this fixed fallback is used so
                        // the song is still listed.
                        duration = 180000;
                    }
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    String singer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    // An empty artist, or one containing lowercase "unknown", is stored as an
                    // empty string.
                    if (TextUtils.isEmpty(singer) || singer.contains("unknown")) {
                        singer = "";
                    }
                    int musicId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    // Each song also gets PinYin.getPinYin(name) and MD5.getStreamMD5(path), both
                    // computed here on the worker thread during the scan.
                    musics.add(new LocalSongBean(name, path, album, singer, fileSize, duration, musicId, PinYin.getPinYin(name), MD5.getStreamMD5(path)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }
}
