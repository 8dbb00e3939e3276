/*
 * Binds room members into rows, each with an avatar, name, gender, level, online dot and medals,
 * plus a collapsible action panel. Each member's isSelect flag decides whether the panel is open.
 * Tapping a row flips the flag and rebinds that one row. The panel actions and the row tap are
 * wired only when setIsRoomer has set isRoomer to true and the member is not the current account;
 * otherwise all listeners stay cleared.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.link.RoomManager;

import java.util.List;

public class RoomMemberAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {


    /**
     * Corner radius for the action panel background, computed when the adapter is created.
     */
    private final int radius = CommonUtils.dp(10);
    /**
     * Read on every bind. It starts false, so no member gets actions until setIsRoomer(true) is
     * called.
     */
    private boolean isRoomer;

    public RoomMemberAdapter(List<ListItemBean> list) {
        super(R.layout.item_room_member, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean item) {
        View ll_action_member = holder.getView(R.id.ll_action_member);
        View view_line = holder.getView(R.id.view_line);
        LinearLayout ll_medals = holder.getView(R.id.ll_medals);
        View membDeleteView = holder.getView(R.id.tv_member_delete);
        View membMemberView = holder.getView(R.id.tv_member_member);
        View membAdminView = holder.getView(R.id.tv_member_admin);
        LevelView levelView = holder.getView(R.id.level_view);
        // The three action views and the row itself drop any listener from a previous bind. A row
        // that does not meet the action condition then responds to none of these taps.
        membDeleteView.setOnClickListener(null);
        membMemberView.setOnClickListener(null);
        membAdminView.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        View viewOnline = holder.getView(R.id.view_online);
        ImageView ivMemberHead = holder.getView(R.id.iv_member_head);
        ImageView ivMoreAction = holder.getView(R.id.iv_more_action);
        // Hidden by default. It is shown only for rows that get actions, even though its icon is
        // set for every row.
        ivMoreAction.setVisibility(View.GONE);
        TextView tvRole = holder.getView(R.id.tv_role);

        ll_action_member.setBackground(GradientUtils.createSolidCornerRadii(
                Color.parseColor("#F6F6F6"),
                new float[]{0, 0, radius, radius, radius, radius, radius, radius}));
        // isSelect is kept on the item, so the open or closed state survives scrolling and
        // rebinding.
        if (item.isSelect) {
            ll_action_member.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
            ivMoreAction.setImageResource(R.drawable.icon_member_open);
        } else {
            ivMoreAction.setImageResource(R.drawable.icon_member_close);
            view_line.setVisibility(View.VISIBLE);
            ll_action_member.setVisibility(View.GONE);
        }
        if (item.isOnline()) {
            viewOnline.setBackground(GradientUtils.createStrokedOval(Color.parseColor("#85CA2D"), Color.WHITE, CommonUtils.dp(1)));
        } else {
            viewOnline.setBackground(GradientUtils.createStrokedOval(Color.parseColor("#CCCCCC"), Color.WHITE, CommonUtils.dp(1)));
        }
        if (item.userInfo != null) {
            levelView.setLevel(item.userInfo);
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivMemberHead);
            // Tapping the avatar passes the member's userid to RoomManager. Unlike the action
            // views, this listener is set whenever userInfo is present.
            ivMemberHead.setOnClickListener(v -> RoomManager.getInstance().notifyRoomUser(item.userInfo.userid));
            holder.setText(R.id.tv_member_name, item.userInfo.nickname);
            ChatViewHelper.setGenderIcon(holder.getView(R.id.iv_member_gender), item.userInfo.gender);

            // Actions are offered only when isRoomer is true and the member is someone other than
            // the current account.
            if (isRoomer && !AccountManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                ivMoreAction.setVisibility(View.VISIBLE);
                // Sends code 3 for this member and removes the item from the adapter's data, then
                // redraws the whole list because the positions after it shift.
                membDeleteView.setOnClickListener((v -> {
                    RoomManager.getInstance().sendManager(item.userInfo.userid, 3);
                    getData().remove(item);
                    notifyDataSetChanged();
                }));
                // The member and admin views send codes 1 and 2 for the same userid. They leave
                // the list unchanged.
                membMemberView.setOnClickListener(v -> RoomManager.getInstance().sendManager(item.userInfo.userid, 1));
                membAdminView.setOnClickListener(v -> RoomManager.getInstance().sendManager(item.userInfo.userid, 2));
                // Flips isSelect and rebinds only this row, looked up by indexOf, so that the
                // if/else above opens or closes its panel.
                holder.itemView.setOnClickListener((v) -> {
                    item.isSelect = !item.isSelect;
                    notifyItemChanged(getData().indexOf(item));
                });
            }
            ChatViewHelper.showThumbnails(item.userInfo.getShowMedals(), ll_medals, false);
        }
        // Without roleInfo, tvRole is not updated by this bind.
        if (item.roleInfo != null) {
            item.roleInfo.setRoleInfo(tvRole);
        }
    }

    /**
     * Rows already on screen keep their old listeners until they are bound again.
     */
    public void setIsRoomer(boolean isRoomer) {
        this.isRoomer = isRoomer;
    }
}
