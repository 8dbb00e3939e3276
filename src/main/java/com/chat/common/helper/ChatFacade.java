/*
 * Routes UI, audio, IM, social and room actions from shared code to one ChatCommonApi object kept
 * in a static field. setDelegate has to run before the other methods for any of them to have an
 * effect. Calls made before that, or after a null delegate is set, are dropped, and their
 * callbacks never fire. Value getters fall back to fixed defaults instead. A lazily built Gson
 * sits beside the delegate for JSON work and does not depend on it.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.net.NetProvider;

import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.listener.ChatCommonApi;
import com.chat.common.listener.FileUploadCallback;
import com.chat.common.listener.ResultCallback;
import com.chat.common.listener.SelectionListener;
import com.google.gson.Gson;

import java.io.File;

/**
 * 静态门面，内部委托给 {@link ChatCommonApi} 的实现类执行。
 * 未通过 {@link #setDelegate} 注入实现时，方法为空操作或返回默认值。
 */
public class ChatFacade {

    /**
     * One reference shared by every static method. It is read and written without synchronization,
     * so a thread may not see a delegate set on another thread until some other memory barrier
     * publishes it.
     */
    private static ChatCommonApi delegate;

    /**
     * Created lazily on first use and then shared by every caller of getGson and toJson.
     */
    private static Gson gson;
    /**
     * The lazy creation is not synchronized, so two threads racing on first use can each build an
     * instance; the last assignment wins and both results work.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
    public static String toJson(Object src) {
        // Uses the shared instance with Gson's default settings, so fields holding null are left
        // out of the output and nothing is pretty-printed.
        return getGson().toJson(src);
    }


    /**
     * 注入 {@link ChatCommonApi} 的实现类。
     */
    public static void setDelegate(ChatCommonApi api) {
        // Replaces the reference outright, so only the most recent call counts. Passing null turns
        // every forwarding method back into a no-op.
        delegate = api;
    }

    public static NetProvider getNetProvider() {
        // Returns null when no delegate is set, so callers building requests from the result must
        // check for null first.
        return delegate != null ? delegate.getNetProvider() : null;
    }

    public static void openFeedback(Context context) {
        if (delegate != null) {
            delegate.openFeedback(context);
        }
    }

    /**
     * With no delegate, cb is never invoked, and code waiting on the IM init result waits forever.
     */
    public static void initIm(boolean group, String targetId, int msgNum, int open, ResultCallback<ImInitResult> cb) {
        if (delegate != null) {
            delegate.initIm(group, targetId, msgNum, open, cb);
        }
    }

    public static void showLoading(boolean cancelable) {
        if (delegate != null) {
            delegate.showLoading(cancelable);
        }
    }

    public static void showNewerGuide(boolean refresh) {
        if (delegate != null) {
            delegate.showNewerGuide(refresh);
        }
    }

    public static void showBlindGiftInfo(Activity activity, int giftId) {
        if (delegate != null) {
            delegate.showBlindGiftInfo(activity, giftId);
        }
    }

    public static void setTabIndex(int index) {
        if (delegate != null) {
            delegate.setTabIndex(index);
        }
    }

    public static void openLink(Context context, Link link) {
        if (delegate != null) {
            delegate.openLink(context, link);
        }
    }

    public static void playSound(Context context, int soundResId) {
        if (delegate != null) {
            delegate.playSound(context, soundResId);
        }
    }

    public static void playSoundFileDelayed(Context context, String path, View view) {
        if (delegate != null) {
            delegate.playSoundFileDelayed(context, path, view);
        }
    }

    public static void playSoundDelayed(Context context, int soundResId, View view) {
        if (delegate != null) {
            delegate.playSoundDelayed(context, soundResId, view);
        }
    }

    /**
     * The FragmentManager overloads and the plain showLoading/hideLoading overloads forward to
     * different delegate methods, so hide with the overload that matches how the loading was
     * shown.
     */
    public static void hideLoading(FragmentManager fm) {
        if (delegate != null) {
            delegate.hideLoading(fm);
        }
    }

    public static void showLoading(FragmentManager fm, boolean cancelable) {
        if (delegate != null) {
            delegate.showLoading(fm, cancelable);
        }
    }

    public static void showReportDialog(Activity activity, long userId) {
        if (delegate != null) {
            delegate.showReportDialog(activity, userId);
        }
    }

    public static void toggleFriend(Activity activity, long userId, int source, boolean isFriend, ResultCallback<Boolean> cb) {
        if (delegate != null) {
            delegate.toggleFriend(activity, userId, source, isFriend, cb);
        }
    }

