/*
 * Shows stage rewards for signing in as a grid, marks today's stage, and styles its button by
 * whether the user has already signed in. Callers may set a ResultCallback through withCallback
 * and then pass the server's SignResult to showSignResult. Clicking the button closes the dialog,
 * and the callback fires only when the user has not yet signed.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chat.common.adapter.SignInAdapter;
import com.chat.common.bean.SignResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSignInBinding;

public class SignInDialog extends BaseDialog<String> {
    private DialogSignInBinding binding;
    private SignInAdapter signAdapter;

    public SignInDialog(Activity context) {
        super(context, R.style.intro_dialog);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogSignInBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.signRv.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 12);
        binding.signRv.setLayoutManager(gridLayoutManager);
        signAdapter = new SignInAdapter(null);
        binding.signRv.setAdapter(signAdapter);
        // With 12 spans and 3 per item, a row holds four items; position 6 takes 4 spans, so
        // positions 4, 5 and 6 use 10 of the second row's 12 and position 7 starts a new row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 6) {
                    return 4;
                } else {
                    return 3;
                }
            }
        });
        binding.ivSignInClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * When signed, the button is grey and flat with one label; otherwise it gets a purple
     * horizontal gradient and the other label. Both use an 18dp corner radius.
     */
    private void updateSignInButton(boolean isSigned) {
        if (isSigned) {
            binding.tvSignIn.setText(activity.getString(R.string.HU_APP_KEY_214));
            binding.tvSignIn.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), (float) CommonUtils.dp2px(18)));
        } else {
            binding.tvSignIn.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#8789FB"), Color.parseColor("#7174F6"), CommonUtils.dp2px(18)));
            binding.tvSignIn.setText(activity.getString(R.string.HU_APP_KEY_192));
        }
    }

    /**
     * A null result shows nothing. signAdapter and binding are assigned only in initView, so
     * initView must have run first. The button's click listener is replaced on each call and reads
     * the result from that call.
     */
    public void showSignResult(SignResult result) {
        if (result != null) {
            signAdapter.setToday(result.today);
            signAdapter.setNewData(result.stageReward);
            updateSignInButton(result.isSigned());
            binding.tvSignIn.setOnClickListener(view -> {
                dismissDialog();
                if (!result.isSigned() && callback != null) {
                    callback.onCallBack("");
                }
            });
            showDialog();
        }
    }

    /**
     * Returns this so the call can be chained before showSignResult.
     */
    public SignInDialog withCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }
}
