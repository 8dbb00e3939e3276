/*
 * A bottom sheet, six tenths of the screen high, that lists the stored device songs.
 * setPlayingSong reads the stored songs, flags the one that is playing and builds a fresh
 * SongAdapter. Song clicks go to onSongClick and on to the dialog's callback. The close and add
 * buttons both dismiss the sheet, and the add button also opens LocalSongActivity.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogMusicListBinding;
import com.chat.voice.ui.activity.LocalSongActivity;
import com.chat.voice.ui.adapter.SongAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's song list: the songs added from the device, with the playing one marked. Tapping a
 * song hands it to the callback to play; "add music" opens the device song picker.
 */
public class MusicListDialog extends BaseBindingDialog<DialogMusicListBinding, LocalSongBean> {
    public MusicListDialog(Activity activity) {
        super(activity);
        matchWidth();
        setHeightRatio(0.6f);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        int radius = CommonUtils.dp(15);
        binding.getRoot().setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(activity));
        binding.ivMusicClose.setOnClickListener(this::onCloseClick);
        binding.tvAddMusic.setOnClickListener(this::onAddMusicClick);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * The list isn't refreshed when the picker closes; songs added there appear on the next
     * setPlayingSong call.
     */
    private void onAddMusicClick(View v) {
        dismissDialog();
        Router.newIntent(activity).to(LocalSongActivity.class).launch();
    }

    /**
     * Lists the stored songs with playing (which may be null) marked, and shows the dialog.
     */
    public void setPlayingSong(LocalSongBean playing) {
        List<LocalSongBean> stored = ChatViewHelper.getLocalSongs();
        // A null store gives an empty list, which shows the guide hint instead of songs.
        List<LocalSongBean> songs = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        for (LocalSongBean song : songs) {
            // A song is marked only when playing has isPlay set and the same id, so a paused song
            // or a null argument leaves every flag false. The list is a copy, but the song objects
            // are the ones from the store, so the flags are written onto them.
            song.isPlay = playing != null && playing.isPlay && song.id == playing.id;
        }
        binding.llGuideHint.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every call, so it always draws the flags set just above.
        SongAdapter adapter = new SongAdapter(activity, false, songs);
        adapter.setListener(this::onSongClick);
        binding.rvMusic.setAdapter(adapter);
        showDialog();
    }

    private void onSongClick(LocalSongBean song) {
        if (callback != null) {
            callback.onCallBack(song);
        }
    }
}
