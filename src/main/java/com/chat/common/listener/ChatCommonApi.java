package com.chat.common.listener;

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

import java.io.File;

/**
 * Host-side operations that common chat code calls without depending on the app module.
 * Asynchronous results arrive through the callbacks.
 */
public interface ChatCommonApi {

    void setTabIndex(int index);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showBlindGiftInfo(Activity activity,int giftId);

    void showRoomRedPackageDialog(Activity activity,int type,String sign);

    void showReportDialog( Activity activity,long userId );

    /**
     * isFriend true removes the friend and reports false; otherwise a friend request is sent with
     * source, and the callback receives true on success and false on failure.
     */
    void toggleFriend( Activity activity, long userId, int source, boolean isFriend, ResultCallback<Boolean>callback);

    /**
     * blocked true takes the user off the blacklist and reports false; otherwise the user is
     * blacklisted and true is reported. Failures are not reported.
     */
    void toggleBlacklist( Activity activity, long userId, boolean blocked, ResultCallback<Boolean>callback);

    void openRedPackage(Activity activity, RedPackageInfoBean bean, ResultCallback<Boolean> callback);

    /**
     * Loads userId's club homepage for clubId and shows it in a user dialog; role changes are
     * offered only when managerId is the signed-in account.
     */
    void showClubUserDialog(Activity activity,String clubId,String managerId,String userId,ResultCallback<MsgUserAction> callback);

    void dismissAll();

    void openFeedback(Context context);

    void playSound(Context context,int soundResId);

    void playSoundDelayed(Context context,int soundResId,View view);

    void playComboSound(Context context,View view);

    void openLink(Context context,Link link);

    void showFirstRechargeDialog(Context context,ResultCallback<String> callback);

    void openUserProfile(Context context,String userId);

    void playSoundFileDelayed(Context context,String path,View view);

    void hideLoading(FragmentManager fragmentManager);

    void showLoading(FragmentManager fragmentManager,boolean cancelable);

    void processLoverRequest(String payId,int status,ResultCallback<Boolean> callback);

    /**
     * Plays path from position; listener gets the position when playback starts and a clear when
     * it completes.
     */
    void playMusic(String path,int position,boolean loop,SelectionListener listener);

    void enterRoom(String roomId,EnterRoomEvent event);

    void enterRoomWithPassword(String roomId,String password);

    void playMusic(String path,boolean loop);

    void showLoading(boolean cancelable);

    /**
     * group true asks for the group IM init with targetId as the group id; otherwise targetId is
     * the target user and msgNum and open are sent with it.
     */
    void initIm(boolean group,String targetId,int msgNum,int open,ResultCallback<ImInitResult> resultCallback);

    /**
     * club true answers a club invite, false a family invite; status is sent as the answer.
     */
    void processInvite(boolean club,String inviteId,int status,ResultCallback<Boolean> resultCallback);

    /**
     * Completion is reported through fileUploadCallback with the send result.
     */
    void sendImMessage(boolean flag,String toUserId,int msgType  , String content, File file, FileUploadCallback fileUploadCallback);

    /**
     * Whether userId is the signed-in account's id.
     */
    boolean isCurrentUser(long userId);

    void stopMusic();

    void showNewerGuide(boolean refresh);

    long getCurrentUserId();

    void hideLoading();

    /**
     * Reports a sent gift to the tracking helpers for the foreground activity.
     */
    void logSendGift();

    int getMusicPosition();

    String getCurrentUserAvatar();

    int getForegroundScreenType();


    NetProvider getNetProvider();


}
