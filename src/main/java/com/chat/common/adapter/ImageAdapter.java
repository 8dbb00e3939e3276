/*
 * Feeds a ViewPager with one page per image path, keeping its own copy of the list given at
 * construction or through updateData. Each page is inflated fresh in instantiateItem, and the page
 * view itself is the pager's key object, so isViewFromObject compares by identity and destroyItem
 * casts the key back to a View. Taps on an image report that page's index through the listener.
 */
package com.chat.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageAdapter extends PagerAdapter {
    private final List<String> imageList = new ArrayList<>();
    private ResultCallback<Integer> listener;

    public ImageAdapter(List<String> list) {
        if (list != null) {
            imageList.addAll(list);
        }
    }

    /**
     * A null list is ignored and the old pages stay; an empty list clears them all.
     */
    public void updateData(List<String> list) {
        if (list != null) {
            imageList.clear();
            imageList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes the pager destroy and re-create its live
        // pages after notifyDataSetChanged, so replaced paths actually show.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_image, null, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        // An empty or null path leaves the image hidden; a .webp path uses the webp loader, and
        // any other path gets 10dp rounded top corners.
        imageView.setVisibility(View.GONE);
        String path = imageList.get(position);
        if (!TextUtils.isEmpty(path)) {
            imageView.setVisibility(View.VISIBLE);
            if (path.endsWith(".webp")) {
                ILFactory.getLoader().loadWebp(path, imageView);
            } else {
                ILFactory.getLoader().loadCornerSkipMemory(path, imageView, CommonUtils.dp(10), RoundedCornersTransformation.CornerType.TOP);
            }
        }
        // The listener is read at click time, so one set after pages exist still receives the
        // captured page index.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(position);
            }
        });
        container.addView(itemView);
        return itemView;
    }

    /**
     * Pages are removed from the container when destroyed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setListener(ResultCallback<Integer> listener) {
        this.listener = listener;
    }
}
