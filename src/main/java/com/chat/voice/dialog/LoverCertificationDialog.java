/*
 * Fills the certificate with two circular avatars and a centered level badge, lists the level's
 * special privileges as icons in a grid, then shows the dialog. A tap anywhere on the root view
 * dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogLoverCertificationBinding;
import com.chat.voice.databinding.ItemLoverPrivilegeBinding;

import java.util.List;

/**
 * The couple's certificate for the level they reached: both avatars, the level badge and the
 * level's special privileges. A tap anywhere closes it.
 */
public class LoverCertificationDialog extends BaseBindingDialog<DialogLoverCertificationBinding, String> {

    public LoverCertificationDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.getRoot().setOnClickListener(this::onCloseClick);
        // Four privilege icons per row. The layout manager is set once here, while each showLovers
        // call supplies a new adapter.
        binding.rvPrivilege.setLayoutManager(new GridLayoutManager(activity, 4));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    public void showLovers(String avatar1, String avatar2, String levelIcon, List<RewardItemBean> special) {
        ILFactory.getLoader().loadCircle(avatar1, binding.ivLover1);
        ILFactory.getLoader().loadCircle(avatar2, binding.ivLover2);
        ILFactory.getLoader().loadNet(binding.ivLoverLevel, levelIcon, ILoader.Options.defaultCenterOptions());
        // A null or empty privilege list hides the grid, so no empty area and no adapter from an
        // earlier call stays visible.
        if (special != null && special.size() > 0) {
            binding.rvPrivilege.setVisibility(View.VISIBLE);
            binding.rvPrivilege.setAdapter(new PrivilegeAdapter(activity, special));
        } else {
            binding.rvPrivilege.setVisibility(View.GONE);
        }
        showDialog();
    }

    /**
     * Binds each privilege cell to its icon only; no other field of the item is shown.
     */
    private static class PrivilegeAdapter extends BaseVbAdapter<ItemLoverPrivilegeBinding, RewardItemBean> {
        PrivilegeAdapter(Context context, List<RewardItemBean> data) {
            super(context, R.layout.item_lover_privilege, data);
        }

        @Override
        protected void convert(ItemLoverPrivilegeBinding b, RewardItemBean item, int pos) {
            ILFactory.getLoader().loadNet(b.ivPrivilege, item.icon, ILoader.Options.defaultCenterOptions());
        }
    }
}
