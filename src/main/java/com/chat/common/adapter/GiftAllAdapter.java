/*
 * Outer tab pager. Each tab in tabList gets a page holding an inner ViewPager of GiftAdapter pages
 * and a row of dots that marks the current inner page. Gift lists, inner adapters and dot rows are
 * kept in maps keyed by the tab's gtype, so addData and updateBagGiftCount can refresh a tab that
 * already has a page. Only the first tab's list is supplied at construction; other tabs stay empty
 * until addData provides their lists.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftAllAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Maps each gtype to the tab's gift list. A key may hold a null or empty list.
     */
    private final Map<Integer, List<GiftItemBean>> giftMap;
    public OnSelectGiftListener listener;
    private final List<GiftTypeBean> tabList;

    private final Map<Integer, LinearLayout> llDotsMap;
    private final Map<Integer, GiftAdapter> giftAdapterMap;
    /**
     * Fixed at construction, so tabs added to tabList later do not change the page count.
     */
    private final int viewCount;

    public GiftAllAdapter(Context context, List<GiftItemBean> giftItemBeans, List<GiftTypeBean> tabList) {
        this.context = context;
        this.tabList = tabList;
        this.viewCount = tabList.size();
        giftMap = new HashMap<>();
        llDotsMap = new HashMap<>();
        giftAdapterMap = new HashMap<>();
        // tabList must not be empty, because the first tab's gtype seeds giftMap.
        giftMap.put(tabList.get(0).gtype, giftItemBeans);
    }

    @Override
    public int getCount() {
        return viewCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Treats a missing key, a null list and an empty list the same way. hasData differs: it is
     * true once any value, even null, has been stored for gType.
     */
    public boolean isEmptyData(int gType) {
        List<GiftItemBean> listGift = giftMap.get(gType);
        return listGift == null || listGift.size() == 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_gift, null, false);
        LinearLayout ll_dot = view.findViewById(R.id.ll_dot);
        ViewPager gift_vp = view.findViewById(R.id.gift_vp);
        // A tab with no list yet passes null, which GiftAdapter turns into zero inner pages.
        GiftAdapter giftAdapter = new GiftAdapter(giftMap.get(tabList.get(position).gtype));
        giftAdapter.setListener(item -> {
            if (listener != null) {
                listener.onSelectGift(item);
            }
        });
        gift_vp.setAdapter(giftAdapter);
        // Pages created later for the same gtype replace these entries, so updates reach the most
        // recent page.
        giftAdapterMap.put(tabList.get(position).gtype, giftAdapter);
        llDotsMap.put(tabList.get(position).gtype, ll_dot);
        initDots(ll_dot, giftAdapter.getCount());
        gift_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The dot row is looked up when the page changes rather than captured here, so it
                // follows whichever dot row is currently stored for this tab's gtype.
                pageSelect(i, llDotsMap.get(tabList.get(position).gtype));
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * With zero or one inner page, no dots are drawn. Example: three pages give three 7dp dots
     * spaced 6dp apart, with the first in the selection colour and the others in the plain colour.
     * All dots share one LayoutParams instance.
     */
    private void initDots(LinearLayout llDots, int count) {
        llDots.removeAllViews();
        if (count > 1) {
            int width = CommonUtils.dp(7);
            int height = CommonUtils.dp(7);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.rightMargin = CommonUtils.dp(6);
            for (int i = 0; i < count; i++) {
                View view = new View(context);
                if (i == 0) {
                    view.setBackground(GradientUtils.createOval(Color.parseColor("#7174F6")));
                } else {
                    view.setBackground(GradientUtils.createOval(Color.parseColor("#999999")));
                }
                view.setLayoutParams(params);
                llDots.addView(view);
            }
        }
    }

    /**
     * index is the inner page just selected, and it is the only dot painted in the selection
     * colour.
     */
    private void pageSelect(int index, LinearLayout llDots) {
        //获取当前容器有几个子控件
        int childCount = llDots.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (index == i) {
                llDots.getChildAt(i).setBackground(GradientUtils.createOval(Color.parseColor("#7174F6")));
            } else {
                llDots.getChildAt(i).setBackground(GradientUtils.createOval(Color.parseColor("#999999")));
            }
        }
    }

    /**
     * Removes the page view of a tab scrolled away from the container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnCallBackListener(OnSelectGiftListener onCallBackListener) {
        this.listener = onCallBackListener;
    }

    public interface OnSelectGiftListener {
        void onSelectGift(GiftItemBean giftItemBean);
    }


    public boolean hasData(int gType) {
        return giftMap != null && giftMap.containsKey(gType);
    }

    public void addData(int gType, List<GiftItemBean> listGift) {
        if (giftMap != null) {
            // The list is stored even when the tab has no page yet, so a page created later starts
            // from it.
            giftMap.put(gType, listGift);
            GiftAdapter giftAdapter = giftAdapterMap.get(gType);
            if (giftAdapter != null) {
                giftAdapter.updateData(listGift);
                // The dots are redrawn because the new list may change the page count, and
                // initDots highlights the first dot again.
                initDots(llDotsMap.get(gType), giftAdapter.getCount());
            }
        }
    }

    public void updateBagGiftCount(int type, SendGiftResult result) {
        GiftAdapter giftAdapter = giftAdapterMap.get(type);
        if (giftAdapter != null) {
            giftAdapter.updateGiftCount(result, newList -> {
                // This runs inside updateGiftCount after re-pagination, keeping giftMap in step
                // with the removed gift or the new count.
                giftMap.put(type, newList);
            });
            // The dots are redrawn after the count update because removing a gift can drop a page.
            // Example: 9 gifts on two pages drop to 8 on one page, and the dots disappear.
            initDots(llDotsMap.get(type), giftAdapter.getCount());
        }
    }
}
