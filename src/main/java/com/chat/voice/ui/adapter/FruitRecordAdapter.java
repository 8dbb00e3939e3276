/*
 * Renders a history of fruit rounds. Each row shows the winning fruit, time, round number, a win
 * or lose banner and, when present, the player's own picks in a nested list. A new
 * FruitMyRetAdapter is built for each bound row from that row's mine list, and it shows each
 * pick's value with its fruit icon.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemFruitMyRetBinding;
import com.chat.voice.databinding.ItemFruitRecordBinding;

import java.util.List;

public class FruitRecordAdapter extends BaseVbAdapter<ItemFruitRecordBinding, NetFruitRecordBean> {

    /**
     * Corner radius of the outer card (10 dp); radius1 (8 dp) is the padding around the lose text.
     */
    private final int radius = CommonUtils.dp(10);
    private final int radius1 = CommonUtils.dp(8);

    public FruitRecordAdapter(Context mContext) {
        super(mContext, R.layout.item_fruit_record);
    }

    @Override
    protected void convert(ItemFruitRecordBinding binding, NetFruitRecordBean item, int position) {
        binding.ivWonFruit.setImageResource(ChatViewHelper.getNetFruitIcon(item.fruit));
        // Only the strip's top corners are rounded, so it fits inside the card's rounded border,
        // which has a 1 px stroke.
        binding.flTop.setBackground(GradientUtils.createSolidCornerRadii(
                Color.parseColor("#0D0D9A"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.llItem.setBackground(GradientUtils.createSolidStrokedRounded(radius,Color.TRANSPARENT,
                Color.parseColor("#ECECF3"), 1));

        // Any positive reward counts as a win and shows the amount. Zero or a negative value shows
        // the lose banner, padded instead.
        if (item.reward > 0) {
            binding.llResult.setBackgroundResource(R.drawable.icon_room_guess_win_bg);
            binding.tvWinCount.setText(String.valueOf(item.reward));
            binding.tvWinCount.setVisibility(View.VISIBLE);
            binding.tvTopDesc.setText("Win");
            binding.tvTopDesc.setPadding(0, 0, 0, 0);
        } else {
            binding.llResult.setBackgroundResource(R.drawable.icon_room_guess_lose_bg);
            binding.tvWinCount.setVisibility(View.GONE);
            binding.tvTopDesc.setText("You Lose");
            binding.tvTopDesc.setPadding(radius1, radius1, radius1, radius1);
        }
        binding.tvTime.setText(item.time);
        binding.tvRound.setText("Round " + item.round);
        // The result banner shows only together with the player's picks, so a round without picks
        // hides both, even when reward is positive.
        if (item.mine != null && item.mine.size() > 0) {
            binding.rvMine.setVisibility(View.VISIBLE);
            // A new nested adapter on each bind keeps a recycled row's picks out of this one.
            binding.rvMine.setAdapter(new FruitMyRetAdapter(mContext, item.mine));
            binding.llResult.setVisibility(View.VISIBLE);
        } else {
            binding.rvMine.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Nested adapter that binds one of the player's picks per row.
     */
    public static class FruitMyRetAdapter extends BaseVbAdapter<ItemFruitMyRetBinding, NetFruitRecordBean.RetRecordBean> {
        public FruitMyRetAdapter(Context mContext, List<NetFruitRecordBean.RetRecordBean> data) {
            super(mContext, R.layout.item_fruit_my_ret, data);
        }

        @Override
        protected void convert(ItemFruitMyRetBinding binding, NetFruitRecordBean.RetRecordBean item, int position) {
            binding.tvMyRet.setText(item.value);
            binding.ivMyFruit.setImageResource(ChatViewHelper.getNetFruitIcon(item.fruit));
        }
    }
}
