/*
 * Connects a MagicIndicator title bar to a ViewPager. Each full constructor builds a
 * CommonNavigator whose adapter makes one tappable title per string and a rounded line indicator.
 * It then adds a page listener that forwards scroll, selection and state changes to the indicator.
 * Tapping a title sets the pager's current item, and the pager's own callbacks then move the
 * indicator, so tabs and pages stay in step. The shorter constructors fill in defaults, and the
 * two full constructors differ only in whether the line color is fixed or passed in.
 */
package com.chat.voice.ui.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.voice.ui.view.indicator.CommonNavigator;
import com.chat.voice.ui.view.indicator.CommonNavigatorAdapter;
import com.chat.voice.ui.view.indicator.IPagerIndicator;
import com.chat.voice.ui.view.indicator.IPagerTitleView;
import com.chat.voice.ui.view.indicator.LinePagerIndicator;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.chat.voice.ui.view.indicator.SimplePagerTitleView;

/**
 * PagerIndicator工具类
 */
public class PagerIndicatorHelper {
    /**
     * Receives the new position on each page selection when non-null; selections made while it is
     * null are not reported.
     */
    private ResultCallback<Integer> pageListener;

    /**
     * Defaults the title text size to 20, then takes the fixed color defaults below.
     */
    public PagerIndicatorHelper(Context mContext, String[] titles, MagicIndicator indicator, ViewPager pager) {
        this(mContext, titles, indicator, pager, 20);
    }

    public PagerIndicatorHelper(Context mContext, String[] titles, MagicIndicator indicator, ViewPager pager, float textSize) {
        // Fills in fixed normal and selected title colors; the line color stays the fixed one of
        // the next constructor.
        this(mContext, titles, indicator, pager, textSize, Color.parseColor("#a6a6a6"), Color.parseColor("#333333"));
    }

    /**
     * The line color is fixed here; the constructors taking indicatorColor let the caller choose
     * it.
     */
    public PagerIndicatorHelper(Context mContext, String[] titles, MagicIndicator indicator, ViewPager pager, float textSize, int normalColor, int selectedColor) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per string; an empty array gives no tabs.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int pos) {
                String title = titles[pos];
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectedColor);
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setOnClickListener(v -> selectPage(pager, pos, v));
                // Minimum width is the measured text plus 20dp, so short titles still get a wide
                // tap target; for example, text 60px wide at density 3 gets 60 + 60 = 120px.
                float width = simplePagerTitleView.getPaint().measureText(title);
                simplePagerTitleView.setMinWidth((int) (width + CommonUtils.dp(20)));
                return simplePagerTitleView;
            }

            private void selectPage(ViewPager pager, int pos, View v) {
                pager.setCurrentItem(pos);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line is 15dp wide and 3dp tall, with a 1.5dp radius that is half its height,
                // so both ends are fully round.
                indicator.setLineHeight(CommonUtils.dp(3));
                indicator.setLineWidth(CommonUtils.dp(15));
                indicator.setRoundRadius(CommonUtils.dp(1.5f));
                indicator.setColors(Color.parseColor("#7174F6"));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Added rather than set, so other listeners on the pager keep working; each construction
        // adds one more listener.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwarding scroll offsets lets the line follow a drag, not only the final
                // selection.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
                if (pageListener != null) {
                    pageListener.onCallBack(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public PagerIndicatorHelper(Context mContext, String[] titles, MagicIndicator indicator, ViewPager pager, float textSize, int indicatorColor) {
        // Fixed normal color and white selected titles, with the line color chosen by the caller.
        this(mContext, titles, indicator, pager, textSize, Color.parseColor("#cccccc"), Color.WHITE, indicatorColor);
    }

    /**
     * Same wiring as the fixed-color constructor; only the line color comes from indicatorColor.
     */
    public PagerIndicatorHelper(Context mContext, String[] titles, MagicIndicator indicator, ViewPager pager, float textSize, int normalColor, int selectedColor, int indicatorColor) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int pos) {
                String title = titles[pos];
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectedColor);
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setOnClickListener(v -> selectPage(pager, pos, v));
                float width = simplePagerTitleView.getPaint().measureText(title);
                simplePagerTitleView.setMinWidth((int) (width + CommonUtils.dp(20)));
                return simplePagerTitleView;
            }

            private void selectPage(ViewPager pager, int pos, View v) {
                pager.setCurrentItem(pos);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(CommonUtils.dp(3));
                indicator.setLineWidth(CommonUtils.dp(15));
                indicator.setRoundRadius(CommonUtils.dp(1.5f));
                indicator.setColors(indicatorColor);
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
                // Same null check as above: the callback runs after the indicator has moved.
                if (pageListener != null) {
                    pageListener.onCallBack(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

}
