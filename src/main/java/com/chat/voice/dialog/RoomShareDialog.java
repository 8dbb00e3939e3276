/*
 * Bottom share sheet for a room with three targets. setShareData wires the buttons for the given
 * ShareBean and room id and shows the sheet. Each button dismisses the sheet first. It then opens
 * RoomShareFriendActivity with the id, hands the bean to the caller's shareCallback, or sends a
 * text intent to WhatsApp.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.ShareBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomShareBinding;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

public class RoomShareDialog extends BaseDialog {
    private ResultCallback<ShareBean> shareCallback;
    /**
     * Set in inflateBinding and used by initView and setShareData.
     */
    private DialogRoomShareBinding binding;

    public RoomShareDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogRoomShareBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        int radius = CommonUtils.dp2px(15);
        // Eight radii are passed, the first four at 15dp and the rest zero, so only one edge of
        // the panel is rounded.
        binding.llShare.setBackground(GradientUtils.createSolidCornerRadii(
                Color.WHITE,
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}
        ));
    }

    public void setShareData(ShareBean shareBean, String id) {
        // A null bean leaves the buttons unwired and the sheet hidden.
        if (shareBean != null) {
            binding.llShareFriend.setOnClickListener(v -> onShareFriendClick(id, v));
            binding.llShareFb.setOnClickListener(v -> onFacebookClick(shareBean, v));
            binding.llShareWhatUp.setOnClickListener(v -> onWhatsAppClick(shareBean, v));
            showDialog();
        }
    }

    private void onShareFriendClick(String id, View view) {
        dismissDialog();
        Router.newIntent(activity)
                .putString("ID", id)
                .to(RoomShareFriendActivity.class)
                .launch();
    }

    private void onFacebookClick(ShareBean shareBean, View view) {
        dismissDialog();
        // With no callback set, this button only closes the sheet.
        if (shareCallback != null) {
            shareCallback.onCallBack(shareBean);
        }
    }

    private void onWhatsAppClick(ShareBean shareBean, View view) {
        dismissDialog();
        // startActivity throws when no activity handles the intent, for example when WhatsApp is
        // not installed. The exception is caught and logged, so the tap just closes the sheet.
        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Text and URL go on separate lines of one plain-text message.
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareBean.txt + "\n" + shareBean.url);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            activity.startActivity(whatsappIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so the call can be chained before setShareData.
     */
    public RoomShareDialog setShareCallback(ResultCallback<ShareBean> shareCallback) {
        this.shareCallback = shareCallback;
        return this;
    }
}
