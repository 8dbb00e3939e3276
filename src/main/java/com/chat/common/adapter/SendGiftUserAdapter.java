/*
 * Lists gift recipients as text entries and reports each tap through OnSelectListener as a numeric
 * type code plus the tapped bean.
 */
package com.chat.common.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.ListItemBean;

import java.util.List;

public class SendGiftUserAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    private OnSelectListener listener;

    public SendGiftUserAdapter(List<ListItemBean> data) {
        super(R.layout.item_send_gift_user, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ListItemBean item) {
        TextView tvGiftUser = helper.getView(R.id.tv_gift_user);
        // Entries with userInfo are shown by the user's nickname in one color and reported as type
        // 2; the others show the bean's own nickname in another color.
        if (item.userInfo != null) {
            tvGiftUser.setText(item.userInfo.nickname);
            tvGiftUser.setTextColor(Color.parseColor("#CCCCCC"));
            tvGiftUser.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(2, item);
                }
            });
        } else {
            // The index is fixed at bind time from the first equal element, so the entry at index
            // 0 reports type 3 and every later entry without userInfo reports type 1.
            final int pos = getData().indexOf(item);
            tvGiftUser.setText(item.nickname);
            tvGiftUser.setTextColor(Color.parseColor("#7592F6"));
            tvGiftUser.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(pos == 0 ? 3 : 1, item);
                }
            });
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int type, ListItemBean bean);
    }
}
