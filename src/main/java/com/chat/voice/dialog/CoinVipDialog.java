/*
 * Coin recharge sheet. initView wires the views and requests the purchase list with an empty
 * country code. Each response fills the package grid and, outside email-login mode, a payment
 * method list for the returned country, then shows the dialog. In email-login mode, tapping a
 * package starts a PayHelper purchase at once. Otherwise, tapping a package only updates the price
 * beside the methods, and tapping a method creates a server payment order whose pay type chooses
 * between a PayHelper purchase and opening a web page. PayHelper reports back through
 * onPayFinished.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.DialogCoinVipBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.adapter.CountryListAdapter;
import com.chat.voice.ui.adapter.PayAdapter;

import java.util.List;

/**
 * 金币充值
 */
public class CoinVipDialog extends BaseBindingDialog<DialogCoinVipBinding, String> {
    private PayAdapter payAdapter;
    private PayHelper payHelper;
    /**
     * Country list from the last response, handed to the country picker.
     */
    private List<SelectCountryBean> countries;
    /**
     * Country code from the last response; it is used when creating payment orders and to mark the
     * picker's current entry.
     */
    private String countryCode;
    /**
     * Set from email-login mode in initView; when true, the method list is hidden and package taps
     * pay directly.
     */
    private boolean isVip;
    /**
     * The package that the next payment order uses. It is reset to the first listed package on
     * every response and replaced when the user taps a package.
     */
    private PurchaseItemBean selectedItem;
    /**
     * Type id of the last tapped package; it survives country reloads so that the same package is
     * marked again in the new list.
     */
    private String selectedTypeId;
    private CountryListAdapter countryAdapter;

    public CoinVipDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    public static CoinVipDialog newInstance(Activity activity) {
        return new CoinVipDialog(activity);
    }

