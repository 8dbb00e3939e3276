/*
 * Shows wealth and charm levels in two tabs, first from JSON cached under "LEVEL_INFO" and then
 * from the presenter's loadLevelInfo result. levelInfo writes each fresh result back to that
 * cache. It then either builds the pager, when the cache gave nothing, or passes the new data to
 * the two fragments made from the cache.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LevelResult;
import com.chat.common.util.CommonUtils;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLevelBinding;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.presenter.LevelPresenter;
import com.chat.voice.ui.fragment.LevelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级界面
 * 在该界面中获取等级数据时实现先加载本地数据再从服务器重新获取
 */
public class LevelActivity extends XActivity<LevelPresenter> {

    private ActivityLevelBinding binding;

    /**
     * binding is assigned here, and initData depends on it, so this must run before initData.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLevelBinding.inflate(getLayoutInflater());
        return binding;
    }

    private String[]         titles;
    private List<Fragment>   fragmentList;
    private LevelFragment    wealthFragment;
    private LevelFragment    charmFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equals the status bar height so the header content starts below the status
        // bar.
        binding.flTop.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        // Title order matches fragmentList: wealth first, then charm.
        titles = new String[]{getString(R.string.HU_APP_KEY_219), getString(R.string.HU_APP_KEY_220)};
        fragmentList = new ArrayList<>();
        // The helper links the tab strip to the view pager; the instance itself is not kept.
        new PagerIndicatorHelper(context, titles, binding.tabLevel, binding.vpLevel, 18f, Color.WHITE);

        String levelStr = SharedPref.getInstance(context).getString("LEVEL_INFO", "");
        // When the cache is empty or parses to null, fragmentList stays empty, and levelInfo takes
        // that as its cue to build the pager itself.
        if (!TextUtils.isEmpty(levelStr)) {
            LevelResult levelResult = App.getGson().fromJson(levelStr, LevelResult.class);
            if (levelResult != null) {
                wealthFragment = LevelFragment.getInstance(false, levelResult.wealth);
                fragmentList.add(wealthFragment);
                charmFragment = LevelFragment.getInstance(true, levelResult.charm);
                fragmentList.add(charmFragment);
                binding.vpLevel.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
            }
        }
        getP().loadLevelInfo();
    }

    @Override
    public LevelPresenter newP() {
        return new LevelPresenter();
    }

    public void levelInfo(LevelResult result) {
        if (result != null) {
            SharedPref.getInstance(context).putString("LEVEL_INFO", App.getGson().toJson(result));
            // Fragments built in this branch are not assigned to wealthFragment or charmFragment,
            // so those fields stay null after it.
            if (fragmentList.size() == 0) {
                fragmentList.add(LevelFragment.getInstance(false, result.wealth));
                fragmentList.add(LevelFragment.getInstance(true, result.charm));
                binding.vpLevel.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
            } else {
                if (wealthFragment != null) {
                    wealthFragment.setData(result.wealth);
                }
                if (charmFragment != null) {
                    charmFragment.setData(result.charm);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

}
