/*
 * Shows local videos as rounded thumbnails with a duration label. Each thumbnail is fetched
 * through a MediaStore content URI built from the item's id, and a tap reports the item's file
 * path to the listener set with setOnSelectChangedListener.
 */
package com.chat.voice.ui.adapter;

import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.LocalVideoBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<LocalVideoBean, BaseViewHolder> {

    SelectListener listener;
    public VideoAdapter(List<LocalVideoBean> data) {
        super(R.layout.item_video_select, data);
    }

    public Uri getUri(String id){
        Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
       return Uri.withAppendedPath(baseUri,id);
    }

    public void setOnSelectChangedListener(SelectListener listener){
        this.listener=listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalVideoBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_media_video);
        TextView tv_duration = (TextView) helper.getView(R.id.tv_duration);

        tv_duration.setText(formatMillisec(item.duration));
        ILFactory.getLoader().loadCorner(getUri(item.id), imageView,CommonUtils.dp2px(5));

        // Taps are ignored while no listener is registered.
        helper.itemView.setOnClickListener((view) -> {

            if (this.listener != null) {
                this.listener.onSelect(item.path);
            }

        });
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and zero-pads each part below 10. For
     * example, 3725000 gives second 3725, minute 62 and hour 1, then parts 02 and 05, so the
     * result is 01:02:05; hours of 10 or more are written unpadded.
     */
    public String formatMillisec(long millisec){
        long second = millisec/1000;
        long minute = second/60;
        long hour = minute/60;

        long minutePart = minute%60;
        long secondPart = second%60;
        String time = "";
        if(hour>=10){
            time+=hour+":";
        }else {
            // The leading empty string makes 0 and hour join as text instead of being added as
            // numbers.
            time +=""+0+hour+":";
        }

        if(minutePart>=10){
            time+=minutePart+":";
        }else {
            time +=""+0+minutePart +":";
        }
        if(secondPart >=10){
            time+=secondPart;
        }else {
            time +=""+0+secondPart;
        }

        return time;

    }

    public interface SelectListener {
        void onSelect(String path);
    }
}
