/*
 * Lays out room background choices as image tiles sized to fit two per row and marks the selected
 * one with an overlay. A tapped tile reports its picture id through the listener set by
 * setListener.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;

import java.util.List;

public class RoomBackGroundAdapter extends BaseQuickAdapter<RoomBackgroundBean, BaseViewHolder> {
    private final int width;
    private final int height;
    private ResultCallback<String> listener;

    /**
     * Tile width is half of the screen width minus 45dp, and height keeps a 165:280 ratio. For
     * example, with 45dp as 135px on a 1080px screen, width is (1080-135)/2 = 472 and height is
     * 472*280/165 = 800.
     */
    public RoomBackGroundAdapter(int screenWidth, List<RoomBackgroundBean> list) {
        super(R.layout.item_room_background, list);
        float padding = CommonUtils.dp2px(45);
        width = (int) ((screenWidth - padding) / 2);
        height = (int) (width * 280 / 165f);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomBackgroundBean item) {
        ImageView background = (ImageView) holder.getView(R.id.iv_background);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        background.setLayoutParams(layoutParams);
        ILFactory.getLoader().loadCornerSkipMemory(item.pic, background, CommonUtils.dp2px(5));
        ImageView select = (ImageView) holder.getView(R.id.iv_select);
        if (item.isSelect()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.GONE);
        }
        // The listener is read when the tile is tapped, not at bind time, so one set after binding
        // still gets clicks. With none set, taps do nothing.
        background.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCallBack(item.picId);
            }
        });
    }

    public void setListener(ResultCallback<String> listener) {
        this.listener = listener;
    }
}
