/*
 * Drives a bottom-sheet music player for the room: it holds the current song, mirrors the playback
 * position on a seek bar with a one-second countdown timer, and reports user actions to a
 * SongPlayListener that does the actual playing. The position is kept as a base in seconds
 * (progressSeconds) plus the seconds ticked since the timer started (elapsedSeconds). Seeking,
 * pausing and resuming rebuild the timer from that sum. Next and previous walk the shared local
 * song list with wrap-around, and a persisted play mode makes automatic advance repeat the current
 * song. Volume is read from the system at setup and scaled to 0 to 100.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogPlayMusicBinding;
import com.chat.voice.link.RoomManager;

import java.util.List;

public class MusicPlayerDialog extends BaseDialog<String> {

    private DialogPlayMusicBinding binding;
    private LocalSongBean currentSong;
    /**
     * Position in whole seconds at the moment the running countdown started; the bar shows this
     * plus elapsedSeconds.
     */
    private int progressSeconds;
    /**
     * Seconds counted by the running timer since it started; resumeCountdown folds this into
     * progressSeconds, so a pause does not lose progress.
     */
    private int elapsedSeconds;
    private boolean playing;
    private CountDownTimer countDownTimer;
    private int volume;
    private SongPlayListener listener;
    /**
     * When true, automatic advance repeats the current song; the value is persisted under the
     * PLAY_MODE preference.
     */
    private boolean playMode;
    /**
     * Set by a user seek, so the next resumeFrom keeps the seeked position instead of replacing it
     * with the player's older position; resumeFrom clears it.
     */
    private boolean seeking;

    public MusicPlayerDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogPlayMusicBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        int radius = CommonUtils.dp2px(15);
        binding.llMusic.setBackground(GradientUtils.createHorizontalGradientCornerRadii(Color.parseColor("#081429"),
                Color.parseColor("#160D2C"),
                new float[]{radius, radius, radius, radius,
                0, 0, 0, 0}));
        binding.ivMusicList.setOnClickListener(v -> onMusicListClick(v));
        binding.ivMusicLast.setOnClickListener(v -> onPreviousClick(v));
        binding.ivMusicNext.setOnClickListener(v -> onNextClick(v));
        binding.ivMusicPlay.setOnClickListener(v -> onPlayClick(v));

        initVolume();
        binding.sbVolumeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                XLog.d("onProgressChanged ","onProgressChanged :"+fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is applied only when the drag ends, so intermediate thumb positions are
                // never sent to the listener.
                volume = seekBar.getProgress();
                binding.tvVolume.setText(String.valueOf(volume));
                if (listener != null) {
                    listener.onVolumeChange(volume);
                }
            }
        });
        //阿拉伯语下镜像翻转图标
        if(LanguageChangeHelper.getHelper().isArbLocale()){
            binding.ivMusicLast.setRotationY(180);
            binding.ivMusicNext.setRotationY(180);
            binding.ivVolume.setRotationY(180);
        }

        // The persisted mode is restored before the icon is drawn, so the icon matches the last
        // choice.
        playMode = SharedPref.getInstance(activity).getBoolean("PLAY_MODE",false);
        updatePlayModeIcon();
       binding.ivMusicMode.setOnClickListener(v -> onPlayModeClick(v));
       binding.ivMusicClose.setOnClickListener(v -> onCloseClick(v));

       //播放进度
        binding.sbMusicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The timer stops while the user drags, so ticks do not move the thumb under the
                // finger.
                cancelCountdown();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (currentSong != null) {
                    seeking = true;
                    // The bar works in seconds, and the listener gets milliseconds. A 200000 ms
                    // song seeked to 50 gives onSeek(50000) and a 150000 ms countdown.
                    progressSeconds = seekBar.getProgress();//秒
                    if (listener != null){
                        listener.onSeek(progressSeconds * 1000);
                    }
                    startCountdown(currentSong.duration - (progressSeconds * 1000));
                }
            }
        });
    }


    private void onMusicListClick(View v) {
        openSongSelector(currentSong);
    }

    /**
     * 上一首
     */
    private void onPreviousClick(View v) {
        playPrevious();
    }

    /**
     * 下一首
     */
    private void onNextClick(View v) {
        advanceSong(false);
    }

    /**
     * 播放
     */
    private void onPlayClick(View v) {
        // With no song bound, the play button does nothing.
        if (currentSong == null) {
            return;
        }
        playing = !playing;
        // Seeking is possible only while playing; the bar is disabled on pause.
        binding.sbMusicProgress.setEnabled(playing);
        // The icon, the listener call and the timer change only when a listener is set; without
        // one, only the flag and the bar's enabled state flip.
        if (listener != null) {
            if (playing) {
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_stop);
                currentSong.isPlay = true;
                listener.onPlay(currentSong);
                resumeCountdown();
            } else {
                listener.onPause();
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_play);
                // elapsedSeconds is left as it is here, so the next resumeCountdown can add it to
                // the base.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    private void onPlayModeClick(View v) {
        playMode = !playMode;
        SharedPref.getInstance(activity).putBoolean("PLAY_MODE",playMode);
        updatePlayModeIcon();
    }

    private void onCloseClick(View v) {
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void updatePlayModeIcon() {
        if(playMode){
            binding.ivMusicMode.setImageResource(R.drawable.icon_music_mode_again);
        }else{
            binding.ivMusicMode.setImageResource(R.drawable.icon_music_mode_next);
        }
    }

    /**
     * Takes the player position in milliseconds: 45300 becomes 45 seconds, and the timer runs for
     * the duration minus 45300 ms. A pending user seek overrides this call once.
     */
    public void resumeFrom(int progress) {
        if (currentSong != null && !seeking) {
            progressSeconds = (int) ((progress) / 1000.0f); //转化成秒
            startCountdown(currentSong.duration - progress);
        }
        seeking = false;
    }


    private void resumeCountdown() {
        if (currentSong != null) {
            // Example: a 200000 ms song with a base of 50 and 10 elapsed gives a base of 60 and a
            // 140000 ms countdown.
            progressSeconds += elapsedSeconds;
            startCountdown((currentSong.duration / 1000 - progressSeconds) * 1000);
        }
    }

    private void startCountdown(long millis) {
        // Any earlier timer is cancelled first, so two timers never update the bar at once. The
        // bar maximum is reset to the song length in seconds.
        cancelCountdown();
        playing = true;
        binding.sbMusicProgress.setMax((int) (currentSong.duration / 1000));
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time is measured from this timer's own start: with millis 150000 and
                // 147000 remaining, elapsedSeconds is 3.
                elapsedSeconds = (int) ((millis - millisUntilFinished) / 1000);
                binding.sbMusicProgress.setProgress(progressSeconds + elapsedSeconds);//更新进度
                binding.tvCurrentTime.setText(CommonUtils.formatTime(progressSeconds + elapsedSeconds));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置歌曲
     */
    public void bindSong(LocalSongBean bean, int progress) {
        // A null song is ignored and the current one is kept.
        if (bean == null) {
            return;
        }
        currentSong = bean;
        binding.tvMusicName.setText(bean.name);
        binding.tvMusicTotalTime.setText(CommonUtils.formatTime((bean.duration / 1000)));
        // For a playing song the position comes from the progress argument. Otherwise the stored
        // curPosition is shown, and elapsedSeconds is reset so a later resume starts from it.
        if (bean.isPlay) {
            resumeFrom(progress);
            binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_stop);
        } else {
            progressSeconds = (int) ((bean.curPosition) / 1000.0f); //转化成秒
            elapsedSeconds = 0;
            binding.sbMusicProgress.setProgress(progressSeconds);//更新进度
            binding.tvCurrentTime.setText(CommonUtils.formatTime(progressSeconds));
            binding.sbMusicProgress.setMax((int) (bean.duration / 1000));
            binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_play);
        }
    }

    public void setListener(SongPlayListener listener) {
        this.listener = listener;
    }

    public void advanceSong(boolean auto) {
        // Repeat applies only to automatic advance with the stored mode on; a manual next always
        // moves on. The preference is read here rather than the field, and onPlayModeClick keeps
        // both in step.
        if (SharedPref.getInstance(activity).getBoolean("PLAY_MODE",false) && auto){
            //单曲循环：保持当前歌曲
        }else{
            List<LocalSongBean> list = ChatViewHelper.getLocalSongs();
            if (list.size() > 0) {
                if (currentSong != null) {
                    currentSong.isPlay = false;
                    //单次播发完成进下一首歌曲
                    for (int i = 0, size = list.size(); i < size; i++) {
                        // Songs are matched by id. If the current song is missing from the list,
                        // it stays current. From the last of three songs (index 2) the next is
                        // index 0.
                        if (currentSong.id == list.get(i).id) {
                            if (i < (size - 1)) {
                                currentSong = list.get(i + 1);
                                break;
                            }else{
                                currentSong = list.get(0);//循环播放结束播放下一首
                                break;
                            }
                        }
                    }
                } else {
                    // With no current song, playback starts from the first song in the list.
                    currentSong = list.get(0);
                }
            }
        }
        // The chosen song restarts from position 0 and goes to onNext, even when it is the
        // repeated one; no timer is started here.
        if(currentSong != null) {
            currentSong.isPlay = true;
            currentSong.curPosition = 0;
            playing = true;
            binding.sbMusicProgress.setEnabled(true);
            if (listener != null) {
                listener.onNext(currentSong);
            }
        }
    }

    /**
     * 设置音量
     */
    private void initVolume() {
        //获取最大音乐音量
        int maxMusicVolume = CommonUtils.getMaxMusicVolume(activity);
        //获取当前音量
        int volume2 = CommonUtils.getMusicVolume(activity);
        // System music volume is scaled to 0 to 100: a maximum of 15 and a current value of 9 give
        // 60. That value is shown, set on the bar and passed to the room manager.
        volume = (int) (100 * (float) volume2 / maxMusicVolume);
        binding.tvVolume.setText(String.valueOf(volume));
        binding.sbVolumeProgress.setProgress(volume);
        RoomManager.getInstance().setMusicLevel(volume);
    }

    public void playPrevious() {
        List<LocalSongBean> list = ChatViewHelper.getLocalSongs();
        // An empty list leaves everything unchanged and notifies no one.
        if (list.size() > 0) {
            if (currentSong != null) {
                currentSong.isPlay = false;
                for (int i = 0, size = list.size(); i < size; i++) {
                    if (currentSong.id == list.get(i).id) {
                        // Going back from the first song wraps to the last one; with no current
                        // song, the first is chosen.
                        if (i > 0) {
                            currentSong = list.get(i - 1);
                            break;
                        }else{
                            currentSong = list.get(size-1);
                            break;
                        }
                    }
                }
            } else {
                currentSong = list.get(0);
            }
            currentSong.isPlay = true;
            playing = true;
            binding.sbMusicProgress.setEnabled(true);
            currentSong.curPosition = 0;
            if (listener != null) {
                listener.onPrevious(currentSong);
            }
        }
    }

    public interface SongPlayListener {
        void onPlay(LocalSongBean bean);

        void onPause();

        void onNext(LocalSongBean bean);

        void onPrevious(LocalSongBean bean);

        void onSeek(int progress);

        void onClose();

        void onVolumeChange(int progress);
    }

    private void openSongSelector(LocalSongBean localSong) {
        // The song list dialog is given the current song, and a picked song is forwarded through
        // notifySongSelected to the listener's onPlay.
        MusicListDialog dialog = new MusicListDialog(activity);
        dialog.setCallback(bean -> notifySongSelected( bean));
        dialog.setPlayingSong(localSong);
    }

    private void notifySongSelected( LocalSongBean bean) {
       if(listener != null){
           listener.onPlay(bean);
       }
    }
}
