/*
 * Binds friend rows with avatar, nickname, level, country flag, an optional creation time and an
 * index header, and styles VIP users differently. Index headers assume the list is ordered so that
 * equal index values sit together; a header appears only on the first row of each run. Tapping a
 * row opens either the current user's chat or the other user's profile.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.cache.ConfigStore;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.GradientUtils;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;

import java.util.List;

public class FriendListAdapter extends RecycleViewAdapter<ListItemBean> {

    public FriendListAdapter(List<ListItemBean> data) {
        super(R.layout.item_friend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean item, int position) {
        TextView tvCreateTime = holder.getView(R.id.tvCreateTime);
        // Creation time, VIP icon, head background and nickname color are reset first, so a
        // recycled VIP or timed row does not pass its styling to a plain one.
        tvCreateTime.setVisibility(View.GONE);
        TextView tvFriendNickname = holder.getView(R.id.tv_friend_nickname);
        LevelView levelView = holder.getView(R.id.level_view);
        tvFriendNickname.setTextColor(Color.parseColor("#333333"));
        View view = holder.getView(R.id.fl_head_bg);
        View vipIcon = holder.getView(R.id.iv_vip);
        vipIcon.setVisibility(View.GONE);
        view.setBackgroundResource(0);
        if (item.userInfo != null) {
            levelView.setLevel(item.userInfo);
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, holder.getView(R.id.iv_friend_head));
            tvFriendNickname.setText(item.userInfo.nickname);
            if (item.userInfo.isVip()) {
                vipIcon.setVisibility(View.VISIBLE);
                view.setBackground(GradientUtils.createHorizontalGradientOval(Color.parseColor("#99FEC943"), Color.parseColor("#99FCB516")));
                tvFriendNickname.setTextColor(Color.parseColor("#FFB839"));
            }
            ILFactory.getLoader().loadNet(holder.getView(R.id.iv_friend_country), item.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
        }
        TextView tvIndex = holder.getView(R.id.tv_index);
        // The header shows when the index is non-empty and differs from the previous row's. For
        // example, indexes [A, A, B] show headers at positions 0 and 2 only.
        if (!TextUtils.isEmpty(item.index) && !(position > 0 && TextUtils.equals(getData().get(position - 1).index, item.index))) {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(item.index);
        } else {
            tvIndex.setVisibility(View.GONE);
        }
        // The timestamp shows only when present; otherwise it stays hidden from the reset above.
        if (!TextUtils.isEmpty(item.created_at)) {
            tvCreateTime.setVisibility(View.VISIBLE);
            tvCreateTime.setText(item.created_at);
        }
        // A row without userInfo does nothing on tap.
        holder.itemView.setOnClickListener(v -> {
            if (item.userInfo == null) {
                return;
            }
            // The cached current user may be null, and then every row opens a profile.
            UserInfoBean uib = ConfigStore.getInstance().getCustomer();
            // Tapping your own row opens your own chat; any other row opens that user's profile
            // through openUserProfile.
            if (uib != null && uib.userid == item.userInfo.userid) {
                LinkRouter.openP2PChat(mContext, String.valueOf(uib.userid));

            } else {
                ChatFacade.openUserProfile(mContext, String.valueOf(item.userInfo.userid));
            }
        });
    }
}
