/*
 * Shows a coin balance with a three-column grid of purchase options and a two-tab guide area. The
 * presenter fills them after loadAgainList by calling againList. Tapping an option stores its
 * stars in coins and opens a RechargeDialog that is created on first use and reused afterwards.
 * The dialog's confirm callback asks the presenter to submitAgain, and the presenter reports back
 * through submitSuccess, which closes the dialog. The left and right guide tabs hold TipsBean text
 * kept in leftBean and rightBean, and changeRule rebuilds the guide list whenever a tab is chosen.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.AgainResult;
import com.chat.common.bean.TipsBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgainBinding;
import com.chat.voice.dialog.RechargeDialog;
import com.chat.voice.ui.adapter.AgainAdapter;
import com.chat.voice.ui.presenter.AgainPresenter;

public class AgainActivity extends XActivity<AgainPresenter> {

    public static final String TAG = "AgainActivity";
    /**
     * Assigned in getViewBinding; every view access in this class goes through it, so it must be
     * set before initData and againList run.
     */
    private ActivityAgainBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityAgainBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Created on the first option tap and kept for the activity's lifetime, so later taps rebind
     * this same dialog instead of making new ones.
     */
    private RechargeDialog againDialog;
    private AgainAdapter payAdapter;
    /**
     * Stars of the last tapped option; the dialog callback reads this field when confirm fires, so
     * the amount follows the latest selection, e.g. tapping 100 then 500 submits "500".
     */
    private int coins;
    /**
     * Email from the last loaded AgainResult, passed to the recharge dialog; null until againList
     * has run.
     */
    private String email;
    /**
     * Guide contents for the two tabs; the tab click handlers ignore taps while these are null,
     * that is before data arrives or when none is sent.
     */
    private TipsBean leftBean;
    private TipsBean rightBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleView.setRightTextClick(v -> {
            Router.newIntent(context)
                    .putInt("TYPE", 1)
                    .to(BillHistoryActivity.class)
                    .launch();
        });
        binding.payRv.setHasFixedSize(true);
        binding.payRv.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with no items; againList fills it with setNewData.
        payAdapter = new AgainAdapter(null);
        payAdapter.setListener(bean -> {
            coins = bean.stars;
            if (againDialog == null) {
                // The callback passes the dialog's coin value and the coins field as text to the
                // presenter.
                againDialog = new RechargeDialog(context).setRechargeCallback(coin -> getP().submitAgain(coin, coins + ""));
            }
            againDialog.bindData(bean.stars + "", bean.price, email);
        });
        binding.payRv.setAdapter(payAdapter);
        binding.tvGuideLeft.setOnClickListener(v -> {
            if (leftBean != null) {
                changeRule(true, leftBean.txt);
            }
        });
        binding.tvGuideRight.setOnClickListener(v -> {
            if (rightBean != null) {
                changeRule(false, rightBean.txt);
            }
        });

        getP().loadAgainList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_again;
    }

    @Override
    public AgainPresenter newP() {
        return new AgainPresenter();
    }

    /**
     * Presenter callback with loaded data; a null result leaves the screen unchanged. When
     * canAgain is false the adapter gets 0 as its money value instead of the balance. The left tab
     * is opened by default, while the right tab only gets its title. The link listener captures
     * bean, so it opens the guideUrl from the latest load.
     */
    public void againList(AgainResult bean) {
        if (bean != null) {
            email = bean.email;
            binding.tvBalance.setText(bean.stars + "");
            if (bean.canAgain()) {
                payAdapter.setMoney(bean.stars);
            } else {
                payAdapter.setMoney(0);
            }
            leftBean = bean.HowtoExplain;
            rightBean = bean.ruleExplain;
            if (leftBean != null) {
                binding.tvGuideLeft.setText(leftBean.tle);
                changeRule(true, leftBean.txt);
            }
            if (rightBean != null) {
                binding.tvGuideRight.setText(rightBean.tle);
            }
            binding.llGuideTitle.setVisibility(View.VISIBLE);
            payAdapter.setNewData(bean.config);
            binding.tvStarText.setText(bean.title);
            binding.tvLink.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.guideUrl))));
        }
    }

    public void submitSuccess() {
        if (againDialog != null) {
            againDialog.dismissDialog();
        }
    }

    /**
     * Rebuilds llGuide for one tab: removing the old rows first keeps tab switches from stacking
     * content. The chosen tab's title gets one colour and the other tab's title another, then one
     * TextView is added per string. A null txt leaves the area empty. Only the left tab's first
     * string is wrapped in a horizontal row with a small rounded button that opens TaskActivity.
     * Every other line is added alone with 12dp bottom padding.
     */
    private void changeRule(boolean left, String[] txt) {
        binding.llGuide.removeAllViews();
        if (left) {
            binding.tvGuideLeft.setTextColor(Color.parseColor("#333333"));
            binding.tvGuideRight.setTextColor(Color.parseColor("#cccccc"));
        } else {
            binding.tvGuideRight.setTextColor(Color.parseColor("#333333"));
            binding.tvGuideLeft.setTextColor(Color.parseColor("#cccccc"));
        }
        if (txt != null) {
            for (int i = 0; i < txt.length; i++) {
                TextView textView = new TextView(context);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText(txt[i]);
                textView.setTextSize(14);
                if (left && i == 0) {
                    // First line of the left guide gets a button that opens the task page
                    textView.setPadding(0, 0, CommonUtils.dp2px(5), 0);
                    LinearLayout linearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout.setLayoutParams(param2);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.addView(textView);

                    TextView textView2 = new TextView(context);
                    textView2.setOnClickListener(v -> {
                        Router.newIntent(context).to(TaskActivity.class).launch();
                    });
                    textView2.setText(getString(R.string.HU_APP_KEY_215));
                    textView2.setTextSize(11);
                    LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            CommonUtils.dp2px(16));
                    textView2.setLayoutParams(param3);
                    textView2.setPadding(CommonUtils.dp2px(10), 0, CommonUtils.dp2px(10), 0);
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setTextColor(Color.WHITE);

                    linearLayout.setPadding(0, 0, 0, CommonUtils.dp2px(12));

                    textView2.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#5AACFF"), CommonUtils.dp2px(8)));
                    linearLayout.addView(textView2);

                    binding.llGuide.addView(linearLayout);
                } else {
                    textView.setPadding(0, 0, 0, CommonUtils.dp2px(12));
                    binding.llGuide.addView(textView);
                }
            }
        }
    }
}
