/*
 * Shows the user's bag as one BagFragment page per prop category read from ConfigStore, using each
 * config's mname as its tab title. PagerIndicatorHelper links the tab strip to the pager, and
 * XFragmentAdapter supplies the pages. updatePropAnim plays a prop preview in flAnim. A week-star
 * car uses a CarEnterView with the current user's avatar, and every other animation goes to the
 * shared SvgaAnimQueue, which is stopped when the screen opens and when it finishes.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.SvgaAnimQueue;
import com.chat.common.view.CarEnterView;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityMyBagBinding;
import com.chat.voice.ui.fragment.BagFragment;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;

import java.util.ArrayList;
import java.util.List;

public class MyBagActivity extends XActivity {

    private ActivityMyBagBinding binding;
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bag;
    }

    @Override
    public Object newP() {
        // Has no presenter.
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Keeps the binding so initData and updatePropAnim can reach the views.
        return binding = ActivityMyBagBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Clears any animation still queued from another screen before this one uses the shared
        // queue.
        SvgaAnimQueue.stop();

        // Fallback titles, replaced when ConfigStore has prop configs.
        String [] tabArr = {getString(R.string.HU_APP_KEY_331), getString(R.string.HU_APP_KEY_332)};
        fragmentList = new ArrayList<>();
        List<PropConfigBean> configBeans = ConfigStore.getInstance().getPropConfig();
        if (configBeans != null && configBeans.size() > 0) {
            int size = configBeans.size();
            // Tab i and fragment i come from the same config, so titles and pages line up by
            // index.
            tabArr = new String[size];
            for (int i = 0; i < size; i++) {
                PropConfigBean config = configBeans.get(i);
                tabArr[i] = config.mname;
                fragmentList.add(BagFragment.getInstance(config));
            }
        }

        new PagerIndicatorHelper(context, tabArr, binding.tabBag, binding.vpBag);
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, tabArr);
        binding.vpBag.setAdapter(adapter);

    }

    public void updatePropAnim(AnimBean anim) {
        if (anim != null) {
            if (anim.isWeekStarCar()) {
                // Writes the current user's avatar into the passed bean's iconDir before the car
                // view plays it.
                anim.iconDir = AccountManager.getInstance().getUserInfo().avatar;
                CarEnterView carView = new CarEnterView(context);
                carView.enqueue(binding.flAnim, anim);
            } else {
                SvgaAnimQueue.enqueue(binding.flAnim, anim);
            }
        }
    }

    @Override
    public void finish() {
        // Stops queued animations before the screen goes away.
        SvgaAnimQueue.stop();
        super.finish();
    }
}
