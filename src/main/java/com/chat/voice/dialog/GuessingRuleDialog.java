/*
 * Shows a rules dialog: showRules writes each given string on its own line and shows the dialog,
 * and the OK button dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGuessingRuleBinding;

public class GuessingRuleDialog extends BaseBindingDialog<DialogGuessingRuleBinding, String> {
    public GuessingRuleDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        binding.tvOk.setOnClickListener(v -> onOkClick(v));
    }

    private void onOkClick(View v) {
        dismissDialog();
    }

    public void showRules(String[] data) {
        // A null or empty array returns without showing anything and leaves any earlier text in
        // place.
        if (data != null && data.length > 0) {
            // Clearing first keeps text from an earlier call from piling up.
            binding.tvRule.setText("");
            for (String s : data) {
                binding.tvRule.append(s);
                binding.tvRule.append("\n");
            }
            showDialog();
        }
    }
}
