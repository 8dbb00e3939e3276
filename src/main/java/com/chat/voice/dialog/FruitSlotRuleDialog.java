/*
 * Shows a rules dialog with no data of its own: the layout supplies all content, and initView
 * wires the close button, which dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chat.common.dialog.BaseBindingDialog;
import com.chat.voice.databinding.DialogFruitSlotRuleBinding;

public class FruitSlotRuleDialog extends BaseBindingDialog<DialogFruitSlotRuleBinding, String> {
    public FruitSlotRuleDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
    }
}
