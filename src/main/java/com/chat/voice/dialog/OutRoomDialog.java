package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.databinding.DialogOutRoomBinding;

/**
 * Asked when leaving a room: keep it running in the background (minimise) or close it.
 */
public class OutRoomDialog extends BaseBindingDialog<DialogOutRoomBinding, String> {
    private OnActionListener actionListener;

    public OutRoomDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        binding.llContent.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        binding.tvKeep.setOnClickListener(this::onKeepClick);
        binding.tvClose.setOnClickListener(this::onCloseClick);
    }

    private void onKeepClick(View v) {
        dismissDialog();
        if (actionListener != null) {
            actionListener.onKeep();
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
        if (actionListener != null) {
            actionListener.onClose();
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnActionListener {
        /**
         * Leave the screen and keep the room running.
         */
        void onKeep();

        /**
         * Leave the room.
         */
        void onClose();
    }
}
