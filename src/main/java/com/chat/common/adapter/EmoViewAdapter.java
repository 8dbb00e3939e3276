/*
 * Splits an emoji list into pages of PAGE_SIZE items and shows each page in a ViewPager as a
 * RecyclerView with a four-column grid of EmoAdapter cells. Taps on any page go to the single
 * listener held here. The adapter of page 0 is kept so refreshFirstPage can rebind it.
 */
package com.chat.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.common.bean.FaceBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EmoViewAdapter extends PagerAdapter {

    /**
     * With four columns, a full page of eight items lays out as two rows.
     */
    public static final int PAGE_SIZE = 8;
    private EmoAdapter firstAdapter;
    private ResultCallback<FaceBean> listener;
    private List<List<FaceBean>> emoList;


    /**
     * Example: 19 items give 19 / 8 = 2 with remainder 3, so pageCount is 3 and the pages are
     * [0,8), [8,16) and [16,19). Null or empty data gives no pages. The pages are subList views
     * backed by data, so data must not be structurally changed afterwards.
     */
    public EmoViewAdapter(List<FaceBean> data) {
        emoList = new ArrayList<>();
        if (data != null) {
            int size = data.size();
            int pageCount = size / PAGE_SIZE;
            if (size % PAGE_SIZE > 0) {
                pageCount++;
            }
            for (int i = 0; i < pageCount; i++) {
                if (i < pageCount - 1) {
                    emoList.add(data.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE));
                } else {
                    emoList.add(data.subList((pageCount - 1) * PAGE_SIZE, size));
                }
            }
        }
    }

    @Override
    public int getCount() {
        return emoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the RecyclerView itself, so an identity check
        // is enough.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recycler = new RecyclerView(container.getContext());
        recycler.setPadding(CommonUtils.dp(10), 0, CommonUtils.dp(10), 0);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        recycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        EmoAdapter adapter = new EmoAdapter(emoList.get(position));
        // If page 0 is destroyed and created again, firstAdapter is replaced by the new page's
        // adapter.
        if (position == 0) {
            firstAdapter = adapter;
        }
        // This lambda reads listener at tap time, so setListener may be called after pages exist.
        adapter.setListener(item -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
        recycler.setAdapter(adapter);
        container.addView(recycler);
        return recycler;
    }

    public void refreshFirstPage() {
        if (firstAdapter != null) {
            firstAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(ResultCallback<FaceBean> listener) {
        this.listener = listener;
    }
}
