/*
 * Lets the user switch the app between server types 1 and 2, which the tvTest and tvProduct
 * buttons select. The stored type is read once in initView and shown as a label. Tapping the
 * button for the type already in use only shows a toast; the other button switches the type and
 * logs out.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogSwitchServerBinding;

public class SwitchServerDialog extends BaseDialog {
    private DialogSwitchServerBinding binding;
    private int currentEnv;

    public SwitchServerDialog(Activity context) {
        super(context, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogSwitchServerBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llContainer.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, (float) CommonUtils.dp2px(10)));
        // Any type other than 1 or 2 leaves tvDesc with its layout text, and then either button
        // switches.
        currentEnv = AccountManager.getInstance().getServerType();
        if (currentEnv == 1) {
            binding.tvDesc.setText("当前为测试环境");
        } else if (currentEnv == 2) {
            binding.tvDesc.setText("当前为正式环境");
        }
        binding.tvTest.setOnClickListener(this::onTestClicked);
        binding.tvProduct.setOnClickListener(this::onProductClicked);
    }

    private void onTestClicked(View view) {
        if (currentEnv == 1) {
            ToastUtils.showToast(activity, "当前是测试环境");
        } else {
            switchEnv(1);
        }
    }

    private void onProductClicked(View view) {
        if (currentEnv == 2) {
            ToastUtils.showToast(activity, "当前是正式环境");
        } else {
            switchEnv(2);
        }
    }

    /**
     * Clears the cached API service and the XApi cache before saving the new type, then logs out
     * through AccountManager; the dialog itself is not dismissed here.
     */
    private void switchEnv(int env) {
        ApiClient.clearService();
        XApi.clearCache();
        AccountManager.getInstance().setServerType(env);
        AccountManager.getInstance().logout(activity);
    }
}
