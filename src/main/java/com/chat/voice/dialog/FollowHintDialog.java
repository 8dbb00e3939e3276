/*
 * Presents a full-width prompt at the bottom of the screen that invites the user to follow the
 * room host. showHost loads the host avatar as a circle and sets the name, then shows the dialog.
 * The close button only dismisses it. The follow button dismisses it, asks the room manager
 * singleton to send a follow and shows a confirmation toast.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomAttendHintBinding;
import com.chat.voice.link.RoomManager;

/**
 * 推荐关注 弹窗
 */
public class FollowHintDialog extends BaseBindingDialog<DialogRoomAttendHintBinding, String> {


    public FollowHintDialog(Activity activity) {
        super(activity);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {

        int radius = CommonUtils.dp2px(17);
        // The first four radius values carry the 17dp radius and the last four are zero, so only
        // one edge of the background is rounded.
        binding.ivBg.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE,
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.tvFollow.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF579D"),
                Color.parseColor("#FE957A"),CommonUtils.dp2px(17)));
        // Frames the avatar with a 1dp white oval outline.
        binding.ivHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1),Color.WHITE));
        binding.tvFollow.setOnClickListener(v -> onFollowClick(v));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onFollowClick(View v) {
        dismissDialog();
        RoomManager.getInstance().sendFollow(1);
        ToastUtils.showToast(activity,activity.getString(R.string.HU_APP_KEY_311));
    }


    public void showHost(String head,String name) {
        // The views are filled before showDialog, so the sheet never appears showing host data
        // left from an earlier call.
        ILFactory.getLoader().loadCircle(head,binding.ivHead);
        binding.tvName.setText(name);
        showDialog();
    }
}
