/*
 * Lists privileges in rows of icon, title and description, loading each icon from its network
 * address and writing the title and description straight into the row's text views.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.PrivilegeBean;
import com.chat.voice.R;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<PrivilegeBean, BaseViewHolder> {
    public VipAdapter(List<PrivilegeBean> list) {
        super(R.layout.item_vip, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrivilegeBean item) {
        ImageView ivVipIcon = holder.getView(R.id.iv_vip_icon);

        // The loader is called without an options argument, so its default options apply.
        ILFactory.getLoader().loadNet(ivVipIcon,item.icon);
        holder.setText(R.id.tv_vip_name,item.title);
        holder.setText(R.id.tv_vip_desc,item.desc);


    }


}
