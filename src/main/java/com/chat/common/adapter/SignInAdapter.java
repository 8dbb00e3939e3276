/*
 * Renders one tile per sign-in day and styles it by comparing the tile's stage with the current
 * day set through setToday. Because rows are reused, each bind sets every view state the tile
 * uses: the day badge, the signed overlay, the tile colors, the first reward's name, value and
 * icon, and the icon size.
 */
package com.chat.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SignDayBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<SignDayBean, BaseViewHolder> {
    /**
     * Compared against each SignDayBean.stage and 0 until setToday is called; rows already bound
     * keep their old styling until the adapter rebinds them.
     */
    private int today;
    private final int radius = CommonUtils.dp(6);

    public SignInAdapter(List<SignDayBean> data) {
        super(R.layout.item_sign_in, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SignDayBean item) {
        View flSignDay = helper.getView(R.id.fl_sign_day);
        View flAlreadySign = helper.getView(R.id.fl_already_sign);
        ImageView ivReward = helper.getView(R.id.iv_reward_icon);
        TextView tvRewardDesc = helper.getView(R.id.tv_reward_desc);
        TextView tvReward = helper.getView(R.id.tv_reward);
        TextView tvDay = helper.getView(R.id.tv_day);
        Drawable de3 = GradientUtils.createSolidCornerRadii(Color.parseColor("#7174F6"),
                new float[]{radius, radius, 0, 0, radius, radius, 0, 0});
        tvDay.setBackground(de3);

        // Cleared first so that a tile without rewards does not keep text from a recycled row.
        tvRewardDesc.setText("");
        tvReward.setText("");
        Drawable de4 = GradientUtils.createRoundedSolid(Color.parseColor("#80000000"), CommonUtils.dp(7));
        flAlreadySign.setBackground(de4);
        if (item.isSign()) {
            flAlreadySign.setVisibility(View.VISIBLE);
        } else {
            flAlreadySign.setVisibility(View.GONE);
        }
        tvDay.setText(String.valueOf(item.stage));
        // Stages after today get the muted colors; with today = 3, stages 1 to 3 are highlighted
        // and stage 4 onward is muted.
        if (today < item.stage) {
            tvRewardDesc.setTextColor(Color.parseColor("#666666"));
            tvReward.setTextColor(Color.parseColor("#666666"));
            Drawable de1 = GradientUtils.createRoundedSolid(Color.parseColor("#F5F4F9"), CommonUtils.dp(7));
            flSignDay.setBackground(de1);
        } else {
            tvReward.setTextColor(Color.WHITE);
            tvRewardDesc.setTextColor(Color.WHITE);
            Drawable de2 = GradientUtils.createRoundedSolid(Color.parseColor("#8789FB"), CommonUtils.dp(7));
            flSignDay.setBackground(de2);
        }
        // Only the first reward is shown; a null or empty list leaves both texts blank and the
        // icon untouched.
        if (item.reward != null && item.reward.size() > 0) {
            RewardItemBean item1 = item.reward.get(0);
            tvRewardDesc.setText(item1.name);
            tvReward.setText(item1.value);
            ILFactory.getLoader().loadNet(ivReward, item1.icon, ILoader.Options.defaultCenterOptions());
        }
        // The cast requires the icon's parent in the row layout to be a FrameLayout; the last
        // day's icon is 42dp and every other day's icon is 26dp.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivReward.getLayoutParams();
        if (item.isLastDay()) {
            params.width = CommonUtils.dp(42);
            params.height = CommonUtils.dp(42);
        } else {
            params.width = CommonUtils.dp(26);
            params.height = CommonUtils.dp(26);
        }
        ivReward.setLayoutParams(params);
    }

    public void setToday(int today) {
        this.today = today;
    }
}
