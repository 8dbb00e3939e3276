/*
 * Shows a rules dialog for the cars. show writes the rule title and lines, then lists the cars
 * with their multipliers, two per row, in a rounded list, and finally shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameCarRuleBinding;
import com.chat.voice.databinding.ItemGameCarShowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameCarRuleDialog extends BaseBindingDialog<DialogGameCarRuleBinding, String> {
    public GameCarRuleDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        binding.rvList.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F9F9F9"), CommonUtils.dp2px(8)));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    public void show(RuleBean rule, List<RacingCarListBean.CarRet> car, String fold) {
        // With no rule or no car list nothing is shown. An empty car list still shows the rules
        // but leaves the list without an adapter.
        if (rule == null || car == null) return;
        binding.tvTitle.setText(rule.tle);
        binding.tvRule.setText("");
        if (rule.txt != null) {
            // Each line gets a trailing newline, so the text ends with one line break.
            for (String s : rule.txt) {
                binding.tvRule.append(s);
                binding.tvRule.append("\n");
            }
        }
        if (car.size() > 0) {
            // Reversing a copy leaves the caller's list untouched.
            List<RacingCarListBean.CarRet> carList = new ArrayList<>(car);
            Collections.reverse(carList);
            int half = carList.size() / 2;
            // The half-length sublist only sets how many rows the adapter has; each row reads its
            // two cars from the full list, so 6 cars give 3 rows showing indices 0-1, 2-3 and 4-5.
            binding.rvList.setAdapter(new CarShowAdapter(activity, fold, carList, carList.subList(0, half)));
        }
        showDialog();
    }

    private static class CarShowAdapter extends BaseVbAdapter<ItemGameCarShowBinding, RacingCarListBean.CarRet> {
        /**
         * This is the full reversed list; the adapter's own data is only its first half.
         */
        private final List<RacingCarListBean.CarRet> cars;
        private final String folder;

        public CarShowAdapter(Context activity, String folder, List<RacingCarListBean.CarRet> cars, List<RacingCarListBean.CarRet> data) {
            super(activity, R.layout.item_game_car_show, data);
            this.cars = cars;
            this.folder = folder;
        }

        @Override
        protected void convert(ItemGameCarShowBinding binding, RacingCarListBean.CarRet model, int position) {
            int index = position * 2;
            RacingCarListBean.CarRet car1 = cars.get(index);
            ILFactory.getLoader().loadNet(binding.ivCar1, ResourceUrls.getResourceUrl(car1.car + ".png", folder), ILoader.Options.defaultCenterOptions());
            binding.tvCar1.setText("x" + car1.times);

            // Guards the second slot so a row never reads past the end of the list; when it is
            // skipped, the second views keep whatever they showed before.
            if (index + 1 < cars.size()) {
                RacingCarListBean.CarRet car2 = cars.get(index + 1);
                binding.tvCar2.setText("x" + car2.times);
                ILFactory.getLoader().loadNet(binding.ivCar2, ResourceUrls.getResourceUrl(car2.car + ".png", folder), ILoader.Options.defaultCenterOptions());
            }
        }
    }
}
