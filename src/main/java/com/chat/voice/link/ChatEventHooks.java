package com.chat.voice.link;

import com.chat.common.helper.ChatFacade;

/**
 * 聊天模块的挂钩: the shared chat code reaches the app only through ChatFacade, which forwards to
 * the delegate set here. Called once from App, in the main process, after the IM kit is set up.
 */
public class ChatEventHooks {

    public static void start() {
        ChatFacade.setDelegate(AppSettings.getInstance());
    }
}
