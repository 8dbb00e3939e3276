/*
 * A text editor screen for either a short single-line value or a longer notice, chosen by the
 * boolean extra "BOOLEAN" and prefilled from the string extra "TYPE". The title bar's right button
 * returns the typed text under "ID", echoes the same flag, and closes the screen. A text watcher
 * keeps a length counter and enables that button only once at least five characters are entered.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEditRoomAndNoticeBinding;

public class EditRoomNameAndNoticeActivity extends XActivity {
    private ActivityEditRoomAndNoticeBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityEditRoomAndNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_room_and_notice;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A false flag keeps the layout's default height, hint, title and counter text and only
        // caps input at 24 characters; true switches to a 100-character notice field.
        boolean isNotice = getIntent().getBooleanExtra("BOOLEAN", false);
        String content = getIntent().getStringExtra("TYPE");
        // 公告
        if (isNotice) {
            binding.etInput.setMinHeight(CommonUtils.dp(220));
            binding.etInput.setHint(getString(R.string.HU_APP_KEY_305));
            binding.tvCount.setText("0/100");
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_259));
        } else {
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        }
        binding.etInput.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"), CommonUtils.dp(10)));
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The confirm button needs five or more characters, so "abcd" leaves it disabled
                // and "abcde" enables it; the counter shows the limit for the active mode, such as
                // "5/24".
                if (!TextUtils.isEmpty(string)) {
                    int length = string.length();
                    showConfirm(length >= 5);
                    binding.tvCount.setText(length + "/" + (isNotice ? 100 : 24));
                    return;
                }
                showConfirm(false);
            }
        });
        binding.titleView.getRightTv().setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("ID", binding.etInput.getText().toString());
            intent.putExtra("BOOLEAN", isNotice);
            // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result
            // carrying the text and the mode flag.
            setResult(-1, intent);
            finish();
        });
        // Prefilling happens after the watcher is attached, so setText runs afterTextChanged and
        // the counter and button state match the existing text.
        if (!TextUtils.isEmpty(content)) {
            binding.etInput.setText(content);
            CommonUtils.showSoftInput(context, binding.etInput);
        }
    }

    @Override
    public void finish() {
        // Hiding the keyboard here covers every way out, both the confirm button and back
        // navigation.
        CommonUtils.hideSoftInput(context, binding.etInput);
        super.finish();
    }

    /**
     * Enabled uses dark text and disabled uses grey, so the colour always matches whether a tap
     * will be accepted.
     */
    private void showConfirm(boolean euable) {
        binding.titleView.getRightTv().setEnabled(euable);
        if (euable) {
            binding.titleView.getRightTv().setTextColor(Color.parseColor("#333333"));
        } else {
            binding.titleView.getRightTv().setTextColor(Color.parseColor("#a6a6a6"));
        }
    }
}
