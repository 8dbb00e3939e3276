package com.chat.voice.link;

import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 聊天模块的挂钩: the shared chat code reaches the app only through ChatFacade, which forwards to
 * the delegate set here. Called once from App, in the main process, after the IM kit is set up.
 */
public class ChatEventHooks {

    /**
     * Each change of the recent chats hands the total unread count to the badges (main bar, room).
     */
    private static final Observer<List<RecentContact>> RECENT_OBSERVER = contacts ->
            ChatViewHelper.notifyUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());

    public static void start() {
        ChatFacade.setDelegate(AppSettings.getInstance());
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(RECENT_OBSERVER, true);
    }
}
