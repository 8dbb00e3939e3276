/*
 * Drives the main activity's start-up requests and a few timers. loadAppConfig sends the user's
 * stored country, city and coordinates and hands the config to the activity. It logs a retention
 * event for users who registered one to two days earlier and, when extra is empty, chains loadAds
 * and loadSwitchConfig, which save their results into ConfigStore. loadSignInfo shows the sign-in
 * dialog: its callback triggers loadSignReward, and its dismissal shows queued start dialogs,
 * using the email-login flag that the config set. checkVersion shows the update dialog,
 * startCountdown runs a single countdown, and scheduleUserCard delays a room invite card through
 * the activity's timer.
 */
package com.chat.voice.ui.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.VersionBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.util.CommonUtils;
import com.chat.voice.account.AccountManager;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.dialog.RoomInviteDialog;
import com.chat.voice.dialog.SignInDialog;
import com.chat.voice.dialog.UpdateAppDialog;
import com.chat.voice.tracking.FacebookEventLogger;
import com.chat.voice.tracking.FirebaseEventLogger;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.MainActivity;

import java.util.Date;
import java.util.Map;

public class MainPresenter extends XPresent<MainActivity> {
    /**
     * Holds the one running countdown, so startCountdown can cancel the previous one before
     * starting another, and cancelCountdown can stop it.
     */
    private CountDownTimer countDownTimer;

