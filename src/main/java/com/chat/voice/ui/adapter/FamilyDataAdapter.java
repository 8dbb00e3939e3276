/*
 * Lists family members with avatar, name, ID and a validity/value block, with an optional delete
 * mode. readyDeleteMember turns that mode on or off and redraws all rows. In delete mode, each
 * member other than the current user gets a delete icon. Tapping it reports the member's user ID
 * through the listener set by setListener, then removes the row locally.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.listener.ResultCallback;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;

import java.util.List;

public class FamilyDataAdapter extends BaseQuickAdapter<FamilyDataItemBean, BaseViewHolder> {
    /**
     * When true, delete icons are shown on eligible rows.
     */
    private boolean isDeleteMember;
    private ResultCallback<Long> listener;

    public FamilyDataAdapter(List<FamilyDataItemBean> data) {
        super(R.layout.item_family_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyDataItemBean item) {
        ImageView ivDelete = holder.getView(R.id.iv_member_delete);
        // The current user and rows without userInfo never get a delete icon.
        if (isDeleteMember && item.userInfo != null && !AccountManager.getInstance().isCurrentUser(item.userInfo.userid)) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                if (listener != null && item.userInfo != null) {
                    listener.onCallBack(item.userInfo.userid);
                }
                // The row to remove is found by looking up the clicked item in the data, not by
                // the holder's position.
                remove(getData().indexOf(item));
                notifyDataSetChanged();
            });
        } else {
            ivDelete.setVisibility(View.GONE);
            // Clearing the listener stops a recycled view from deleting a row.
            ivDelete.setOnClickListener(null);
        }
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, holder.getView(R.id.iv_member));
            holder.setText(R.id.tv_member_name, item.userInfo.nickname);

            holder.setText(R.id.tv_member_id,"ID: "+item.userInfo.chatid);
        }
        if (item.item != null) {
            holder.setText(R.id.tv_valid_day, item.item.validDays);
            holder.setText(R.id.tv_valid_hours, item.item.validHours);
            holder.setText(R.id.tv_value, item.item.valueStr);
            ILFactory.getLoader().loadNet(holder.getView(R.id.iv_value), item.item.valueImg,
                    ILoader.Options.defaultCenterOptions());
        }
    }

    public void readyDeleteMember(boolean isDelete) {
        isDeleteMember = isDelete;
        notifyDataSetChanged();
    }

    public void setListener(ResultCallback<Long> listener) {
        this.listener = listener;
    }
}
