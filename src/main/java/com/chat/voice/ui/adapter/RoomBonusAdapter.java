/*
 * Lists each reward tier of a room condition as a row of two texts, the trophy value and the
 * reward value, both taken straight from the item.
 */
package com.chat.voice.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RoomSupportResult;
import com.chat.voice.R;

import java.util.List;

public class RoomBonusAdapter extends BaseQuickAdapter<RoomSupportResult.RoomCondition.Reward,
        BaseViewHolder> {
    public RoomBonusAdapter(List<RoomSupportResult.RoomCondition.Reward> list) {
        super(R.layout.item_room_bonus, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomSupportResult.RoomCondition.Reward item) {
        holder.setText(R.id.tv_text1, item.trophy);
        holder.setText(R.id.tv_text2, item.reward);
    }
}
