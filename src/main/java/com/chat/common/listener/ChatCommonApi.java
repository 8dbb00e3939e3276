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

    void enterRoom( Activity handler,long roomId );

    /**
     * The callback receives whether the join succeeded; checkSeat controls whether the seat is
     * validated first.
     */
    void joinRoomWithSeat( Activity handler, long roomId, int seatId, boolean checkSeat, ResultCallback<Boolean>callback);

    /**
     * forceCheck asks for the check to run even when a result would otherwise be reused.
     */
    void checkRoomAccess( Activity handler, long roomId, boolean forceCheck, ResultCallback<Boolean>callback);

    void openRedPackage(Activity handler, RedPackageInfoBean bean, ResultCallback<Boolean> callback);

    void sendUserAction(Activity handler,String prefix,String content,String balance,ResultCallback<MsgUserAction> callback);

    void dismissAll();

    void openFeedback(Context context);

    void playSound(Context context,int soundResId);

    void playSoundDelayed(Context context,int soundResId,View view);

    void playComboSound(Context context,View view);

    void openLink(Context context,Link link);

    void fetchContextValue(Context context,ResultCallback<String> callback);

    void showMessage(Context context,String text);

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
     * timestamp is compared against currentTimeMillis, which implementations can override.
     */
    boolean isExpired(long timestamp);

    void stopMusic();

    void showNewerGuide(boolean refresh);

    long currentTimeMillis();

    void hideLoading();

    /**
     * After this call, no other method should be used until openFeedback is called again.
     */
    void release();

    int getMusicPosition();

    String getCurrentUserId();

    int getConnectionState();


    NetProvider getNetProvider();


}
