/*
 * Lets the user pick a room type from a list passed in, previewing each type's icon, and saves the
 * pick through RoomManager after a confirmation. On open, the current type from the passed
 * RoomTypeResult is marked selected. Each tap moves the selection and updates the preview. The use
 * button is enabled only while the picked type differs from the current one, and nothing is set up
 * when the PARCELABLE extra is missing.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomTypeBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomChangeSeatBinding;
import com.chat.voice.databinding.ItemRoomTypeBinding;
import com.chat.voice.link.RoomManager;

import java.util.List;

public class RoomChangeSeatActivity extends BaseActivity<ActivityRoomChangeSeatBinding, XPresent> {

    /**
     * Type picked by tapping; it stays 0 until a tap, and until then the use button stays disabled
     * because setUseStatus is first called with the current type.
     */
    private int selectType;
    private RoomTypeResult result;

    @Override
    public void initData(Bundle bundle) {
        result = getIntent().getParcelableExtra("PARCELABLE");
        if (result != null) {
            if (result.config != null) {
                for (RoomTypeBean bean : result.config) {
                    // Only the first config entry whose type equals the current type is marked and
                    // previewed.
                    if (bean.type == result.type) {
                        bean.isSelect = true;
                        ILFactory.getLoader().loadNet(vb.ivRoomPreview, bean.icon, ILoader.Options.defaultCenterOptions());
                        break;
                    }
                }
            }

            RoomTypeAdapter typeAdapter = new RoomTypeAdapter(context, result.config);
            // Here result is the tapped RoomTypeBean, which shadows the field of the same name.
            typeAdapter.setListener(result -> {
                selectType = result.type;
                setUseStatus(result.type);
                ILFactory.getLoader().loadNet(vb.ivRoomPreview, result.icon, ILoader.Options.defaultCenterOptions());
            });
            vb.rvType.setAdapter(typeAdapter);

            vb.tvUse.setOnClickListener(v -> {
                CommonTwoBtnDialog.create(context)
                        .setHint(getString(R.string.HU_APP_KEY_910))
                        .setSureListener((View.OnClickListener) view -> {
                            // The save is sent and the screen is closed at once, without waiting
                            // for a reply.
                            RoomManager.getInstance().sendRoomTypeSave(selectType);
                            finish();
                        }).showDialog();
            });
            setUseStatus(result.type);
        }
    }

    /**
     * With a current type of 2, picking 3 enables the button on the theme background, and picking
     * 2 again disables it on the gray one.
     */
    private void setUseStatus(int select) {
        if (result != null) {
            vb.tvUse.setEnabled(result.type != select);
            if (result.type == select) {
                vb.tvUse.setBackgroundResource(R.drawable.shape_btn_gray);
            } else {
                vb.tvUse.setBackgroundResource(R.drawable.shape_btn_theme);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_change_seat;
    }

    private static class RoomTypeAdapter extends BaseVbAdapter<ItemRoomTypeBinding, RoomTypeBean> {

        public RoomTypeAdapter(Context context, List<RoomTypeBean> list) {
            super(context, R.layout.item_room_type, list);
        }

        @Override
        protected void convert(ItemRoomTypeBinding binding, RoomTypeBean bean, int position) {
            if (bean.isSelect) {
                binding.viewSelect.setVisibility(View.VISIBLE);
                binding.viewSelect.setBackground(GradientUtils.createStrokedRounded(0, Color.parseColor("#2CFC03"), CommonUtils.dp(2)));
            } else {
                binding.viewSelect.setVisibility(View.GONE);
            }
            binding.tvRoomType.setText(bean.name);
            ILFactory.getLoader().loadNet(binding.ivRoomSeatPreview, bean.icon, ILoader.Options.defaultCenterOptions());
            binding.ivRoomSeatPreview.setOnClickListener(v -> onItemClick(bean, v));
        }

        /**
         * Clears every item's flag before setting the tapped one, so only one item is highlighted,
         * then redraws the whole list.
         */
        private void onItemClick(RoomTypeBean item, View view) {
            for (RoomTypeBean data : getData()) {
                data.isSelect = false;
            }
            item.isSelect = true;
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
            notifyDataSetChanged();
        }
    }
}
