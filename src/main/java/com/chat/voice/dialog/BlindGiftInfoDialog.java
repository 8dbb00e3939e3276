/*
 * Shows a bottom sheet that describes a blind gift. loadRule fetches the gift's rule data by id.
 * Only when a response with data arrives does it fill the header image, the gradient title, the
 * description, the rule text and a four-column grid of possible gifts, and then show the dialog.
 * initView only wires the two buttons, the grid layout and the header background; all content
 * comes from the response. The try and close buttons both just dismiss the sheet.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.BlindGiftRuleResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogBlindGiftInfoBinding;
import com.chat.voice.databinding.ItemBlindGiftBinding;

import java.util.List;

public class BlindGiftInfoDialog extends BaseBindingDialog<DialogBlindGiftInfoBinding,String> {
    public BlindGiftInfoDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setGravity(Gravity.BOTTOM);
        matchWidth();
        setDefaultHeight();
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        // A 20dp corner radius in pixels, used only for the title header's background.
        int radius=CommonUtils.dp(20);
        //按钮
        binding.tvTry.setOnClickListener(this::onTryClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // Vertical scrolling is turned off, so the grid never scrolls on its own; with 10 gifts it
        // lays out rows of 4, 4 and 2.
        binding.rvBlindGift.setLayoutManager(new GridLayoutManager(activity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The eight values are radius pairs per corner: the first four round the first two corners
        // and the trailing zeros keep the other two square.
        binding.flTitle.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#2D2A46"),new float[]{radius,radius,radius,radius,0,0,0,0}));
    }

    /**
     * Has the same effect as closing; the try button does nothing else here.
     */
    private void onTryClick(View view){
        dismissDialog();
    }
    private void onCloseClick(View view){
        dismissDialog();
    }
    /**
     * The fetch is asynchronous and the dialog appears only once data is bound, so a failed
     * request or empty data leaves it hidden with no message, because onFail is empty.
     */
    public void loadRule(int giftId){
        ApiClient.getService().getBlindGiftRule(giftId)
                .compose(XApi.<BaseModel<BlindGiftRuleResult>>getApiTransformer())
                .compose(XApi.<BaseModel<BlindGiftRuleResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<BlindGiftRuleResult>>() {
                    @Override
                    public void onNext(BaseModel<BlindGiftRuleResult> baseModel) {
                        handleResponse(baseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    public void handleResponse(final BaseModel<BlindGiftRuleResult> response) {
                        // A null response or null data returns before any view is touched or the
                        // dialog is shown.
                        if(response==null||response.data==null){
                            return;
                        }
                        // Header views change only when a gift is present; otherwise they keep
                        // whatever they held before.
                        if(response.data.gift!=null){
                            ILFactory.getLoader().loadNet(binding.ivBlindGift, response.data.gift.gimg, ILoader.Options.defaultCenterOptions());
                            binding.tvTitle.setText(GradientUtils.createGradientText(response.data.gift.tle,Color.parseColor("#ECABF6"),Color.parseColor("#E153FB")));
                            binding.tvDesc.setText(response.data.gift.desc);
                        }
                        if(response.data.rule!=null){
                            binding.tvRuleTitle.setText(response.data.rule.tle);
                            // The rule text is cleared first so that reloading does not stack old
                            // lines. Each entry is followed by a newline, so ["a","b"] becomes
                            // "a\nb\n" with a trailing newline.
                            binding.tvRule.setText("");
                            if(response.data.rule.txt!=null) {
                                for (String rule : response.data.rule.txt) {
                                    binding.tvRule.append(rule);
                                    binding.tvRule.append("\n");
                                }
                            }
                        }
                        // Each response gets a new adapter, which replaces the previous grid
                        // content with the received list.
                        binding.rvBlindGift.setAdapter(new BlindGiftAdapter(activity,response.data.list));
                        showDialog();
                    }
                });
    }
    /**
     * Binds one gift cell: its image, price and ratio text, plus an outline and a bottom strip
     * drawn in code.
     */
    private static class BlindGiftAdapter extends BaseVbAdapter<ItemBlindGiftBinding, BlindGiftRuleResult.BlindGift> {
        /**
         * 10dp in pixels, used as the corner radius of both the cell outline and its bottom strip
         * so that their curves match.
         */
        private final int margin=CommonUtils.dp(10);
        @Override
        protected void convert(ItemBlindGiftBinding holder, BlindGiftRuleResult.BlindGift item, int position) {
            // Every row bind is forwarded to bindItem.
            bindItem((ItemBlindGiftBinding) holder,item ,position);
        }

        public BlindGiftAdapter(Context context, List<BlindGiftRuleResult.BlindGift> data) {
            super(context, R.layout.item_blind_gift, data);
        }

        protected void bindItem(ItemBlindGiftBinding binding, BlindGiftRuleResult.BlindGift item, int position){
            // The outline is built from the margin radius, the purple colour and a 1dp value.
            binding.llBlindGiftItem.setBackground(GradientUtils.createStrokedRounded(margin, Color.parseColor("#C234E3"),CommonUtils.dp(1)));
            ILFactory.getLoader().loadNet(binding.ivLuckyGift, item.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvBlindGiftPrice.setText(item.price);
            binding.tvBlindRate.setText(item.ratio);
            // Only the last two corners get the margin radius, so the strip follows the cell's
            // rounded bottom edge.
            binding.llBlindBtm.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#434062"),new float[]{0,0,0,0,margin,margin,margin,margin}));
        }
    }
}
