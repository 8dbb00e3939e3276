/*
 * Renders each reward from a sweet draw result as a fixed-size card. The constructor sizes the
 * cards once, from an item count and the screen width. convert then applies those sizes, the
 * rounded backgrounds, two network images and the price and count text to every row. The context
 * passed in must be an Activity, since both constructors cast it to read the screen width.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomSweetResultBinding;

import java.util.List;

public class RoomSweetResultAdapter extends BaseVbAdapter<ItemRoomSweetResultBinding, SweetDrawResult.SweetDrawResultReward> {

    private int itemWidth;
    private int itemHeight;
    private int radius;

    public RoomSweetResultAdapter(Context context, int itemLength) {
        super(context, R.layout.item_room_sweet_result);
        setItemWH(itemLength, CommonUtils.getScreenWidth((Activity) context));
    }
    /**
     * Sizes the cards from the list length. With a null list setItemWH is skipped, so width,
     * height and radius all stay 0.
     */
    public RoomSweetResultAdapter(Context context, List<SweetDrawResult.SweetDrawResultReward> mData) {
        super(context, R.layout.item_room_sweet_result, mData);
        if (mData != null) {
            setItemWH(mData.size(), CommonUtils.getScreenWidth((Activity) context));
        }
    }

    /**
     * Two or three items get a fixed 120dp width. Any other count takes the screen width minus
     * 16dp, splits it into thirds and subtracts 8dp. For example, with a 1080px screen,
     * dp2px(16)=48 and dp2px(8)=24: 1032/3 is 344, and minus 24 gives 320px. Height is always
     * 150dp.
     */
    private void setItemWH(int length, int screenWidth) {
        radius = CommonUtils.dp2px(7);
        if (length == 2 || length == 3) {
            itemWidth = CommonUtils.dp2px(120);
        } else if (length >= 4) {
            itemWidth = (int) ((screenWidth - CommonUtils.dp2px(16)) / 3f) - CommonUtils.dp2px(8);
        } else {
            itemWidth = (int) ((screenWidth - CommonUtils.dp2px(16)) / 3f) - CommonUtils.dp2px(8);
        }
        itemHeight = CommonUtils.dp2px(150);
    }

    @Override
    protected void convert(ItemRoomSweetResultBinding binding, SweetDrawResult.SweetDrawResultReward item, int pos) {
        binding.llItemBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#27262E"), radius));
        binding.llPriceBg.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#34323D"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
        // Layout params are replaced on every bind so a recycled view takes this adapter's card
        // size; FrameLayout.LayoutParams requires the card's parent to be a FrameLayout.
        binding.llItemBg.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        ILFactory.getLoader().loadNet(binding.ivResultIcon, item.img, ILoader.Options.defaultCenterOptions());
        ILFactory.getLoader().loadNet(binding.ivTag, item.icon, ILoader.Options.defaultCenterOptions());
        binding.tvResultPrice.setText(item.price);
        binding.tvCount.setText(item.count);
    }
}