    public static void toggleBlacklist(Activity activity, long userId, boolean blocked, ResultCallback<Boolean> cb) {
        if (delegate != null) {
            delegate.toggleBlacklist(activity, userId, blocked, cb);
        }
    }

    public static void hideLoading() {
        if (delegate != null) {
            delegate.hideLoading();
        }
    }

    /**
     * Forwards to dismissAll; the facade's name for this is reset.
     */
    public static void reset() {
        if (delegate != null) {
            delegate.dismissAll();
        }
    }

    public static void stopMusic() {
        if (delegate != null) {
            delegate.stopMusic();
        }
    }

    public static void logSendGift() {
        if (delegate != null) {
            delegate.logSendGift();
        }
    }

    public static int getForegroundScreenType() {
        // Without a delegate this reports 1, not 0, so code comparing the screen type against 1
        // takes that branch even before setup.
        return delegate != null ? delegate.getForegroundScreenType() : 1;
    }

    public static String getCurrentUserAvatar() {
        // Falls back to an empty string, not null, so callers can pass the value straight to
        // string methods.
        return delegate != null ? delegate.getCurrentUserAvatar() : "";
    }

    public static int getMusicPosition() {
        return delegate != null ? delegate.getMusicPosition() : 0;
    }

    public static long getCurrentUserId() {
        // Falls back to 0L. With no delegate, isCurrentUser(0) still returns false even though
        // this getter returns 0, so the two must not be compared to each other.
        return delegate != null ? delegate.getCurrentUserId() : 0L;
    }

    public static void enterRoomWithPassword(String roomId, String password) {
        if (delegate != null) {
            delegate.enterRoomWithPassword(roomId, password);
        }
    }

    /**
     * Simpler of the two playMusic overloads; the other also passes a start position and a
     * SelectionListener.
     */
    public static void playMusic(String path, boolean loop) {
        if (delegate != null) {
            delegate.playMusic(path, loop);
        }
    }

    public static void showFirstRechargeDialog(Context context, ResultCallback<String> cb) {
        if (delegate != null) {
            delegate.showFirstRechargeDialog(context, cb);
        }
    }

    /**
     * Without a delegate, neither the send nor the FileUploadCallback runs.
     */
    public static void sendImMessage(boolean flag, String toUserId, int msgType, String content, File file, FileUploadCallback cb) {
        if (delegate != null) {
            delegate.sendImMessage(flag, toUserId, msgType, content, file, cb);
        }
    }

    /**
     * Like the other callback-taking methods, cb stays silent when no delegate is set, so any UI
     * state tied to the result is never updated.
     */
    public static void processInvite(boolean club, String inviteId, int status, ResultCallback<Boolean> cb) {
        if (delegate != null) {
            delegate.processInvite(club, inviteId, status, cb);
        }
    }

    public static void playMusic(String path, int position, boolean loop, SelectionListener listener) {
        if (delegate != null) {
            delegate.playMusic(path, position, loop, listener);
        }
    }

    public static void showClubUserDialog(Activity activity, String clubId, String managerId, String userId, ResultCallback<MsgUserAction> cb) {
        if (delegate != null) {
            delegate.showClubUserDialog(activity, clubId, managerId, userId, cb);
        }
    }

    public static void showRoomRedPackageDialog(Activity activity, int type, String sign) {
        if (delegate != null) {
            delegate.showRoomRedPackageDialog(activity, type, sign);
        }
    }

    public static void openRedPacket(Activity activity, RedPackageInfoBean info, ResultCallback<Boolean> cb) {
        // The facade method is openRedPacket, but it forwards to the delegate's openRedPackage.
        if (delegate != null) {
            delegate.openRedPackage(activity, info, cb);
        }
    }

    public static void processLoverRequest(String payId, int status, ResultCallback<Boolean> cb) {
        if (delegate != null) {
            delegate.processLoverRequest(payId, status, cb);
        }
    }

    /**
     * Short-circuits to false when no delegate is set, so isCurrentUser is only consulted when an
     * implementation exists.
     */
    public static boolean isCurrentUser(long userId) {
        return delegate != null && delegate.isCurrentUser(userId);
    }

    public static void enterRoom(String roomId, EnterRoomEvent event) {
        if (delegate != null) {
            delegate.enterRoom(roomId, event);
        }
    }

    public static void openUserProfile(Context context, String userId) {
        if (delegate != null) {
            delegate.openUserProfile(context, userId);
        }
    }

    /**
     * Host activities must call this from their own onActivityResult for the delegate's
     * handleActivityResult to see any result.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (delegate != null) {
            delegate.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public static void playComboSound(Context context, View view) {
        if (delegate != null) {
            delegate.playComboSound(context, view);
        }
    }
}
