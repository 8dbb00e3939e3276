/*
 * Shows an agent's earnings summary and a paged list of sub-agencies that can be filtered by a
 * type drop-down, added by invite code or removed. onResume fetches the summary into
 * initAgencyData, and requestList fetches pages into list using the shared currentType, page and
 * hasMore state. The drop-down reuses three text views: the current label opens it, and the two
 * others hold the unselected labels. Deleting a row removes it locally and then asks the presenter
 * to remove it on the server.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityCountryAgencyBinding;
import com.chat.voice.databinding.ItemAgencyBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.ui.presenter.CountryAgencyPresenter;

import java.util.ArrayList;
import java.util.List;

public class CountryAgencyActivity extends BaseActivity<ActivityCountryAgencyBinding, CountryAgencyPresenter> {
    /**
     * Parallel to typeStr: the label at index i maps to the type code at index i, so the first
     * label means 1, the second 2 and the third 0.
     */
    private int[] typeArr;
    private String[] typeStr;
    private int currentType;
    private int page;
    private AgencyAdapter agencyAdapter;
    /**
     * Set from each list response; while false, load-more requests are skipped.
     */
    private boolean hasMore = true;

    @Override
    public void initData(Bundle bundle) {
        typeArr = new int[]{1, 2, 0};
        typeStr = new String[]{getString(R.string.HU_APP_KEY_481), getString(R.string.HU_APP_KEY_482), getString(R.string.HU_APP_KEY_475)};

        vb.llAmount.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#2E3547"), CommonUtils.dp(10)));

        vb.llCurrentType.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(6), Color.parseColor("#7592F6"), 1));
        vb.llOtherType.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(6), Color.parseColor("#f7f7f7"), Color.parseColor("#cccccc"), CommonUtils.dp(1)));

        vb.llCurrentType.setOnClickListener(v -> {
            setType(vb.tvCurrentType.getText().toString());
        });
        vb.tvLastMonth.setOnClickListener(v -> {
            setType(vb.tvLastMonth.getText().toString());
        });
        vb.tvTotal.setOnClickListener(v -> {
            setType(vb.tvTotal.getText().toString());
        });
        vb.tvCurrentType.setText(typeStr[0]);
        // Starts on the first label and its code, with the drop-down closed.
        currentType = typeArr[0];
        vb.llOtherType.setVisibility(View.GONE);

        agencyAdapter = new AgencyAdapter(context);
        // The adapter has already removed the row; the presenter is called only if the row has
        // user info to take an id from.
        agencyAdapter.setListener(data -> {
            if (data.userInfo != null){
                getP().removeAgency(data.userInfo.userid);
            }
        });
        vb.rvData.setAdapter(agencyAdapter);

        vb.refreshLayout.setOnRefreshListener(refreshLayout -> requestList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestList(false));

        vb.tvAddAgency.setOnClickListener(v -> new InviteCodeDialog(context)
                .setCodeCallback(code -> {
                    getP().addAgency(code);
                }).showNumericInput());

        vb.llBg.setOnClickListener(v -> vb.llOtherType.setVisibility(View.GONE));

        // Loads the first page once. The summary is loaded in onResume, so it is fetched again
        // each time the screen comes back to the front, for example after returning from
        // MyProfitActivity.
        requestList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().loadAgencyData();
    }

    /**
     * Refresh resets to page 1 and ends the pull-to-refresh spinner at once rather than when data
     * arrives. Load-more bumps the page, for example from 1 to 2, and makes no request once
     * hasMore is false.
     */
    private void requestList(boolean refresh) {
        if (refresh){
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page ++;
        }
        getP().loadAgencies(currentType, page);
    }

    // Toggles the type drop-down; when it is open, picking an entry switches the list type.
    private void setType(String type) {
        // The open drop-down is used as the selection state. A tapped label is matched to its
        // index, and a request is made only when its code differs from the current one. Tapping
        // the current label just closes the list.
        if (vb.llOtherType.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < typeStr.length; i++) {
                if (TextUtils.equals(type, typeStr[i])) {
                    if (typeArr[i] != currentType) {
                        currentType = typeArr[i];
                        requestList(true);
                        vb.tvCurrentType.setText(type);
                    }
                    break;
                }
            }
            vb.llOtherType.setVisibility(View.GONE);
            vb.ivArrow.setRotation(180);
        } else {
            vb.ivArrow.setRotation(0);
            vb.llOtherType.setVisibility(View.VISIBLE);
            if (TextUtils.equals(typeStr[0], type)) {
                vb.tvLastMonth.setText(typeStr[1]);
                vb.tvTotal.setText(typeStr[2]);
            } else if (TextUtils.equals(typeStr[1], type)) {
                vb.tvLastMonth.setText(typeStr[0]);
                vb.tvTotal.setText(typeStr[2]);
            } else if (TextUtils.equals(typeStr[2], type)) {
                vb.tvLastMonth.setText(typeStr[0]);
                vb.tvTotal.setText(typeStr[1]);
            }
        }
    }

    public void initAgencyData(AgencyResult result) {
        if (result != null){
            // The icon and the withdraw button capture this result, so each new summary replaces
            // the earlier listeners. The rules dialog opens only when the result carries a rule.
            vb.titleView.setRightIcon(R.drawable.icon_lover_introduce, v -> {
                if (result.rule != null){
                    new BoardRuleDialog(context).showTitleAndRules(result.rule.tle, result.rule.txt);
                }
            });
            vb.tvTotalAmount.setText(result.valueStr);
            vb.tvThisMonthAmount.setText(result.month);
            vb.tvLastMonthAmount.setText(result.last);

            vb.tvAgencyCount.setText(CommonUtils.format(getString(R.string.HU_APP_KEY_880), result.nums));
            // The withdraw screen gets the total as the long extra "ID" and the bank card as the
            // parcelable extra "PARCELABLE".
            vb.tvWithdraw.setOnClickListener(v -> Router.newIntent(context)
                    .putLong("ID", result.total)
                    .putParcelable("PARCELABLE", result.bankCard)
                    .to(MyProfitActivity.class)
                    .launch());
        }
    }

    /**
     * Refresh replaces the adapter data, with a null list treated as empty. Load-more appends to
     * the rows already there. The footer then shows either more-to-load or the no-more-data state.
     */
    public void list(boolean refresh, boolean hasMore, List<AgencyBean> data) {
        this.hasMore = hasMore;
        if (refresh){
            // The header row is inserted into the response list itself, and only when there is at
            // least one agency, so an empty refresh shows no column titles.
            if (data == null) data = new ArrayList<>();
            if (!data.isEmpty()){
                // Header row with the column titles
                data.add(0, getTitleBean());
            }
            agencyAdapter.setNewData(data);
        } else {
            agencyAdapter.addData(data);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Builds a row whose fields carry column titles in place of data; isTitle makes the adapter
     * style it as a header without a delete button.
     */
    private AgencyBean getTitleBean(){
        AgencyBean titleBean = new AgencyBean();
        titleBean.cash = getString(R.string.HU_APP_KEY_885);
        titleBean.userInfo = new UserInfoBean();
        titleBean.userInfo.chatid = getString(R.string.HU_APP_KEY_883);
        titleBean.userInfo.nickname = getString(R.string.HU_APP_KEY_884);
        titleBean.member = getString(R.string.HU_APP_KEY_248);
        titleBean.isTitle = true;
        return titleBean;
    }

    /**
     * Reloads from page 1 with the current type so the new agency appears.
     */
    public void addAgencySuccess() {
        requestList(true);
    }

    private static class AgencyAdapter extends BaseVbAdapter<ItemAgencyBinding, AgencyBean> {
        public AgencyAdapter(Context context) {
            super(context, R.layout.item_agency);
        }

        @Override
        protected void convert(ItemAgencyBinding viewBinding, AgencyBean data, int position) {
            if (data.userInfo != null){
                viewBinding.tvAgencyId.setText(data.userInfo.chatid);
                viewBinding.tvAgencyName.setText(data.userInfo.nickname);
            }
            if (data.isTitle){
                viewBinding.dataLine.setVisibility(View.INVISIBLE);
                viewBinding.tvAgencyDelete.setVisibility(View.INVISIBLE);
                viewBinding.tvAgencyIncome.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvAgencyId.setTextColor(Color.parseColor("#333333"));
                viewBinding.llAgencyItem.setPadding(0, CommonUtils.dp(15), 0, 0);
            } else {
                viewBinding.dataLine.setVisibility(View.VISIBLE);
                viewBinding.llAgencyItem.setPadding(0, CommonUtils.dp(15), 0, CommonUtils.dp(15));
                viewBinding.tvAgencyId.setTextColor(Color.parseColor("#666666"));
                viewBinding.tvAgencyDelete.setVisibility(View.VISIBLE);
                viewBinding.tvAgencyIncome.setTextColor(Color.parseColor("#ffad0c"));
                viewBinding.tvAgencyDelete.setOnClickListener(v -> showDeleteConfirm(data, v));
            }
            viewBinding.tvAgencyMember.setText(data.member);
            viewBinding.tvAgencyIncome.setText(data.cash);
        }

        private void showDeleteConfirm(AgencyBean data, View v) {
            CommonTwoBtnDialog.create((Activity) mContext)
                    .setHint(mContext.getString(R.string.HU_APP_KEY_862))
                    .setSureListener(view -> removeAgency(data, view))
                    .showDialog();
        }

        private void removeAgency(AgencyBean data, View view) {
            // The row is removed and redrawn before the listener runs, so it disappears without
            // waiting for the server.
            getData().remove(data);
            notifyDataSetChanged();
            if (simpleListener != null) simpleListener.onCallBack(data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_agency;
    }
}
