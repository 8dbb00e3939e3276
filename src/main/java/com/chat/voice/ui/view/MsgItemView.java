/*
 * One row of a message list or friend-request list. bindItem resets the VIP styling, listeners and
 * visible sections, then picks one of two modes. In message mode, tapping the row clears the NIM
 * P2P unread count and opens the chat. In request mode, the refuse and agree buttons report to a
 * DealFriendListener with answer 2 or 1. The avatar opens the user's profile; request clicks do
 * nothing until setOnDealFriendListener has been called.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.UserBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewMsgItemBinding;
import com.chat.voice.link.LinkRouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgItemView extends LinearLayout {

    private final ViewMsgItemBinding binding;
    /**
     * Kept for the routing calls made from the click handlers.
     */
    private final Context context;


    public MsgItemView(@NonNull Context context) {
        this(context, null);
    }

    public MsgItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_msg_item, this);
        binding = ViewMsgItemBinding.bind(inflate);
        // Non-VIP defaults, in place until bindItem runs.
        binding.ivVip.setVisibility(GONE);
        binding.flHeadBg.setBackgroundResource(0);
        binding.tvNicknameFriend.setTextColor(Color.parseColor("#333333"));

        binding.unreadTip.setBackground(GradientUtils.createOval(Color.parseColor("#FF6867")));
        binding.tvUnreadTip.setBackground(GradientUtils.createOval(Color.parseColor("#FF6867")));
        // Starts hidden, and nothing in this class shows it; the unreadTip dot is what a tap
        // hides.
        binding.tvUnreadTip.setVisibility(GONE);
        LanguageChangeHelper helper = LanguageChangeHelper.getHelper();
        // The null check lets construction proceed when no helper is available.
        if (helper != null) {
            helper.setTextDirection(binding.tvNicknameFriend);
        }
    }

    /**
     * VIP styling is added for VIP users and cleared otherwise, so reused rows do not keep it from
     * an earlier VIP bind.
     */
    public void bindItem(boolean isMsg, UserBean userBean) {
        // Reassigned on each bind so the handlers capture the current userBean; they read the
        // listener field only at click time.
        binding.tvRefuseFriend.setOnClickListener(v -> onRefuseClick(userBean, v));
        binding.tvAgreeFriend.setOnClickListener(v -> onAgreeClick(userBean, v));
        if (userBean != null && userBean.userInfo != null && userBean.userInfo.isVip()) {
            binding.tvNicknameFriend.setTextColor(Color.parseColor("#FFB839"));
            binding.ivVip.setVisibility(VISIBLE);
            binding.flHeadBg.setBackground(GradientUtils.createHorizontalGradientOval(Color.parseColor("#99FEC943"), Color.parseColor("#99FCB516")));
        } else {
            binding.ivVip.setVisibility(GONE);
            binding.flHeadBg.setBackgroundResource(0);
        }
        // The mode sets its own nickname color after the VIP branch, along with the choice between
        // action buttons and the time.
        if (isMsg) {
            binding.tvNicknameFriend.setTextColor(Color.parseColor("#6699FF"));
            binding.llFriendAction.setVisibility(GONE);
            binding.tvFriendTime.setVisibility(VISIBLE);
            if (userBean != null && userBean.userInfo != null) {
                binding.tvNicknameFriend.setText(userBean.userInfo.nickname);
                // Content is cleared in message mode; no preview text is set here.
                binding.tvFriendContent.setText("");
            }
            // The row click listener is set only in message mode.
            setOnClickListener(v -> onItemClick(userBean, v));
        } else {
            binding.tvNicknameFriend.setTextColor(Color.parseColor("#333333"));
            binding.llFriendAction.setVisibility(VISIBLE);
            binding.tvFriendTime.setVisibility(GONE);
            if (userBean != null) {
                binding.tvFriendContent.setText(userBean.txt);
                if (userBean.userInfo != null) {
                    binding.tvNicknameFriend.setText(userBean.userInfo.nickname);
                }
            }
        }
        // Without user info, the avatar image and its click listener are not set in this bind.
        if (userBean != null && userBean.userInfo != null) {
            ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivMsgHead);
            binding.ivMsgHead.setOnClickListener(v -> onAvatarClick(userBean, v));
        }


    }

    private void onRefuseClick(UserBean userBean, View v) {
        if (listener != null) {
            if (userBean != null) {
                // Refuse sends answer 2, with the type and id taken from the bean.
                listener.dealAddFriend(userBean.getApplyType(), userBean.getApplyId(), 2);
            }
        }
    }

    private void onAgreeClick(UserBean userBean, View v) {
        if (listener != null) {
            if (userBean != null) {
                // Agree sends answer 1.
                listener.dealAddFriend(userBean.getApplyType(), userBean.getApplyId(), 1);
            }
        }
    }

    private void onItemClick(UserBean userBean, View v) {
        // The dot is hidden before the null check, so it disappears even when no chat opens.
        binding.unreadTip.setVisibility(GONE);
        if (userBean != null && userBean.userInfo != null) {
            // The unread count for the P2P session keyed by the user id string is cleared, then
            // the chat is opened for the same id.
            NIMClient.getService(MsgService.class).clearUnreadCount(String.valueOf(userBean.userInfo.userid), SessionTypeEnum.P2P);
            LinkRouter.openP2PChat(context, String.valueOf(userBean.userInfo.userid));
        }
    }

    private void onAvatarClick(UserBean userBean, View v) {
        // This handler is registered in bindItem only when userBean and userInfo are non-null,
        // which this dereference depends on.
        ChatFacade.openUserProfile(context,"" + userBean.userInfo.userid);
    }

    /**
     * Receives a request answer: 1 for agree, 2 for refuse.
     */
    public interface DealFriendListener {
        void dealAddFriend(int applyType, String applyId, int answer);
    }

    private DealFriendListener listener;

    public void setOnDealFriendListener(DealFriendListener dealFriendListener) {
        listener = dealFriendListener;
    }

}
