/*
 * A bottom sheet with three on/off switches for room effects: entrance animation, gift animation
 * and gift banner. It binds from the switch settings cached in ConfigStore, and fetches them from
 * the server only when the cache is empty, caching the answer. A tap sends the setting key with a
 * value taken from the current state. On success the value is written into the shared
 * switchResult, the icon is redrawn, and the cache is updated. The listener is told whenever an
 * effect has become off.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.SwitchResult;
import com.chat.common.cache.ConfigStore;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomEffectBinding;

public class RoomEffectDialog extends BaseBindingDialog<DialogRoomEffectBinding, String> {
    private EffectListener listener;
    private SwitchResult switchResult;

    public RoomEffectDialog(Activity activity) {
        super(activity);
        setupBottomDialog();
        // binding is used inside the constructor, so it must already be inflated when the
        // superclass constructor returns.
        int dp20 = CommonUtils.dpToPx(20);
        // 仅顶部两个角为圆角
        binding.llBg.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{dp20, dp20, dp20, dp20, 0, 0, 0, 0}));
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        bindSwitchResult(ConfigStore.getInstance()
                .getSwitchConfig());
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void bindSwitchResult(SwitchResult result) {
        switchResult = result;
        // Cached config: the icons are drawn and clicks are wired to the same object that
        // handleSaveResult later changes, so each tap reads the latest state.
        if (switchResult != null) {
            setSwitchImage(result.carAnim(), binding.ivSwitchCar);
            setSwitchImage(result.giftAnim(), binding.ivSwitchGift);
            setSwitchImage(result.giftBanner(), binding.ivSwitchBanner);
            binding.ivSwitchCar.setOnClickListener(v -> onCarSwitchClick(result, v));
            binding.ivSwitchGift.setOnClickListener(v -> onGiftSwitchClick(result, v));
            binding.ivSwitchBanner.setOnClickListener(v -> onBannerSwitchClick(result, v));
        } else {
            // No cache: the icons stay as the layout draws them and no click listeners are set
            // until the server answers. A failed request leaves the dialog that way.
            ApiClient.getService()
                    .getSwitchSettings("")
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<SwitchResult>>() {
                        @Override
                        public void onNext(BaseModel<SwitchResult> result) {
                            handleSwitchResult(result);
                        }

                        @Override
                        protected void onFail(NetError error) {
                        }
                    });
        }
    }

    private void handleSwitchResult(BaseModel<SwitchResult> result) {
        if (result != null && result.data != null) {
            // Binding again takes the non-null branch, so no second fetch is made.
            bindSwitchResult(result.data);
            ConfigStore.getInstance()
                    .setSwitchConfig(result.data);
        }
    }

    private void onCarSwitchClick(SwitchResult result, View v) {
        // The value sent comes from the current state: 1 when carAnim() is true, 0 otherwise. The
        // key string must match the one checked in handleSaveResult.
        saveSwitch("enterRoom", result.carAnim() ? 1 : 0);
    }

    private void onGiftSwitchClick(SwitchResult result, View v) {
        saveSwitch("giftEffect", result.giftAnim() ? 1 : 0);
    }

    private void onBannerSwitchClick(SwitchResult result, View v) {
        saveSwitch("giftBanner", result.giftBanner() ? 1 : 0);
    }

    /**
     * A failed request changes nothing, so the icon and the cache keep their old state.
     */
    private void saveSwitch(String key, int value) {
        ApiClient.getService()
                .updateSetting(key, value)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        handleSaveResult(objectBaseModel, key, value);
                    }

                    @Override
                    protected void onFail(NetError error) {}
                });
    }

    /**
     * The response body is not read; reaching onNext counts as success. The listener is called
     * only when the new state is off. The whole object is cached again, so a later bind from the
     * cache sees the new state.
     */
    private void handleSaveResult(BaseModel<Object> result, String key, int value) {
        if (TextUtils.equals(key, "enterRoom")) {
            // switchResult is non-null here, because clicks are only wired after it has been set.
            switchResult.enterRoom = value;
            if (!switchResult.carAnim()) {
                if (listener != null) {
                    listener.onCarEffectOff();
                }
            }
            setSwitchImage(switchResult.carAnim(), binding.ivSwitchCar);
        } else if (TextUtils.equals(key, "giftEffect")) {
            switchResult.giftEffect = value;
            if (!switchResult.giftAnim()) {
                if (listener != null) {
                    listener.onGiftEffectOff();
                }
            }
            setSwitchImage(switchResult.giftAnim(), binding.ivSwitchGift);
        } else if (TextUtils.equals(key, "giftBanner")) {
            switchResult.giftBanner = value;
            if (!switchResult.giftBanner()) {
                if (listener != null) {
                    listener.onBannerEffectOff();
                }
            }
            setSwitchImage(switchResult.giftBanner(), binding.ivSwitchBanner);
        }
        ConfigStore.getInstance()
                .setSwitchConfig(switchResult);
    }

    /**
     * Only the icon changes here; the on/off decision comes from the accessor value the caller
     * passes in.
     */
    private void setSwitchImage(boolean isOpen, ImageView view) {
        if (isOpen) {
            view.setImageResource(R.drawable.icon_switch_on);
        } else {
            view.setImageResource(R.drawable.icon_switch_off);
        }
    }

    /**
     * Returns this for chaining. With a null listener, the off notifications are simply skipped.
     */
    public RoomEffectDialog setEffectListener(EffectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each method is called after the matching switch has been saved as off, and never when it is
     * switched on.
     */
    public interface EffectListener {
        void onCarEffectOff();

        void onGiftEffectOff();

        void onBannerEffectOff();
    }
}
