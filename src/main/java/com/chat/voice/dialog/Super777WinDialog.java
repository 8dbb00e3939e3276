/*
 * Shows a win notice with the winner's avatar, nickname and win text on a dark rounded panel, and
 * closes itself 3000 ms after it is shown.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.Super777Bean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSuper777WinBinding;

public class Super777WinDialog extends BaseDialog {
    private DialogSuper777WinBinding binding;

    public Super777WinDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogSuper777WinBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        // The white oval sits behind the circular avatar that showWin loads into the same view.
        binding.ivHeadBg.setBackground(GradientUtils.createOval(Color.WHITE));
        binding.rlContainer.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#e6000000"), (float) CommonUtils.dp2px(10)));
    }

    /**
     * A null bean shows nothing. A missing userInfo leaves the avatar and name as they were, but
     * the win text is still shown. The 3000 ms dismiss is queued on rlContainer just before
     * showDialog.
     */
    public void showWin(Super777Bean bean) {
        if (bean != null) {
            if (bean.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHeadBg);
                binding.tvRewardName.setText(bean.userInfo.nickname);
            }
            binding.tvWin.setVisibility(View.VISIBLE);
            binding.tvWin.setText(bean.win);
            binding.rlContainer.postDelayed(() -> dismissDelayed(), 3000);
            showDialog();
        }
    }

    private void dismissDelayed() {
        dismissDialog();
    }
}
