/*
 * Modal card describing one SVIP level item: bindItem fills the title, the description and an
 * optional preview loaded from the network, then shows the dialog, and OK only dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.SVipItemBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSVipLevelBinding;

public class SVipLevelDialog extends BaseDialog<String> {
    private DialogSVipLevelBinding binding;

    public SVipLevelDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogSVipLevelBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        // Rounded 15 dp card with a 1 dp stroke; the button gets a horizontal two-colour gradient
        // with 22 dp corners.
        binding.llBg.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(15), Color.parseColor("#231F2D"), Color.parseColor("#FFD997"), CommonUtils.dp2px(1)));
        binding.tvOk.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp2px(22)));
        binding.tvOk.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    /**
     * isBig picks a wide 180 by 80 dp preview, otherwise a 70 dp square; the size is set even when
     * an empty effect then hides the preview. A null item shows nothing.
     */
    public void bindItem(SVipItemBean itemBean) {
        if (itemBean != null) {
            if (itemBean.isBig()) {
                binding.ivPreview.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(180), CommonUtils.dp2px(80)));
            } else {
                binding.ivPreview.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(70), CommonUtils.dp2px(70)));
            }
            binding.tvName.setText(itemBean.title);
            binding.tvDesc.setText(itemBean.desc);
            // A null or empty effect hides the preview instead of starting a network load.
            if (TextUtils.isEmpty(itemBean.effect)) {
                binding.ivPreview.setVisibility(View.GONE);
            } else {
                binding.ivPreview.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivPreview, itemBean.effect, ILoader.Options.defaultCenterOptions());
            }
            showDialog();
        }
    }
}
