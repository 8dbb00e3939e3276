/*
 * Shows a coin offer with a countdown ring and hides the whole view when time runs out. The view
 * starts GONE. setData fills the coin and price texts; only a positive timeout makes the view
 * visible and runs a CountDownTimer that feeds circleProgress.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.chat.common.bean.BalanceWaringBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewPurchaseItemBinding;

public class PurchaseItemView extends FrameLayout {

    private ViewPurchaseItemBinding binding;
    /**
     * Corner radius for the container and both ring backgrounds.
     */
    private int ringRadius = CommonUtils.dp2px(15);
    private CountDownTimer countDownTimer;

    public PurchaseItemView(Context context) {
        this(context, null, 0);
    }

    public PurchaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPurchaseItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_purchase_item, this));
        binding.llContainer.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#58B2FF"), Color.parseColor("#8361F8"), (float) ringRadius));
        binding.viewRing1.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#FFDE53"), (float) ringRadius));
        binding.viewRing2.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#503E90"), (float) ringRadius));
        binding.viewRing2.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setData(BalanceWaringBean.Bottom data) {
        if (data != null) {
            binding.tvCoinCount.setText(data.coins);
            binding.tvPrice.setText(data.realPrice);
            if (data.timeout > 0) {
                startCountdown(data.timeout);
            }
        }
    }

    /**
     * Cancelling the old timer first keeps a single countdown per view when setData is called
     * again.
     */
    private void startCountdown(int timeoutSecond) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setVisibility(VISIBLE);
        binding.viewRing2.setVisibility(GONE);
        long totalMillis = timeoutSecond * 1000;
        // The tick is one hundredth of the total, so progress counts steps from 0 toward 100. With
        // a 30 s timeout, ticks come every 300 ms and progress is 50 at 15 s.
        long intervalMillis = timeoutSecond * 10;
        countDownTimer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                long progress = (totalMillis - millisUntilFinished) / intervalMillis;
                binding.circleProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Hiding the view ends the offer display; a later setData with a positive timeout
                // shows it again.
                binding.viewRing2.setVisibility(VISIBLE);
                setVisibility(GONE);
            }
        };
        countDownTimer.start();
    }
}
