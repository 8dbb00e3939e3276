/*
 * Shows each liked user as a circular avatar in a list row, and tapping an avatar opens that
 * user's profile through ChatFacade using the adapter's context.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.LikeUserBean;
import com.chat.common.helper.ChatFacade;
import com.chat.voice.R;

import java.util.List;

public class SupportUserAdapter extends BaseQuickAdapter<LikeUserBean, BaseViewHolder> {

    public SupportUserAdapter(List<LikeUserBean> count) {
        super(R.layout.item_support, count);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeUserBean item) {
        ImageView imageView = helper.getView(R.id.iv_support_head);

        ILFactory.getLoader().loadCircle(item.avatar, imageView);
        // The listener is set again on every bind, so a recycled row always opens the profile of
        // the item it now shows; userid is passed as a string via String.valueOf.
        imageView.setOnClickListener(v -> {
            //跳转到详细资料
            ChatFacade.openUserProfile(mContext, String.valueOf(item.userid));
        });
    }
}
