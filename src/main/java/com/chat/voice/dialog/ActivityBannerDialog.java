/*
 * Shows a pager of activity banner images in a dialog, with a row of position dots, and routes a
 * tapped banner's link when the dialog closes. setBanners installs the adapter and dots and shows
 * the dialog; tapping a page stores its link in clickedLink and starts dismissal. dismissDialog
 * runs in two passes: the first may shrink the current page toward a screen position supplied by
 * MainActivity, and the second, reached through onAnimationFinished, hands clickedLink to
 * LinkRouter and closes. The shared animating and animationFinished flags keep the animation from
 * starting twice and decide which pass runs.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.ScalePageTransformer;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.databinding.DialogActivityBannerBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.MainActivity;

import java.util.List;

public class ActivityBannerDialog extends BaseBindingDialog<DialogActivityBannerBinding, String> {

    /**
     * Set only by onAnimationFinished; it switches dismissDialog from its animating pass to its
     * closing pass.
     */
    private boolean animationFinished;
    /**
     * Set when the shrink animation starts, so repeat calls during those 400 ms, such as another
     * tap or the close icon, return without effect.
     */
    private boolean animating;
    /**
     * Link of the tapped banner, consumed when the dialog really closes; it stays null when the
     * dialog closes without a tap.
     */
    private Link clickedLink;

    public ActivityBannerDialog(Activity activity) {
        super(activity);
        initWindow();
        initData();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.bannerVp.setPageMargin(CommonUtils.dp2px(15));
        binding.bannerVp.setPageTransformer(true, new ScalePageTransformer(true));
        // Recolours every dot on each page change: the dot whose index equals the new page gets
        // the #E0E0E0 fill and all others get #999999. With a single banner initDots adds no dots,
        // so the loop runs zero times.
        binding.bannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                int childCount = binding.llDots.getChildCount();
                for (int i = 0; i < childCount; i++){
                    if (position == i){
                        binding.llDots.getChildAt(i).setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), CommonUtils.dp2px(2)));
                    }else {
                        binding.llDots.getChildAt(i).setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#999999"), CommonUtils.dp2px(2)));
                    }
                }
            }
        });
    }

    /**
     * 重写dismissDialog方法，在关闭弹窗时播放动画
     */
    @Override
    public void dismissDialog() {
        // Dismissal has two phases. The first call starts the 400 ms animation and schedules
        // onAnimationFinished. That method sets the flag and calls dismissDialog() again, which routes
        // clickedLink and really closes the dialog. clickedLink stays null when the dialog is
        // closed with ivClose.
        if (animationFinished){
            LinkRouter.handleLink(activity, clickedLink);
            super.dismissDialog();
        }else {
            if (animating) {
                return;
            }
            // The shrink needs a target from MainActivity. On any other activity, or when
            // getBannerInfo returns null, it is skipped and onAnimationFinished closes at once.
            if (activity instanceof MainActivity) {
                int[] bannerInfo = ((MainActivity) activity).getBannerInfo();
                if (bannerInfo != null) {
                    animating = true;
                    binding.llDots.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.GONE);

                    // Each child whose position tag, set in instantiateItem, differs from the
                    // current item is made invisible, so the shrink shows only the selected
                    // banner; children with no tag are left as they are.
                    int currentItem = binding.bannerVp.getCurrentItem();
                    for (int i = 0; i < binding.bannerVp.getChildCount(); i++){
                        View child = binding.bannerVp.getChildAt(i);
                        Object tag = child.getTag();
                        if (tag != null && !tag.equals(currentItem)){
                            child.setVisibility(View.INVISIBLE);
                        }
                    }

                    int[] location = new int[2];
                    binding.bannerVp.getLocationOnScreen(location);
                    // Target screen Y for the pager's centre: element 1 of bannerInfo plus half of
                    // element 0. The translation moves the pager's centre there; for example,
                    // bannerInfo {100, 800} gives 850, and with the pager top at screen y 400 and
                    // height 600, transX = 850 - 400 - 300 = 150.
                    int endX = bannerInfo[1] + bannerInfo[0] / 2;
                    int transX = endX - location[1] - binding.bannerVp.getHeight() / 2;

                    //平移动画
                    ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(binding.bannerVp, View.TRANSLATION_Y, 0f, transX);
                    // All three animators share the 400 ms duration and start together, so the
                    // pager translates while it scales to zero.
                    translateAnimator.setDuration(400);
                    translateAnimator.start();
                    //缩小动画
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.bannerVp, View.SCALE_X, 1f, 0f);
                    scaleXAnimator.setDuration(400);
                    scaleXAnimator.start();
                    //缩小动画
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.bannerVp, View.SCALE_Y, 1f, 0f);
                    scaleYAnimator.setDuration(400);
                    scaleYAnimator.start();

                    //延迟关闭
                    binding.bannerVp.postDelayed(this::onAnimationFinished, 400);
                } else {
                    onAnimationFinished();
                }
            } else {
                onAnimationFinished();
            }
        }
    }

    /**
     * 动画播放完成后的处理
     */
    private void onAnimationFinished() {
        // The flag must be set before dismissDialog() is called, so that this second call takes the
        // closing branch instead of animating again.
        animationFinished = true;
        dismissDialog();
    }

    public void setBanners(List<ActivityBannerBean> bannerList) {
        // A null or empty list leaves the current adapter and dots in place, and showDialog() is not
        // called.
        if (bannerList != null && bannerList.size() > 0){
            // A new adapter gives the pager a fresh set of pages, and the dot count comes from the
            // same list size, so dots and pages match one to one.
            binding.bannerVp.setAdapter(new BannerImageAdapter(bannerList, this::onLinkClick));
            initDots(bannerList.size());
            showDialog();
        }
    }

    private void onLinkClick(Link link) {
        clickedLink = link;
        dismissDialog();
    }

    private void initDots(int size) {
        // Old dots are cleared first so that repeated setBanners calls don't pile up dots. With
        // one banner the row stays empty.
        binding.llDots.removeAllViews();
        if (size > 1){
            int width = CommonUtils.dp2px(20);
            int height = CommonUtils.dp2px(4);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.setMarginStart(CommonUtils.dp2px(3));
            layoutParams.setMarginEnd(CommonUtils.dp2px(3));
            for (int i = 0; i < size; i++){
                View dotView = new View(activity);
                dotView.setLayoutParams(layoutParams);
                // The first dot starts highlighted to match the first page; later changes are
                // handled by onPageSelected.
                if (i == 0) {
                    dotView.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), CommonUtils.dp2px(2)));
                }else {
                    dotView.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#999999"), CommonUtils.dp2px(2)));
                }
                binding.llDots.addView(dotView);

            }
        }

    }


    /**
     * Builds one ImageView per banner on demand, and each view serves both as the page and as its
     * key object.
     */
    public static class BannerImageAdapter extends PagerAdapter {
        private final List<ActivityBannerBean> bannerList;
        private final ResultCallback<Link> listener;

        public BannerImageAdapter(List<ActivityBannerBean> bannerList, ResultCallback<Link> listener) {
            this.bannerList = bannerList;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return bannerList == null ? 0 : bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Keys are the views themselves, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ActivityBannerBean bean = bannerList.get(position);
            ImageView imageView = new ImageView(container.getContext());
            // dismissDialog compares this position tag with the current item to hide the pages
            // that are not selected.
            imageView.setTag(position);
            imageView.setScaleX(0.9f);
            imageView.setScaleY(0.9f);
            ILFactory.getLoader().loadCorner(bean.img, imageView, CommonUtils.dp2px(15));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the banner's link, as held by the bean, to the dialog's onLinkClick.
                    listener.onCallBack(bean.link);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps. The key is the ImageView returned by
            // instantiateItem, so the cast holds.
            container.removeView((View) object);
        }
    }
}
