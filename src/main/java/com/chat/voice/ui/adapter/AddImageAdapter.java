/*
 * Shows picked images as square cells, three per row, followed by an empty entry that acts as an
 * add tile. The constructor appends that empty UploadFileBean to the data. An entry with an empty
 * displayName shows the add icon and calls the listener with "". A filled entry shows its picture
 * and a delete icon. Deleting an entry removes it and, if the last entry is now a picture, appends
 * a fresh add tile so that one add tile stays at the end.
 */
package com.chat.voice.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;

import java.util.List;

public class AddImageAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    private ResultCallback<String> listener;
    private int width;
    public AddImageAdapter(int contentWidth, List<UploadFileBean> data) {
        super(R.layout.item_add_image, data);
        getData().add(new UploadFileBean(""));
        // Leaves 23dp on each side and splits the rest three ways. For example, with contentWidth
        // 1080 and 46dp = 138px, (1080 - 138) / 3 gives 314px cells.
        width = (contentWidth - CommonUtils.dp2px(23 * 2)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadFileBean item) {
        View flItem = holder.getView(R.id.fl_item);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flItem.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        flItem.setLayoutParams(layoutParams);
        View ivDelete = holder.getView(R.id.iv_photo_delete);

        ImageView ivImage = holder.getView(R.id.iv_image);
        // An empty displayName marks the add tile. It hides the delete icon and leaves it to the
        // listener to start picking images.
        if (TextUtils.isEmpty(item.displayName)) {
            ivImage.setImageResource(R.drawable.icon_add_image);
            ivDelete.setVisibility(View.GONE);
            ivImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack("");
                }
            });
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(item.displayName, ivImage, CommonUtils.dp2px(10));
            ivDelete.setOnClickListener(v -> {
                // The entry is found by indexOf at click time, so it is the item's current index,
                // not its index when it was bound.
                getData().remove(getData().indexOf(item));
                // Re-adds an add tile only when the last entry is a picture, so an existing add
                // tile is never doubled.
                if (!TextUtils.isEmpty(getData().get(getData().size() - 1).displayName)) {
                   getData().add(new UploadFileBean(""));
                }
                notifyDataSetChanged();
            });
        }
    }

    public void setListener(ResultCallback<String> listener) {
        this.listener = listener;
    }
}
