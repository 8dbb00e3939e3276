/*
 * Sets up a gradient progress ring over an oval background and keeps the view GONE; this class
 * only configures the ring's look and binds no data.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewPurchaseItem1Binding;

public class PurchaseItemView1 extends FrameLayout {

    private ViewPurchaseItem1Binding binding;

    public PurchaseItemView1(Context context) {
        this(context, null, 0);
    }

    public PurchaseItemView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPurchaseItem1Binding.bind(LayoutInflater.from(context).inflate(R.layout.view_purchase_item1, this));
        // Ring settings: an 80 dp circle with a 4 dp stroke, a translucent track behind a
        // two-color gradient, and progress starting at zero.
        binding.ringView.setRoundBackgroundColor(Color.parseColor("#b3E7E7E7"));
        binding.ringView.setCircleWidth(CommonUtils.dp2px(80));
        binding.ringView.setRoundWidth(CommonUtils.dp2px(4));
        binding.viewBg.setBackground(GradientUtils.createOval(0));
        binding.ringView.setColors(new int[]{Color.parseColor("#7174F2"), Color.parseColor("#74C2F7")});
        binding.ringView.setProgress(0.0F);
        setVisibility(GONE);
    }
}
