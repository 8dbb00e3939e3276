/*
 * Fills the dialog from one RewardItemBean, loading its icon centered and setting two text lines,
 * then shows it. The OK button is the only control wired here to close it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.voice.databinding.DialogLoverPrivilegeBinding;

/**
 * One couple-level reward: its icon, name and description, closed with OK.
 */
public class LoverPrivilegeDialog extends BaseBindingDialog<DialogLoverPrivilegeBinding, String> {

    public LoverPrivilegeDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.tvOk.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View v) {
        dismissDialog();
    }

    /**
     * A null reward shows nothing. The name falls back from tle to name and the hint from desc to
     * txt.
     */
    public void showPrivilege(RewardItemBean bean) {
        if (bean == null) {
            return;
        }
        ILFactory.getLoader().loadNet(binding.ivIcon, bean.icon, ILoader.Options.defaultCenterOptions());
        // TextUtils.isEmpty treats null and "" alike, so either one switches to the fallback
        // field. If the fallback is also null, setText shows blank text.
        binding.tvName.setText(!TextUtils.isEmpty(bean.tle) ? bean.tle : bean.name);
        binding.tvHint.setText(!TextUtils.isEmpty(bean.desc) ? bean.desc : bean.txt);
        showDialog();
    }
}
