/*
 * Builds a prop shop screen: a tabbed pager with one PropFragment per prop menu from ConfigStore,
 * a header with the user's avatar and a button that opens MyBagActivity, and an area that previews
 * headwear and plays prop animations. The "BOOLEAN" intent extra switches the screen to its points
 * variant. That variant uses the points config, adds a rules icon, and shows a points label that
 * is refreshed through the presenter on each resume. Animations go through the shared
 * SvgaAnimQueue, which is stopped both when the screen is set up and in finish.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.helper.SvgaAnimQueue;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.view.CarEnterView;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityPropBinding;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.presenter.PropActivityPresenter;
import com.chat.voice.ui.fragment.PropFragment;

import java.util.ArrayList;
import java.util.List;

public class PropActivity extends BaseActivity<ActivityPropBinding, PropActivityPresenter> {

    /**
     * Set once in initData. It picks which config list is used, turns on the points UI and gates
     * updatePoint.
     */
    private boolean isAgentShop;

    @Override
    public void initData(Bundle savedInstanceState) {

        isAgentShop = this.getIntent().getBooleanExtra("BOOLEAN", false);
        // Menu id of the tab to open first. It is compared with each bean's menu as a string, so a
        // null or unmatched id leaves the pager on tab 0.
        String id = this.getIntent().getStringExtra("ID");
        
        vb.llBg.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);

        // Clears the shared queue before this screen starts enqueueing into vb.flAnim.
        SvgaAnimQueue.stop();

        // These fallback titles are kept only when the config list is null or empty, and in that
        // case no fragments are added.
        String[] name = new String[]{getString(R.string.HU_APP_KEY_331), getString(R.string.HU_APP_KEY_332)};

        List<Fragment> fragments = new ArrayList<>();
        List<PropConfigBean> configBeans = ConfigStore.getInstance().getPropConfig();
        if (isAgentShop) {
            configBeans = ConfigStore.getInstance().getPointsPropConfig();
            vb.titleView.setRightIcon(R.drawable.icon_question_black, v -> {
                getP().showPointsRule();
            });
            int radius = CommonUtils.dp2px(12);
            vb.tvPoints.setVisibility(View.VISIBLE);

            // The two corner radii arrays mirror each other, so the rounded side of the points
            // label flips for the Arabic right-to-left locale. The bag button below uses the
            // opposite pairing.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvPoints.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#33000000"), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
            } else {
                vb.tvPoints.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#33000000"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
            }

        }

        int curIndex = 0;

        if (configBeans != null && configBeans.size() > 0) {
            name = new String[configBeans.size()];
            for (int i = 0; i < configBeans.size(); i++) {
                PropConfigBean bean = configBeans.get(i);
                // The curIndex == 0 check stops later matches from replacing an earlier one at a
                // nonzero index. With id "5" and menus 3, 5, 5 the pager opens at index 1.
                if (curIndex == 0 && TextUtils.equals(id, String.valueOf(bean.menu))) {
                    curIndex = i;
                }

                name[i] = bean.mname;
                fragments.add(PropFragment.getInstance(bean, isAgentShop));
            }
        }


        // Links the tab strip to the pager and its titles. The adapter is set on the next line.
        new PagerIndicatorHelper(context, name, vb.tabProp, vb.propVp);
        vb.propVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(),fragments, name));

        ILFactory.getLoader().loadCircle(AccountManager.getInstance().getUserInfo().avatar, vb.ivHead);
        vb.ivHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(2), Color.WHITE));
        vb.llMyBag.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(MyBagActivity.class)
                    .launch();
        });

        int radius = CommonUtils.dp2px(11);
        if (getChangeHelper().isArbLocale()) {
            vb.llMyBag.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#33000000"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        } else {
            vb.llMyBag.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#33000000"), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        }


        // Runs after the adapter is set, because a ViewPager without an adapter ignores
        // setCurrentItem.
        vb.propVp.setCurrentItem(curIndex);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the points label every time the screen comes back to the foreground.
        updatePoint();
    }

    /**
     * With no SVGA directory, the name is loaded as a static image. Otherwise the animation plays
     * into the same view.
     */
    public void updateHeadWear(String name, AnimBean animBean) {
        if (animBean == null || TextUtils.isEmpty(animBean.svgaDir)) {
            ILFactory.getLoader().loadNet(vb.ivProp, name, ILoader.Options.defaultCenterOptions());
        } else {
            SvgAnimHelper.playAnim(context, animBean, vb.ivProp);
        }
    }

    public void updatePropAnim(AnimBean bean) {
        if (bean != null) {
            // Week star cars are drawn with the current user's avatar: the bean's iconDir is
            // overwritten before a CarEnterView plays it in vb.flAnim. All other props go through
            // the shared SVGA queue.
            if (bean.isWeekStarCar()) {
                bean.iconDir = AccountManager.getInstance().getUserInfo().avatar;
                CarEnterView carEnterView = new CarEnterView(context);
                carEnterView.enqueue(vb.flAnim, bean);
            } else {
                SvgaAnimQueue.enqueue(vb.flAnim, bean);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prop;
    }

    @Override
    public void finish() {
        // Stops the queue before the activity closes, so queued animations stop targeting this
        // screen's container.
        SvgaAnimQueue.stop();
        super.finish();
    }

    /**
     * Sets the text of the points label, which is only visible in points mode.
     */
    public void pointsCount(String count) {

        vb.tvPoints.setText(count);
    }

    /**
     * Does nothing outside points mode. In points mode it asks the presenter to show the current
     * points.
     */
    public void updatePoint() {
        if (isAgentShop) {
            getP().showPoints();
        }
    }
}
