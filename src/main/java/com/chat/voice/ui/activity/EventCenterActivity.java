/*
 * Shows two event lists as swipeable tabs, built as EventListFragment types 1 and 2 behind a
 * shared tab indicator. The int extra "TYPE" picks the starting tab, and the title bar's add icon
 * opens AddEventActivity.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEventCenterBinding;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.fragment.EventListFragment;

import java.util.ArrayList;
import java.util.List;

public class EventCenterActivity extends BaseActivity<ActivityEventCenterBinding, XPresent> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_event_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("TYPE", 1);
        List<Fragment> fragments = new ArrayList<>();
        // The same titles array goes to both the indicator and the adapter, so each tab label
        // lines up with its page index.
        String[] titles = {getString(R.string.HU_APP_KEY_935), getString(R.string.HU_APP_KEY_730)};
        EventListFragment first = EventListFragment.getInstance(1);
        fragments.add(first);
        EventListFragment second = EventListFragment.getInstance(2);
        fragments.add(second);
        new PagerIndicatorHelper(context, titles, vb.magicTab, vb.vpEvent);
        vb.vpEvent.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Page index 1 holds the type 2 fragment; any other TYPE value, including the default 1,
        // stays on the first page.
        if (type == 2) {
            vb.vpEvent.setCurrentItem(1);
        }
        vb.titleView.setRightIcon(R.drawable.icon_event_add, v -> Router.newIntent(context).to(AddEventActivity.class).launch());
    }
}
