/*
 * Drives an endlessly scrolling image banner in a ViewPager with a row of indicator dots. addData
 * replaces the banners, rebuilds the dots and, the first time there is more than one banner,
 * starts auto-advance. startBannerMove then reposts itself after each step, waiting the shown
 * banner's own pause. Every virtual page maps to a banner by modulo. A page listener recolours
 * dots on selection and pauses auto-advance while the user drags, sharing the goOn flag and the
 * single bannerRun with startBannerMove.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.link.LinkRouter;

import java.util.ArrayList;
import java.util.List;

public class RoomBannerAdapter extends PagerAdapter {
    public static final String TAG = "VoiceRoomBannerAdapter";


    /**
     * False only while a drag has paused auto-advance; startBannerMove posts nothing while it is
     * false.
     */
    private boolean goOn = true;
    private final ViewPager vp;
    private final List<ActivityBannerBean> bannerList;
    private final List<View> viewList;
    private final Context context;
    private final LinearLayout llDot;
    private Runnable bannerRun;
    private ResultCallback<Link> listener;

    public RoomBannerAdapter(Context context, ViewPager vp, LinearLayout dot) {
        this.context = context;
        this.llDot = dot;
        this.vp = vp;
        bannerList = new ArrayList<>();
        viewList = new ArrayList<>();
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int len = viewList.size();
                // With no dots, for a single banner or no dot container, there is nothing to
                // recolour.
                if (len > 0) {
                    // Maps the virtual page to a dot, for example page 7 with 3 dots selects dot
                    // 1. When dots exist there is one per banner, in banner order.
                    int realPosition = position % len;
                    for (int i = 0; i < len; i++) {
                        if (realPosition == i) {
                            viewList.get(i).setBackground(
                                    GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"),
                                            (float) CommonUtils.dp2px(1)));
                        } else {
                            viewList.get(i).setBackground(
                                    GradientUtils.createRoundedSolid(Color.parseColor("#999999"),
                                            (float) CommonUtils.dp2px(1)));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // goOn is false only after a drag, so idle states reached by auto-advance do
                // nothing here. After a drag, the timer restarts from the page the user left.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //说明vpager处于停止状态
                    if (!goOn) {
                        goOn = true;
                        startBannerMove();
                    }
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //说明vpager正处于拖拽状态
                    goOn = false;
                    // Cancels the pending step so the banner does not jump while the user is
                    // dragging.
                    vp.removeCallbacks(bannerRun);
                }
            }
        });
    }

    @SuppressWarnings("all")
    public void startBannerMove() {
        if (vp != null) {
            // The runnable is created once and reused, so removeCallbacks can cancel whatever was
            // posted before. Each run advances one page and schedules the next.
            if (bannerRun == null) {
                bannerRun = () -> {
                    vp.setCurrentItem(vp.getCurrentItem() + 1);
                    startBannerMove();
                };
            }
            // Removing before posting keeps at most one step pending, whichever path called this
            // method.
            vp.removeCallbacks(bannerRun);
            if (goOn) {
                // Falls back to 3000 ms when there are no banners. Otherwise it uses the shown
                // banner's pause, for example page 10 with 4 banners uses banner 2's pause.
                long pause = 3000;
                if (bannerList.size() > 0) {
                    int index = vp.getCurrentItem() % bannerList.size();
                    if (index <  bannerList.size()) {
                        pause = bannerList.get(index).getPauseTime();
                    }
                }
                vp.postDelayed(bannerRun, pause);
            }
        }
    }

    public void setListener(ResultCallback<Link> listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // An effectively unlimited page count means forward scrolling never reaches an end.
        // instantiateItem reduces each position modulo the banner count.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        ActivityBannerBean data = null;
        if (bannerList.size() > 0) {
            data = bannerList.get(position % bannerList.size());
            ILFactory.getLoader().loadNetSkipMemory(view, data.img,
                    ILoader.Options.defaultCenterOptions());
            final ActivityBannerBean bean = data;
            // A tap hands the banner's link to the listener when one is set, and otherwise routes
            // it through LinkRouter with this adapter's context.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(bean.link);
                } else {
                    LinkRouter.handleLink(context, bean.link);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on a data-set change, so replaced
        // banners show their new images.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @SuppressWarnings("all")
    public void addData(List<ActivityBannerBean> list) {
        bannerList.clear();
        bannerList.addAll(list);
        if (llDot != null) {
            llDot.removeAllViews();
            viewList.clear();
            // Dots are drawn only for two or more banners. With one or none the row is INVISIBLE,
            // so it is hidden but still takes its space.
            if (bannerList.size() > 1) {
                llDot.setVisibility(View.VISIBLE);
                int dotWidth = CommonUtils.dp2px(8);
                int dotHeight = CommonUtils.dp2px(2);
                int margin = CommonUtils.dp2px(5);
                int size = bannerList.size();
                // Each banner adds an 8x2dp dot, and every dot but the last is followed by a 5dp
                // spacer. Three banners give dot, gap, dot, gap, dot.
                for (int i = 0; i < size; i++) {
                    View point = new View(context);
                    View view = new View(context);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(dotWidth, dotHeight);
                    view.setLayoutParams(new LinearLayout.LayoutParams(margin, 1));
                    point.setLayoutParams(layoutParams);
                    if (i == 0) {
                        point.setBackground(
                                GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"),
                                        (float) CommonUtils.dp2px(1)));
                    } else {
                        point.setBackground(
                                GradientUtils.createRoundedSolid(Color.parseColor("#999999"),
                                        (float) CommonUtils.dp2px(1)));
                    }
                    llDot.addView(point);
                    viewList.add(point);
                    if (i < size - 1) {
                        llDot.addView(view);
                    }
                }
            } else {
                llDot.setVisibility(View.INVISIBLE);
            }
        }
        // Auto-advance starts only on the first call with more than one banner. Once bannerRun
        // exists, later calls leave the running cycle as it is.
        if (bannerList.size() > 1 && bannerRun == null) {
            startBannerMove();
        }
    }
}
