/*
 * Shows each room menu entry as a game icon loaded from its URL. Tapping the icon passes the whole
 * menu item to the base adapter's simpleListener, if one is set.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomGameBinding;

public class RoomGameAdapter extends BaseVbAdapter<ItemRoomGameBinding, RoomMenuBean> {
    public RoomGameAdapter(Activity context) {
        super(context, R.layout.item_room_game);
    }

    @Override
    protected void convert(ItemRoomGameBinding
                                   holder, RoomMenuBean item, int position) {
        ILFactory.getLoader().loadNet(holder.ivRoomGame, item.ico,
                ILoader.Options.defaultCenterOptions());
        // The listener is read at tap time, so one assigned after binding still gets the click.
        holder.ivRoomGame.setOnClickListener(view -> {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });
    }
}
