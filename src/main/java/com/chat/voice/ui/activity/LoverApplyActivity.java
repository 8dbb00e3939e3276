/*
 * Lets the signed-in user pick a gift to send with a partner request to the user in the USER_ID
 * extra. initData sets up a 4-column gift grid and asks the presenter for the gifts. loverGift
 * fills the grid. A tap on a gift opens a dialog, and confirming it passes the target id and the
 * chosen count to the presenter.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.GiftItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoverApplyBinding;
import com.chat.voice.dialog.ApplyBeLoverDialog;
import com.chat.voice.ui.adapter.LoverGiftAdapter;
import com.chat.voice.ui.presenter.LoverApplyPresenter;

import java.util.List;

public class LoverApplyActivity extends XActivity<LoverApplyPresenter> {

    private ActivityLoverApplyBinding binding;
    private LoverGiftAdapter giftAdapter;
    private long userId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLoverApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lover_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a USER_ID extra the target id is 0.
        userId = getIntent().getLongExtra("USER_ID",0);

        binding.rvGift.setHasFixedSize(true);
        binding.rvGift.setLayoutManager(new GridLayoutManager(context,4));
        giftAdapter = new LoverGiftAdapter(null);
        // Each confirmed dialog sends one request with the count picked in the dialog.
        giftAdapter.setListener(bean -> new ApplyBeLoverDialog(context).setConfirmCallback(count -> getP().sendLoverApply(userId,count)).showGift(bean));
        binding.rvGift.setAdapter(giftAdapter);

        getP().loadLoverGifts();
    }

    @Override
    public LoverApplyPresenter newP() {
        return new LoverApplyPresenter();
    }

    public void loverGift(List<GiftItemBean> giftBeans){
        // A null result leaves the grid as it was.
        if (giftBeans != null){
            giftAdapter.setNewData(giftBeans);
        }
    }
}
