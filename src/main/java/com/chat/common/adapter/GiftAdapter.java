/*
 * Splits a gift list into grids of PAGE_SIZE for a ViewPager; each page is a non-scrolling
 * four-column RecyclerView driven by a GiftPageAdapter. Page adapters are remembered by page
 * position so that a selection on one page clears the isSelect flags on all the others. updateData
 * re-paginates, and because getItemPosition returns POSITION_NONE, the pager rebuilds every page.
 * updateGiftCount applies a send result to the flattened list and then re-paginates through
 * updateData.
 */
package com.chat.common.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.listener.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GiftAdapter extends PagerAdapter {

    private List<List<GiftItemBean>> totalGifts;
    public static final int PAGE_SIZE = 8;
    private ResultCallback<GiftItemBean> listener;
    /**
     * Keyed by page position. instantiateItem overwrites the entry whenever a position is created
     * again.
     */
    private final Map<Integer, GiftPageAdapter> giftPageAdapterMap = new ArrayMap<>();

    /**
     * Uses the same split as updateData: 19 gifts become pages of 8, 8 and 3. The pages are
     * subList views of data, so data must stay structurally unchanged while they are in use.
     */
    public GiftAdapter(List<GiftItemBean> data) {
        totalGifts = new ArrayList<>();
        if (data == null || data.size() <= 0) {
            return;
        }
        int size = data.size();
        int pageCount = size / PAGE_SIZE;
        if (size % PAGE_SIZE > 0) {
            pageCount++;
        }
        for (int i = 0; i < pageCount; i++) {
            if (i < pageCount - 1) {
                totalGifts.add(data.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE));
            } else {
                totalGifts.add(data.subList((pageCount - 1) * PAGE_SIZE, size));
            }
        }
    }

    @Override
    public int getCount() {
        return totalGifts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RecyclerView recycler = new RecyclerView(container.getContext());
        recycler.setHasFixedSize(true);
        // The grid never scrolls vertically. With PAGE_SIZE 8 and four columns, a page holds at
        // most two rows.
        recycler.setLayoutManager(new GridLayoutManager(container.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        GiftPageAdapter adapter = new GiftPageAdapter(totalGifts.get(position));
        adapter.setListener(item -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
            // After the outer listener runs, the selection flags on every other remembered page
            // are cleared, so the tapped page holds the only selection.
            updateSelect(position);
        });
        giftPageAdapterMap.put(position, adapter);
        recycler.setAdapter(adapter);
        container.addView(recycler);
        return recycler;
    }

    /**
     * Every position that instantiateItem has created keeps its entry, so pages already removed
     * from the pager are cleared as well. notifyDataSetChanged rebinds their rows.
     */
    public void updateSelect(int curPosition) {
        if (giftPageAdapterMap != null) {
            Iterator<Integer> iterator = giftPageAdapterMap.keySet().iterator();
            while (iterator.hasNext()) {
                int key = iterator.next();
                if (key != curPosition) {
                    GiftPageAdapter adapter = giftPageAdapterMap.get(key);
                    for (GiftItemBean giftItemBean : adapter.getData()) {
                        giftItemBean.isSelect = false;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rebuilds the pages from giftItemBeans; null or an empty list leaves zero pages. The new
     * pages are subList views of giftItemBeans.
     */
    public void updateData(List<GiftItemBean> giftItemBeans) {
        if (totalGifts == null) {
            totalGifts = new ArrayList<>();
        } else {
            totalGifts.clear();
        }
        if (giftItemBeans != null && giftItemBeans.size() > 0) {
            int size = giftItemBeans.size();
            int pageCount = size / PAGE_SIZE;
            if (size % PAGE_SIZE > 0) {
                pageCount++;
            }
            for (int i = 0; i < pageCount; i++) {
                if (i < pageCount - 1) {
                    totalGifts.add(giftItemBeans.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE));
                } else {
                    totalGifts.add(giftItemBeans.subList((pageCount - 1) * PAGE_SIZE, size));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(ResultCallback<GiftItemBean> listener) {
        this.listener = listener;
    }

    public void updateGiftCount(SendGiftResult result, ResultCallback<List<GiftItemBean>> newListCallback) {
        if (result == null || totalGifts == null) {
            return;
        }

        List<GiftItemBean> newList = new ArrayList<>();

        // Flattening copies the page contents into a new list, so removing a gift below changes
        // neither the page lists nor the list behind them.
        for (List<GiftItemBean> datum : totalGifts) {
            newList.addAll(datum);
        }
        for (GiftItemBean gift : newList) {
            if (gift.gid != result.gid) {
                continue;
            } else {
                // Example: a gift with count 3 and a result.count of 2 keeps its slot with count
                // 2. A gift with count 1, or any result.count of 0 or less, is removed; the first
                // remaining gift is then marked selected and reported to the listener.
                if (gift.count > 1 && result.count > 0) {
                    gift.count = result.count;
                } else {
                    newList.remove(gift);
                    if (newList.size() > 0) {
                        newList.get(0).isSelect = true;
                        if (listener != null) {
                            listener.onCallBack(newList.get(0));
                        }
                    }
                }
                // The loop stops at the first gift whose gid matches. This also ends the for-each
                // right after a remove, which could otherwise throw
                // ConcurrentModificationException on the next step.
                break;
            }
        }
        // This runs even when no gid matched, so the pages are always rebuilt and newListCallback
        // always receives the flattened list.
        updateData(newList);
        if (newListCallback != null) {
            newListCallback.onCallBack(newList);
        }
    }
}
