/*
 * Lists local songs in one of two modes. In selection mode, taps toggle a checkmark and
 * checkSelect reports the chosen songs to the SongSelectListener. In play mode, tapping a song
 * makes it the only one flagged isPlay, and the delete button removes a song from the list and
 * from local storage. The overridden setListener stores the play callback, which receives
 * whichever song should start playing. Both modes call notifyDataSetChanged to redraw every row
 * after a state change.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSongBinding;

import java.util.ArrayList;
import java.util.List;

public class SongAdapter extends BaseVbAdapter<ItemSongBinding, LocalSongBean> {

    private final boolean isSelect;

    public SongAdapter(Context context, boolean isSelect, List<LocalSongBean> mData) {
        super(context, R.layout.item_song, mData);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(ItemSongBinding binding, LocalSongBean item, int pos) {
        // The playing animation is hidden first so a recycled row shows it only when its own item
        // is playing.
        binding.ivMusicAnim.setVisibility(View.GONE);
        if (isSelect) {
            if (item.isSelect) {
                binding.ivSelect.setImageResource(R.drawable.icon_share_select);
            } else {
                binding.ivSelect.setImageResource(R.drawable.icon_share_select_cancel);
            }
        } else {
            if (item.isPlay) {
                AnimationDrawable musicAnim = (AnimationDrawable) binding.ivMusicAnim.getDrawable();
                musicAnim.start();
                binding.ivMusicAnim.setVisibility(View.VISIBLE);
            }
            binding.ivSelect.setImageResource(R.drawable.icon_song_delete);
            binding.ivSelect.setOnClickListener(view -> {
                // Deleting the playing song hands playback to the next row, wrapping to the first:
                // with 3 songs and pos 2, nextIndex is (2+1)%3 = 0. With a single song nextIndex
                // is 0, so the deleted song itself is flagged and passed on before it is removed.
                // pos is the index captured at bind time.
                if (item.isPlay) {
                    int nextIndex = (pos + 1) % getData().size();
                    LocalSongBean nextSong = getData().get(nextIndex);
                    nextSong.isPlay = true;
                    if (playListener != null) {
                        playListener.onCallBack(nextSong);
                    }
                }
                getData().remove(item);
                ChatViewHelper.removeLocalSong(item);
                notifyDataSetChanged();
            });
        }
        binding.tvSongName.setText(item.name);
        binding.tvSongInfo.setText(item.artist + " " + CommonUtils.formatDuration(item.duration / 1000));

        binding.flSongItem.setOnClickListener(view -> {
            if (isSelect) {
                item.isSelect = !item.isSelect;
                checkSelect();
                notifyDataSetChanged();
            } else {
                // Tapping the song that is already playing does nothing. Otherwise isPlay is reset
                // for every song by id, so only songs sharing this id stay flagged.
                if (!item.isPlay) {
                    for (LocalSongBean song : getData()) {
                        song.isPlay = song.id == item.id;
                    }
                    notifyDataSetChanged();
                    if (playListener != null) {
                        playListener.onCallBack(item);
                    }
                }
            }
        });
    }


    /**
     * Collects the selected songs in list order. An empty list yields isHasSelect false and
     * isAllSelect true.
     */
    public void checkSelect() {
        List<LocalSongBean> friends = getData();
        List<LocalSongBean> selectSongs = new ArrayList<>();
        boolean isAllSelected = true;
        boolean isHasSelect = false;
        for (LocalSongBean song : friends) {
            if (song.isSelect) {
                selectSongs.add(song);
                if (!isHasSelect) {
                    isHasSelect = true;
                }
            } else {
                if (isAllSelected) {
                    isAllSelected = false;
                }
            }
        }
        if (listener != null) {
            listener.onSelect(isHasSelect, isAllSelected, selectSongs);
        }
    }

    private SongSelectListener listener;

    public void setOnSelectListener(SongSelectListener listener) {
        this.listener = listener;
    }

    private ResultCallback<LocalSongBean> playListener;

    @Override
    public void setListener(ResultCallback<LocalSongBean> listener) {
        this.playListener = listener;
    }

    public interface SongSelectListener {
        void onSelect(boolean isHasSelect, boolean isAllSelect, List<LocalSongBean> songs);
    }
}
