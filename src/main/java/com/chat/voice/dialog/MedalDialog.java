/*
 * Shows a bottom sheet where the user picks one owned medal to wear. setMedals turns the type
 * groups into pages of MedalPagerAdapter, and each page is a three-column RecyclerView fed by
 * OwnedMedalAdapter. A click on a medal not yet in a slot travels from OwnedMedalAdapter through
 * the shared listener to onMedalPicked, which marks the medal, closes the dialog and passes it to
 * the callback. The pager adapter is built with the dialog and attached on the first setMedals
 * call, while the tab strip is bound only once, from the titles of that first call.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogMyMedalBinding;
import com.chat.voice.databinding.ItemMedalBinding;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an owned medal to wear: one page per medal type (achievement, activity). Medals already
 * in a slot are dimmed and can't be picked; a picked medal is marked as in a slot and handed to
 * the callback.
 */
public class MedalDialog extends BaseBindingDialog<DialogMyMedalBinding, MedalBean> {
    /**
     * One adapter lives as long as the dialog; later setMedals calls only swap its pages.
     */
    private final MedalPagerAdapter pagerAdapter = new MedalPagerAdapter(this::onMedalPicked);
    /**
     * Set on the first setMedals call so a second PagerIndicatorHelper is never attached to the
     * same tab view and pager.
     */
    private boolean tabsBound;

    public MedalDialog(Activity activity) {
        super(activity);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        int radius = CommonUtils.dp(15);
        // The eight radii go two per corner, and only the first two corners get the radius; in
        // GradientDrawable's order these are the top corners, which suits a sheet anchored to the
        // bottom edge.
        binding.llBg.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#181939"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
    }

    private void onMedalPicked(MedalBean bean) {
        // slot is set on the bean object itself, so if that same bean is listed again it is dimmed
        // and its clicks are ignored. Dismissing first means the callback runs with the dialog
        // already closed.
        bean.slot = 1;
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(bean);
        }
    }

    /**
     * Rebuilds the pages from the owned medals and shows the dialog. Groups of other types are
     * left out.
     */
    public void setMedals(List<MedalTypeBean> medals) {
        // pages and titles are filled together, so index i of one always matches index i of the
        // other and the i-th pager tab. For example, groups [achievement, other, activity] give
        // two pages titled achievement and activity.
        List<List<MedalBean>> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (medals != null) {
            for (MedalTypeBean type : medals) {
                if (type.isAchievement() || type.isActivity()) {
                    // A type with a null list still gets an empty page so that its tab lines up; a
                    // non-null list is used as it is, not copied.
                    pages.add(type.list != null ? type.list : new ArrayList<>());
                    titles.add(activity.getString(type.isAchievement() ? R.string.medal_achievement : R.string.medal_activity));
                }
            }
        }
        pagerAdapter.setPages(pages);
        // setAdapter is needed only once; after that, the notifyDataSetChanged in setPages
        // refreshes the pager.
        if (binding.vpMedal.getAdapter() == null) {
            binding.vpMedal.setAdapter(pagerAdapter);
        }
        // The tab strip is bound once; the medal types stay the same between openings.
        if (!tabsBound) {
            tabsBound = true;
            new PagerIndicatorHelper(activity, titles.toArray(new String[0]), binding.tabView, binding.vpMedal, 16,
                    Color.parseColor("#999999"), Color.WHITE);
        }
        showDialog();
    }

    /**
     * Each page's view is the RecyclerView itself, which is why isViewFromObject compares the view
     * and the object by identity.
     */
    private static class MedalPagerAdapter extends PagerAdapter {
        private final List<List<MedalBean>> pages = new ArrayList<>();
        private final ResultCallback<MedalBean> listener;

        MedalPagerAdapter(ResultCallback<MedalBean> listener) {
            this.listener = listener;
        }

        void setPages(List<List<MedalBean>> pages) {
            this.pages.clear();
            // The page references are copied into the adapter's own list, so later changes to the
            // caller's outer list don't reach the pager.
            this.pages.addAll(pages);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
            // so a new setMedals call never leaves stale grids.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView view = new RecyclerView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
            // The page's medal list is the same list object that came from the medal type, and the
            // grid adapter shares it.
            OwnedMedalAdapter adapter = new OwnedMedalAdapter(container.getContext(), pages.get(position));
            adapter.setListener(listener);
            view.setAdapter(adapter);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private static class OwnedMedalAdapter extends BaseVbAdapter<ItemMedalBinding, MedalBean> {
        OwnedMedalAdapter(Context context, List<MedalBean> data) {
            super(context, R.layout.item_medal, data);
        }

        @Override
        protected void convert(ItemMedalBinding b, MedalBean item, int pos) {
            ILFactory.getLoader().loadNetSkipMemory(b.ivMedal, item.icon, ILoader.Options.defaultCenterOptions());
            b.tvName.setText(item.name);
            b.tvDesc.setText(item.points);
            b.viewDot.setVisibility(View.GONE);
            // Medals already in a slot are drawn at 40% opacity, and the click handler below does
            // nothing for them.
            b.getRoot().setAlpha(item.isSlot() ? 0.4f : 1f);
            b.getRoot().setOnClickListener(v -> {
                if (!item.isSlot() && simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }
    }
}
