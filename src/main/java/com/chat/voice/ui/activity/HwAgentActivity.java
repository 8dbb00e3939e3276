/*
 * Shows a purchase list with the current balance and starts a PayHelper purchase when an item is
 * tapped. The presenter's result from loadPurchaseList comes back through purchaseList, which
 * fills in the balance and the adapter. After a successful purchase the callback reloads that
 * list, so the balance on screen is brought up to date. A title-bar icon opens
 * BillHistoryActivity.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.R;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.ActivityHwAgentBinding;
import com.chat.voice.ui.adapter.PayAdapter;
import com.chat.voice.ui.presenter.HwAgentPresenter;

/**
 * 华为充值
 */
public class HwAgentActivity extends BaseActivity<ActivityHwAgentBinding, HwAgentPresenter> {
    private PayAdapter payAdapter;
    private PayHelper  playHelper;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading dialog opened in makeOrder is closed here on success and on failure alike;
        // only a success reloads the list.
        playHelper = PayHelper.getInstance()
                .setResultCallback(success -> {
                    dismissLoading();
                    if (success) {
                        getPurchaseList();
                    }
                });
        payAdapter = new PayAdapter(context);
        payAdapter.setListener(item -> makeOrder(item.typeid));
        vb.payRv.setAdapter(payAdapter);
        vb.titleView.setRightIcon(R.drawable.icon_bill_detail, v -> Router.newIntent(context).putInt("TYPE", 2).to(BillHistoryActivity.class).launch());
        getPurchaseList();
    }

    private void getPurchaseList() {
        if (getP() != null) {
            getP().loadPurchaseList(18);
        }
    }

    private void makeOrder(String typeid) {
        showLoading();
        if (playHelper != null) {
            playHelper.purchase(typeid, 2);
        }
    }

    public void purchaseList(PurchaseResult result) {
        // A null result leaves the balance and list as they were.
        if (result != null) {
            vb.tvBalance.setText(result.balance);
            payAdapter.setNewData(result.list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hw_agent;
    }

}
