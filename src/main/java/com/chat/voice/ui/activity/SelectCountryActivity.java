/*
 * Shows a searchable, letter-indexed list of countries and lets the user pick one as their
 * country. initData wires up the list, sidebar and search box, reads the stored country, then asks
 * the presenter to load areas. The presenter answers through areaInfo, which adds an optional
 * header of hot entries, gives each entry a letter index, sorts the list and hands it to the
 * adapter. A tap on a list row or a header row goes through setResult's confirm dialog to the
 * presenter's login call. success then closes the loading dialog, and on success stores the
 * country and finishes.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivitySelectCountryBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.SelectCountryAdapter;
import com.chat.voice.ui.presenter.SelectCountryPresenter;
import com.netease.nim.uikit.contact.core.query.PinYin;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SelectCountryActivity extends XActivity<SelectCountryPresenter> {
    private ActivitySelectCountryBinding binding;
    private SelectCountryAdapter areaAdapter;
    /**
     * Stored custom country. areaInfo compares it with each bean's country field to find oldBean.
     */
    private String countryName;
    /**
     * The loaded entry that matches countryName. It stays null if no entry matches, and it is
     * passed to the confirm dialog next to the new choice.
     */
    private SelectCountryBean oldBean;

    @Override
    public ViewBinding getViewBinding() {
        // The binding field is assigned here, so every later use of binding depends on this having
        // run first.
        return binding = ActivitySelectCountryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llSearch.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F8F8F8"), CommonUtils.dp2px(20)));
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data. Rows arrive later through setNewData in areaInfo.
        areaAdapter = new SelectCountryAdapter(null);
        // List row taps go into the same confirm flow as header rows.
        areaAdapter.setListener(this::setResult);
        binding.rvList.setAdapter(areaAdapter);
        // Picking a sidebar letter scrolls the first entry whose index equals that letter to the
        // top of the list. If no entry matches, nothing moves. Example: choosing "C" when the
        // first C entry is at data index 5 scrolls to position 5 with zero offset.
        binding.sideBar.setOnSelectIndexItemListener(select -> {
            int count = areaAdapter.getData().size();
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(areaAdapter.getData().get(i).index,select)) {
                    ((LinearLayoutManager) Objects.requireNonNull(binding.rvList.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        binding.etArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Case-insensitive prefix match on the name, and only the first match scrolls.
                // Unlike the sidebar, it scrolls to one past the data index. Example: typing "ca"
                // with "Canada" at data index 5 scrolls to position 6.
                String key = editable.toString();
                int count = areaAdapter.getData().size();
                for (int i = 0; i < count; i++) {
                    if (areaAdapter.getData().get(i).name.toLowerCase().startsWith(key.toLowerCase())) {
                        ((LinearLayoutManager) Objects.requireNonNull(binding.rvList.getLayoutManager())).scrollToPositionWithOffset(i+1, 0);
                        break;
                    }
                }
            }
        });
        // Read before loadAreas is started, so areaInfo has the stored country to compare against.
        countryName = AccountManager.getInstance().getDiyCountry();
        getP().loadAreas();
    }

    @Override
    public SelectCountryPresenter newP() {
        return new SelectCountryPresenter();
    }


    /**
     * Builds one header row per hot entry. A null or empty hot list sets no header.
     */
    private void setHeader(List<SelectCountryBean> hots) {
        if(hots!=null&&hots.size()>0) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_area_head, null, false);
            LinearLayout llHeadArea = view.findViewById(R.id.ll_head_area);
            // One params object, 1px tall with 15dp side margins, is shared by every divider line.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lineParams.setMarginStart(CommonUtils.dp2px(15));
            lineParams.setMarginEnd(CommonUtils.dp2px(15));
            int padding = CommonUtils.dp2px(1);
            int size = hots.size();
            for (int i = 0; i < size; i++) {
                // Copied into an effectively final local so the click lambda captures this row's
                // index.
                int finalI = i;
                LinearLayout llContainer = new LinearLayout(context);
                llContainer.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams containerPar = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        CommonUtils.dp2px(56));
                llContainer.setLayoutParams(containerPar);
                llContainer.setPadding(CommonUtils.dp2px(15), 0, 0, 0);
                llContainer.setOrientation(LinearLayout.HORIZONTAL);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams flagParams = new LinearLayout.LayoutParams(
                        CommonUtils.dp2px(24),
                        CommonUtils.dp2px(16));
                imageView.setLayoutParams(flagParams);
                // 1dp of padding over a solid background leaves a thin coloured frame around the
                // flag image.
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setBackgroundColor(Color.parseColor("#d4d5fd"));
                ILFactory.getLoader().loadNet(imageView, hots.get(i).img, ILoader.Options.defaultCenterOptions());
                llContainer.addView(imageView);

                TextView textView = new TextView(context);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(14f);
                textView.setText(hots.get(i).name);
                textView.setPadding(CommonUtils.dp2px(5), 0, 0, 0);
                llContainer.addView(textView);

                // A header row tap picks the same bean object that the row was built from.
                llContainer.setOnClickListener(v -> setResult(hots.get(finalI)));

                View lineView = new View(context);
                lineView.setLayoutParams(lineParams);
                // Each row is followed by its divider, so n hot entries add 2n children to
                // ll_head_area.
                llHeadArea.addView(llContainer);
                llHeadArea.addView(lineView);
            }

            areaAdapter.setHeaderView(view);
        }
    }

    /**
     * Shows a confirm dialog with the previous country (oldBean, possibly null) and the chosen
     * one. Only the first button's listener calls login with the chosen entry's country value; the
     * second listener is null.
     */
    private void setResult(SelectCountryBean area) {
        CommonTwoBtnDialog.create(context)
                .setHint(getString(R.string.HU_APP_KEY_506))
                .setCountries(oldBean,area)
                .setClickListeners(v -> {
                    getP().login(area.country);
                }, null).showDialog();
    }

    /**
     * Presenter callback carrying the full list and the hot list. A null areas list leaves the
     * adapter unchanged. An empty list skips the header and sorting but is still set as data.
     */
    public void areaInfo(List<SelectCountryBean> areas,List<SelectCountryBean> hots) {
        if (areas != null) {
            if (areas.size() > 0) {
                setHeader(hots);
                for (SelectCountryBean area : areas) {
                    // Entries with an empty name are skipped here, so they keep whatever index
                    // they already had.
                    if(TextUtils.isEmpty(area.name)){
                        continue;
                    }
                    // If several entries share the stored country, the last one wins.
                    if (TextUtils.equals(countryName, area.country)) {
                        oldBean = area;
                    }
                    for (int i = 0; i < area.name.length(); i++) {
                        // The index comes from the first character. If PinYin gives a leading
                        // letter from A to Z, that letter is used. Otherwise a first character
                        // that is a letter after upper-casing gives its upper-case form, and
                        // anything else gives "#". Example: if PinYin returns nothing for
                        // "brazil", the index is "B".
                        String pinyin = PinYin.getLeadingUp(area.name.charAt(0));
                        if (TextUtils.isEmpty(pinyin) || pinyin.charAt(0) < 'A' || pinyin.charAt(0) > 'Z') {
                            if (area.name.toUpperCase().charAt(0) >= 'A' && area.name.toUpperCase().charAt(0) <= 'Z') {
                                area.index = area.name.substring(0, 1).toUpperCase();
                            } else {
                                area.index = "#";
                            }
                        } else {
                            area.index = pinyin;
                        }
                    }
                }
                // Sorts by index, then by name inside the same index. Example: indexes B, #, A
                // come out as A, B, #.
                Collections.sort(areas, (area1, area2) -> {
                    if(area1.index.equals(area2.index)){
                        return area1.name.compareTo(area2.name);
                    } else {
                        // #排末尾
                        if ("#".equals(area1.index)) {
                            return 1;
                        } else if ("#".equals(area2.index)) {
                            return -1;
                        }
                        return area1.index.compareTo(area2.index);
                    }
                });
            }
            // Replaces the adapter data even when the list is empty.
            areaAdapter.setNewData(areas);
        }
    }

    /**
     * Presenter callback after login. It always closes the loading dialog first. On success it
     * stores the country as the custom country and finishes; on failure the screen stays open.
     */
    public void success(boolean success,String country) {
        LoadingDialog.close(getSupportFragmentManager());
        if (success) {
            AccountManager.getInstance().setDiyCountry(country);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_country;
    }
}
