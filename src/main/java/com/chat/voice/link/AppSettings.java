/*
 * Connects the shared chat module to this app by implementing ChatCommonApi as one process-wide
 * instance. It handles blacklist, friend, invite and IM calls, dialogs, screen navigation, sound
 * and music playback, loading overlays and account lookups. Most network methods build an
 * ApiClient request, apply the XApi transformer and scheduler, and subscribe with an ApiSubscriber
 * whose onNext hands the response to a local handleResult that reports to a callback the caller
 * may leave null. Mutable state lives in three fields: the cached newcomer task list, one
 * SoundPool shared by the delayed-sound methods, and the latest room password prompt. Joining a
 * room runs enterRoomInternal, then joinRoomFlow and RoomManager.joinRoom, then onJoinResult,
 * which either opens VoiceRoomActivity or asks for a password and starts again through
 * onPasswordEntered.
 */
package com.chat.voice.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.ImSendResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.cache.ConfigStore;
import com.chat.common.listener.ChatCommonApi;
import com.chat.common.listener.FileUploadCallback;
import com.chat.common.listener.ResultCallback;
import com.chat.common.listener.SelectionListener;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.TaskExecutor;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.dialog.BlindGiftInfoDialog;
import com.chat.voice.dialog.FetchRedPackageDialog;
import com.chat.voice.dialog.FirstRechargeDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.NewerGuideDialog;
import com.chat.voice.dialog.ReportDialog;
import com.chat.voice.dialog.RoomPasswordDialog;
import com.chat.voice.dialog.RoomRedPackageDialog;
import com.chat.voice.dialog.RoomUserDialog;
import com.chat.voice.tracking.FacebookEventLogger;
import com.chat.voice.tracking.SoundPoolPlayer;
import com.chat.voice.tracking.FirebaseEventLogger;
import com.chat.voice.audio.SoundPlayer;
import com.chat.voice.audio.VoiceEngineListener;
import com.chat.voice.net.HttpNetProvider;
import com.chat.voice.ui.activity.FeedbackActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

/**
 * 实现跨模块访问
 */

public class AppSettings implements ChatCommonApi {

    /**
     * Last task list fetched in showNewerGuide(); null until the first successful fetch. A later
     * fetch may replace it with null.
     */
    private List<TaskBean> taskList;
    /**
     * One SoundPool serves both playSoundDelayed() and playSoundFileDelayed(). Whichever runs first
     * builds it, and the other then reuses that pool.
     */
    private SoundPool soundPool;
    /**
     * The most recent room password prompt, or null before the first failed join. onJoinResult
     * reads it to decide whether a new prompt may be created, and replaces it each time it builds
     * one.
     */
    private RoomPasswordDialog passwordDialog;


    /**
     * Initialization-on-demand holder. The JVM runs this nested class's static initializer once,
     * on the first getInstance() call, so the instance is created lazily and concurrent first
     * callers still get the same object.
     */
    private static class SingletonHolder {
        static AppSettings instance = new AppSettings();
    }

    /**
     * Every caller shares this one instance, so taskList, soundPool and passwordDialog are shared
     * across the whole process.
     */
    public static AppSettings getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Online means a user is signed in (the saved login flag).
     */
    public static boolean getOnlineState() {
        // Reads the loggedIn field directly. No server call is made, so the result is only as
        // current as AccountManager's saved state.
        return AccountManager.getInstance().loggedIn;
    }

    /**
     * Private so that the holder's static field is the only place an AppSettings is constructed.
     */
    private AppSettings() {
    }


    @Override
    public void showReportDialog(final Activity activity, long userId) {
        // Passes the constant 2 and userId to ReportDialog.setTarget. The dialog object is not
        // kept, so nothing here can reach it afterwards.
        new ReportDialog(activity).setTarget(2, userId);
    }

