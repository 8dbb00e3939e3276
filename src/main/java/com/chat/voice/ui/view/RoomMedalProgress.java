/*
 * Draws a medal progress bar whose colours come from the server bean. setProgress sets the value,
 * then recolours a mutated copy of the layered progress drawable and installs it: the background
 * layer always, and the gradient inside the clip layer on API 23 and later. It also colours the
 * two level labels. setLevels fills and reveals the level row, which the constructor hides.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chat.common.bean.RoomStarBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomMedalProgressBinding;

public class RoomMedalProgress extends LinearLayout {
    private final ViewRoomMedalProgressBinding binding;

    public RoomMedalProgress(@NonNull Context context) {
        this(context, null);
    }

    public RoomMedalProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMedalProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRoomMedalProgressBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_room_medal_progress, this));
        // The level row stays hidden until setLevels supplies values.
        binding.flLevel.setVisibility(GONE);
    }

    /**
     * A null bean leaves the bar unchanged. The drawable resource must have a GradientDrawable as
     * layer 0 and a ClipDrawable wrapping a GradientDrawable as layer 1, or the casts throw and
     * the catch below ends the call.
     */
    public void setProgress(RoomStarBean progress) {
        if (progress != null) {
            binding.progressMedalBar.setProgress(progress.getProgress());
            try {
                // mutate gives this bar its own drawable state, so recolouring does not affect
                // other users of the same resource.
                LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.progress_room_medal_1).mutate();
                GradientDrawable backgroundDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
                if (!TextUtils.isEmpty(progress.bgColor)) {
                    backgroundDrawable.setColor(Color.parseColor(progress.bgColor));
                }
                // ClipDrawable.getDrawable exists only from API 23, so older devices keep the
                // resource's own progress colours.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The progress colours are used only as an exact pair, giving the gradient's
                    // start and end.
                    if (progress.progress != null && progress.progress.length == 2) {
                        // 获取第二层的 ClipDrawable
                        ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
                        // 获取 ClipDrawable 内部的 GradientDrawable
                        GradientDrawable progressDrawable = (GradientDrawable) clipDrawable.getDrawable();
                        progressDrawable.setColors(new int[]{Color.parseColor(progress.progress[0]), Color.parseColor(progress.progress[1])});
                    }
                }
                binding.progressMedalBar.setProgressDrawable(layerDrawable);
                if (!TextUtils.isEmpty(progress.lvColor)) {
                    binding.tvCurrentLevel.setTextColor(Color.parseColor(progress.lvColor));
                    binding.tvNextLevel.setTextColor(Color.parseColor(progress.lvColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Labels are "LV" plus the number, e.g. 3 and 4 give "LV3" and "LV4".
     */
    public void setLevels(int level, int nextLevel) {
        binding.flLevel.setVisibility(VISIBLE);
        binding.tvCurrentLevel.setText("LV" + level);
        binding.tvNextLevel.setText("LV" + nextLevel);
    }
}
