/*
 * Prompts the user about an upcoming activity from its banner data, and tapping outside does not
 * close it. showEvent puts the banner's time into the hint text, loads its image with rounded top
 * corners, wires the two buttons and then shows the dialog. Go dismisses the dialog and passes the
 * banner link to LinkRouter. Cancel only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogActivityReadyBinding;
import com.chat.voice.link.LinkRouter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityReadyDialog extends BaseBindingDialog<DialogActivityReadyBinding, String> {

    public ActivityReadyDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }


    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(
                Color.WHITE, (float) CommonUtils.dpToPx(15)));
    }

    /**
     * A null bean leaves the dialog hidden and its views untouched. Each call replaces both click
     * listeners, so they always act on the latest bean.
     */
    public void showEvent(ActivityBannerBean readyBean) {
        if (readyBean != null) {
            binding.tvHint.setText(CommonUtils.formatString(
                    activity.getString(R.string.HU_APP_KEY_933), String.valueOf(readyBean.time)));
            binding.tvGo.setOnClickListener(v -> onGoClick(readyBean, v));
            binding.tvCancel.setOnClickListener(v -> {
                onCancelClick(v);
            });
            ILFactory.getLoader().loadCorner(readyBean.img, binding.ivActImg, CommonUtils.dpToPx(10), RoundedCornersTransformation.CornerType.TOP);
            showDialog();
        }
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    /**
     * The dialog is dismissed before routing, so it is already closed whatever the link opens.
     */
    private void onGoClick(ActivityBannerBean readyBean, View view) {
        dismissDialog();
        LinkRouter.handleLink(activity, readyBean.link);
    }

}