    /**
     * blocked true takes userId off the blacklist and reports false; blocked false blacklists it
     * and reports true. Network failures never reach the callback in either branch.
     */
    @Override
    public void toggleBlacklist(final Activity activity, final long userId, boolean blocked, final ResultCallback<Boolean> callback) {
        if (blocked) {
            // Blacklist removal. The chain applies the API transformer before the scheduler, which
            // sets threading for the subscription.
            ApiClient.getService()
                    .removeFromBlacklist(userId)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            handleResult(objectBaseModel);
                        }

                        // The response body is never examined, so any response that reaches onNext
                        // counts as success.
                        public void handleResult(BaseModel model) {
                            if (callback != null) {
                                callback.onCallBack(false);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        } else {
            // Blacklist addition, with the same pipeline as the removal branch. Only the endpoint
            // and the reported value differ.
            ApiClient.getService()
                    .addToBlacklist(userId)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            handleResult(objectBaseModel);
                        }

                        // Reports true for any response that reaches onNext, without reading the
                        // body.
                        public void handleResult(BaseModel model) {
                            if (callback != null) {
                                callback.onCallBack(true);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        }
    }

    /**
     * isFriend true deletes the friend userId and reports false. Otherwise it sends a friend
     * request with source and an empty JSON body, and reports true on success and false on
     * failure.
     */
    @Override
    public void toggleFriend(Activity activity, long userId, int source, boolean isFriend, final ResultCallback<Boolean> callback) {
        if (isFriend) {
            // Friend deletion uses the same transformer, scheduler and subscriber shape as the
            // blacklist calls.
            ApiClient.getService()
                    .deleteFriend(userId)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            handleResult(objectBaseModel);
                        }

                        // A failed deletion never calls the callback, unlike the request branch
                        // below, which reports false on failure.
                        @Override
                        protected void onFail(NetError error) {

                        }

                        // Reached only on success, yet it still reports false, matching the removal
                        // meaning of this branch.
                        public void handleResult(BaseModel<Object> objectBaseModel) {
                            if (callback != null) {
                                callback.onCallBack(false);
                            }

                        }
                    });
        } else {
            // Friend request. This is the only branch in toggleFriend that reports to the callback
            // on failure as well as on success.
            ApiClient.getService()
                    .applyFriend(userId, source, "{}")
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            handleResult(objectBaseModel);
                        }

                        @Override
                        protected void onFail(NetError error) {
                            if (callback != null) {
                                callback.onCallBack(false);
                            }
                        }

