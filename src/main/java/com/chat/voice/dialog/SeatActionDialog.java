/*
 * Full-width action sheet for one seat, with two modes that share the same two buttons. bindSeat
 * offers a lock toggle and, for an empty seat, a sit entry. bindSeatActions relabels the buttons
 * as a stand action and a cancel. Each mode replaces both click listeners and shows the dialog,
 * and every choice dismisses before sending its RoomManager request.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSeatActionBinding;
import com.chat.voice.link.RoomManager;

public class SeatActionDialog extends BaseDialog {
    private DialogSeatActionBinding binding;

    public SeatActionDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogSeatActionBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llActionView.setBackground(GradientUtils.createRoundedSolid(-1, (float) CommonUtils.dp2px(15)));
    }

    /**
     * An occupied seat hides tvTakeMic and the divider, leaving only tvLockMic; only a later
     * bindSeat with false makes them visible again.
     */
    public void bindSeat(int seatIndex, boolean isOccupied) {
        if (isOccupied) {
            binding.tvTakeMic.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.tvLockMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_314));
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvTakeMic.setVisibility(View.VISIBLE);
            binding.tvLockMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_236));
        }
        // isOccupied arrives as isLocked, so sendSeatStatus gets its negation: true for a free
        // seat, false for an occupied one.
        binding.tvLockMic.setOnClickListener(view -> onLockMicClick(seatIndex, isOccupied, view));
        binding.tvTakeMic.setOnClickListener(view -> onKickFromSeatClick(seatIndex, view));
        showDialog();
    }

    private void onLockMicClick(int seatIndex, boolean isLocked, View view) {
        dismissDialog();
        RoomManager.getInstance().sendSeatStatus(seatIndex, !isLocked);
    }

    private void onKickFromSeatClick(int seatIndex, View view) {
        dismissDialog();
        RoomManager.getInstance().sendSit(seatIndex);
    }

    /**
     * Leaves visibility alone, so if an earlier bindSeat on this instance hid tvTakeMic, that
     * button stays hidden here.
     */
    public void bindSeatActions(int seatIndex) {
        binding.tvTakeMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_300));
        binding.tvLockMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_29));
        binding.tvTakeMic.setOnClickListener(view -> onTakeMicClick(seatIndex, view));
        binding.tvLockMic.setOnClickListener(view -> onCancelClick(view));
        showDialog();
    }

    private void onTakeMicClick(int seatIndex, View view) {
        dismissDialog();
        RoomManager.getInstance().sendStand(seatIndex);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }
}
