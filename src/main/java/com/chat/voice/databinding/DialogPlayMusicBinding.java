/*
 * Binds the views of the play-music dialog layout to typed, non-null fields so callers avoid
 * repeated lookups. Either inflate overload inflates the layout and then hands its root to bind.
 * bind finds fifteen child views by id and passes them to the private constructor together with
 * the root cast to FrameLayout. If any of those views is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R;

/**
 * Instances exist only through bind, so a caller holding one can use every public field without
 * null checks.
 */
public final class DialogPlayMusicBinding implements ViewBinding {
  /**
   * This is the inflated layout root, returned by getRoot; bind casts it to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMusicClose;

  @NonNull
  public final ImageView ivMusicLast;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final ImageView ivMusicMode;

  @NonNull
  public final ImageView ivMusicNext;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final SeekBar sbMusicProgress;

  @NonNull
  public final SeekBar sbVolumeProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final MarqueeTextView tvMusicName;

  @NonNull
  public final TextView tvMusicTotalTime;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so the only path in is bind, which has already checked every argument against null.
   */
  private DialogPlayMusicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMusicClose,
      @NonNull ImageView ivMusicLast, @NonNull ImageView ivMusicList,
      @NonNull ImageView ivMusicMode, @NonNull ImageView ivMusicNext,
      @NonNull ImageView ivMusicPlay, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llVolume, @NonNull SeekBar sbMusicProgress,
      @NonNull SeekBar sbVolumeProgress, @NonNull TextView tvCurrentTime,
      @NonNull MarqueeTextView tvMusicName, @NonNull TextView tvMusicTotalTime,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivMusicClose = ivMusicClose;
    this.ivMusicLast = ivMusicLast;
    this.ivMusicList = ivMusicList;
    this.ivMusicMode = ivMusicMode;
    this.ivMusicNext = ivMusicNext;
    this.ivMusicPlay = ivMusicPlay;
    this.ivVolume = ivVolume;
    this.llMusic = llMusic;
    this.llVolume = llVolume;
    this.sbMusicProgress = sbMusicProgress;
    this.sbVolumeProgress = sbVolumeProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicTotalTime = tvMusicTotalTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is detached and gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static DialogPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the view can be added by hand below; the parent is still
    // passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.dialog_play_music, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and is a FrameLayout; otherwise the cast
   * before the return throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static DialogPlayMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: every break skips the successful return and falls through to the error path,
    // with id still holding the lookup that failed. Lookups run in field order, so only the first
    // missing view is reported; for example, if both ll_music and tv_volume are absent, the error
    // names ll_music.
    missingId: {
      id = R.id.iv_music_close;
      ImageView ivMusicClose = rootView.findViewById(id);
      if (ivMusicClose == null) {
        break missingId;
      }

      id = R.id.iv_music_last;
      ImageView ivMusicLast = rootView.findViewById(id);
      if (ivMusicLast == null) {
        break missingId;
      }

      id = R.id.iv_music_list;
      ImageView ivMusicList = rootView.findViewById(id);
      if (ivMusicList == null) {
        break missingId;
      }

      id = R.id.iv_music_mode;
      ImageView ivMusicMode = rootView.findViewById(id);
      if (ivMusicMode == null) {
        break missingId;
      }

      id = R.id.iv_music_next;
      ImageView ivMusicNext = rootView.findViewById(id);
      if (ivMusicNext == null) {
        break missingId;
      }

      id = R.id.iv_music_play;
      ImageView ivMusicPlay = rootView.findViewById(id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = rootView.findViewById(id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = rootView.findViewById(id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.sb_music_progress;
      SeekBar sbMusicProgress = rootView.findViewById(id);
      if (sbMusicProgress == null) {
        break missingId;
      }

      id = R.id.sb_volume_progress;
      SeekBar sbVolumeProgress = rootView.findViewById(id);
      if (sbVolumeProgress == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      MarqueeTextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_total_time;
      TextView tvMusicTotalTime = rootView.findViewById(id);
      if (tvMusicTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new DialogPlayMusicBinding((FrameLayout) rootView, ivMusicClose, ivMusicLast,
          ivMusicList, ivMusicMode, ivMusicNext, ivMusicPlay, ivVolume, llMusic, llVolume,
          sbMusicProgress, sbVolumeProgress, tvCurrentTime, tvMusicName, tvMusicTotalTime,
          tvVolume);
    }
    // Turns the numeric id into its full resource name, in package:type/name form, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails at bind time instead of later, at
    // the point where the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
