/*
 * Settings screen that wires its rows to sub-screens, dialogs and switches, and shows values the
 * presenter sends back. initData sets every click handler, measures the cache folder on a worker
 * thread, and then asks the presenter for info, which arrives through Info. The floating-switch
 * state lives in isOpenFloating and in the APP_FLOAT preference. saveFloat keeps the two in step,
 * and onResume reloads them unless a request is pending. Email binding uses a lazily built dialog
 * whose outcome comes back through bindEmail or getCodeFail.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.chat.common.AppHolder;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.AppUtils;
import com.chat.common.util.CommonUtils;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.TaskExecutor;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivitySettingBinding;
import com.chat.voice.dialog.BindEmailDialog;
import com.chat.voice.dialog.SwitchServerDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.SettingPresenter;
import com.netease.nimlib.sdk.NIMClient;

public class SettingActivity extends XActivity<SettingPresenter> {
    private ActivitySettingBinding binding;
    /**
     * The love-bell state last shown. A tap sends it to the presenter, and the icon only changes
     * when loveBellOpen is called.
     */
    private boolean isOpenLoveBell = true;
    /**
     * Created on the first tap and reused afterwards. bindEmail drops it after a bind that returns
     * a non-empty email, so the next tap builds a fresh one.
     */
    private BindEmailDialog emailDialog;
    /**
     * isRequestFloat is true while the callback form of b.a is pending, so the next onResume
     * leaves isOpenFloating alone.
     */
    private boolean isOpenFloating,isRequestFloat;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llBindEmail.setOnClickListener(view -> {
            if(emailDialog==null) {
                emailDialog = new BindEmailDialog(context).setBindEmailListener(new BindEmailDialog.BindEmailListener() {
                    @Override
                    public void onBind(String email, String password, String code) {
                        // The loading dialog opened here is closed in bindEmail.
                        LoadingDialog.show(getSupportFragmentManager());
                        getP().bindEmail2(email, password, code);
                    }

                    @Override
                    public void onSendCode(String email) {
                        getP().sendCode(email);
                    }
                });
            }
            // Runs on every tap, passing the email currently shown on the row into the dialog.
            emailDialog.setEmail(binding.tvEmailHint.getText().toString());
        });
        binding.llAboutUs.setOnClickListener(view -> Router.newIntent(context).to(AboutActivity.class).launch());
        binding.tvVersion.setText(CommonUtils.getVersionName(context));
        // A long press on the version text opens the server switch dialog. Returning true consumes
        // the event.
        binding.tvVersion.setOnLongClickListener(view -> {
            new SwitchServerDialog(context).showDialog();
            return true;
        });
        binding.tvLogout.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(22), Color.parseColor("#666666"), 1));
        binding.llLanguage.setOnClickListener(view -> Router.newIntent(context).to(ChangeLanguageActivity.class).launch());
        binding.llBlacklist.setOnClickListener(view -> Router.newIntent(context).to(BlackListActivity.class).launch());
        binding.tvLogout.setOnClickListener(view -> CommonTwoBtnDialog.create(context)
                .setHintRes(R.string.HU_APP_KEY_647)
                .setSureAndCancelText(R.string.HU_APP_KEY_66, R.string.HU_APP_KEY_29)
                .setSureListener(view1 -> AccountManager.getInstance().logout(context)).showDialog());
        binding.llFeedback.setOnClickListener(view -> ChatFacade.openFeedback(context));
        binding.ivLoveBellSwitch.setOnClickListener(view -> getP().setLoveBell(isOpenLoveBell));
        // Flips the stored setting, the icon and the NIM notification toggle together, all from
        // the single value read here.
        binding.ivNotificationSwitch.setOnClickListener(view -> {
            boolean isOpenMsg = AccountManager.getInstance().isOpenMsgNotify();
            AccountManager.getInstance().setOpenMsgNotify(!isOpenMsg);
            updateStatus(binding.ivNotificationSwitch, !isOpenMsg);
            NIMClient.toggleNotification(!isOpenMsg);
        });

        // Three cases. If the switch is on, it turns off with no further check. If it is off and
        // b.a(context) is true, it turns on. Otherwise b.a is called with a callback, and the
        // boolean it delivers is stored and drawn.
        binding.ivFloatSwitch.setOnClickListener(view -> {
            if (isOpenFloating) {
                //关闭悬浮球
                isOpenFloating = false;
                saveFloat();
            } else if (com.lzf.easyfloat.e.b.a(context)) {
                //打开悬浮球
                isOpenFloating = true;
                saveFloat();
            } else {
                //请求权限的时候不走onResume
                isRequestFloat = true;
                com.lzf.easyfloat.e.b.a(context, isOpen -> {
                    isOpenFloating = isOpen;
                    saveFloat();
                });
            }
        });

        setLanguageChange();
        try {
            // The folder size is measured on TaskExecutor, and the views are updated back on the
            // UI thread.
            TaskExecutor.execute(() -> {
                if (AppHolder.getCacheDirs().getCacheDir() != null) {
                    double size = AppUtils.getFolderSizeMB(AppHolder.getCacheDirs().getCacheDir().getAbsolutePath());
                    runOnUiThread(() -> {
                        // A positive size arms the clear-cache row with a confirm dialog, whose
                        // text has {^#^} replaced by the size. A size of zero or less clears the
                        // cache at once and sets no listener on the row.
                        if (size > 0) {
                            binding.llClearCache.setOnClickListener(view -> CommonTwoBtnDialog.create(context)
                                    .setHint(getString(R.string.HU_APP_KEY_65).replace("{^#^}", size + ""))
                                    .setSureAndCancelText(R.string.HU_APP_KEY_66, R.string.HU_APP_KEY_29)
                                    .setSureListener(view1 -> {
                                        binding.tvCacheCount.setText("0MB");
                                        clearCache();
                                    }).showDialog());
                        } else {
                            clearCache();
                        }
                        // Runs in both branches. Example: a measured size of 12.5 shows "12.5MB".
                        binding.tvCacheCount.setText(size + "MB");
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        getP().loadInfo();
    }

    /**
     * Deleting the folder and clearing Glide's disk cache run off the main thread, as Glide
     * requires for disk clearing. Clearing Glide's memory runs on the calling thread, which Glide
     * requires to be the main thread.
     */
    private void clearCache() {
        TaskExecutor.execute(() -> {
            CommonUtils.deleteFile(AppHolder.getCacheDirs().getCacheDir());
            Glide.get(context).clearDiskCache();
        });
        Glide.get(context).clearMemory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each normal resume, the switch is on only when the stored flag is true and
        // b.a(context) returns true. That result is then stored back.
        if (!isRequestFloat) {
            isOpenFloating = SharedPref.getInstance(context)
                    .getBoolean("APP_FLOAT", false) && com.lzf.easyfloat.e.b.a(context);
            saveFloat();
        }
        // Reset every time, so only the single resume after a request is skipped.
        isRequestFloat = false;
    }

    /**
     * Persists the flag and then redraws the icon, keeping the two in step.
     */
    private void saveFloat() {
        SharedPref.getInstance(context).putBoolean("APP_FLOAT", isOpenFloating);
        showFloatSwitch();
    }

    private void showFloatSwitch() {
        if (isOpenFloating) {
            binding.ivFloatSwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            binding.ivFloatSwitch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    @Override
    public SettingPresenter newP() {
        return new SettingPresenter();
    }

    private void setLanguageChange() {
        setLayoutDirection(binding.llContainer);
        // The notification switch is drawn from the stored setting.
        updateStatus(binding.ivNotificationSwitch, AccountManager.getInstance().isOpenMsgNotify());
    }


    private void updateStatus(ImageView view, boolean isOpen) {
        if (isOpen) {
            view.setImageResource(R.drawable.icon_switch_on);
        } else {
            view.setImageResource(R.drawable.icon_switch_off);
        }
    }

    /**
     * Also called by Info, so both paths update the field and the icon the same way.
     */
    public void loveBellOpen(boolean isValue) {
        isOpenLoveBell = isValue;
        updateStatus(binding.ivLoveBellSwitch, isValue);
    }

    /**
     * Presenter callback with the email to show on the row and the love-bell state.
     */
    public void Info(String email, boolean isValue) {
        binding.tvEmailHint.setText(email);
        loveBellOpen(isValue);
    }

    /**
     * Closes the loading dialog from the bind request. An empty email re-enables the send action.
     * Otherwise the dialog's countdown stops and the reference is dropped.
     */
    public void bindEmail(String email) {
        LoadingDialog.close(getSupportFragmentManager());
        binding.tvEmailHint.setText(email);
        if(TextUtils.isEmpty(email)){
            getCodeFail();
        }else if(emailDialog!=null) {
            emailDialog.stopCountdown();
            emailDialog = null;
        }
    }

    /**
     * Re-enables the dialog's send action. Does nothing when no dialog is held.
     */
    public void getCodeFail(){
        if(emailDialog!=null) {
            emailDialog.setSendEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
