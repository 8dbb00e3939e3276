/*
 * Shows photo slots in which only data positions 0 and 1 are visible. An entry with an empty path
 * is an add slot. While it is loading it shows a spinner and a disabled image; otherwise both the
 * image and the icon send ADD_PHOTO to the listener. A filled entry shows its picture and a delete
 * icon. The delete icon asks for confirmation, removes the entry and sends REMOVE_PHOTO.
 * getPicPath joins every non-empty path in the data with commas.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AddPhotoBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.view.RingColorView;
import com.chat.voice.R;

import java.util.List;

public class AddPhotoAdapter extends BaseQuickAdapter<AddPhotoBean, BaseViewHolder> {
    public static final int ADD_PHOTO = 1;
    public static final int REMOVE_PHOTO = 2;
    private ResultCallback<Integer> listener;
    public AddPhotoAdapter(List<AddPhotoBean> l) {
        super(R.layout.item_add_photo, l);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddPhotoBean item) {
        RingColorView progressBar = holder.getView(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        // Clears the previous image because holders are recycled and a slot may switch between
        // filled and empty.
        ivPhoto.setImageResource(0);
        ImageView ivDelete = holder.getView(R.id.iv_photo_delete);
        holder.itemView.setVisibility(View.VISIBLE);
        // The position comes from indexOf, which uses equals, so the first matching entry decides
        // whether the row is shown.
        final int pos = getData().indexOf(item);
        // Entries after index 1 stay in the data but their rows are hidden. getPicPath still
        // includes their paths.
        if (pos <= 1) {
            if (TextUtils.isEmpty(item.path)) {
                ivDelete.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCallBack(ADD_PHOTO);
                    }
                });
                ivDelete.setImageResource(R.drawable.icon_photo_add);
                // While loading, the icon is hidden and the image is disabled. The only listener
                // is on the hidden icon, so the slot cannot be tapped.
                if (item.isLoading) {
                    ivDelete.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.startLoading();
                    ivPhoto.setEnabled(false);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivPhoto.setEnabled(true);
                    ivPhoto.setImageResource(R.drawable.icon_add_photo);
                    ivPhoto.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCallBack(ADD_PHOTO);
                        }
                    });
                }
            } else {
                // Removes any add listener this holder kept from an earlier empty binding.
                ivPhoto.setOnClickListener(null);
                ivDelete.setImageResource(R.drawable.icon_photo_delete);
                ivDelete.setOnClickListener(v -> {
                    CommonTwoBtnDialog.create((Activity) mContext)
                            .setHintRes(R.string.HU_APP_KEY_71)
                            .setSureAndCancelText(R.string.HU_APP_KEY_66, R.string.HU_APP_KEY_29)
                            .setSureListener((View.OnClickListener) view -> {
                                // Looks the index up again when the user confirms, because the
                                // list may have changed while the dialog was open. An item that is
                                // already gone gives -1 and is skipped.
                                int i = getData().indexOf(item);
                                if (i >= 0 && i < getData().size()) {
                                    remove(i);
                                    if (listener != null) {
                                        listener.onCallBack(REMOVE_PHOTO);
                                    }
                                }
                            }).showDialog();
                });
                ILFactory.getLoader().loadCorner(item.path, ivPhoto, CommonUtils.dp2px(10));
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public void setListener(ResultCallback<Integer> listener) {
        this.listener = listener;
    }

    /**
     * 照片地址
     */
    public String getPicPath() {
        // Skips empty paths and puts a comma only between kept entries. For example, paths "",
        // "a.jpg", "b.jpg" give "a.jpg,b.jpg", and all-empty data gives "".
        List<AddPhotoBean> pics = getData();
        StringBuilder path = new StringBuilder();
        int size = pics.size();
        for (int i=0; i<size; i++) {
            if (TextUtils.isEmpty(pics.get(i).path)) {
                continue;
            }
            if (path.length() > 0) {
                path.append(",");
            }
            path.append(pics.get(i).path);
        }
        return path.toString();
    }
}