    @Override
    protected void initView() {
        isVip = AccountManager.getInstance().isEmailLoginMode();
        binding.ivPayClose.setOnClickListener(this::onCloseClick);
        int radius = CommonUtils.dp(15);
        binding.llPayDialog.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        // Registers onPayFinished as the result callback on the helper returned by getInstance,
        // and keeps that helper.
        payHelper = PayHelper.getInstance().setResultCallback(this::onPayFinished);
        binding.tvFeedback.setVisibility(View.GONE);//初始也要隐藏
        binding.tvFeedback.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(22), Color.parseColor("#7174F6"), CommonUtils.dp(1)));
        binding.payRv.setHasFixedSize(true);
        // Three columns with vertical scrolling off, so 7 packages sit in rows of 3, 3 and 1.
        binding.payRv.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        payAdapter = new PayAdapter(activity);
        payAdapter.setListener(this::onPaySelected);
        binding.payRv.setAdapter(payAdapter);

        //选择国家
        binding.tvCountry.setOnClickListener(this::onCountryClick);
        countryAdapter = new CountryListAdapter(activity, null);
        // Tapping a payment method runs pay with that method.
        countryAdapter.setListener(this::pay);
        binding.rvCountryList.setAdapter(countryAdapter);
        binding.rvCountryList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The first load uses an empty code; choosing in the country picker reloads with the
        // chosen code.
        loadPurchaseInfo("");
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Loading is hidden on every result. Only success closes the sheet and reports an empty string
     * to the callback; a failure leaves the sheet open for another try.
     */
    private void onPayFinished(Boolean success) {
        hideLoading();
        if (success) {
            dismissDialog();
            if (callback != null)
                callback.onCallBack("");
        }
    }

    private void onPaySelected(PurchaseItemBean beaen) {
        // In email-login mode the purchase starts straight away. Otherwise the choice is only
        // recorded, and its real price is shown in the method list.
        if (isVip) {
            startPay(beaen.typeid);
        } else {
            selectedTypeId = beaen.typeid;
            if (countryAdapter != null) {
                countryAdapter.setPrice(beaen.realPrice, true);
            }
            selectedItem = beaen;
        }
    }

    private void onCountryClick(View view) {
        // The picker receives the current code and list; a pick reloads the packages for that
        // country.
        ConfirmCountryDialog dialog = new ConfirmCountryDialog(activity);
        dialog.setCallback(this::onCountrySelected);
        dialog.showCountries(countryCode, countries);
    }

    private void onCountrySelected(SelectCountryBean selectCountryBean) {
        loadPurchaseInfo(selectCountryBean.country);
    }

    /**
     * The request is asynchronous, and the dialog is shown only when data arrives; a failed
     * request changes nothing because onFail is empty.
     */
    private void loadPurchaseInfo(String countryCode) {
        ApiClient.getService().getPurchaseList(1, countryCode)
                .compose(XApi.<BaseModel<PurchaseResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PurchaseResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    public void onNext(BaseModel<PurchaseResult> baseModel) {
                        handleResponse(baseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    public void handleResponse(final BaseModel<PurchaseResult> response) {
                        if (null != response && null != response.data) {
                            bindPurchaseData(response.data);
                            showDialog();
                        }
                    }
                });
    }

    /**
     * Loading stays visible until PayHelper reports through onPayFinished.
     */
    private void startPay(String typeid) {
        showLoading();
        payHelper.purchase(typeid, 2);
    }

    public void hideLoading() {
        // The loading dialog needs a FragmentActivity's fragment manager; any other activity gets
        // no loading indicator.
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public void showLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * Shows loading and asks the server for an order for the current country, the selected package
     * and the chosen method. Any exception thrown here is printed and not rethrown.
     */
    public void pay(PurchaseTypeBean typeBean) {
        try {
            showLoading();
            requestPayment(countryCode, selectedItem.typeid, typeBean.paytype, typeBean.mixdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after an order is created. Pay types 8, 13 and 18 go on to a PayHelper purchase of the
     * selected package, and loading stays visible. Any other type hides loading and opens the
     * returned redirect URL.
     */
    private void onPayError(int payType, String data) {
        switch (payType) {
            case 8:
            case 13:
            case 18:
                startPay(selectedItem.typeid);
                break;
            default:
                hideLoading();
                LinkRouter.openWebPage(activity, data);
                break;
        }
    }

    public void bindPurchaseData(PurchaseResult purchaseData) {
        // Returns without doing anything if the binding is gone or the data is null.
        if (null == binding) return;
        if (purchaseData == null) return;
        // The first item becomes the default package for payment orders; a null or empty list
        // keeps the previous one.
        if (purchaseData.list != null && purchaseData.list.size() > 0) {
            selectedItem = purchaseData.list.get(0);
        }
        // Email-login mode hides both the method picker and the method list.
        if (isVip) {
            binding.flSelectMethod.setVisibility(View.GONE);
            binding.rlCountryList.setVisibility(View.GONE);
        } else {
            binding.flSelectMethod.setVisibility(View.VISIBLE);
            binding.rlCountryList.setVisibility(View.VISIBLE);
            String amount = "";
            if (purchaseData.list != null && !purchaseData.list.isEmpty()) {
                // If no package was tapped yet, the first one is marked. Otherwise, the package
                // with the same type id is marked. Example: after tapping typeid "B", a reload
                // listing A, B and C marks B and uses B's realPrice. If B is missing, nothing is
                // marked and the amount stays empty.
                if (TextUtils.isEmpty(selectedTypeId)) {
                    purchaseData.list.get(0).isSelect = true;
                    amount = purchaseData.list.get(0).realPrice;
                } else {
                    for (PurchaseItemBean bean : purchaseData.list) {
                        if (TextUtils.equals(selectedTypeId, bean.typeid)) {
                            bean.isSelect = true;
                            amount = bean.realPrice;
                            break;
                        }
                    }
                }
            }
            // Loads this country's payment methods together with the marked package's price.
            if (countryAdapter != null) {
                countryAdapter.setPrice(amount, false);
                countryAdapter.setNewData(purchaseData.pl);
            }
        }
        if (payAdapter != null) {
            payAdapter.setNewData(purchaseData.list);
        }
        // Stored for order creation and for the country picker.
        countryCode = purchaseData.country;
        countries = purchaseData.countrys;
        binding.tvCountry.setText(purchaseData.getCountryName());
        // This is the only place the feedback button is made visible; a later response without
        // feedback leaves it as it was.
        if (purchaseData.showFeedback()) {
            binding.tvFeedback.setVisibility(View.VISIBLE);
            binding.tvFeedback.setOnClickListener(this::onFeedbackClick);
        }
    }

    private void onFeedbackClick(View view) {
        Router.newIntent(activity).to(AgentActivity.class).launch();
    }

    /**
     * paytype is final because the subscriber reads it only when the response arrives.
     */
    private void requestPayment(String countryCode, String typeid, final int paytype, String mixdata) {
        ApiClient.getService().createPaymentOrder(1, countryCode, typeid, paytype, mixdata)
                .compose(XApi.<BaseModel<PaymentOtherBean>>getApiTransformer())
                .compose(XApi.<BaseModel<PaymentOtherBean>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                    @Override
                    public void onNext(BaseModel<PaymentOtherBean> baseModel) {
                        handleResponse(baseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure only removes the loading indicator; no message is shown.
                        hideLoading();
                    }

                    public void handleResponse(final BaseModel<PaymentOtherBean> response) {
                        // Only a response with data moves on. The redirect URL is passed along
                        // even for the types that go to PayHelper.
                        if (null != response && null != response.data) {
                            onPayError(paytype, response.data.redirectUrl);
                        }
                    }
                });

    }
}
