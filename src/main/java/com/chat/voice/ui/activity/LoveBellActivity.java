/*
 * Full-screen prompt built from a LoveBellBean passed under the PARCELABLE extra. It shows the
 * bean's ratio as a percentage, plays an SVGA ring animation and a bundled notification sound, and
 * offers a button that opens a one-to-one chat with the bean's target user. The screen closes
 * itself after 30 seconds, and the finish override stops the sound on every close that goes
 * through finish().
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LoveBellBean;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoveBellBinding;
import com.chat.voice.audio.SoundPlayer;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.presenter.LoveBellPresenter;

public class LoveBellActivity extends XActivity<LoveBellPresenter> {

    private ActivityLoveBellBinding binding;
    @Override
    public ViewBinding getViewBinding() {
        // Kept in a field so initData can reach the views.
        binding =  ActivityLoveBellBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LoveBellBean loveBellBean = getIntent().getParcelableExtra("PARCELABLE");
        if (loveBellBean != null) {
            // For example, a ratio of 85 displays as "85%"; without a bean the text keeps its
            // layout value.
            binding.tvRatio.setText(loveBellBean.ratio + "%");
        }
        int dp = CommonUtils.dpToPx(15);
        // Only the bottom corners are rounded
        binding.llBottom.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{0, 0, 0, 0, dp, dp, dp, dp}));
        binding.ivRing.setBackground(GradientUtils.createHorizontalGradientOval(Color.parseColor("#6041B0"), Color.parseColor("#9560C9")));
        SvgAnimHelper.playAssetSvga("love_bell.svga", binding.ivRing);
        SoundPlayer.getInstance().play(context, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.love_bell_notice), true, null);
        binding.tvGo.setOnClickListener((view)->{
            // Without a bean the button does nothing, and the screen stays open until the timer
            // fires.
            if (loveBellBean != null) {
                LinkRouter.openP2PChat(context, loveBellBean.targetUserid);
                finish();
            }
        });
        timer(30000,()->{
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        SoundPlayer.getInstance().stop();
    }

    @Override
    public LoveBellPresenter newP() {
        return new LoveBellPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_love_bell;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
