/*
 * Screen for sending agent coins to an ID. Two watchers keep id and amount in sync with the
 * fields, and setStatus enables confirm when an ID is present and amount does not exceed balance.
 * Each resume reloads agent info, and infoResult sets the balance and shows the add-agent option
 * and rules when allowed. Confirm sends one request at a time; success() reopens the button for
 * the next send.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentInfoResult;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityPayAgentBinding;
import com.chat.voice.ui.presenter.PayAgentPresenter;

public class PayAgentActivity extends BaseActivity<ActivityPayAgentBinding, PayAgentPresenter> {

    private String id;
    private long amount;
    /**
     * Zero until infoResult runs, so any positive amount typed before then is clamped to 0.
     */
    private int balance;
    /**
     * Set before a send and cleared only in success(), so repeated taps send a single request.
     */
    private boolean isClick;

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvAdd.setOnClickListener(v -> Router.newIntent(context).to(AddAgentActivity.class).launch());
        vb.llId.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(5), Color.parseColor("#CCCCCC"), 1));
        vb.llAmount.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(5), Color.parseColor("#CCCCCC"), 1));

        vb.etId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Raw text, whitespace included; setStatus only checks that it is not empty.
                id = s.toString();
                setStatus();
            }
        });

        vb.etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                // Clearing the field resets the amount to zero.
                if (TextUtils.isEmpty(data)) {
                    amount = 0;
                    setStatus();
                }
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Example with balance 300: typing "500" replaces the text with "300" and
                        // moves the cursor to the end; that setText runs this watcher again with
                        // "300", which passes. Text beyond long range fails to parse and keeps the
                        // previous amount.
                        amount = Long.parseLong(data);
                        if (amount > balance) {
                            vb.etAmount.setText(String.valueOf(balance));
                            vb.etAmount.setSelection(String.valueOf(balance).length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setStatus();
                }
            }
        });
        // With id still null the button starts disabled.
        setStatus();

        vb.tvHistory.setOnClickListener(v ->
                Router.newIntent(context).to(AgentHistoryActivity.class).launch());

        vb.tvConfirm.setOnClickListener(v -> {
            // The flag blocks later taps until success() is called, whatever the outcome.
            if (!isClick) {
                isClick = true;
                getP().payAgent(amount, id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().loadAgentInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_agent;
    }

    private void setStatus() {
        // An amount of 0, as after clearing the field, passes this check, so an ID alone enables
        // the button.
        if (TextUtils.isEmpty(id) || amount > balance) {
            vb.tvConfirm.setEnabled(false);
            vb.tvConfirm.setBackgroundResource(R.drawable.shape_btn_gray);
        } else {
            vb.tvConfirm.setEnabled(true);
            vb.tvConfirm.setBackgroundResource(R.drawable.shape_btn_theme);
        }
    }

    // 数据结果返回
    public void infoResult(AgentInfoResult data) {
        if (data != null) {
            // setStatus runs again because an amount typed before the load may now exceed the new
            // balance.
            balance = data.agentCoins;
            vb.tvBalance.setText(String.valueOf(balance));
            setStatus();
            // 判断是否可以添加代理
            if (data.canAdd()) {
                vb.flAdd.setVisibility(View.VISIBLE);
                vb.tvHint.setVisibility(View.VISIBLE);
                // A null rule list keeps the previous hint text; otherwise each rule is shown on
                // its own line.
                if (data.rule != null) {
                    vb.tvHint.setText("");
                    for (String s : data.rule) {
                        vb.tvHint.append(s);
                        vb.tvHint.append("\n");
                    }
                }
            } else {
                vb.tvHint.setVisibility(View.GONE);
                vb.flAdd.setVisibility(View.GONE);
            }
        }
    }

    // 转账结果
    public void success(boolean success) {
        // The guard is reset on both outcomes; on success, clearing the fields runs both watchers,
        // which set id to "" and amount to 0 and disable the button.
        isClick = false;
        if (success) {
            vb.etId.setText("");
            vb.etAmount.setText("");
        }
    }
}
