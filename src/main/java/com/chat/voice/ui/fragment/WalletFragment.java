/*
 * Shows the wallet's recharge products from a PurchaseResult and passes the user's choices to the
 * host MyPurseActivity. In email login mode a product tap orders it directly, and the
 * payment-method and country sections are hidden. Otherwise a tap only selects the product and
 * updates the price in the payment-method list, and tapping a method starts payment through
 * readyPay. purchaseList fills both lists and keeps the selection across reloads by product id. It
 * also stores the country data that the country dialog shows; a country chosen there asks the host
 * for a new purchase list.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.FragmentWalletBinding;
import com.chat.voice.dialog.ConfirmCountryDialog;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.adapter.CountryListAdapter;
import com.chat.voice.ui.adapter.PayAdapter;

import java.util.List;

/** @describe 我的钱包列表 */
public class WalletFragment extends XFragment {
    private FragmentWalletBinding binding;
    private PayAdapter payAdapter;
    /**
     * Set from AccountManager's email login check at the start of initData, before any list is
     * filled.
     */
    private boolean isSinglePay;
    /**
     * The countries and current country from the last purchaseList, shown when the country dialog
     * opens.
     */
    private List<SelectCountryBean> countryList;
    private String country;
    private CountryListAdapter listAdapter;
    /**
     * typeid of the last tapped product. purchaseList uses it to select the same product again
     * after a reload.
     */
    private String selectProductId;

    public static WalletFragment getInstance(PurchaseResult bean) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARCELABLE", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentWalletBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isSinglePay = AccountManager.getInstance().isEmailLoginMode();
        binding.tvFeedback.setVisibility(View.GONE);
        binding.tvFeedback.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(22), Color.parseColor("#7174F6"), CommonUtils.dp2px(1)));
        binding.payRv.setHasFixedSize(true);
        // Three-column product grid with its own vertical scrolling turned off.
        binding.payRv.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        payAdapter = new PayAdapter(context);
        payAdapter.setListener(bean -> {
            FragmentActivity activity = getActivity();
            if (isSinglePay) {
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).makeOrder(bean.typeid, 2);
                }
            } else {
                // The adapter check matters because listAdapter is created later in initData than
                // this listener.
                selectProductId = bean.typeid;
                if (null != listAdapter) {
                    listAdapter.setPrice(bean.realPrice, true);
                }
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).setSelectItem(bean);
                }
            }
        });
        binding.payRv.setAdapter(payAdapter);
        binding.tvCountry.setOnClickListener(v -> {
            ConfirmCountryDialog dialog = new ConfirmCountryDialog(context);
            dialog.setCallback(bean -> {
                if (getActivity() instanceof MyPurseActivity) {
                    ((MyPurseActivity) getActivity()).getPurchaseList(bean.country);
                }
            });
            dialog.showCountries(country, countryList);
        });
        listAdapter = new CountryListAdapter(context, null);
        listAdapter.setListener(bean -> {
            if (getActivity() instanceof MyPurseActivity) {
                ((MyPurseActivity) getActivity()).readyPay(bean);
            }
        });
        binding.rvCountryList.setAdapter(listAdapter);
        binding.rvCountryList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The first data comes from the arguments; later lists arrive through direct purchaseList
        // calls.
        if (null != getArguments()) {
            PurchaseResult bean = getArguments().getParcelable("PARCELABLE");
            purchaseList(bean);
        }
    }

    public void purchaseList(PurchaseResult bean) {
        // Returns before the view exists or when there is no data.
        if (null == binding || null == bean) {
            return;
        }
        CommonUtils.initScreen(context);
        if (isSinglePay) {
            binding.flSelectMethod.setVisibility(View.GONE);
            binding.rlCountryList.setVisibility(View.GONE);
        } else {
            binding.flSelectMethod.setVisibility(View.VISIBLE);
            binding.rlCountryList.setVisibility(View.VISIBLE);
            String price = "";
            // With no earlier selection, the first product is selected. Otherwise the product with
            // the same typeid is selected: with "p2" saved and products [p1, p2], p2 is marked and
            // its price used. If none matches, the first product is still passed to setSelectItem
            // unmarked, and price stays empty.
            if (null != bean.list && bean.list.size() > 0) {
                PurchaseItemBean itemBean = bean.list.get(0);
                if (TextUtils.isEmpty(selectProductId)) {
                    itemBean.isSelect = true;
                    price = itemBean.realPrice;
                } else {
                    for (PurchaseItemBean i : bean.list) {
                        if (TextUtils.equals(selectProductId, i.typeid)) {
                            itemBean = i;
                            itemBean.isSelect = true;
                            price = itemBean.realPrice;
                            break;
                        }
                    }
                }
                if (getActivity() instanceof MyPurseActivity) {
                    ((MyPurseActivity) getActivity()).setSelectItem(itemBean);
                }
            }
            if (null != listAdapter) {
                listAdapter.setPrice(price, false);
                listAdapter.setNewData(bean.pl);
            }
        }
        // The product grid is filled in both modes; only the method and country sections depend on
        // isSinglePay.
        if (null != payAdapter) {
            payAdapter.setNewData(bean.list);
        }
        country = bean.country;
        countryList = bean.countrys;
        binding.tvCountry.setText(bean.getCountryName());
        // Once shown, the feedback button is not hidden again by later calls; only initData hides
        // it.
        if (bean.showFeedback()) {
            binding.tvFeedback.setVisibility(View.VISIBLE);
            binding.tvFeedback.setOnClickListener(v -> Router.newIntent(context).to(AgentActivity.class).launch());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public Object newP() {
        return null;
    }
}
