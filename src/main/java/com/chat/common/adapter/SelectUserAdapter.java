/*
 * Binds a list of room seats, each showing its number and avatar, and lets the user toggle a seat
 * as selected by tapping the avatar. Selection state lives on the RoomSeatBean objects themselves,
 * so isSelectAll and setAllSelect read and write the same flags the rows render. A single toggle
 * rebinds only its own row, while setAllSelect rebinds every row.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.databinding.ItemSelectUserBinding;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

import java.util.List;

public class SelectUserAdapter extends BaseVbAdapter<ItemSelectUserBinding, RoomSeatBean> {

    public SelectUserAdapter(Context context, List<RoomSeatBean> mData) {
        super(context, R.layout.item_select_user, mData, false);
    }

    @Override
    protected void convert(ItemSelectUserBinding binding, RoomSeatBean data, int position) {
        binding.tvUserSeat.setText(String.valueOf(data.seat));
        binding.tvUserSeat.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#7592F6"), CommonUtils.dp(6)));
        // Seats with no user show no avatar.
        if (data.userInfo != null) {
            ILFactory.getLoader().loadCircle(data.userInfo.avatar, binding.ivSeatHead);
        } else {
            // Clearing is needed because a reused row could otherwise keep the previous seat's
            // avatar.
            binding.ivSeatHead.setImageDrawable(null);
        }
        if (data.isSelect) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setBackground(GradientUtils.createOval(Color.parseColor("#80000000")));
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        // The tap flips the bean's flag, tells simpleListener with a null payload that the
        // selection changed, and rebinds this row so the overlay follows the new state.
        binding.ivSeatHead.setOnClickListener(v -> {
            data.isSelect = !data.isSelect;
            if (simpleListener != null) {
                simpleListener.onCallBack(null);
            }
            notifyItemChanged(position);
        });
    }

    public boolean isSelectAll() {
        // An empty list counts as all selected.
        List<RoomSeatBean> list = getData();
        for (RoomSeatBean bean : list) {
            if (!bean.isSelect) {
                return false;
            }
        }
        return true;
    }

    public void setAllSelect(boolean isSelect) {
        List<RoomSeatBean> list = getData();
        for (RoomSeatBean bean : list) {
            bean.isSelect = isSelect;
        }
        notifyItemRangeChanged(0, getItemCount());
    }
}
