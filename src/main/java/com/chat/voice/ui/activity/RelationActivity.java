/*
 * Shows three RelationFragment tabs in a pager, for relation types 3, 2 and 1 in that order, and
 * opens the tab whose type matches the "TYPE" extra.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRelationBinding;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.fragment.RelationFragment;

import java.util.ArrayList;
import java.util.List;

public class RelationActivity extends BaseActivity<ActivityRelationBinding, XPresent> {

    @Override
    public void initData(Bundle savedInstanceState) {

        // Defaults to 3, which is the first tab. A type not listed in types also leaves the pager
        // on tab 0.
        int type = this.getIntent().getIntExtra("TYPE", 3);

        String[] title = new String[]{
                getString(R.string.HU_APP_KEY_249), getString(R.string.HU_APP_KEY_906), getString(R.string.HU_APP_KEY_905),
        };

        // Runs parallel to title, so index i pairs a tab title with the type its fragment loads.
        int[] types = new int[]{3, 2, 1};

        List<Fragment> fragments = new ArrayList<>();

        int curItem = 0;
        for (int i = 0; i < title.length; i++) {
            if (type == types[i]) {
                curItem = i;
            }
            fragments.add(RelationFragment.getInstance(types[i]));
        }

        new PagerIndicatorHelper(context, title, vb.tabRelation, vb.relationVp);
        vb.relationVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(),fragments, title));
        // Called after the adapter is set, since the pager needs an adapter before it can change
        // pages.
        vb.relationVp.setCurrentItem(curItem);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }
}
