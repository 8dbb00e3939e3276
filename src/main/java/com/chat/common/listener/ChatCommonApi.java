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
 * Host-side operations that common chat code calls without depending on the app module. Results
 * arrive through the callbacks, not return values.
 */
public interface ChatCommonApi {

    void setTabIndex(int index);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showBlindGiftInfo(Activity handler,int giftId);

    void showTipDialog(Activity handler,int tipType,String uid);

    void showReportDialog( Activity handler,long userId );

    /**
     * isFriend true removes the friend and reports false; otherwise a friend request is sent with
     * source, and the callback receives true on success and false on failure.
     */
    void toggleFriend( Activity handler, long userId, int source, boolean isFriend, ResultCallback<Boolean>callback);

    /**
     * blocked true takes the user off the blacklist and reports false; otherwise the user is
     * blacklisted and true is reported. Failures are not reported.
     */
    void toggleBlacklist( Activity handler, long userId, boolean blocked, ResultCallback<Boolean>callback);

    void openRedPackage(Activity handler, RedPackageInfoBean bean, ResultCallback<Boolean> callback);

    void sendUserAction(Activity handler,String prefix,String content,String balance,ResultCallback<MsgUserAction> callback);

    void dismissAll();

    void openFeedback(Context context);

    void playSound(Context context,int soundResId);

    void playSoundDelayed(Context context,int soundResId,View view);

    void playComboSound(Context context,View view);

    void openLink(Context context,Link link);

    void fetchContextValue(Context context,ResultCallback<String> callback);

    void openUserProfile(Context context,String userId);

    void playSoundFileDelayed(Context context,String path,View view);

    void hideLoading(FragmentManager fragmentManager);

    void showLoading(FragmentManager fragmentManager,boolean cancelable);

    void queryRoomValue(String roomId,int key,ResultCallback<Boolean> callback);

    /**
     * Plays path from position; listener gets the position when playback starts and a clear when
     * it completes.
     */
    void playMusic(String path,int position,boolean loop,SelectionListener listener);

    void postEnterRoomEvent(String priority,EnterRoomEvent event);

    void saveStringPref(String key,String value);

    void playMusic(String path,boolean loop);

    void showLoading(boolean cancelable);

    /**
     * isLoc and englishServerUrl pick the IM server; seconds and offset are passed through
     * unchanged.
     */
    void initIm(boolean isLoc,String englishServerUrl,int seconds,int offset,ResultCallback<ImInitResult> resultCallback);

    void requestImResult(boolean isLoc,String englishServerUrl,int msgId,ResultCallback<Boolean> resultCallback);

    /**
     * Completion is reported through fileUploadCallback with the send result.
     */
    void sendImFile(boolean isLoc,String originFilePath,int milli  , String content, File file, FileUploadCallback fileUploadCallback);

    /**
     * Whether userId is the signed-in account's id.
     */
    boolean isCurrentUser(long userId);

    void stopMusic();

    void showNewerGuide(boolean refresh);

    long getCurrentUserId();

    void hideLoading();

    /**
     * After this call, no other method should be used until openFeedback is called again.
     */
    void release();

    int getMusicPosition();

    String getCurrentUserAvatar();

    int getForegroundScreenType();


    NetProvider getNetProvider();


}