                        public void handleResult(BaseModel<Object> objectBaseModel) {
                            if (callback != null) {
                                callback.onCallBack(true);
                            }

                        }
                    });
        }
    }

    @Override
    public boolean isCurrentUser(long userId) {
        // Delegates the id comparison to AccountManager, which owns the signed-in user's data.
        return AccountManager.getInstance().isCurrentUser(userId);
    }

    /**
     * flag picks the from value sent to the server: 3 when true, 1 when false. msgType is
     * sent as the message type.
     */
    @Override
    public void sendImMessage(boolean flag, String toUserId, int msgType, String content, File file, final FileUploadCallback fileUploadCallback) {
        // toUserId and content are wrapped as request bodies. A non-null file becomes a multipart
        // part named "img", and without a file a null part is passed.
        ApiClient.getService()
                .sendImMessage(CommonUtils.toRequestBody(toUserId), msgType, flag ? 3 : 1, CommonUtils.toRequestBody(content),
                        file != null ? CommonUtils.toFilePart("img", file) : null)
                .compose(XApi.<BaseModel<ImSendResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ImSendResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<ImSendResult>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                .subscribe(new ApiSubscriber<BaseModel<ImSendResult>>() {

                    @Override
                    public void onNext(BaseModel<ImSendResult> imSendResultBaseModel) {
                        handleResult(imSendResultBaseModel);
                    }

                    // On failure the callback gets false and no result object.
                    @Override
                    protected void onFail(NetError error) {
                        if (fileUploadCallback != null) {
                            fileUploadCallback.onSendMsg(false, null);
                        }
                    }

                    public void handleResult(BaseModel<ImSendResult> model) {
                        // Success is reported only when both the model and its data are non-null.
                        // A response with null data reaches neither branch, so the callback is
                        // never called.
                        if (model != null && model.data != null && fileUploadCallback != null ) {
                            fileUploadCallback.onSendMsg(true, model.data);
                        }
                    }
                });
    }

    /**
     * group picks the group IM init with only targetId as the group id; otherwise getImInit is
     * called with targetId and the extra msgNum and open values. Failures are dropped in both
     * cases.
     */
    @Override
    public void initIm(boolean group, String targetId, int msgNum, int open, final ResultCallback<ImInitResult> resultCallback) {
        if (group) {
            // Neither initIm branch adds the lifecycle binding used by the other calls in this
            // class. Each chain applies only the transformer and scheduler.
            ApiClient.getService()
                    .getGroupImInit(targetId)
                    .compose(XApi.<BaseModel<ImInitResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ImInitResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ImInitResult>>() {

                        @Override
                        public void onNext(BaseModel<ImInitResult> imInitResultBaseModel) {
                            handleResult(imInitResultBaseModel);
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }

                        public void handleResult(BaseModel<ImInitResult> model) {
                            // The callback sees only a non-null ImInitResult. An empty response is
                            // dropped the same way as a failure.
                            if (model != null && model.data != null && resultCallback != null) {
                                resultCallback.onCallBack(model.data);
                            }
                        }
                    });
        } else {
            ApiClient.getService()
                    .getImInit(targetId, msgNum, open)
                    .compose(XApi.<BaseModel<ImInitResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ImInitResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ImInitResult>>() {

                        @Override
                        public void onNext(BaseModel<ImInitResult> imInitResultBaseModel) {
                            handleResult(imInitResultBaseModel);
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }

                        public void handleResult(BaseModel<ImInitResult> model) {
                            if (model != null && model.data != null && resultCallback != null) {
                                resultCallback.onCallBack(model.data);
                            }
                        }
                    });
        }
    }


    @Override
    public void openLink(Context context, Link link) {
        // Link handling lives in LinkRouter. This method only forwards the call.
        LinkRouter.handleLink(context, link);
    }

    @Override
    public void openUserProfile(Context context, String userId) {
        // Profiles of system accounts are not opened. The method returns before any activity is
        // launched.
        if (ConfigStore.getInstance().isSysId(userId)) {
            return;
        }

        // The profile screen reads the id from the "USER_ID" extra. It is passed as the original
        // string, not parsed into a number.
        Router.newIntent(context)
                .putString("USER_ID", userId)
                .to(PersonalInfoActivity.class)
                .launch();
    }

    /**
     * Loads the raw resource whose id is given as soundResId, then plays it once about 400 ms
     * later. SoundPool.load() is asynchronous, so an immediate play() could find the sample not
     * yet decoded.
     */
    @Override
    public void playSoundDelayed(Context context, int soundResId, View view) {
        // Any exception, for example from a bad resource id or a null view, is caught and printed,
        // so a missed sound never reaches the caller.
        try {
            // Built here with room for 10 simultaneous streams. If playSoundFileDelayed() created
            // the pool first, that 3-stream pool is kept instead.
            if (soundPool == null) {
                soundPool = new SoundPool.Builder().setMaxStreams(10).build();
            }
            // The load priority argument is 1. The returned id is the only link between this call
            // and the play that follows.
            int soundId = soundPool.load(context, soundResId, 1);
            // The lambda keeps soundId but reads the soundPool field only when it runs, 400 ms
            // later, on the view's handler.
            view.postDelayed(() -> playSoundRes(soundId), 400);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSoundRes(int soundId) {
        // Plays with full left and right volume, priority 1, loop count 0 (a single play) and
        // normal rate 1.0.
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    @Override
    public void playSound(Context context, int soundResId) {
        // Non-looping playback through SoundPoolPlayer. That player is separate from this class's
        // own soundPool field.
        playContextSound(context, soundResId, false);
    }

    public void playContextSound(Context context, int id, boolean loop) {
        // SoundPoolPlayer handles loading and playing. The loop flag is passed through unchanged.
        SoundPoolPlayer.getInstance().play(context, id, loop);
    }

    @Override
    public void playSoundFileDelayed(Context context, String path, View view) {
        try {
            File file = new File(path);
            // File.length() returns 0 both for a missing file and for an empty one, so either case
            // skips loading and playback without any error.
            if (file.length() > 0) {
                if (soundPool == null) {
                    // Uses the older constructor with at most 3 streams on the music stream. It
                    // runs only when playSoundDelayed has not already built a pool.
                    soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 100);
                }
                // Loads from the file system path instead of a resource. After that, playback
                // works the same way as playSoundDelayed.
                int soundId = soundPool.load(path, 1);
                view.postDelayed(() -> playSoundFile(soundId), 400);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSoundFile(int soundId) {
        // Same play arguments as playSoundRes: full volume, priority 1, a single play and normal
        // rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    @Override
    public void dismissAll() {
        // Only the SoundPlayer used for music is stopped. The soundPool and SoundPoolPlayer sounds
        // started by this class keep playing.
        SoundPlayer.getInstance().stop();
    }

    @Override
    public void enterRoom(String roomId, EnterRoomEvent event) {
        // A plain entry passes an empty password, so a room that needs one fails to join and the
        // prompt in onJoinResult is shown.
        enterRoomInternal(roomId, "", event);
    }

    /**
     * Shared entry for room joins: from enterRoom() with an empty password, from
     * enterRoomWithPassword(), and from onPasswordEntered() when a password prompt is answered.
     */
    private void enterRoomInternal(String roomId, String password, EnterRoomEvent event) {
        // An empty id takes the server path, and the room id it returns is then joined.
        if (TextUtils.isEmpty(roomId)) {
            // The room id and password sent here are whatever the caller passed, so an empty
            // roomId reaches the server as is.
            ApiClient.getService()
                    .enterRoom(roomId, password)
                    .compose(XApi.<BaseModel<EnterRoomResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<EnterRoomResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<EnterRoomResult>>() {
                        @Override
                        public void onNext(BaseModel<EnterRoomResult> enterRoomResultBaseModel) {
                            handleResult(enterRoomResultBaseModel);
                        }

                        public void handleResult(BaseModel<EnterRoomResult> model) {
                            // When the server returns no data, nothing follows. No activity opens
                            // and no prompt appears. This path does not call setNeedReset before
                            // joining.
                            if (model != null && model.data != null) {
                                joinRoomFlow(model.data.roomid, password, event);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        } else {
            // Compares the current room with the one requested, so joining the same room again is
            // not sent to RoomManager a second time.
            String oldRoomId = RoomManager.getInstance().getRoomId();
            if (TextUtils.equals(oldRoomId, roomId)) {
                // Already in this room: VoiceRoomActivity is reopened with the event and id and no
                // new join. The application context is used, so no caller activity is required.
                Router.newIntent(App.getAppContext())
                        .putParcelable("PARCELABLE1", event)
                        .putString("ID", roomId)
                        .to(VoiceRoomActivity.class)
                        .launch();
            } else {
                // The reset flag is true only when the user is moving from another room. For
                // example, current "100" and requested "200" gives true, while an empty or null
                // current id gives false.
                RoomManager.getInstance().setNeedReset(!TextUtils.isEmpty(oldRoomId));
                joinRoomFlow(roomId, password, event);
            }
        }
    }

    private void joinRoomFlow(String roomId, final String password, final EnterRoomEvent event) {
        // RoomManager reports the outcome as a Boolean. The lambda carries roomId and event
        // through to onJoinResult, which handles every outcome.
        RoomManager.getInstance().joinRoom(roomId, password, (value) -> onJoinResult(event, roomId, value));
    }

    private void onJoinResult(EnterRoomEvent event, String roomId, Boolean value) {
        // The foreground activity may be null. The success path passes it to the loggers
        // unchecked, while the failure path checks it first.
        Activity act = ActivityManager.getInstance().currentActivity();
        if (value) {
            // Both analytics loggers record the room entry before the room screen is launched.
            FirebaseEventLogger.getInstance().logEnterRoom(act);
            FacebookEventLogger.getInstance().logEnterRoom(act);

            // The event put here may be null when the join came from enterRoomWithPassword.
            Router.newIntent(App.getAppContext())
                    .putParcelable("PARCELABLE1", event)
                    .putString("ID", roomId)
                    .to(VoiceRoomActivity.class)
                    .launch();
        } else {
            // Any unsuccessful join opens the password prompt, provided there is a live foreground
            // activity. Otherwise the failure is silent.
            if (act != null && !act.isDestroyed()) {
                // A new prompt is skipped only while an earlier one, shown on a different
                // activity, is still showing. A prompt on the same activity is replaced by a new
                // one.
                if (passwordDialog != null && passwordDialog.activity != act && passwordDialog.isShowing()) {
                    return;
                }
                passwordDialog = new RoomPasswordDialog(act);
                // An entered password retries with the same roomId and event. A wrong password
                // fails again and comes back here, showing a fresh prompt.
                passwordDialog.setOnInputListener((pwd)-> onPasswordEntered(roomId, event, pwd));
                passwordDialog.showDialog();
            }
        }
    }

    private void onPasswordEntered(String roomId, EnterRoomEvent event, String password) {
        // Goes through the full entry logic again, including the same-room check and setNeedReset.
        enterRoomInternal(roomId, password, event);
    }

    @Override
    public void enterRoomWithPassword(String roomId, String password) {
        // No event comes with this entry, so the launched room screen gets a null "PARCELABLE1"
        // extra.
        enterRoomInternal(roomId, password, null);
    }

    @Override
    public void processLoverRequest(String payId, int status, final ResultCallback<Boolean> callback) {
        // The status value is forwarded unchanged. Any response counts as success and reports
        // true, and a network failure reports false.
        ApiClient.getService()
                .processLoverRequest(payId, status)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        handleResult(objectBaseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onCallBack(false);
                        }
                    }

                    // The model is not examined. Only reaching onNext counts as success.
                    public void handleResult(BaseModel model) {
                        if (callback != null) {
                            callback.onCallBack(true);
                        }
                    }
                });
    }

    @Override
    public void showFirstRechargeDialog(Context context, final ResultCallback<String> callback) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // before any dialog is built.
        new FirstRechargeDialog((Activity)context)
                .withCallback(callback)
                .showDialog();
    }

    @Override
    public void processInvite(boolean club, String inviteId, int status, final ResultCallback<Boolean> resultCallback) {
        // club selects the club invite endpoint, and otherwise the family invite endpoint. Both
        // report true on any response and give no callback on failure.
        if (club) {
            ApiClient.getService().processClubInvite(inviteId, status)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            handleResult(objectBaseModel);
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }

                        public void handleResult(BaseModel<Object> objectBaseModel) {
                            if (resultCallback != null) {
                                resultCallback.onCallBack(true);
                            }

                        }
                    });
        } else {
            ApiClient.getService()
                    .processFamilyInvite(inviteId, status)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            handleResult(objectBaseModel);
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }

                        public void handleResult(BaseModel<Object> objectBaseModel) {
                            if (resultCallback != null) {
                                resultCallback.onCallBack(true);
                            }
                        }
                    });
        }
    }

    @Override
    public void setTabIndex(int index) {
        // RoomSocket.getInstance() can return null, for example outside a room, and then the tab
        // index is dropped.
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().setTabIndex(index);
        }
    }

    @Override
    public void playMusic(String path, boolean loop) {
        // Plays the path from position 0 with no selection listener. The boolean sets looping.
        playMusic(path, 0, loop, null);
    }

    /**
     * The start position is set on the calling thread before playback starts on TaskExecutor, so
     * the player starts this play from it.
     */
    @Override
    public void playMusic(String path, int position, boolean loop, final SelectionListener listener) {
        SoundPlayer.getInstance().setPosition(position);
        // Playback runs on TaskExecutor, not on the calling thread. The listener callbacks
        // therefore come from whatever thread SoundPlayer uses.
        TaskExecutor.execute(() -> playMedia(path, loop, listener));
    }

    private void playMedia(String path, boolean loop, final SelectionListener callback) {
        // Uses the application context and parses path as a URI, so both file paths and URI
        // strings are passed through Uri.parse.
        SoundPlayer.getInstance().play(App.getAppContext(), Uri.parse(path), loop, new VoiceEngineListener() {

            @Override
            public void onStart(Uri uri) {
                // On start, the listener gets the player's current position, which reflects the
                // position set in playMusic.
                if (callback != null) {
                    callback.onSelectionChanged(SoundPlayer.getInstance().getCurrentPosition());
                }
            }

            @Override
            public void onComplete(Uri uri) {
                // On completion the selection is cleared. Errors and stops are not forwarded to
                // the listener, so it cannot tell them apart from playback that is still running.
                if (callback != null) {
                    callback.onSelectionCleared();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onStop(Uri uri) {

            }
        });
    }

    @Override
    public void stopMusic() {
        // Stops the same SoundPlayer that playMusic and dismissAll use.
        SoundPlayer.getInstance().stop();
    }

    @Override
    public long getCurrentUserId() {
        // Reads the cached user info. This assumes getUserInfo() returns an object, as it is
        // dereferenced with no null check.
        return AccountManager.getInstance().getUserInfo().userid;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // All activity results are forwarded to PayHelper, which filters them by requestCode.
        PayHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showLoading(FragmentManager fragmentManager, boolean cancelable) {
        // Shows the loading dialog on the given fragment manager. The cancelable flag decides
        // whether the user can dismiss it.
        LoadingDialog.show(fragmentManager).canCancel(cancelable);
    }

    @Override
    public void showLoading(boolean cancelable) {
        // Without a live foreground activity, nothing is shown. That case needs the
        // FragmentManager overload instead.
        FragmentActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && !activity.isDestroyed()) {
            LoadingDialog.show(activity.getSupportFragmentManager())
                    .canCancel(cancelable);
        }
    }

    @Override
    public void hideLoading(FragmentManager fragmentManager) {
        // Closes the dialog on the given manager, pairing with the FragmentManager overload of
        // showLoading.
        LoadingDialog.close(fragmentManager);
    }

    /**
     * Closes the loading dialog on the foreground activity, pairing with showLoading().
     */
    @Override
    public void hideLoading() {
        FragmentActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && !activity.isDestroyed()) {
            LoadingDialog.close(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void showBlindGiftInfo(Activity activity, int giftId) {
        // The dialog loads the rule for giftId itself. The dialog object is not kept here.
        new BlindGiftInfoDialog(activity).loadRule(giftId);
    }

    @Override
    public void logSendGift() {
        // The foreground activity is passed to both loggers even when it is null.
        AppCompatActivity act = ActivityManager.getInstance().currentActivity();
        FirebaseEventLogger.getInstance().logSendGift(act);
        FacebookEventLogger.getInstance().logSendGift(act);
    }

    @Override
    public void playComboSound(Context context, View view) {
        // Goes through playSoundDelayed, so the combo sound uses the shared pool and the same 400
        // ms delay.
        playSoundDelayed(context, R.raw.combo, view);
    }

    @Override
    public void openFeedback(Context context) {
        // Launches FeedbackActivity with no extras.
        Router.newIntent(context).to(FeedbackActivity.class).launch();
    }

    /**
     * Fetches task group 3 when refresh is true or nothing is cached; otherwise shows the cached
     * list with no request.
     */
    @Override
    public void showNewerGuide(boolean refresh) {
        // The activity is captured before the request. The response handler later checks that same
        // activity, not whichever one is in front by then.
        Activity act = ActivityManager.getInstance().currentActivity();
        if (refresh || taskList == null || taskList.isEmpty()) {
            ApiClient.getService()
                    .getTaskList(3)
                    .compose(XApi.<BaseModel<TaskResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<TaskResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                        @Override
                        public void onNext(BaseModel<TaskResult> res) {
                            handleResult(res);
                        }

                        public void handleResult(BaseModel<TaskResult> model) {
                            if (model != null && model.data != null) {
                                // The cache is replaced even when the new list is null, which
                                // forces a fetch on the next call.
                                taskList = model.data.list;
                                boolean hasUndone = false;
                                if (taskList != null) {
                                    final int count = taskList.size();
                                    // Stops at the first task with status 0. For statuses [1, 0,
                                    // 1] the loop breaks at index 1 and hasUndone becomes true,
                                    // while [1, 1] leaves it false.
                                    for (int i = 0; i < count; i++) {
                                        if (taskList.get(i).status == 0) {
                                            hasUndone = true;
                                            break;
                                        }
                                    }
                                }
                                // The ready flag is updated on every successful fetch, including
                                // when no dialog is shown afterwards.
                                AccountManager.getInstance().setReady(hasUndone);

                                if (hasUndone && act != null && !act.isDestroyed()) {
                                    // The guide is shown only when a task is still undone. A list
                                    // where every task is finished updates the flag and shows
                                    // nothing.
                                    new NewerGuideDialog(act).showTasks(taskList);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        } else {
            // The else path runs only with refresh false and a non-empty cached list.
            if (act != null && !act.isDestroyed()) {
                // The cached path shows the guide without checking task statuses again.
                new NewerGuideDialog(act).showTasks(taskList);
            }
        }
    }

    @Override
    public int getMusicPosition() {
        // Reads the shared SoundPlayer's position, the same value onStart reports to the music
        // listener.
        return SoundPlayer.getInstance().getCurrentPosition();
    }

    /**
     * userId and managerId are parsed as longs. A parse failure is caught and logged, and no
     * request is made.
     */
    @Override
    public void showClubUserDialog(final Activity activity, String clubId, String managerId, String userId, final ResultCallback<MsgUserAction> callback) {
        try {
            long targetUserId = Long.parseLong(userId);
            final long toId = Long.parseLong(managerId);
            // The request uses clubId and the parsed userId. The parsed managerId is used only in
            // the current-user check below.
            ApiClient.getService()
                    .getClubUserHomepage(clubId, targetUserId)
                    .compose(XApi.<BaseModel<ListItemBean>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListItemBean>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> listItemBeanBaseModel) {
                            handleResult(listItemBeanBaseModel);
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }

                        public void handleResult(BaseModel<ListItemBean> model) {
                            if (model != null && model.data != null) {
                                // Dialog events become MsgUserAction values for the callback.
                                // Naming a user sends action 1 with the id and mark, and choosing
                                // a name sends action 2. Choosing a user opens a one-to-one chat
                                // instead of calling back.
                                RoomUserDialog userDialog = new RoomUserDialog(activity)
                                        .setDismissListener(new RoomUserDialog.RoomUserListener() {
                                            @Override
                                            public void onUserNamed(long sq, String mark) {
                                                if (callback != null) {
                                                    callback.onCallBack(new MsgUserAction(1, sq, mark));
                                                }
                                            }

                                            @Override
                                            public void onUserSelected(long sq) {
                                                // Opens the chat with the numeric id as a string,
                                                // and the callback is not used.
                                                LinkRouter.openP2PChat(activity, String.valueOf(sq));
                                            }

                                            @Override
                                            public void onNameSelected(String target) {
                                                if (callback != null) {
                                                    callback.onCallBack(new MsgUserAction(2, target));
                                                }
                                            }
                                        });
                                // The second argument tells the dialog whether managerId is the
                                // current account.
                                userDialog.setUserInfo(model.data, AccountManager.getInstance().isCurrentUser(toId));
                                if (model.data.roleInfo != null) {
                                    // The kick option is added only when role info is present. A
                                    // kick is reported through notifyUserAction as action 3.
                                    userDialog.setKickOption(clubId, model.data.roleInfo.infoAndMenuAndAction(), (kickId) -> notifyUserAction(callback, kickId));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRoomRedPackageDialog(Activity activity, int type, String sign) {
        // The dialog loads the red package for type and sign itself.
        new RoomRedPackageDialog(activity)
                .loadRedPackage(type, sign);
    }

    @Override
    public void openRedPackage(Activity activity, RedPackageInfoBean bean, final ResultCallback<Boolean> callback) {
        FetchRedPackageDialog dialog = new FetchRedPackageDialog(activity);
        // The dialog's result is turned into a plain true. The package details it passes are not
        // forwarded.
        dialog.setCallback((redPackageInfoBean) -> notifyRedPackageResult(callback, redPackageInfoBean));
        dialog.show(bean);
    }

    /**
     * The info argument is not read. Reaching this method is the success signal.
     */
    private static void notifyRedPackageResult(ResultCallback<Boolean> callback, RedPackageInfoBean info) {
        if (callback != null) {
            callback.onCallBack(true);
        }
    }

    private static void notifyUserAction(ResultCallback<MsgUserAction> callback, Long uid) {
        if (callback != null) {
            // The boxed id is unboxed, so the dialog must pass a non-null Long.
            callback.onCallBack(new MsgUserAction(3, uid.longValue()));
        }
    }

    @Override
    public String getCurrentUserAvatar() {
        // Like getCurrentUserId, reads the cached user info and assumes it is present.
        return AccountManager.getInstance().getUserInfo().avatar;
    }

    @Override
    public int getForegroundScreenType() {
        // Maps the foreground screen to a code: 6 for a one-to-one chat, 2 for a voice room, and 1
        // for anything else. A null activity also gives 1, because instanceof is false for null.
        AppCompatActivity act = ActivityManager.getInstance().currentActivity();
        if (act instanceof P2PMessageActivity) {
            return 6;
        } else if (act instanceof VoiceRoomActivity) {
            return 2;
        } else {
            return 1;
        }

    }

    @Override
    public NetProvider getNetProvider() {
        // Each call returns a new HttpNetProvider. Nothing is cached between calls.
        return new HttpNetProvider();
    }
}
