/*
 * Wallet screen with a ViewPager and a balance header. Each resume requests the product list, and
 * purchaseList builds the pages on the first result and forwards later results to the existing
 * WalletFragment. Agents get a single wallet page; other users get three pages with tabs. The
 * header shows the cached diamond, star or free-coin string for the selected page. Purchases run
 * in order: setSelectItem stores the item, readyPay shows a loading dialog and asks the presenter
 * for an order, and placeOrder either starts a PayHelper purchase or opens the returned data as a
 * web page; PayHelper's callback closes loading and reloads on success.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.ActivityMyPurseBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.presenter.MyPursePresenter;
import com.chat.voice.ui.fragment.AgainStarFragment;
import com.chat.voice.ui.fragment.FreeCoinFragment;
import com.chat.voice.ui.fragment.WalletFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPurseActivity extends XActivity<MyPursePresenter> {

    public static final String TAG = "MyPurseActivity";

    private PurchaseItemBean currentItem;
    private WalletFragment walletFragment;
    /**
     * Assigned in getViewBinding and read by every other method.
     */
    private ActivityMyPurseBinding binding;

    /**
     * Cached header strings, kept so onPageSelected can show them without a reload; stars is set
     * only through setStarsBalance.
     */
    private String diamonds, stars, freeCoin, country;
    private PayHelper playHelper;
    /**
     * From the "BOOLEAN" extra; it picks the request kind (2 for agent, 1 otherwise) and the pager
     * layout.
     */
    private boolean isAgent;

    @Override
    public ViewBinding getViewBinding() {
        return (binding = ActivityMyPurseBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isAgent = getIntent().getBooleanExtra("BOOLEAN", false);
        // Shifts the content below the status bar by its measured height.
        binding.flBg.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        // 初始化支付 helper
        playHelper = PayHelper.getInstance().setResultCallback(success -> {
            cancelLoading();
            if (success) {
                // 更新数据
                getPurchaseList("");
            }
        });

        binding.purseVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 shows diamonds, 1 stars, 2 free coins; the text may be null until the
                // matching value has arrived.
                if (position == 0) {
                    binding.ivBalanceIcon.setImageResource(R.drawable.icon_diamond);
                    binding.tvBalance.setText(diamonds);
                } else if (position == 1) {
                    binding.ivBalanceIcon.setImageResource(R.drawable.icon_income_star);
                    binding.tvBalance.setText(stars);
                } else if (position == 2) {
                    binding.ivBalanceIcon.setImageResource(R.drawable.icon_coin_green);
                    binding.tvBalance.setText(freeCoin);
                }
            }
        });
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPurchaseList("");
    }

    // 获取当前类型
    private int getType() {
        // Maps the page to the type sent to bill history: page 0 or any unexpected page gives 2,
        // page 1 gives 1, page 2 gives 3.
        switch (binding.purseVp.getCurrentItem()) {
            case 0: // 钻石
            default:
                return 2; //钻石
            case 1: // 星星
                return 1;
            case 2: // 免费币
                return 3;
        }
    }

    /**
     * 获取 购买的 商品列表
     */
    public void getPurchaseList(String country) {
        // This stored value is replaced by recharge.country when the result arrives in
        // purchaseList.
        this.country = country;
        getP().loadPurchaseList(isAgent ? 2 : 1, country);
    }

    @Override
    public MyPursePresenter newP() {
        return new MyPursePresenter();
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    // 获取到支付列表返回数据
    public void purchaseList(PurchaseResult recharge) {
        // A null result changes nothing.
        if (recharge != null) {
            // walletFragment is null only before the first result, so the pages, title and bill
            // icon are set up once and later results just refresh the wallet page.
            if (walletFragment == null) {
                List<Fragment> list = new ArrayList<>();
                list.add(walletFragment = WalletFragment.getInstance(recharge));
                // Agents get one page and no tab indicator, so onPageSelected never moves past
                // page 0.
                if (isAgent) {
                    binding.titleView.setTitle(getString(R.string.HU_APP_KEY_812));
                } else {
                    binding.titleView.setTitle("");
                    String[] title = new String[]{getString(R.string.HU_APP_KEY_102),//钻石
                            getString(R.string.HU_APP_KEY_97), getString(R.string.HU_APP_KEY_689)};//星星
                    list.add(new AgainStarFragment());
                    list.add(new FreeCoinFragment());
                    new PagerIndicatorHelper(context, title, binding.tabPurse, binding.purseVp,
                            20, Color.parseColor("#99ffffff"), Color.WHITE, -1);
                }
                binding.purseVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), list, null));
                // The bill type is read when the icon is clicked, so it follows the page selected
                // at that moment.
                binding.titleView.setRightIcon(R.drawable.icon_bill_detail_white, view -> Router.newIntent(context)
                        .putInt("TYPE", getType())
                        .to(BillHistoryActivity.class)
                        .launch());
            } else {
                walletFragment.purchaseList(recharge);
            }
            // Saved for readyPay, which sends it with the order request.
            country = recharge.country;
            freeCoin = recharge.freeCoins;
            setDiamondsBalance(recharge.balance);
        }
    }

    public void makeOrder(String productId, int type) {
        // Nothing happens if initData has not created the helper yet.
        if (playHelper != null) {
            if (isAgent) {
                playHelper.purchase(productId, type);
            } else {
                playHelper.purchase(productId, type);
            }
        }
    }

    private void setDiamondsBalance(String money) {
        this.diamonds = money;
        // The header is updated only while the diamond page is shown; otherwise the cached value
        // is shown when that page is selected.
        if (binding.purseVp.getCurrentItem() == 0) {
            binding.tvBalance.setText(money);
            binding.ivBalanceIcon.setImageResource(R.drawable.icon_diamond);
        }
    }

    public void setStarsBalance(String money) {
        this.stars = money;
        // Same rule as the diamond balance, for the star page.
        if (binding.purseVp.getCurrentItem() == 1) {
            binding.tvBalance.setText(money);
            binding.ivBalanceIcon.setImageResource(R.drawable.icon_income_star);
        }
    }

    public void setSelectItem(PurchaseItemBean item) {
        this.currentItem = item;
    }

    /**
     * setSelectItem must run first; a null currentItem throws inside the try and is only printed.
     */
    public void readyPay(PurchaseTypeBean bean) {
        try {
            LoadingDialog.show(getSupportFragmentManager());
            getP().createOrder(isAgent ? 2 : 1, country, currentItem.typeid, bean.paytype, bean.mixdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 下单结果返回
    public void placeOrder(int platform, String data) {
        // Platforms 8, 13 and 18 buy the selected item's typeid through PayHelper with type 2, and
        // the loading dialog stays until its callback; any other platform closes the dialog at
        // once and opens data as a web page.
        switch (platform) {
            case 8:
            case 13:
            case 18:
                makeOrder(currentItem.typeid, 2);
                break;
            default:
                cancelLoading(); // 取消加载弹框
                LinkRouter.openWebPage(context, data);
                break;
        }
    }
}
