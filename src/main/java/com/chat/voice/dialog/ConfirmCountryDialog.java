/*
 * Country picker popup. showCountries builds a list in which the entry matching the given code is
 * marked, scrolls to that entry and shows the dialog. Tapping any entry dismisses the dialog and
 * hands the picked country to the callback. The marked entry is fixed when the adapter is built,
 * so it reflects the code passed in, not later taps.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogConfirmCountryBinding;
import com.chat.voice.databinding.ItemConfirmCountryBinding;

import java.util.List;

public class ConfirmCountryDialog extends BaseBindingDialog<DialogConfirmCountryBinding, SelectCountryBean> {
    public ConfirmCountryDialog(Activity activity) {
        super(activity);
    }
    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE,CommonUtils.dp(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }
    private void onCloseClick(View view){
        dismissDialog();
    }
    public void showCountries(String countrySelected, List<SelectCountryBean> countries){
        // A null or empty list builds nothing, and the dialog stays hidden.
        if(countries==null||countries.size()<=0){
            return;
        }
        ConfirmCountryAdapter adapter=new ConfirmCountryAdapter(activity,countrySelected,countries);
        adapter.setListener(this::onCountrySelected);
        binding.rvCountry.setAdapter(adapter);
        //滚动至所选项
        int selectPosition=0;
        // Takes the first entry whose country equals the given code; if none matches, the position
        // stays 0. Example: a match at index 5 of 20 scrolls to 5.
        for(int i=0,size=countries.size();i<size;++i){
            if(TextUtils.equals(countrySelected,countries.get(i).country)){
                selectPosition=i;
                break;
            }
        }
        binding.rvCountry.scrollToPosition(selectPosition);
        showDialog();
    }
    private void onCountrySelected(SelectCountryBean selectCountryBean){
        // The dialog is closed first; then the picked country goes to the callback, if one was
        // set.
        dismissDialog();
        if(callback!=null){
            callback.onCallBack(selectCountryBean);
        }
    }
    private static class ConfirmCountryAdapter extends BaseVbAdapter<ItemConfirmCountryBinding, SelectCountryBean> {
        /**
         * The code passed to showCountries; rows whose country equals it get the selected icon.
         */
        private final String country;
        @Override
        protected void convert(ItemConfirmCountryBinding holder, SelectCountryBean item, int position) {
            bindItem((ItemConfirmCountryBinding) holder,item,position);

        }

        public ConfirmCountryAdapter(Context context, String countrySelected, List<SelectCountryBean> data) {
            super(context, R.layout.item_confirm_country, data);
            country=countrySelected;
        }
        protected void bindItem(ItemConfirmCountryBinding binding, SelectCountryBean item, int position){
            // TextUtils.equals treats two nulls as equal, so a null code also marks any row whose
            // country is null.
            if (TextUtils.equals(country, item.country)) {
                binding.ivSelect.setImageResource(R.drawable.icon_pay_select);
            } else {
                binding.ivSelect.setImageResource(R.drawable.icon_pay_normal);
            }
            ILFactory.getLoader().loadNet(binding.ivCountryImg, item.img, ILoader.Options.defaultCenterOptions());
            binding.tvCountry.setText(item.name);
            // The listener is set on each bind and captures that row's item.
            binding.llItem.setOnClickListener(v -> onItemClick(item,v));
        }
        private void onItemClick(SelectCountryBean item,View view){
            // With no listener set, a tap does nothing.
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        }
    }
}
