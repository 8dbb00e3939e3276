/*
 * Shows each reward row with its icon loaded from a URL and its value text, which arrives as HTML
 * markup and is rendered as styled text.
 */
package com.chat.voice.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.voice.R;

import java.util.List;

public class RewardAdapter  extends BaseQuickAdapter<RewardItemBean, BaseViewHolder> {
    public RewardAdapter(List<RewardItemBean> list) {
        super(R.layout.item_reward, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardItemBean item) {
        ILFactory.getLoader().loadNet((ImageView) holder.getView(R.id.iv_reward_icon), item.icon,
                ILoader.Options.defaultCenterOptions());
        // The value text is written only when valueClr is non-null and non-empty, and
        // Html.fromHtml turns its tags into styled spans.
        if(!TextUtils.isEmpty(item.valueClr)){
            holder.setText(R.id.tv_reward_value, Html.fromHtml(item.valueClr));
        }
    }

}