    /**
     * type, extra and flag go straight to getAppConfig; the location values are read from
     * AccountManager at call time, not cached here.
     */
    public void loadAppConfig(int type, String extra, int flag) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("country", AccountManager.getInstance().getCountry2());
        arrayMap.put("city", AccountManager.getInstance().getCity());
        arrayMap.put("lng", AccountManager.getInstance().getLongitude());
        arrayMap.put("lat", AccountManager.getInstance().getLatitude());
        ApiClient.getService().getAppConfig(type, extra, flag, arrayMap).compose(XApi.<BaseModel<AppConfigResult>>getApiTransformer()).compose(XApi.<BaseModel<AppConfigResult>>getScheduler()).compose(((MainActivity) getV()).bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel<AppConfigResult>>() {
            @Override
            protected void onFail(NetError netError) {
            }

            @Override
            public void onNext(BaseModel<AppConfigResult> baseModel) {
                onAppConfig(baseModel);
            }

            public void onAppConfig(BaseModel<AppConfigResult> baseModel) {
                if (baseModel != null && baseModel.data != null) {
                    // The analytics user properties are set before the view receives the config, and
                    // the tracker is notified after it.
                    FirebaseEventLogger.getInstance().setUserProperties((Context) getV());
                    // A user whose config is not a normal user is put in email-login mode;
                    // showStartDialogs later reads this flag, so it affects only dialogs dismissed
                    // after this response.
                    AccountManager.getInstance().setEmailLoginMode(!baseModel.data.isNormalUser());
                    ((MainActivity) MainPresenter.this.getV()).appConfig(baseModel.data);
                    FirebaseEventLogger.getInstance().onPause(getV());
                    SharedPref sharePref = SharedPref.getInstance((Context) getV());
                    // The register keys are suffixed with the user id, so each account keeps its
                    // own retention state.
                    long userid = AccountManager.getInstance().getUserInfo().userid;
                    if (sharePref.getBoolean("REGISTER" + userid, false)) {
                        // If REGISTER_TIME was never stored, the default 0 makes elapsed roughly
                        // the current epoch time, far beyond two days, so nothing is logged and
                        // the flag stays set.
                        long elapsed = System.currentTimeMillis() - sharePref.getLong("REGISTER_TIME" + userid, 0L);
                        // only between one and two days after registering
                        if (elapsed > 86400000L && elapsed < 172800000L) {
                            // Example: a registration 30 hours ago gives elapsed 108000000 ms,
                            // inside 86400000 to 172800000, so both loggers fire; at exactly 24
                            // hours the strict > excludes it.
                            FirebaseEventLogger.getInstance().logRetention(getV());
                            FacebookEventLogger.getInstance().logRetention(getV());
                            // Clearing both keys limits the retention event to once per
                            // registration, even if the config is loaded again inside the window.
                            sharePref.putBoolean("REGISTER" + userid, false);
                            sharePref.putLong("REGISTER_TIME" + userid, 0L);
                        }
                    }
                    // TextUtils.isEmpty treats null as empty, so a null extra also loads ads and
                    // switch settings; any non-empty extra skips both.
                    if (TextUtils.isEmpty(extra)) {
                        MainPresenter.this.loadAds();
                        MainPresenter.this.loadSwitchConfig();
                    }
                }
            }
        });
    }

    /**
     * A forced update always shows the dialog. An optional one shows only when today's weekday
     * differs from the one stored at the last showing, because Date.getDay returns the day of the
     * week, 0 for Sunday to 6 for Saturday. Example: if the dialog was last shown on Tuesday (2),
     * a call on Tuesday shows nothing, while a call on Wednesday (3) shows it and stores 3.
     */
    public void checkVersion(final VersionBean versionBean) {
        int date = new Date().getDay();
        if (versionBean.isForce() || (versionBean.hasUpdate() && date != AccountManager.getInstance().getToday())) {
            AccountManager.getInstance().setToday(date);
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(versionBean.desc)) {
                // The description uses @ as a line separator: a@b@c becomes the three lines a, b
                // and c.
                String[] desc = versionBean.desc.split("@");
                if (desc != null && desc.length > 0) {
                    for (int i = 0; i < desc.length; i++) {
                        // Empty pieces are skipped. split drops trailing empty pieces, so the last
                        // piece is never empty and no trailing newline appears: a@@b gives a and b
                        // on two lines, @a gives just a, and a@ gives a.
                        if (!TextUtils.isEmpty(desc[i])) {
                            stringBuilder.append(desc[i]);
                            if (i < desc.length - 1) {
                                stringBuilder.append("\n");
                            }
                        }
                    }
                }
            }
            new UpdateAppDialog(getV()).setContent(versionBean.isForce(), stringBuilder.toString()).showDialog();
        }
    }

    /**
     * Called only from loadAppConfig after a config arrives with an empty extra; the ad config is
     * saved to ConfigStore and is not passed to the activity.
     */
    private void loadAds() {
        ApiClient.getService().getAdvert().compose(XApi.<BaseModel<AdResult>>getApiTransformer()).compose(XApi.<BaseModel<AdResult>>getScheduler()).compose(((MainActivity) getV()).bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel<AdResult>>() {
            @Override
            protected void onFail(NetError netError) {
            }

            @Override
            public void onNext(BaseModel<AdResult> baseModel) {
                onAds(baseModel);
            }

            public void onAds(BaseModel<AdResult> baseModel) {
                if (baseModel != null && baseModel.data != null) {
                    ConfigStore.getInstance().saveAdConfig(baseModel.data);
                }
            }
        });
    }

    public void loadSignInfo() {
        ApiClient.getService().getSignInfo().compose(XApi.<BaseModel<SignResult>>getApiTransformer()).compose(XApi.<BaseModel<SignResult>>getScheduler()).compose(((MainActivity) getV()).bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel<SignResult>>() {
            @Override
            protected void onFail(NetError netError) {
            }

            @Override
            public void onNext(BaseModel<SignResult> baseModel) {
                onSignInfo(baseModel);
            }

            public void onSignInfo(BaseModel<SignResult> baseModel) {
                if (baseModel != null && baseModel.data != null) {
                    // Confirming in the dialog leads to loadSignReward; the String the dialog
                    // passes back is not used.
                    SignInDialog signInDialog = new SignInDialog(getV()).withCallback(value -> this.onSignDone(value));
                    // Dismissing the dialog moves on to the queued start dialogs, so they appear
                    // after sign-in is closed, not alongside it.
                    signInDialog.setDismissListener(() -> showStartDialogs());
                    signInDialog.showSignResult(baseModel.data);
                }
            }

            private void onSignDone(String value) {
                MainPresenter.this.loadSignReward();
            }

            // queues the extra start dialog when needed, then shows the queued dialogs
            private void showStartDialogs() {
                // Reads the email-login flag that loadAppConfig sets from the config response, so
                // the outcome depends on that response having arrived first.
                if (AccountManager.getInstance().isEmailLoginMode()) {
                    LinkRouter.enqueueDialog(new StartDialogBean(8));
                }
                LinkRouter.showNextDialog();
            }
        });
    }

    /**
     * Reached only through the sign-in dialog's callback. Both sign-in events are logged only when
     * the reward response has data, and before the reward dialog is shown.
     */
    private void loadSignReward() {
        ApiClient.getService().getSignReward().compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer()).compose(XApi.<BaseModel<SignRewardResult>>getScheduler()).compose(((MainActivity) getV()).bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
            @Override
            protected void onFail(NetError netError) {
            }

            @Override
            public void onNext(BaseModel<SignRewardResult> baseModel) {
                onSignReward(baseModel);
            }

            public void onSignReward(BaseModel<SignRewardResult> baseModel) {
                if (baseModel != null && baseModel.data != null) {
                    FirebaseEventLogger.getInstance().logSignIn(getV());
                    FacebookEventLogger.getInstance().logSignIn(getV());
                    new RewardDialog(getV()).showSignRewards(baseModel.data);
                }
            }
        });
    }

    /**
     * Example: seconds 90 gives a 90000 ms timer ticking every 1000 ms; ticks show the remaining
     * time through CommonUtils.formatTime, and on finish the view is hidden. seconds is widened to
     * long before multiplying, so large values do not overflow int.
     */
    public void startCountdown(int seconds, final View view, final TextView textView) {
        // Cancelling first keeps a single timer writing to the views, so a second call restarts
        // the countdown instead of running two.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new CountDownTimer(((long) seconds) * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                // millis / 1000 truncates, so 89999 ms shows as 89 seconds.
                textView.setText(CommonUtils.formatTime(millis / 1000));
            }

            @Override
            public void onFinish() {
                view.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Does nothing if no countdown was ever started; the field keeps the cancelled timer, so a
     * later call cancels it again with no effect.
     */
    public void cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    /**
     * Matches the first step of scheduleUserCard: it cancels the activity's pending timer without
     * scheduling a new one.
     */
    public void cancelTimer2() {
        getV().cancelTimer();
    }

    /**
     * Any pending card is cancelled first. With a non-null item, the activity's timer shows the
     * invite card after 50000 ms (50 seconds); with null, the call only cancels.
     */
    public void scheduleUserCard(ListItemBean listItemBean) {
        getV().cancelTimer();
        if (listItemBean != null) {
            MainPresenter presenter = this;
            getV().timer(50000L, () -> presenter.showUserCard(listItemBean));
        }
    }

    private void showUserCard(ListItemBean listItemBean) {
        // Uses the roomInfo and userInfo of the item captured when the timer was scheduled.
        new RoomInviteDialog(getV()).bindInvite(listItemBean.roomInfo, listItemBean.userInfo);
    }

    private void loadSwitchConfig() {
        // Unlike the other requests here, this one is not composed with bindToLifecycle, so its
        // result is stored in ConfigStore even if the activity has ended.
        ApiClient.getService().getSwitchSettings("").compose(XApi.<BaseModel<SwitchResult>>getApiTransformer()).compose(XApi.<BaseModel<SwitchResult>>getScheduler()).subscribe(new ApiSubscriber<BaseModel<SwitchResult>>() {
            @Override
            protected void onFail(NetError netError) {
            }

            @Override
            public void onNext(BaseModel<SwitchResult> baseModel) {
                onSwitchConfig(baseModel);
            }

            public void onSwitchConfig(BaseModel<SwitchResult> baseModel) {
                if (baseModel != null && baseModel.data != null) {
                    ConfigStore.getInstance().setSwitchConfig(baseModel.data);
                }
            }
        });
    }
}
