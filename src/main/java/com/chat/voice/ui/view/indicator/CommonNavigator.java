/*
 * Builds a tab strip from a CommonNavigatorAdapter. init inflates either a scrolling layout or a
 * fixed one, adds one title view per item and the indicator view. On each layout of the titles it
 * records their bounds and hands them to the indicator. Pager events come in through
 * onPageScrolled, onPageSelected and onPageScrollStateChanged, which move the indicator, scroll
 * the row and mark the titles selected. selectedIndex and the list of title bounds are shared
 * between these steps. setAdapter must run before any event has something to act on.
 */
package com.chat.voice.ui.view.indicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chat.voice.databinding.PagerNavigatorLayoutBinding;
import com.chat.voice.databinding.PagerNavigatorLayoutNoScrollBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator under them. The titles and the indicator come from the
 * adapter; the row scrolls sideways so the selected title stays in view. In adjust mode the
 * titles share the width equally and nothing scrolls.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    /**
     * Picks which layout init inflates, so changing it after setAdapter rebuilds the whole strip.
     */
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private IPagerIndicator indicator;
    /**
     * Filled on every layout of the titles and empty until the first one. Scrolling does nothing
     * while it is empty.
     */
    private final List<Rect> titleBounds = new ArrayList<>();
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) {
            init();
        }
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    private void init() {
        // Everything is rebuilt from scratch, so the title views from an earlier adapter or mode
        // are dropped.
        removeAllViews();
        titleBounds.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (adjustMode) {
            PagerNavigatorLayoutNoScrollBinding binding = PagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, true);
            scrollView = null;
            titleContainer = binding.titleContainer;
            indicatorContainer = binding.indicatorContainer;
        } else {
            PagerNavigatorLayoutBinding binding = PagerNavigatorLayoutBinding.inflate(inflater, this, true);
            scrollView = binding.scrollView;
            scrollView.setHorizontalScrollBarEnabled(false);
            titleContainer = binding.titleContainer;
            indicatorContainer = binding.indicatorContainer;
        }
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Keeps a selection left over from an earlier, longer adapter in range. For example, index
        // 4 with 3 titles becomes 0.
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so a child's index can differ from its
            // adapter index.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams params;
                if (adjustMode) {
                    // Width 0 with weight 1 gives every title an equal share of the row.
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) titleView, params);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Bounds are only known after layout, so the indicator gets its data from this listener.
        // Each init adds the listener to a newly inflated container.
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onTitlesLaidOut());
        // Titles take their selected or normal look at once, before they have been laid out.
        updateTitleStates();
    }

    /**
     * Once the titles have their places, the indicator gets their bounds and jumps to the selected
     * one; the indicator row is sized like the title row.
     */
    private void onTitlesLaidOut() {
        titleBounds.clear();
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            titleBounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        ViewGroup.LayoutParams params = indicatorContainer.getLayoutParams();
        // The params are changed only when they differ, so layouts that repeat do not keep
        // requesting new ones.
        if (params != null && (params.width != titleContainer.getWidth() || params.height != titleContainer.getHeight())) {
            params.width = titleContainer.getWidth();
            params.height = titleContainer.getHeight();
            // Posted, so the change is applied after the current layout pass rather than during
            // it.
            indicatorContainer.post(() -> indicatorContainer.setLayoutParams(params));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(titleBounds);
            // Offset 0 places the indicator exactly on the selected title.
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
        scrollToTitle(selectedIndex, 0f);
    }

    private void updateTitleStates() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == selectedIndex) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    /**
     * Scrolls so that the point between title position and the next one, at offset, sits in the
     * middle of the row.
     */
    private void scrollToTitle(int position, float offset) {
        // In adjust mode scrollView is null, so nothing scrolls. Before the first layout the
        // bounds are empty, and this also does nothing.
        if (scrollView == null || titleBounds.isEmpty() || position < 0 || position >= titleBounds.size()) {
            return;
        }
        Rect current = titleBounds.get(position);
        // For the last title, next is the same title, so the offset has no effect.
        Rect next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        // Example: centres 100 and 300 with offset 0.25 give 150; in a row 200 wide it scrolls to
        // 50. HorizontalScrollView clamps values that fall past either end.
        float center = current.centerX() + (next.centerX() - current.centerX()) * offset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        // Stored even before any titles exist, so that init and the next layout pass use it.
        selectedIndex = position;
        if (titleContainer != null) {
            updateTitleStates();
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
