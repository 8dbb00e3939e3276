/*
 * Lists local videos from the device's media store in a three-column grid and returns the one the
 * user picks to the caller. initData reads the size and length limits from the intent and queries
 * the store once, keeping only videos that fit. VideoAdapter reports the pick through onSelect,
 * which sets the result and closes the screen.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LocalVideoBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityVideoSelectBinding;
import com.chat.voice.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends XActivity implements VideoAdapter.SelectListener {
    /**
     * These are the defaults used when the intent gives no limit: size in megabytes and times in
     * seconds. TIME_LIMIT_LOW is always the minimum length.
     */
    public static long SIZE_LIMIT = 30;
    public static long TIME_LIMIT = 60;
    public static long TIME_LIMIT_LOW = 5;
    public final static String TIME_LIMIT_STR = "TIME_LIMIT";
    public final static String SIZE_LIMIT_STR = "SIZE_LIMIT_";
    /**
     * Multipliers that turn the megabyte and second values into bytes and milliseconds.
     */
    public final static long M = 1024 * 1024;
    public final static long SECOND = 1000;
    private ActivityVideoSelectBinding binding;


    private long sizeLimit = SIZE_LIMIT;
    /**
     * Replaced in initData before it is ever read.
     */
    private long timeLimit = TIME_LIMIT_LOW;
    private VideoAdapter mVideoAdapter;
    private List<LocalVideoBean> videoList;
    /**
     * The columns read for each row. DATA holds the file path that is returned.
     */
    private final static String[] sLocalVideoColumns = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
    };

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityVideoSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setLayoutManager(new GridLayoutManager(context , 3));
        videoList = new ArrayList<>();
        mVideoAdapter = new VideoAdapter(videoList);
        binding.recycleView.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnSelectChangedListener(this);
        Intent intent = getIntent();
        // With no extras, the limits become 30 × 1048576 = 31457280 bytes and 60 × 1000 = 60000
        // ms.
        sizeLimit = intent.getLongExtra(SIZE_LIMIT_STR, SIZE_LIMIT) * M;
        timeLimit = intent.getLongExtra(TIME_LIMIT_STR, TIME_LIMIT) * SECOND;
        Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sLocalVideoColumns, null, null, null);
        if (c != null && c.moveToFirst()) {
            do {
                long duration = c.getLong(c.getColumnIndex(MediaStore.Video.Media.DURATION));
                // A video is kept only if its size is at most sizeLimit and its duration is
                // between 5000 ms and timeLimit inclusive. A 4000 ms clip is skipped whatever its
                // size.
                boolean filter = c.getLong(c.getColumnIndex(MediaStore.Video.Media.SIZE)) > sizeLimit
                        || (duration < (TIME_LIMIT_LOW * SECOND) || duration > timeLimit);
                if (!filter) {
                    LocalVideoBean item = new LocalVideoBean();
                    int id = c.getInt(c.getColumnIndex(MediaStore.Video.Media._ID));
                    String path = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));

                    // The store's integer id is kept as a string.
                    item.id = id + "";
                    item.path = path;
                    item.duration = duration;
                    videoList.add(item);
                }
            } while (c.moveToNext());

            c.close();
            // videoList is the list the adapter already holds, filled in place, so a refresh is
            // enough.
            mVideoAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_select;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelect(String path) {
        // An empty path closes the screen without setting a result, which the caller sees as
        // cancelled.
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent();
            intent.putExtra("FILE", path);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

}
