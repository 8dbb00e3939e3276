/*
 * Bottom sheet for sending a red package in a room. loadRedPackage stores the sign and, on first
 * use, fetches the config from getRedPacketInit. The config is cached in result, so later calls
 * just show the dialog again. bindTypeTabs builds one tab per type and selectType picks one, then
 * renderPriceAndQuantity builds that type's price and quantity tabs and preselects the server's
 * values. Each chosen price and quantity is written back into selectedType, and the send button
 * posts them with sign, closing the dialog once a response arrives.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RedPackageResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogRoomRedPackageBinding;

public class RoomRedPackageDialog extends BaseBindingDialog<DialogRoomRedPackageBinding, String> {
    /**
     * Config returned by getRedPacketInit; once set it stays for the life of the dialog, so the
     * network request runs only once.
     */
    private RedPackageResult result;
    /**
     * Entry of result.typeConfig currently chosen; its priceIndex and quantityIndex fields are
     * overwritten with the picked values and read by the send button.
     */
    private RedPackageResult.TypeConfig selectedType;
    /**
     * Used by sendRedPackage; it is replaced on every loadRedPackage call, even when the cached
     * config is reused.
     */
    private String sign;

    public RoomRedPackageDialog(Activity activity) {
        super(activity);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        binding.tvSend.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF7600"), Color.parseColor("#FFB343"), CommonUtils.dp2px(24)));
        binding.ivHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivQuestion.setOnClickListener(this::onRuleClick);
        binding.llTabType.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#1a000000"), CommonUtils.dp2px(20)));
        binding.tvSend.setOnClickListener(this::onSendClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onRuleClick(View view) {
        // Rules come from the loaded config, so the icon does nothing until a request has returned
        // data.
        if (result == null || result.rule == null) {
            return;
        }
        new BoardRuleDialog(activity).showTitleAndRules(result.rule.tle, result.rule.txt);
    }

    private void onSendClick(View view) {
        // Sends the values last stored by selectPrice and selectQuantity, not tab positions.
        if (selectedType != null) {
            sendRedPackage(selectedType.type, selectedType.priceIndex, selectedType.quantityIndex);
        }
    }

    /**
     * 红包
     */
    public void loadRedPackage(int type, String sign) {
        this.sign = sign;
        // Only the first call reaches the network, and there the dialog is shown from the success
        // handler, so it stays hidden if the response carries no data.
        if (result == null) {
            requestRedPackage(type);
        } else {
            showDialog();
        }
    }

    private void bindTypeTabs() {
        if (result == null || result.typeConfig == null) {
            return;
        }
        // Cleared first so that rebuilding does not stack duplicate tabs.
        binding.llTabType.removeAllViews();
        int size = result.typeConfig.size();
        int selectIndex = 0;
        // With zero or one type the tab strip is hidden, and a single type's name becomes the
        // title; index 0 is still passed to selectType below.
        if (size <= 1) {
            binding.llTabType.setVisibility(View.GONE);
            if (size == 1) {
                binding.tvTitle.setText(result.typeConfig.get(0).name);
            }
        } else {
            binding.llTabType.setVisibility(View.VISIBLE);
            // Zero width with weight 1 splits the strip evenly, e.g. three tabs each take a third;
            // one params object is shared by all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            for (int i = 0; i < size; i++) {
                TextView tvTab = new TextView(activity);
                tvTab.setTextSize(15);
                tvTab.setGravity(Gravity.CENTER);
                tvTab.setText(result.typeConfig.get(i).name);
                tvTab.setTextColor(Color.WHITE);
                tvTab.setLayoutParams(params);
                int finalI = i;
                tvTab.setOnClickListener(v -> onTypeTabClick(finalI, v));
                binding.llTabType.addView(tvTab);
                // typeIndex is compared with each entry's type value, not its position: for types
                // [1, 2] and typeIndex 2 the tab at i = 1 is preselected, and with no match tab 0
                // is used.
                if (result.typeIndex == result.typeConfig.get(i).type) {
                    selectIndex = i;
                }
            }
        }
        selectType(selectIndex);
    }

    private void onTypeTabClick(int position, View view) {
        selectType(position);
    }

    private void renderPriceAndQuantity() {
        if (selectedType == null) {
            return;
        }
        binding.llTabPrice.removeAllViews();
        // priceConfig and quantityConfig are read directly here, so both must be non-null for the
        // selected type.
        int size = selectedType.priceConfig.size();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        int selectIndex = 0;
        for (int i = 0; i < size; i++) {
            TextView tvTab = new TextView(activity);
            tvTab.setTextSize(18);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(String.valueOf(selectedType.priceConfig.get(i).price));
            tvTab.setTextColor(Color.WHITE);
            tvTab.setLayoutParams(params);
            int finalI = i;
            tvTab.setOnClickListener(v -> onPriceTabClick(finalI, v));
            binding.llTabPrice.addView(tvTab);
            // priceIndex holds a price value, either from the server or from the last selection.
            // For prices [10, 50, 100] and priceIndex 50, the tab at position 1 is preselected.
            if (selectedType.priceIndex == selectedType.priceConfig.get(i).price) {
                selectIndex = i;
            }
        }
        selectPrice(selectIndex);
        binding.llTabQuantity.removeAllViews();
        size = selectedType.quantityConfig.length;
        for (int i = 0; i < size; i++) {
            TextView tvTab = new TextView(activity);
            tvTab.setTextSize(18);
            tvTab.setTextColor(Color.WHITE);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(String.valueOf(selectedType.quantityConfig[i]));
            tvTab.setLayoutParams(params);
            int finalI = i;
            tvTab.setOnClickListener(v -> onQuantityTabClick(finalI, v));
            binding.llTabQuantity.addView(tvTab);
            // Quantities are matched the same way, against the values in quantityConfig.
            if (selectedType.quantityIndex == selectedType.quantityConfig[i]) {
                selectIndex = i;
            }
        }
        selectQuantity(selectIndex);
    }

    private void onPriceTabClick(int position, View view) {
        selectPrice(position);
    }

    private void onQuantityTabClick(int position, View view) {
        selectQuantity(position);
    }

    private void selectPrice(int position) {
        if (selectedType == null) {
            return;
        }
        // For an out-of-range position the stored price is kept, while the loop below still clears
        // every highlight.
        if (selectedType.priceConfig != null && position < selectedType.priceConfig.size()) {
            selectedType.priceIndex = selectedType.priceConfig.get(position).price;
        }
        int size = binding.llTabPrice.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView tvTab = (TextView) binding.llTabPrice.getChildAt(i);
            if (position == i) {
                tvTab.setBackgroundResource(R.drawable.icon_red_package_select_item_bg);
                // The description is filled from the chosen entry's reality value.
                binding.tvPriceDesc.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_897), selectedType.priceConfig.get(i).reality));
            } else {
                tvTab.setBackgroundResource(0);
            }
        }
    }

    private void selectQuantity(int position) {
        if (selectedType == null) {
            return;
        }
        // Stores the quantity value itself, so onSendClick sends e.g. 10 rather than its tab
        // position.
        if (selectedType.quantityConfig != null && position < selectedType.quantityConfig.length) {
            selectedType.quantityIndex = selectedType.quantityConfig[position];
        }
        int size = binding.llTabQuantity.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView tvTab = (TextView) binding.llTabQuantity.getChildAt(i);
            if (position == i) {
                tvTab.setBackgroundResource(R.drawable.icon_red_package_select_item_bg);
            } else {
                tvTab.setBackgroundResource(0);
            }
        }
    }

    private void selectType(int index) {
        // Reached only after bindTypeTabs has checked result, so result is non-null here; the
        // highlight loop below runs even when index is out of range.
        if (result.typeConfig != null && index < result.typeConfig.size()) {
            selectedType = result.typeConfig.get(index);

            // World types hide the quantity row and show llRedPackage. Other types show the
            // quantity row and a preview with the current user's nickname and avatar.
            if (selectedType.isWorld()) {
                // 世界
                binding.llQuantity.setVisibility(View.INVISIBLE);
                binding.llRedPackage.setVisibility(View.VISIBLE);
            } else {
                binding.llQuantity.setVisibility(View.VISIBLE);
                binding.llRedPackage.setVisibility(View.INVISIBLE);
                binding.tvName.setText(AccountManager.getInstance().getUserInfo().nickname);
                ILFactory.getLoader().loadCircle(AccountManager.getInstance().getUserInfo().avatar, binding.ivHead);
                if (selectedType.priceConfig != null && index < selectedType.priceConfig.size()) {
                    binding.tvDesc.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_899), selectedType.priceConfig.get(index).reality));
                }
            }
            // Price and quantity tabs are rebuilt on every type change, because each type has its
            // own lists.
            renderPriceAndQuantity();
        }
        int size = binding.llTabType.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView tvTab = (TextView) binding.llTabType.getChildAt(i);
            if (index == i) {
                tvTab.setBackgroundResource(R.drawable.shape_btn_theme);
            } else {
                tvTab.setBackgroundResource(0);
            }
        }
    }

    private void requestRedPackage(int type) {
        ApiClient.getService().getRedPacketInit(type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object val) {
                        // onNext receives an Object, so the value is cast to the expected model.
                        handleResult((BaseModel<RedPackageResult>) val);
                    }

                    public void handleResult(BaseModel<RedPackageResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        // Qualified with the outer class because the parameter shadows the
                        // dialog's result field.
                        RoomRedPackageDialog.this.result = result.data;
                        // Tabs are built before showing, so the dialog opens with the defaults
                        // already selected.
                        bindTypeTabs();
                        showDialog();
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    private void sendRedPackage(int type, int price, int quantity) {
        ApiClient.getService().sendRedPacket(type, price, quantity, sign, sign)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object val) {
                        handleResult((BaseModel<Object>) val);
                    }

                    public void handleResult(BaseModel<Object> result) {
                        // Any response closes the dialog; its body is not checked.
                        dismissDialog();
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
