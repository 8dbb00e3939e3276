/*
 * Reward popup on a dark rounded card. bindReward fills the name, description and icon from a
 * reward item and shows the dialog; the OK button dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.databinding.DialogClubLevelRewardBinding;

public class ClubLevelRewardDialog extends BaseBindingDialog<DialogClubLevelRewardBinding, String> {
    public ClubLevelRewardDialog(Activity activity) {
        super(activity);
    }
    private void onConfirmClick(View view){
        dismissDialog();
    }
    @Override
    protected void initView() {
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        // The card background is built from a 15dp radius, a dark fill, white and a 1dp value.
        binding.llClubRewardBg.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(15),Color.parseColor("#20171A"),Color.WHITE,CommonUtils.dp(1)));
    }
    public void bindReward(RewardItemBean rewardItemBean){
        // A null reward leaves the dialog unshown.
        if(rewardItemBean!=null){
            binding.tvTitle.setText(rewardItemBean.name);
            binding.tvDesc.setText(rewardItemBean.desc);
            ILFactory.getLoader().loadNet(binding.ivClubReward,rewardItemBean.icon, ILoader.Options.defaultCenterOptions());
            showDialog();
        }
    }
}
