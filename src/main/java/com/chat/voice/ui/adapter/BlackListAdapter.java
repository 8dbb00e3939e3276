/*
 * Binds blocked users, showing the avatar and nickname when userInfo is present. Tapping unblock
 * first removes the row from the data and refreshes the list. It then passes the user's userid to
 * the listener only if userInfo is not null, so such a row disappears without any callback.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

import java.util.List;

/**
 * 黑名单列表
 */
public class BlackListAdapter extends RecycleViewAdapter<ListItemBean> {
    /**
     * Declared as a raw type so that it can be handed a userid, while the setter accepts only a
     * ResultCallback<Long>.
     */
    private ResultCallback listener;
    public BlackListAdapter(List<ListItemBean> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean item, int position) {
        ImageView ivHead = holder.getView(R.id.iv_black_head);
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivHead);
            holder.setText(R.id.tv_user_name, item.userInfo.nickname);
        }

        View tvUnblock = holder.getView(R.id.tv_unblock);
        // The stroke width is a raw 1 pixel, while the corner radius is converted from 15dp.
        tvUnblock.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(15), Color.parseColor("#74C2F7"), 1));
        tvUnblock.setOnClickListener(v -> {
            // Uses the position captured at bind time. The full refresh that follows rebinds every
            // row, so the remaining rows pick up their new positions.
            remove(position);
            notifyDataSetChanged();
            if (listener != null && item.userInfo != null) {
                listener.onCallBack(item.userInfo.userid);
            }
        });
    }

    public void setListener(ResultCallback<Long> listener) {
        this.listener = listener;
    }
}
