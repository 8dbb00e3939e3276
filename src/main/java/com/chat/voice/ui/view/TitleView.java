/*
 * A title bar configured once from TitleView XML attributes: title, back button and its icon,
 * right text or icon, colours, a bottom line and optional status-bar padding. After construction,
 * callers change the title, back behaviour and right-side actions through setters, or reach the
 * right-side views directly. The default back and close buttons finish the hosting Activity, so
 * the view expects an Activity context.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewTitleBinding;

public class TitleView extends RelativeLayout {

    private final ViewTitleBinding binding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index into R.styleable.TitleView, so the indices must match
        // that array's order: 0 back flag, 1 line, 2 top padding, 3 back icon, 4 right icon, 5
        // right colour, 6 title colour, 7 right text, 8 title.
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.TitleView, 0, 0);
        try {
            // 标题
            String center = tp.getString(8);
            // 是否需要返回
            boolean canBack = tp.getBoolean(0, false);
            // 返回图标
            int iconId = tp.getResourceId(3, R.drawable.icon_back_black);
            // 右侧图标
            int rightIconId = tp.getResourceId(4, 0);
            // 右侧文字
            String right = tp.getString(7);
            // 右侧文字颜色
            int rightTextColor = tp.getColor(5, Color.parseColor("#999999"));
            // 标题颜色
            int centerTextColor = tp.getColor(6, Color.parseColor("#333333"));
            // 是否顶部高度
            boolean isTop = tp.getBoolean(2, false);
            // 是否显示底部
            boolean showLine = tp.getBoolean(1, false);

            // Inflation happens inside the try, so the TypedArray is still recycled if it throws.
            View view = LayoutInflater.from(context).inflate(R.layout.view_title, this);
            binding = ViewTitleBinding.bind(view);
            // The close button stays hidden until showCloseButton.
            binding.ivClose.setVisibility(GONE);
            // 是否顶部高度
            if (isTop) {
                // isTop pushes the content below the status bar by padding the container.
                int statusBarHeight = CommonUtils.getStatusBarHeight(context);
                binding.rlContainer.setPadding(0, statusBarHeight, 0, 0);
            }

            // 是否显示底部
            if (showLine) {
                binding.titleLine.setVisibility(VISIBLE);
            } else {
                binding.titleLine.setVisibility(GONE);
            }

            if (canBack) {
                binding.ivReturn.setVisibility(VISIBLE);
                binding.ivReturn.setOnClickListener(v -> onReturnClick(context, v));
            } else {
                // INVISIBLE rather than GONE keeps the back button's space in the layout.
                binding.ivReturn.setVisibility(INVISIBLE);
            }
            binding.ivReturn.setImageResource(iconId);
            binding.tvCenterTitle.setText(center);
            binding.tvCenterTitle.setTextColor(centerTextColor);

            binding.tvRight.setText(right);
            binding.tvRight.setTextColor(rightTextColor);
            // With no right icon set, resource 0 leaves the right image empty.
            binding.ivRight.setImageResource(rightIconId);
        } finally {
            tp.recycle();
        }
    }

    /**
     * Casts the context to Activity and finishes it.
     */
    private static void onReturnClick(Context context, View v) {
        ((Activity) context).finish();
    }

    public void setTitle(String title) {
        binding.tvCenterTitle.setText(title);
    }

    /**
     * Replaces the default finish listener set in the constructor.
     */
    public void setBackOnClick(View.OnClickListener listener) {
        binding.ivReturn.setOnClickListener(listener);
    }

    /**
     * Only enables or disables the back button. Its visibility is unchanged.
     */
    public void setCanBack(boolean enable) {
        binding.ivReturn.setEnabled(enable);
    }

    /**
     * Exposed so callers can restyle or show the right-hand text themselves.
     */
    public TextView getRightTv() {
        return binding.tvRight;
    }

    public ImageView getRightIv() {
        return binding.ivRight;
    }

    public void setRightIcon(int iconId, View.OnClickListener onClickListener) {
        binding.ivRight.setImageResource(iconId);
        binding.ivRight.setOnClickListener(onClickListener);
    }

    public void setRightTextClick(View.OnClickListener listener) {
        binding.tvRight.setOnClickListener(listener);
    }

    /**
     * The close button also finishes the hosting Activity, through getContext().
     */
    public void showCloseButton() {
        binding.ivClose.setVisibility(VISIBLE);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        ((Activity) getContext()).finish();
    }
}
