/*
 * Lists online room users. Each ListItemBean row shows an avatar, nickname, gender icon, level and
 * medal thumbnails from userInfo, plus a role label that roleInfo writes into its own text view.
 * Tapping the avatar passes the user id to the RoomManager singleton's notifyRoomUser instead of
 * opening a profile.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.link.RoomManager;

import java.util.List;

public class OnlineUserAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    public OnlineUserAdapter(List<ListItemBean> data) {
        super(R.layout.item_online_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean data) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        LinearLayout llMedals = helper.getView(R.id.ll_medals);
        LevelView serialView = helper.getView(R.id.level_view);
        // Every user-derived view and the avatar click are set only inside this check. When
        // userInfo is null, those views are not updated by this bind.
        if (data.userInfo != null) {
            ILFactory.getLoader().loadCircle(data.userInfo.avatar, ivHead);
            helper.setText(R.id.tv_name, data.userInfo.nickname);
            ImageView ivGender = helper.getView(R.id.iv_gender);
            ChatViewHelper.setGenderIcon(ivGender, data.userInfo.gender);

            ivHead.setOnClickListener(v ->
                    RoomManager.getInstance().notifyRoomUser(data.userInfo.userid));
            serialView.setLevel(data.userInfo);
            ChatViewHelper.showThumbnails(data.userInfo.getShowMedals(), llMedals, false);
        }
        if (data.roleInfo != null) {
            TextView tvRole = helper.getView(R.id.tv_role);
            // roleInfo formats the role text view itself. When roleInfo is null, tvRole is not
            // touched.
            data.roleInfo.setRoleInfo(tvRole);
        }
    }
}
