/*
 * Shows picked feedback images in a grid that ends in an add tile. The constructor appends one
 * empty UploadFileBean. An item with an empty displayName is drawn as the add tile, which starts
 * the image picker. Every other item shows its image with a delete button that removes it.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    public FeedbackAdapter(List<UploadFileBean> data) {
        super(R.layout.item_feedback, data);
        // This trailing empty item is the add tile, and it counts toward getData().size().
        getData().add(new UploadFileBean());
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadFileBean item) {
        holder.getView(R.id.fl_image).setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f7f7f7"), CommonUtils.dp(6)));
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageView ivDeleteImage = holder.getView(R.id.iv_delete_image);
        ImageView ivAddImage = holder.getView(R.id.iv_add_image);
        if (TextUtils.isEmpty(item.displayName)) {
            ivAddImage.setVisibility(View.VISIBLE);
            ivAddImage.setOnClickListener(v -> {
                // If storage permission is already held, the picker opens directly. Otherwise
                // permission is requested first, and the grid opens only if it is granted.
                if (CommonUtils.hasStoragePermission()) {
                    ImagePickerHelper.getInstance().launchImagePicker();
                } else {
                    PermissionHelper.checkStoragePermission((Activity) mContext, isGranted -> {
                        if (!isGranted) {
                            return;
                        }
                        // The limit counts the add tile as one of four slots. For example, one
                        // picked image plus the tile gives 4-2 = 2 more.
                        if ((4 - getData().size()) > 0) {
                            ImagePickerHelper.getInstance().setShowCamera(false).setMaxCount((4 - getData().size())).openImageGrid((Activity) mContext);
                        } else {
                            ToastUtils.showToast(mContext, CommonUtils.formatString(mContext.getString(R.string.ip_select_limit), "3"));
                        }
                    });
                }
            });
            ivDeleteImage.setVisibility(View.GONE);
            // Resource 0 clears an image left from a recycled row.
            ivImage.setImageResource(0);
        } else {
            ILFactory.getLoader().loadCorner(item.displayName, ivImage, CommonUtils.dp(6));
            ivAddImage.setVisibility(View.GONE);
            ivDeleteImage.setVisibility(View.VISIBLE);
            // The item is deleted at the holder's current layout position.
            ivDeleteImage.setOnClickListener(v -> remove(holder.getLayoutPosition()));
        }
    }
}
