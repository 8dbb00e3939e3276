/*
 * Lists agents fetched by the presenter. initData requests them, and the presenter hands the list
 * to list, which sets a fresh AgentListAdapter on the recycler. Each agent row shows avatar, name
 * and phone and opens the user's profile when tapped. Tapping the number copies it to the
 * clipboard. Each row also holds a nested AgentCountryAdapter listing that agent's countries with
 * image and name.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentResult;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgentBinding;
import com.chat.voice.databinding.ItemAgentBinding;
import com.chat.voice.databinding.ItemAgentCountryBinding;
import com.chat.voice.ui.presenter.AgentPresenter;

import java.util.List;

public class AgentActivity extends BaseActivity<ActivityAgentBinding, AgentPresenter> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getP().loadAgents();
    }

    /**
     * Replaces the adapter rather than updating it, so each call redraws the whole list.
     */
    public void list(List<AgentResult.AgentBean> result) {
        vb.rvAgent.setAdapter(new AgentListAdapter(context, result));
    }


    private static class AgentListAdapter extends BaseVbAdapter<ItemAgentBinding, AgentResult.AgentBean> {

        @Override
        protected void convert(ItemAgentBinding viewBinding, AgentResult.AgentBean object, int position) {
            bindItem(viewBinding, object, position);
        }

        public AgentListAdapter(Context context, List<AgentResult.AgentBean> data) {
            super(context, R.layout.item_agent, data);
        }

        /**
         * The row click listener is set only when userInfo is present, because openProfile reads
         * userInfo.userid; rows without it leave avatar and name untouched and get no profile
         * listener. The arrow is mirrored when isArbLocale reports true. A new country adapter is
         * made on every bind, so a recycled row shows the current agent's countries.
         */
        protected void bindItem(ItemAgentBinding binding, AgentResult.AgentBean item, int position) {
            binding.llItem.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f6f6f6"), CommonUtils.dp2px(5)));
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
                binding.llItem.setOnClickListener(v -> {
                    openProfile(item, v);
                });
            }

            binding.tvPhone.setOnClickListener(v -> {
                onPhoneClick(item, v);
            });

            binding.tvPhone.setText(item.phone);
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivArrow.setRotationY(180);
            }
            binding.rvCountry.setAdapter(new AgentCountryAdapter(mContext, item.country));
        }

        private void openProfile(AgentResult.AgentBean bannerBean2, View v) {
            ChatFacade.openUserProfile(mContext, String.valueOf(bannerBean2.userInfo.userid));
        }

        /**
         * The toast appears only when copyText reports success.
         */
        private void onPhoneClick(AgentResult.AgentBean bannerBean2, View v) {
            if (CommonUtils.copyText(mContext, bannerBean2.phone)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.HU_APP_KEY_216));
            }
        }

    }

    private static class AgentCountryAdapter extends BaseVbAdapter<ItemAgentCountryBinding, SelectCountryBean> {

        @Override
        protected void convert(ItemAgentCountryBinding viewBinding, SelectCountryBean object, int position) {
            bindCountry(viewBinding, object, position);
        }

        public AgentCountryAdapter(Context context, List<SelectCountryBean> data) {
            super(context, R.layout.item_agent_country, data);
        }

        protected void bindCountry(ItemAgentCountryBinding binding, SelectCountryBean item, int position) {
            // Loads the country image with the loader's default options.
            ILFactory.getLoader().loadNet(binding.ivCountryImg, item.img, ILoader.Options.defaultOptions());
            binding.tvCountry.setText(item.name);

        }
    }

}
