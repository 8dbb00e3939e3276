/*
 * Dialog that shows a single medal image loaded from the network and scales it from half to full
 * size as it appears.
 */
package com.chat.common.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.databinding.DialogSingleMedalBinding;

public class SingleMedalDialog extends BaseBindingDialog<DialogSingleMedalBinding, String> {
    public SingleMedalDialog(Activity activity) {
        super(activity);
    }

    /**
     * Nothing is set up here; all the work happens in showMedal.
     */
    @Override
    protected void initView() {
    }

    public void showMedal(String medal) {
        // The X and Y animators start one after the other, with the default duration, so both axes
        // grow from 0.5 to 1 together.
        ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_X, 0.5f, 1f).start();
        ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_Y, 0.5f, 1f).start();
        ILFactory.getLoader().loadNet(binding.ivMedal, medal,
                ILoader.Options.defaultCenterOptions());
        // The dialog is shown last, after the animation and the image load have been started.
        showDialog();
    }
}
