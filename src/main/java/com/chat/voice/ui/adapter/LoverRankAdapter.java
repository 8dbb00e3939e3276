/*
 * Renders couple ranking rows. Each RankListBean shows two circular avatars and nicknames, one
 * from userInfo and one from loverUserInfo, joined by a heart label that carries the value. The
 * adapter position chooses the styling: rows 0–2 use white names, a cleared background and a
 * per-row ring colour; row 3 gets a white background with radii only on its first corners; later
 * rows get a plain white background and another heart drawable. Each avatar opens its owner's
 * profile when tapped.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemLoverRankBinding;

import java.util.List;

public class LoverRankAdapter extends BaseVbAdapter<ItemLoverRankBinding, RankListBean> {

    /**
     * This 15 dp radius is computed once and used only for row 3's background corners.
     */
    private final int radius;

    public LoverRankAdapter(Context context, List<RankListBean> datas) {
        super(context, R.layout.item_lover_rank, datas);
        radius = CommonUtils.dp(15);
    }

    @Override
    protected void convert(ItemLoverRankBinding binding, RankListBean data, int position) {
        // Defaults are applied first: the heart drawable, 16 dp top padding and the same ring on
        // both avatars. The branches below then override only what differs, so a recycled row does
        // not keep an earlier position's heart, padding or ring.
        binding.tvLoverLink.setBackgroundResource(R.drawable.icon_lover_ran_heart);
        binding.llLoverItem.setPadding(0, CommonUtils.dp(16), 0, 0);

        binding.ivLover1.setBackground(GradientUtils.createStrokedOvalOutline(
                CommonUtils.dp(2), Color.parseColor("#EE929C")));
        binding.ivLover2.setBackground(GradientUtils.createStrokedOvalOutline(
                CommonUtils.dp(2), Color.parseColor("#EE929C")));


        if (position == 3) {
            binding.tvLover1.setTextColor(Color.parseColor("#333333"));
            binding.tvLover2.setTextColor(Color.parseColor("#333333"));
            // Only the first four entries of the radii array carry the radius, and the rest are
            // zero.
            binding.llLoverItem.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{
                    radius, radius, radius, radius,
                    0, 0, 0, 0
            }));
        } else if (position > 3) {
            binding.tvLoverLink.setBackgroundResource(R.drawable.icon_lover_ran_heart_red);
            binding.llLoverItem.setBackgroundColor(Color.WHITE);
            binding.tvLover1.setTextColor(Color.parseColor("#333333"));
            binding.tvLover2.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.tvLover1.setTextColor(Color.WHITE);
            binding.tvLover2.setTextColor(Color.WHITE);
            if (position == 0) {
                binding.ivLover1.setBackground(GradientUtils.createStrokedOvalOutline(
                        CommonUtils.dp(2), Color.parseColor("#FFEC0E")));
                binding.ivLover2.setBackground(GradientUtils.createStrokedOvalOutline(
                        CommonUtils.dp(2), Color.parseColor("#FFEC0E")));
            } else if (position == 1) {
                binding.ivLover1.setBackground(GradientUtils.createStrokedOvalOutline(
                        CommonUtils.dp(2), Color.parseColor("#D6DAE4")));
                binding.ivLover2.setBackground(GradientUtils.createStrokedOvalOutline(
                        CommonUtils.dp(2), Color.parseColor("#D6DAE4")));
            } else if (position == 2) {
                binding.ivLover1.setBackground(GradientUtils.createStrokedOvalOutline(
                        CommonUtils.dp(2), Color.parseColor("#F2B194")));
                binding.ivLover2.setBackground(GradientUtils.createStrokedOvalOutline(
                        CommonUtils.dp(2), Color.parseColor("#F2B194")));
                // Row 2 alone adds 20 dp of bottom padding on top of the default top padding.
                binding.llLoverItem.setPadding(0, CommonUtils.dp(16), 0, CommonUtils.dp(20));
            }
            // Resource 0 removes any background that a recycled row 3 or later row left behind.
            binding.llLoverItem.setBackgroundResource(0);
        }

        binding.tvLoverLink.setText(data.value);
        // The name, avatar and click listener are set only when the matching user info exists. The
        // listener reads userid when tapped.
        if (data.userInfo != null) {
            binding.tvLover1.setText(data.userInfo.nickname);
            ILFactory.getLoader().loadCircleSkipMemory(data.userInfo.avatar, binding.ivLover1);
            binding.ivLover1.setOnClickListener(v ->
                    ChatFacade.openUserProfile(mContext, String.valueOf(data.userInfo.userid)));
        }

        if (data.loverUserInfo != null) {
            binding.tvLover2.setText(data.loverUserInfo.nickname);
            ILFactory.getLoader().loadCircleSkipMemory(data.loverUserInfo.avatar, binding.ivLover2);
            binding.ivLover2.setOnClickListener(v ->
                    ChatFacade.openUserProfile(mContext, String.valueOf(data.loverUserInfo.userid)));
        }
    }
}
