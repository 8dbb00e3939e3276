/*
 * Lists SVIP levels with their icon and title, colouring the title gold when the item grants a
 * privilege and grey otherwise. A tap opens a level dialog only for those privileged items.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.SVipItemBean;
import com.chat.voice.R;
import com.chat.voice.dialog.SVipLevelDialog;

import java.util.List;

public class SVipLevelAdapter extends BaseQuickAdapter<SVipItemBean, BaseViewHolder> {

    public SVipLevelAdapter(List<SVipItemBean> mData) {
        super(R.layout.item_s_vip_level, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, SVipItemBean item) {
        ImageView iv_level = holder.getView(R.id.iv_level);
        TextView tv_level = holder.getView(R.id.tv_level);
        ILFactory.getLoader().loadNet(iv_level, item.icon, ILoader.Options.defaultCenterOptions());
        tv_level.setText(item.title);
        // Both colour branches are applied on every bind so a recycled row never keeps the
        // previous item's colour.
        if (item.hasPrivilege()) {
            tv_level.setTextColor(Color.parseColor("#ffd997"));
        } else {
            tv_level.setTextColor(Color.parseColor("#cccccc"));
        }

        holder.itemView.setOnClickListener(v -> {
            if (item.hasPrivilege()) {
                // Non-privileged rows still get a listener, which does nothing. mContext is cast
                // to Activity to build the dialog.
                SVipLevelDialog dialog = new SVipLevelDialog((Activity) mContext);
                dialog.bindItem(item);
            }
        });
    }
}
