/*
 * Shows an invite reward result, with its title and reward text, in a full-width dialog. The
 * withdraw button dismisses the dialog and opens AgainActivity, and the close icon only dismisses
 * it. The binding is created in inflateBinding and is then used by initView and showInviteResult.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.InviteRewardResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogInviteRewardBinding;
import com.chat.voice.ui.activity.AgainActivity;

public class InviteRewardDialog extends BaseDialog<String> {

    /**
     * Set only by inflateBinding; initView and showInviteResult dereference it, so they need
     * inflateBinding to have run first.
     */
    private DialogInviteRewardBinding binding;

    public InviteRewardDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogInviteRewardBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.tvWithdraw.setBackground(
                GradientUtils.createHorizontalGradientRounded(
                        Color.parseColor("#FE957A"),
                        Color.parseColor("#FF579D"),
                        CommonUtils.dp2px(22))
        );
        binding.tvWithdraw.setOnClickListener(this::onWithdrawClick);
        binding.ivRewardClose.setOnClickListener(this::onCloseClick);
    }

    private void onWithdrawClick(View v) {
        // The dialog is dismissed first, then AgainActivity is launched from the host activity.
        dismissDialog();
        Router.newIntent(activity).to(AgainActivity.class).launch();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * A null result leaves the dialog hidden.
     */
    public void showInviteResult(InviteRewardResult result) {
        if (result == null) {
            return;
        }
        binding.tvTitle.setText(result.tle);
        binding.tvRewardValue.setText(result.reward);
        showDialog();
    }
}
