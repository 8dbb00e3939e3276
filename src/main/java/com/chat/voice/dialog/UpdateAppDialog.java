package com.chat.voice.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.DialogUpdateAppBinding;

public class UpdateAppDialog extends BaseDialog<String> {

    private DialogUpdateAppBinding binding;

    public UpdateAppDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogUpdateAppBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {

        binding.tvGoDownload.setBackground(
                GradientUtils.createHorizontalGradientRounded(
                        Color.parseColor("#8361F8"),
                        Color.parseColor("#58B2FF"),
                        CommonUtils.dp2px(22)));

        binding.tvGoDownload.setOnClickListener(this::onDownloadClick);
        binding.ivUpdateClose.setOnClickListener(this::onCloseClick);

        int radius = CommonUtils.dp2px(15);

        // only the bottom corners are rounded
        binding.llUpdateBottom.setBackground(
                GradientUtils.createSolidCornerRadii(
                        Color.WHITE,
                        new float[]{
                                0,
                                0,
                                0,
                                0,
                                radius,
                                radius,
                                radius,
                                radius
                        }
                )
        );
    }

    private void onDownloadClick(View view) {
        String packageName = CommonUtils.getAppPackageName(activity);
        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        // resolveActivity guards startActivity, which throws ActivityNotFoundException when no
        // activity matches.
        if (intent.resolveActivity(packageManager) != null) {
            activity.startActivity(intent);
        } else {
            if (PayHelper.getInstance().isHuawei()) {
                intent.setData(Uri.parse(getDownloadUrl()));
            } else
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));

            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);

            }
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }


    /**
     * Maps two known package names to fixed store pages; any other package gets the final
     * constant.
     */
    private String getDownloadUrl() {
        String packageName = CommonUtils.getAppPackageName(activity);
        if (TextUtils.equals(packageName, "com.voicechat.volla"))
            return "https://appgallery.huawei.com/app/C105069853";
        else if (TextUtils.equals(packageName, "com.driftingbottle.application"))
            return "https://appgallery.huawei.com/app/C106783325";
        else return "YOUR_APP_ID";
    }

    /**
     * b selects a forced update, which hides the close icon, blocks outside touches and consumes
     * back presses. Passing false shows the icon again but does not undo the touch and key
     * settings left by an earlier true call. Returns this for chaining.
     */
    public UpdateAppDialog setContent(boolean b, String content) {
        binding.tvContent.setText(content);
        if (b) {
            // forced update: the dialog cannot be closed or dismissed with back
            binding.ivUpdateClose.setVisibility(View.GONE);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(UpdateAppDialog::isBackKey);
        } else {
            binding.ivUpdateClose.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Returning true for back consumes both its down and up events, so back never cancels the
     * dialog. Other keys return false and are handled normally.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
