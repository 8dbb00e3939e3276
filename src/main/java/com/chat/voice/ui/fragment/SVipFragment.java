/*
 * Shows one super VIP tier from the "PARCELABLE" SVipBean and lets the user buy it or send it
 * through RoomShareFriendActivity. setData compares the caller's "POSITION" level with the tier
 * level: it disables buying for lower tiers and fills in price, description and expiry. A diamond
 * tier is bought after a two-button confirmation through SVipFragmentPresenter.loadSVip. Other
 * tiers go to PayHelper after the host SVipActivity shows its loading state. sVipResult closes the
 * loading dialog and hands a result to that activity.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.SVipBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.FragmentSvipBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.activity.SVipActivity;
import com.chat.voice.ui.adapter.SVipLevelAdapter;
import com.chat.voice.ui.presenter.SVipFragmentPresenter;

/** @describe 超级VIP信息 */
public class SVipFragment extends XFragment<SVipFragmentPresenter> {
    private FragmentSvipBinding binding;
    private SVipBean vipBean;
    /**
     * Level passed by the caller. Zero selects its own confirmation hint, and a value above the
     * tier's level disables buying.
     */
    private int level;

    public static SVipFragment getInstance(int level, SVipBean vipBean) {
        SVipFragment fragment = new SVipFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("PARCELABLE", vipBean);
        arg.putInt("POSITION", level);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentSvipBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (null == vipBean) {
            if (null != getArguments()) {
                level = getArguments().getInt("POSITION");
                vipBean = getArguments().getParcelable("PARCELABLE");
            }
        }
        // Arguments are read only on the first init; each new view gets its own adapter.
        binding.rvSVip.setAdapter(new SVipLevelAdapter(vipBean.item));
        // The picture height follows screen width at a ratio of 160 to 375. For example, a
        // 375-pixel-wide screen gives 160 and a 750-pixel one gives 320.
        ChatViewHelper.setAspectHeight(binding.ivSVipPic, (int) (screenWidth * 160F / 375), 180, 152);
        binding.rvSVip.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(10), Color.parseColor("#231F2D"), Color.parseColor("#44343A"), CommonUtils.dp2px(1)));
        ILFactory.getLoader().loadNet(binding.ivSVipPic, vipBean.icon, ILoader.Options.defaultCenterOptions());
        // The hint depends on level: with level 2 on tier 3 it is KEY_420, with level 3 on tier 3
        // it is KEY_422, and with level 0 it is KEY_419. Only the diamond dialog shows it.
        binding.tvBuy.setOnClickListener(v -> {
            if (null != vipBean) {
                String hint;
                if (level > 0) {
                    if (level != vipBean.level) {
                        hint = getString(R.string.HU_APP_KEY_420);
                    } else {
                        hint = getString(R.string.HU_APP_KEY_422);
                    }
                } else {
                    hint = getString(R.string.HU_APP_KEY_419);
                }
                if (vipBean.isDiamondsBuy()) {
                    CommonTwoBtnDialog.create(context).setHint(hint).setHintColorGold()
                            .setButtonTexts(getString(R.string.HU_APP_KEY_5), getString(R.string.HU_APP_KEY_29))
                            .setSureListener((View.OnClickListener) v1 -> getP().loadSVip(vipBean.level, AccountManager.getInstance().getUserInfo().userid)).showDialog();
                } else if (null != getActivity()) {
                    ((SVipActivity) getActivity()).showLoading();
                    // Starts a store purchase of the tier's typeid with quantity 1. The host was
                    // cast to SVipActivity to show loading first, so this path needs that host.
                    PayHelper.getInstance().purchase(vipBean.typeid, 1);
                }
            }
        });
        // Opens the share-to-friend screen with this tier and type 2.
        binding.tvSend.setOnClickListener(v -> Router.newIntent(context)
                .putParcelable("PARCELABLE", vipBean)
                .putInt("TYPE", 2)
                .to(RoomShareFriendActivity.class).launch());
        setData(level, vipBean);
    }

    /**
     * Values are stored before the binding check, so a call made before the view exists is kept.
     * initData then skips the arguments because vipBean is set, and applies these values at its
     * end.
     */
    public void setData(int level, SVipBean vipBean) {
        this.vipBean = vipBean;
        this.level = level;
        if (null != binding && null != vipBean) {
            // This only disables the button; nothing here enables it again.
            if (vipBean.level < level) {
                binding.tvBuy.setEnabled(false);
                binding.tvBuy.setBackgroundResource(R.drawable.shape_btn_gray);
            }
            if (TextUtils.isEmpty(vipBean.etime)) {
                binding.tvSVipName.setVisibility(View.GONE);
            } else {
                binding.tvSVipName.setVisibility(View.VISIBLE);
                binding.tvSVipName.setText(vipBean.etime);
            }
            binding.tvSVipPrice.setText(vipBean.priceTxt);
            binding.tvSVipDesc.setText(vipBean.give);
            // Diamond tiers show the diamond icon and the send button. Other tiers remove the send
            // button and keep the icon's space as invisible.
            if (vipBean.isDiamondsBuy()) {
                binding.ivDiamond.setVisibility(View.VISIBLE);
                binding.tvSend.setVisibility(View.VISIBLE);
            } else {
                binding.tvSend.setVisibility(View.GONE);
                binding.ivDiamond.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public SVipFragmentPresenter newP() {
        return new SVipFragmentPresenter();
    }

    /**
     * Closes the loading dialog through the child fragment manager, then forwards the result only
     * when the host is SVipActivity.
     */
    public void sVipResult(SVipResult bean) {
        LoadingDialog.close(getChildFragmentManager());
        if (getActivity() instanceof SVipActivity) {
            ((SVipActivity) getActivity()).vipInit(bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_svip;
    }
}
