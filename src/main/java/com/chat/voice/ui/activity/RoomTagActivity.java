/*
 * Lists the room tags passed in the intent as spaced items and returns the tapped tag's key to the
 * caller. Each item's text colour and underline mark whether it is the current tag, and choose
 * sets the result and finishes the screen.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomTagBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomTagBinding;
import com.chat.voice.databinding.ItemRankTagBinding;

import java.util.ArrayList;

/**
 * Picks the room's tag from the "PARCELABLE" list, with the current one marked. Tapping a tag
 * returns its key as "ID" and closes the screen.
 */
public class RoomTagActivity extends XActivity {
    private ActivityRoomTagBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRoomTagBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.getRoot().setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        setLayoutDirection(binding.tagView);
        binding.tagView.setSpacing(CommonUtils.dp(12), CommonUtils.dp(12));
        // Without the list the screen stays empty, and leaving it returns RESULT_CANCELED because
        // no result is ever set.
        ArrayList<RoomTagBean> tags = getIntent().getParcelableArrayListExtra("PARCELABLE");
        if (tags == null) {
            return;
        }
        for (RoomTagBean tag : tags) {
            // Inflating against tagView with attachToRoot false gives each item the tag view's
            // layout params, and the item is then added by hand.
            ItemRankTagBinding item = ItemRankTagBinding.inflate(getLayoutInflater(), binding.tagView, false);
            item.tvTitle.setText(tag.value);
            item.tvTitle.setTextColor(tag.isSelect ? Color.parseColor("#7174F6") : Color.parseColor("#333333"));
            item.viewLine.setVisibility(tag.isSelect ? View.VISIBLE : View.INVISIBLE);
            // Each listener captures its own tag, so a tap returns that tag's key even though the
            // loop variable moves on.
            item.getRoot().setOnClickListener(v -> choose(tag));
            binding.tagView.addView(item.getRoot());
        }
    }

    private void choose(RoomTagBean tag) {
        Intent data = new Intent();
        data.putExtra("ID", tag.key);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * No presenter is created, because the screen only reads its intent.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_tag;
    }
}
