/*
 * Chat list page: a customer-service entry, feedback and request shortcuts, an optional "msg"
 * banner and an embedded NIM RecentContactsFragment. The customer is read from ConfigStore once in
 * initData and used for both the name label and the chat click. The request badge is set from
 * UserListManager's current count, then updated by a callback registered under this class's name.
 * tid() passes a team id to the contacts fragment; initData ends by asking the presenter for the
 * club id.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.UserListManager;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMsgPageBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.DealRequestActivity;
import com.chat.voice.ui.activity.FeedbackActivity;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.chat.voice.ui.presenter.MsgPagePresenter;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

/**
 * 聊天列表
 */
public class MsgPageFragment extends BaseFragment<FragmentMsgPageBinding, MsgPagePresenter> {
    /**
     * Created and added in initData; onRefresh and tid skip it while it is null.
     */
    private RecentContactsFragment contactsFragment;

    private UserInfoBean customer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        customer = ConfigStore.getInstance().getCustomer();
        if (customer != null) {
            vb.tvSystemName.setText(customer.nickname);
        }
        vb.flMsgFeedback.setOnClickListener(v -> {
            Router.newIntent(context).to(FeedbackActivity.class).launch();
        });
        vb.flMsgRequest.setOnClickListener(v -> {
            Router.newIntent(context).to(DealRequestActivity.class).launch();
        });
        // The click hides the badge text. With a customer, it clears NIM's unread count for the
        // P2P session with that user id, then opens the chat; with no customer, it only hides the
        // badge.
        vb.flSystem.setOnClickListener(v -> {
            vb.tvSystemMsg.setVisibility(View.GONE);
            if (customer != null) {
                NIMClient.getService(MsgService.class).clearUnreadCount(String.valueOf(customer.userid), SessionTypeEnum.P2P);
                LinkRouter.openP2PChat(context, String.valueOf(customer.userid));
            }
        });

        List<ActivityBannerBean> banners = ConfigStore.getInstance().getBanners("msg");
        boolean bannerNotEmpty;
        if (banners != null && banners.size() > 0) {
            bannerNotEmpty = true;
        } else {
            bannerNotEmpty = false;
        }
        if (bannerNotEmpty) {
            // Sized only when banners exist, using the screen width minus 30dp and a 345 by 90
            // ratio.
            CommonUtils.resizeByRatio(vb.flBanner, screenWidth - CommonUtils.dp2px(30), 345, 90);
            vb.flBanner.setVisibility(View.VISIBLE);
            RoomBannerAdapter bannerAdapter = new RoomBannerAdapter(context, vb.vpBanner, vb.llBannerDot);
            vb.vpBanner.setAdapter(bannerAdapter);
            bannerAdapter.addData(banners);
        } else {
            vb.flBanner.setVisibility(View.GONE);
        }
        contactsFragment = new RecentContactsFragment();
        // commitAllowingStateLoss lets the add go through even after the state is saved, at the
        // cost of it being lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.flMsgContainer, contactsFragment).commitAllowingStateLoss();
        UserListManager.getInstance().addCallback(getClass().getName(),
                count -> ChatViewHelper.setUnreadBadge(vb.tvRequestMsg, count));
        // Sets the badge from the current count right away instead of waiting for the callback.
        ChatViewHelper.setUnreadBadge(vb.tvRequestMsg, UserListManager.getInstance().getUserCount());
        //查询俱乐部
        getP().loadClubTid();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (contactsFragment != null) {
            contactsFragment.onRefresh();
        }
    }

    /**
     * Forwards the team id to the contacts list; ignored if that fragment was not created yet.
     */
    public void tid(String id) {
        if (contactsFragment != null) {
            contactsFragment.checkTeam(id);
        }
    }
}
