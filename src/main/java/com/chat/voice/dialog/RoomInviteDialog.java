/*
 * Shows a room invitation card. initView paints the rounded and gradient backgrounds, and
 * bindInvite fills the room cover, name, id and activity text. It also stores a timestamp and
 * shows the dialog only when an inviter is given. Tapping enter closes the card and enters the
 * room through ChatFacade with an empty password.
 */
package com.chat.voice.dialog;

import static com.chat.common.util.CommonUtils.dp;
import static com.chat.common.util.GradientUtils.createHorizontalGradientCornerRadii;
import static com.chat.common.util.GradientUtils.createHorizontalGradientRounded;
import static com.chat.common.util.GradientUtils.createRoundedSolid;
import static com.chat.common.util.GradientUtils.createStrokedOvalOutline;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomInviteBinding;

public class RoomInviteDialog extends BaseBindingDialog<DialogRoomInviteBinding, String> {
    public RoomInviteDialog(Activity activity) {
        super(activity);
    }
    @Override
    protected void initView() {
        int margin15 = dp(15);

        binding.ivInviteHead.setBackground(createStrokedOvalOutline(dp(1), Color.WHITE));
        binding.flBg.setBackground(createRoundedSolid(Color.WHITE, margin15));
        // Same radius layout as a top bar: the first four radius entries are 15dp and the last
        // four 0.
        binding.flTop.setBackground(createHorizontalGradientCornerRadii(Color.parseColor("#B069FF"), Color.parseColor("#6547FE"),
                new float[]{margin15, margin15, margin15,margin15,0, 0, 0, 0}));
        binding.tvInviteEnter.setBackground(createHorizontalGradientRounded(Color.parseColor("#6547FE"), Color.parseColor("#B069FF"), dp(23)));
    }

    public void bindInvite(RoomInfoBean roomInfoBean, UserInfoBean userInfoBean) {
        if (roomInfoBean != null){
            // Stores the current time in milliseconds under this key on every bind with a non-null
            // room, whether or not the dialog is then shown.
            SharedPref.getInstance(activity).putLong("ROOM_INVITE_COUNT", System.currentTimeMillis());
            ILFactory.getLoader().loadCorner(roomInfoBean.cover, binding.ivInviteCover, dp(5));
            binding.tvInviteName.setText(roomInfoBean.name);
            binding.tvInviteId.setText("ID:".concat(roomInfoBean.roomid));
            binding.tvInviteNum.setText(roomInfoBean.activeDesc);
            ((AnimationDrawable)binding.ivRoomAnim.getDrawable()).start();
            // Without an inviter the card is filled but never shown.
            if (userInfoBean != null){
                binding.tvHint.setText(CommonUtils.formatText(activity.getString(R.string.HU_APP_KEY_737), userInfoBean.nickname));
                ILFactory.getLoader().loadCircle(userInfoBean.avatar, binding.ivInviteHead);
                showDialog();
            }
            // Attached for any non-null room, even when no inviter was given and the dialog stays
            // hidden.
            binding.tvInviteEnter.setOnClickListener(v -> onEnterClicked(roomInfoBean, v));
        }
    }

    /**
     * Dismisses before entering so the card does not stay over the room screen; the room id comes
     * from the bean bound in bindInvite.
     */
    private void onEnterClicked(RoomInfoBean chatVoiceRoomBean, View view) {
        dismissDialog();
        ChatFacade.enterRoomWithPassword(chatVoiceRoomBean.roomid, "");
    }
}
