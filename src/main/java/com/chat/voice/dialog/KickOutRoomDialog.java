/*
 * Builds one button per kick option and reports the chosen option's type through the inherited
 * callback. setKickItems rebuilds the buttons on every call and shows the dialog. A tap restyles
 * the tapped button, dismisses the dialog and passes on that option's type.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.common.bean.InfoResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.databinding.DialogKickOutRoomBinding;

import java.util.List;

// 踢出房间
public class KickOutRoomDialog extends BaseBindingDialog<DialogKickOutRoomBinding, Integer> {

    public KickOutRoomDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(15)));
    }

    /**
     * A null or empty list returns without showing and leaves any earlier buttons in place.
     * Existing buttons are removed first so repeated calls do not stack. Each button is 200x43dp
     * with a 16dp bottom margin, in list order.
     */
    public void setKickItems(List<InfoResult.KickConfigBean> kickConfigs) {
        if (kickConfigs == null || kickConfigs.size() <= 0) {
            return;
        }
        binding.llKickItems.removeAllViews();
        int size = kickConfigs.size();
        for (int i = 0; i < size; i++) {
            InfoResult.KickConfigBean configBean = kickConfigs.get(i);
            TextView tvInput = new TextView(activity);
            LinearLayout.LayoutParams lpItem = new LinearLayout.LayoutParams(CommonUtils.dp(200), CommonUtils.dp(43));
            lpItem.bottomMargin = CommonUtils.dp(16);
            tvInput.setText(configBean.name);
            tvInput.setGravity(Gravity.CENTER);
            tvInput.setTextColor(Color.parseColor("#7592F6"));
            tvInput.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(22), Color.parseColor("#7592F6"), CommonUtils.dp(1)));
            tvInput.setTextSize(15);
            tvInput.setLayoutParams(lpItem);
            binding.llKickItems.addView(tvInput);

            // The lambda captures this iteration's view and config, so each button reports its own
            // type.
            tvInput.setOnClickListener(v -> onKickItemClick(tvInput, configBean, v));
        }

        showDialog();
    }

    /**
     * The tapped button is restyled before the dismiss, and the callback then receives
     * configBean.type.
     */
    private void onKickItemClick(TextView tvInput, InfoResult.KickConfigBean configBean, View v) {
        tvInput.setTextColor(Color.parseColor("#FF6867"));
        tvInput.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(22), Color.parseColor("#FF6867"), CommonUtils.dp(1)));

        dismissDialog();
        if (callback != null) {
            callback.onCallBack(configBean.type);
        }
    }

}
