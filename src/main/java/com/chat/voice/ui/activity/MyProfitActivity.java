/*
 * Withdrawal screen that runs in one of two modes, chosen once from whether the launching intent
 * carries a BankCard under "PARCELABLE": country agency mode or personal mode. In agency mode the
 * balance comes from the intent. In personal mode onResume asks the presenter for income data, and
 * infoResult applies it: balance, minimum amount, two rule tabs and bank card. showBankInfo sets
 * hasBank and points the edit panel at EditBankActivity. The amount watcher enables the withdraw
 * button only when hasBank is true and LIMIT <= amount <= balance.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankCard;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMyProfitBinding;
import com.chat.voice.ui.fragment.MyProfitPresenter;

public class MyProfitActivity extends BaseActivity<ActivityMyProfitBinding, MyProfitPresenter> {

    private static final int REQUEST_CODE = 1021;
    /**
     * Static and not final, so a limit applied by infoResult stays for later instances of this
     * activity too, including agency mode, which reads it for its hint before any load; it starts
     * at 50.
     */
    private static int LIMIT = 50;

    /**
     * Upper bound for the typed amount; in agency mode it comes from the "ID" extra, otherwise
     * from data.balance in infoResult.
     */
    private long balance;
    private FamilyIncomeResult data;
    /**
     * Written only by showBankInfo; the amount watcher reads it to gate the withdraw button.
     */
    private boolean hasBank;
    private boolean isCountryAgency;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 如果itemParcelable 不为 null 就是国家代理的页面
        BankCard itemParcelable = getIntent().getParcelableExtra("PARCELABLE");
        isCountryAgency = itemParcelable != null;

        if (isCountryAgency) {
            vb.etCount.setHint(CommonUtils.format(getString(R.string.HU_APP_KEY_799), String.valueOf(LIMIT)));
            // A missing extra gives 0, so no amount can satisfy both count <= 0 and count >=
            // LIMIT, and the button stays disabled.
            balance = getIntent().getLongExtra("ID", 0L);
            vb.tvTotal.setText("$" + balance);
            vb.viewLine.setVisibility(View.INVISIBLE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }

        // A null card, or one without bank info, shows the placeholder text and leaves hasBank
        // false.
        showBankInfo(itemParcelable);

        // 记录
        vb.titleView.setRightTextClick(v -> Router.newIntent(context)
                .putBoolean("BOOLEAN", true)
                .to(AgentHistoryActivity.class).launch());

        // 编辑说明框背景
        vb.llCenter.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(5), Color.parseColor("#CCCCCC"), 1));
        // 编辑框背景
        vb.flEditInfo.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"),
                Color.parseColor("#74C2F7"), CommonUtils.dp2px(10)));

        // 第一条规则 标题
        vb.tvMake.setOnClickListener(v -> {
            // The tabs do nothing until infoResult has stored data with enough rules, e.g. the
            // second tab needs at least two.
            if (data != null && data.rule != null && data.rule.size() > 0) {
                changeHint(0, data.rule.get(0).txt);
            }
        });

        // 第二条规则 标题
        vb.tvGuide.setOnClickListener(v -> {
            if (data != null && data.rule != null && data.rule.size() > 1) {
                changeHint(1, data.rule.get(1).txt);
            }
        });

        vb.etCount.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"), (float) CommonUtils.dp2px(10)));
        vb.etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Integer.parseInt throws for text beyond int range such as "3000000000"; the
                // catch leaves the button as it was, and an empty field also leaves it unchanged.
                try {
                    String data = s.toString();
                    if (!TextUtils.isEmpty(data)) {
                        int count = Integer.parseInt(data);
                        // Example with LIMIT 50 and balance 120: "30" and "150" disable the
                        // button, "80" enables it.
                        if (hasBank && count <= balance && count >= LIMIT) {
                            vb.tvWithdraw.setEnabled(true);
                            vb.tvWithdraw.setBackgroundResource(R.drawable.shape_btn_theme);
                        } else {
                            vb.tvWithdraw.setEnabled(false);
                            vb.tvWithdraw.setBackgroundResource(R.drawable.shape_btn_gray);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts disabled; only the amount watcher can enable it.
        vb.tvWithdraw.setEnabled(false);

        vb.tvWithdraw.setOnClickListener(v -> {
            // The raw field text is passed on unparsed; the mode picks which presenter call
            // handles it.
            if (isCountryAgency) {
                getP().countryAgencyWithdraw(vb.etCount.getText().toString());
            } else {
                getP().submitWithdraw(vb.etCount.getText().toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 个人页面的提币
        if (!isCountryAgency) {
            getP().loadFamilyIncome();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_profit;
    }


    // 切换提醒文案
    private void changeHint(int type, String[] txt) {
        // 切换选中颜色
        if (type == 0) {
            vb.tvMake.setTextColor(Color.parseColor("#7592f6"));
            vb.tvMake.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vb.tvGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vb.tvGuide.setTextColor(Color.parseColor("#999999"));
        } else {
            vb.tvGuide.setTextColor(Color.parseColor("#7592f6"));
            vb.tvMake.setTextColor(Color.parseColor("#999999"));
            vb.tvGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vb.tvMake.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // 展示文案
        if (txt != null) {
            vb.tvHint.setText("");
            for (String s : txt) {
                vb.tvHint.append(s);
                vb.tvHint.append("\n");
            }
        }
    }

    // 钱包返回
    public void infoResult(FamilyIncomeResult data) {
        // Stored even when null, which keeps the tab click handlers inactive.
        this.data = data;
        // 设置下钱包信息
        if (data != null) {
            balance = data.balance;
            vb.tvTotal.setText(data.getBalance());

            // A limit of 0 or less keeps whatever LIMIT already holds.
            if (data.limit > 0)
                LIMIT = data.limit;
            vb.etCount.setHint(CommonUtils.format(getString(R.string.HU_APP_KEY_799), String.valueOf(LIMIT)));

            // Tab titles are set only when at least two rules exist, and the first rule is then
            // shown as selected.
            if (data.rule != null && data.rule.size() >= 2) {
                // 第一条规则 标题
                vb.tvMake.setText(data.rule.get(0).tle);
                // 第二条规则 标题
                vb.tvGuide.setText(data.rule.get(1).tle);

                changeHint(0, data.rule.get(0).txt);
            }

            // Runs after balance is updated, so the "fill full balance" click set there uses the
            // new value.
            showBankInfo(data.bankCard);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 只有国家代理才有结果返回
        if (isCountryAgency && data != null) {
            BankCard itemParcelable = data.getParcelableExtra("PARCELABLE");
            if (itemParcelable != null) {
                showBankInfo(itemParcelable);
            }
        }
    }

    // 编辑页更新数据
    private void showBankInfo(BankCard bankCard) {
        // The click handler on tvTotal copies the whole balance into the amount field, which runs
        // the watcher; once set, it stays even if a later call finds no bank info.
        if (bankCard != null && bankCard.hasBankInfo()) {
            hasBank = true;
            vb.ivEdit.setVisibility(View.VISIBLE);
            vb.tvName.setText(bankCard.getInfo());
            vb.tvTotal.setOnClickListener(v -> vb.etCount.setText(String.valueOf(balance)));
        } else {
            hasBank = false;
            vb.ivEdit.setVisibility(View.GONE);
            vb.tvName.setText(getString(R.string.HU_APP_KEY_796));
        }

        // 编辑页
        vb.flEditInfo.setOnClickListener(view -> Router.newIntent(context)
                .putParcelable("PARCELABLE", bankCard)
                .requestCode(REQUEST_CODE)
                .to(EditBankActivity.class).launch());
    }

    // 提币成功
    public void submitSuccess() {
        // Clearing fires the watcher with empty text, which leaves the button state unchanged.
        vb.etCount.setText("");
    }
}
