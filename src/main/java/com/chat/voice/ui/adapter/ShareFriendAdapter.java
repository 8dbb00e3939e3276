/*
 * Lists friends for sharing in one of two modes fixed at construction. In send-prop mode a tap
 * reports just that user's id through onUserSelected. Otherwise a tap toggles the row's checkmark,
 * recomputes the selection in checkSelect and redraws every row. The SelectListener registered via
 * setOnSelectListener receives both kinds of event; with none set, taps only change the local
 * selection state.
 */
package com.chat.voice.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;

import java.util.List;

public class ShareFriendAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    private boolean isSendProp;

    public ShareFriendAdapter(boolean isSendProp, List<ListItemBean> mData) {
        super(R.layout.item_share_friend, mData);
        this.isSendProp = isSendProp;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean item) {
        // Rows whose userInfo is null are left unbound and get no click listener.
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, (ImageView) holder.getView(R.id.iv_head));
            ILFactory.getLoader().loadNet(holder.getView(R.id.iv_country_img), item.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
            holder.setText(R.id.tv_nickname, item.userInfo.nickname);
            ImageView iv_gender = holder.getView(R.id.iv_gender);
            ChatViewHelper.setGenderIcon(iv_gender, item.userInfo.gender);
            ImageView iv_select_friend = holder.getView(R.id.iv_select);
            // The checkmark is hidden in send-prop mode because a tap acts on a single user
            // instead of building a selection.
            if (isSendProp) {
                iv_select_friend.setVisibility(View.GONE);
            } else {
                iv_select_friend.setVisibility(View.VISIBLE);
                if (item.isSelect) {
                    iv_select_friend.setImageResource(R.drawable.icon_share_select);
                } else {
                    iv_select_friend.setImageResource(R.drawable.icon_share_select_cancel);
                }
            }
            holder.itemView.setOnClickListener(v -> {
                if (isSendProp) {
                    if (listener != null) {
                        listener.onUserSelected(item.userInfo.userid);
                    }
                } else {
                    item.isSelect = !item.isSelect;
                    checkSelect();
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Scans every row once. isHasSelect becomes true at the first selected row, and isAllSelected
     * becomes false at the first unselected one, so an empty list reports nothing selected yet all
     * selected. Selected user ids are joined with commas in list order. Every selected row must
     * have non-null userInfo, because its userid is read here.
     */
    public void checkSelect() {
        List<ListItemBean> friends = getData();
        StringBuilder userIds = new StringBuilder();
        boolean isAllSelected = true;
        boolean isHasSelect = false;
        for (ListItemBean friendListBean : friends) {
            if (friendListBean.isSelect) {
                userIds.append(friendListBean.userInfo.userid);
                userIds.append(",");
                if (!isHasSelect) {
                    isHasSelect = true;
                }
            } else {
                if (isAllSelected) {
                    isAllSelected = false;
                }
            }
        }
        String selectUserId = userIds.toString();
        if (!TextUtils.isEmpty(selectUserId)) {
            // Drops the trailing comma, and only when at least one id was appended.
            selectUserId = selectUserId.substring(0, selectUserId.length() - 1);
        }
        if (listener != null) {
            // The string passed on is the trimmed selectUserId, without the trailing comma, for
            // example "12,34".
            listener.onSelectionChanged(isHasSelect, isAllSelected, selectUserId);
        }
    }

    private SelectListener listener;

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * onSelectionChanged fires after each toggle in select mode; onUserSelected fires for a single
     * tap in send-prop mode.
     */
    public interface SelectListener {
        void onSelectionChanged(boolean isHasSelect, boolean isAllSelect, String selectedUserIds);

        void onUserSelected(long uid);
    }
}
