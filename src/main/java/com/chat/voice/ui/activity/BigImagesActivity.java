/*
 * A ViewPager whose adapter inflates one page binding per picture on demand and removes it when
 * the page is dropped. initData copies the intent's list into images before the adapter is set, so
 * the page count is fixed from the start. The page listener then keeps the counter text in step
 * with the page shown.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ImgOptionBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityBigImagesBinding;
import com.chat.voice.databinding.ViewShowImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures in a pager, starting at the "POSITION" extra, from the "PARCELABLE" list.
 * Each page shows the thumbnail at once and the full picture over it when loaded; pictures zoom
 * and pan, and a tap closes the screen.
 */
public class BigImagesActivity extends XActivity {
    private ActivityBigImagesBinding binding;
    /**
     * Filled once in initData and not changed afterwards, so getCount matches the pages the pager
     * already knows.
     */
    private final List<ImgOptionBean> images = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityBigImagesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<ImgOptionBean> list = getIntent().getParcelableArrayListExtra("PARCELABLE");
        // Without the list extra, images stays empty: the pager has no pages and the counter is
        // hidden.
        if (list != null) {
            images.addAll(list);
        }
        int position = getIntent().getIntExtra("POSITION", 0);
        // An out-of-range index falls back to the first picture; for example POSITION 7 with 5
        // pictures opens picture 1.
        if (position < 0 || position >= images.size()) {
            position = 0;
        }
        binding.viewBg.setBackgroundColor(Color.BLACK);
        // The black background fades in over 250 ms instead of appearing at once.
        binding.viewBg.setAlpha(0f);
        binding.viewBg.animate().alpha(1f).setDuration(250).start();
        binding.vpImgs.setAdapter(new ImagePagerAdapter());
        // false jumps straight to the page without scrolling past the pages before it.
        binding.vpImgs.setCurrentItem(position, false);
        // The listener is added only afterwards, so the starting counter has to be set here.
        showPosition(position);
        binding.vpImgs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * "2/5" style; hidden for a single picture.
     */
    private void showPosition(int position) {
        if (images.size() > 1) {
            binding.tvPosition.setVisibility(View.VISIBLE);
            // Counts from 1, so position 0 of 5 pictures shows 1/5.
            binding.tvPosition.setText((position + 1) + "/" + images.size());
        } else {
            binding.tvPosition.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 0, 0 drops the system exit animation, so the screen closes at once.
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean isTextDark() {
        // Status bar text stays light, since the background is black.
        return false;
    }

    @Override
    public Object newP() {
        // No presenter; this screen loads nothing from the server.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_images;
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, since instantiateItem returns that view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, then added below, so the adapter decides when the page
            // joins the container.
            ViewShowImageBinding page = ViewShowImageBinding.inflate(getLayoutInflater(), container, false);
            ImgOptionBean image = images.get(position);
            // Without a thumbnail only the full picture loads, and ivSmall stays empty.
            if (image.imgThumbUrl != null) {
                ILFactory.getLoader().loadNet(page.ivSmall, image.imgThumbUrl);
            }
            ILFactory.getLoader().loadNet(page.ivBig, image.imgUrl);
            // Each layer gets its own listener because a clickable child takes the tap before the
            // root would see it.
            page.ivBig.setOnClickListener(v -> finish());
            page.ivSmall.setOnClickListener(v -> finish());
            page.getRoot().setOnClickListener(v -> finish());
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the root that instantiateItem added, so only the pages the pager keeps stay
            // inflated.
            container.removeView((View) object);
        }
    }
}
