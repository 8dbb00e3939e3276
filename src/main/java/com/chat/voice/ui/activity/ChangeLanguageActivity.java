/*
 * The presenter loads the language list and hands it back through dataLIst, which marks the
 * language LanguageChangeHelper reports as current before showing the list. The title bar's right
 * text calls save. save reads the adapter's choice, stores it through LanguageChangeHelper, closes
 * every open screen through ActivityManager and starts MainActivity in a fresh task.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.util.ActivityManager;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LanguageBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityChangeLanguageBinding;
import com.chat.voice.ui.adapter.ChangeLanguageAdapter;
import com.chat.voice.ui.presenter.ChangeLanguagePresenter;

import java.util.List;

/**
 * Picks the app language. The language in use is marked; saving another one stores it and
 * restarts the screens from the main screen so every text is read again in that language.
 */
public class ChangeLanguageActivity extends XActivity<ChangeLanguagePresenter> {
    private ActivityChangeLanguageBinding binding;
    private ChangeLanguageAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityChangeLanguageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setLayoutDirection(binding.llContainer);
        adapter = new ChangeLanguageAdapter(context);
        binding.languageRv.setLayoutManager(new LinearLayoutManager(context));
        binding.languageRv.setAdapter(adapter);
        binding.titleView.setRightTextClick(v -> save());
        // Called after the adapter exists, because the result is handed straight to it.
        getP().loadLanguages();
    }

    public void dataLIst(List<LanguageBean> list) {
        // A null list leaves the shown list as it was.
        if (list == null) {
            return;
        }
        String current = getChangeHelper().getLanguage();
        for (LanguageBean bean : list) {
            // Every item is set, true or false, so a selection left over from earlier is cleared;
            // if nothing matches, no row is marked.
            bean.isSelect = TextUtils.equals(bean.language, current);
        }
        adapter.setNewData(list);
    }

    /**
     * Keeping the language in use only closes the screen.
     */
    private void save() {
        String language = adapter.getLanguage();
        if (TextUtils.equals(language, getChangeHelper().getLanguage())) {
            finish();
            return;
        }
        LanguageChangeHelper.getHelper(context).notifyLanguageChange(language);
        // Every screen is closed, so none keeps texts in the old language.
        ActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the only screen, so Back leaves the app
        // instead of returning to screens closed above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public ChangeLanguagePresenter newP() {
        return new ChangeLanguagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }
}
