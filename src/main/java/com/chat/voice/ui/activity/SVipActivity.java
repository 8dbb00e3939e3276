/*
 * Pages through the SVIP levels with a custom tab row kept in step with the pager. initData
 * registers the page listener and a purchase callback, then asks the presenter for the levels.
 * vipInit either builds the tabs, fragments and adapter, or, when the level count is unchanged,
 * pushes the new data into the existing fragments. A successful purchase reloads the levels, and
 * the reload normally takes the in-place path.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.SVipBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.ActivitySvipBinding;
import com.chat.voice.ui.fragment.SVipFragment;
import com.chat.voice.ui.presenter.SVipActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The SVIP levels, one page each with a tab row above, opening on the user's current level. A
 * purchase made from a page reloads the levels when it succeeds.
 */
public class SVipActivity extends BaseActivity<ActivitySvipBinding, SVipActivityPresenter> {
    /**
     * Kept in pager order so that the in-place update can match fragment i to level i.
     */
    private final List<SVipFragment> fragments = new ArrayList<>();
    private List<SVipBean> levels;

    @Override
    public void initData(Bundle savedInstanceState) {
        ChatViewHelper.setStatusBarPadding(vb.llTab);
        vb.vpSVip.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The callback is set on the shared PayHelper instance, so a payment started from any page
        // reports here.
        PayHelper.getInstance().setResultCallback(this::onPayResult);
        getP().loadVipInfo();
    }

    private void onPayResult(Boolean success) {
        dismissLoading();
        // A null result counts as failure: the loading view closes and nothing reloads.
        if (success != null && success) {
            getP().loadVipInfo();
        }
    }

    /**
     * Builds the pages the first time; later results (after a purchase) update them in place.
     */
    public void vipInit(SVipResult result) {
        dismissLoading();
        if (result == null || result.list == null || result.list.isEmpty()) {
            return;
        }
        // An unchanged count reuses the existing pages and leaves the pager and tabs alone, so the
        // page the user is on stays selected.
        if (levels != null && levels.size() == result.list.size() && fragments.size() == result.list.size()) {
            levels = result.list;
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setData(result.level, result.list.get(i));
            }
            return;
        }
        levels = result.list;
        fragments.clear();
        List<Fragment> pages = new ArrayList<>();
        String[] titles = new String[levels.size()];
        vb.llTab.removeAllViews();
        int current = 0;
        for (int i = 0; i < levels.size(); i++) {
            SVipBean bean = levels.get(i);
            titles[i] = bean.name;
            SVipFragment fragment = SVipFragment.getInstance(result.level, bean);
            fragments.add(fragment);
            pages.add(fragment);
            // The last level equal to the user's level wins, and with no match page 0 opens. With
            // levels 1, 2, 3 and user level 2, page 1 opens.
            if (bean.level == result.level) {
                current = i;
            }
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setText(bean.name);
            tab.setTextSize(14);
            final int index = i;
            tab.setOnClickListener(v -> vb.vpSVip.setCurrentItem(index));
            // Zero width with weight 1 gives every tab an equal share of the row.
            vb.llTab.addView(tab, new LinearLayout.LayoutParams(0, CommonUtils.dp(32), 1f));
        }
        vb.vpSVip.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), pages, titles));
        vb.vpSVip.setCurrentItem(current);
        // Called directly so the highlight is right even if setCurrentItem on the new adapter
        // fires no page change.
        selectTab(current);
    }

    private void selectTab(int position) {
        int count = vb.llTab.getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast holds because vipInit clears llTab before adding only TextViews to it, and
            // this method runs only after that.
            TextView tab = (TextView) vb.llTab.getChildAt(i);
            if (i == position) {
                tab.setTextColor(Color.parseColor("#FFD98C"));
                tab.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#33FFD98C"), CommonUtils.dp(16)));
            } else {
                tab.setTextColor(Color.parseColor("#999999"));
                tab.setBackground(null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_svip;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
