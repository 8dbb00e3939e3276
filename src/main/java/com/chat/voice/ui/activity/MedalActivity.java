/*
 * Shows medals on two grid pages of a ViewPager, achievement medals on the left and activity
 * medals on the right, and keeps two tab buttons in step with the page shown. The presenter's
 * loadMedalList result comes back through medalList, which sorts each group into one of two lists
 * and hands them to the pager adapter. The adapter keeps those lists, so a page built before or
 * after the data arrives shows the latest list. Each page's grid adapter owns a lazily built
 * detail dialog, and medalRefresh reshows the current page's dialog with a bean from the
 * presenter.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMedalBinding;
import com.chat.voice.databinding.ItemMedalBinding;
import com.chat.voice.dialog.MedalInfoDialog;
import com.chat.voice.ui.presenter.MedalPresenter;

import java.util.ArrayList;
import java.util.List;

public class MedalActivity extends BaseActivity<ActivityMedalBinding, MedalPresenter> {

    /**
     * These double as page indexes: changeTab passes them straight to setCurrentItem, so they must
     * match the pager's page order (0 is the first page).
     */
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;

    private MedalPagerAdapter medalAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llTab.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#33ffffff"), CommonUtils.dp(20)));
        vb.tvMyMedal.setOnClickListener(v -> Router.newIntent(context).to(MyMedalActivity.class).launch());
        vb.titleView.setRightTextClick(v -> Router.newIntent(context).to(FameHallActivity.class).launch());
        vb.tvAchievement.setOnClickListener(v -> changeTab(TYPE_LEFT));
        vb.tvActivity.setOnClickListener(v -> changeTab(TYPE_RIGHT));
        // Styles the tabs for page 0, which is also where the pager starts once it gets its
        // adapter.
        changeTab(TYPE_LEFT);
        // The same callback goes to both grid adapters; it asks the presenter to fetch a medal by
        // its type as a string.
        medalAdapter = new MedalPagerAdapter(
                bean -> getP().fetchMedal(String.valueOf(bean.type))
        );
        vb.vpMedal.setAdapter(medalAdapter);
        // Keeps the tab styling right when the user swipes. changeTab calls setCurrentItem on the
        // page already shown, which ViewPager treats as a no-op, so the two handlers do not call
        // each other in a loop.
        vb.vpMedal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }
        });

        // Runs after the adapter is set, because medalList writes into medalAdapter.
        getP().loadMedalList();

    }


    /**
     * Only 0 selects the left tab; any other value styles the right tab.
     */
    private void changeTab(int type) {
        if (type == TYPE_LEFT) {
            vb.tvAchievement.setBackgroundResource(R.drawable.shape_btn_theme);
            vb.tvActivity.setBackgroundResource(0);
        } else {
            vb.tvAchievement.setBackgroundResource(0);
            vb.tvActivity.setBackgroundResource(R.drawable.shape_btn_theme);
        }
        vb.vpMedal.setCurrentItem(type);
    }

    /**
     * A null list is ignored. Groups that are neither achievement nor activity are dropped, and
     * groups of the same kind are joined in order. For example, achievement(3), activity(2),
     * achievement(1) gives 4 medals on the left page and 2 on the right.
     */
    public void medalList(List<MedalTypeBean> list) {
        if (list != null) {
            List<MedalBean> typeList = new ArrayList<>();
            List<MedalBean> activityList = new ArrayList<>();
            for (MedalTypeBean bean : list) {
                if (bean.isAchievement()) {
                    typeList.addAll(bean.list);
                } else if (bean.isActivity()) {
                    activityList.addAll(bean.list);
                }
            }
            medalAdapter.setPageData(TYPE_LEFT, typeList);
            medalAdapter.setPageData(TYPE_RIGHT, activityList);

        }
    }

    /**
     * Only the page shown now is refreshed. If that page's dialog was never opened, nothing is
     * shown.
     */
    public void medalRefresh(MedalBean bean) {
        if (bean != null) {
            medalAdapter.refreshPageItem(vb.vpMedal.getCurrentItem(), bean);
        }
    }

    /**
     * Has exactly two pages, each a plain RecyclerView built on demand. The page lists are held
     * here so a page made later still gets data set earlier.
     */
    private static class MedalPagerAdapter extends PagerAdapter {

        private MedalGridAdapter firstAdapter;
        private MedalGridAdapter secondAdapter;
        private List<MedalBean> firstList;
        private List<MedalBean> secondList;
        private final ResultCallback<MedalBean> listener;

        public MedalPagerAdapter(ResultCallback<MedalBean> listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the RecyclerView itself as the page key, so identity
            // comparison is enough.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView view = new RecyclerView(container.getContext());
            // -1 is MATCH_PARENT for both width and height.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // Two medals per row.
            view.setLayoutManager(new GridLayoutManager(container.getContext(), 2));
            view.setHasFixedSize(true);
            container.addView(view);
            if (position == 0) {
                // A new page starts with the data set so far, even if it came before the page.
                view.setAdapter(firstAdapter = new MedalGridAdapter(container.getContext(), firstList));
                firstAdapter.setListener(listener);
            } else {
                view.setAdapter(secondAdapter = new MedalGridAdapter(container.getContext(), secondList));
                secondAdapter.setListener(listener);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Index 0 is the first page and any other index the second. The list is stored even when
         * the page does not exist yet.
         */
        public void setPageData(int index, List<MedalBean> list) {
            if (index == 0) {
                firstList = list;
                if (firstAdapter != null) firstAdapter.setNewData(list);
            } else {
                secondList = list;
                if (secondAdapter != null) secondAdapter.setNewData(list);
            }
        }

        /**
         * Indexes other than 0 and 1 are ignored.
         */
        public void refreshPageItem(int index, MedalBean bean) {
            if (index == 0) {
                firstAdapter.showDetailDialog(bean);
            } else if (index == 1) {
                secondAdapter.showDetailDialog(bean);
            }
        }


        /**
         * Each instance builds its MedalInfoDialog on the first tap and then reuses it for later
         * taps.
         */
        private static class MedalGridAdapter extends BaseVbAdapter<ItemMedalBinding, MedalBean> {

            private MedalInfoDialog detailDialog;

            public MedalGridAdapter(Context context, List<MedalBean> list) {
                super(context, R.layout.item_medal, list);
            }

            @Override
            protected void convert(ItemMedalBinding itemVb, MedalBean item, int position) {
                ILFactory.getLoader().loadNetSkipMemory(itemVb.ivMedal, item.icon, ILoader.Options.defaultCenterOptions());
                itemVb.tvName.setText(item.name);
                itemVb.tvDesc.setText(item.points);
                //是否可领取
                if (item.canFetch()) {
                    itemVb.viewDot.setVisibility(View.VISIBLE);
                } else {
                    itemVb.viewDot.setVisibility(View.GONE);
                }

                itemVb.ivMedal.setOnClickListener(v -> openDetail(item, v));
            }

            private void openDetail(MedalBean bean, View v) {
                if (detailDialog == null) {
                    // The cast needs the context given at construction to be an Activity; here
                    // that is the pager container's context.
                    detailDialog = new MedalInfoDialog((Activity) mContext);
                    detailDialog.setCallback(simpleListener);
                }
                detailDialog.showMedal(bean);
            }

            public void showDetailDialog(MedalBean bean) {
                if (detailDialog != null) {
                    detailDialog.showMedal(bean);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
