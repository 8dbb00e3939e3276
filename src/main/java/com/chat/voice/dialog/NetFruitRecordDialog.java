/*
 * A bottom sheet that serves three contents in one list: paged records, a ranking, or rule text,
 * chosen by which public method is called. Pull-to-refresh and load-more fetch nothing here. They
 * report true or false through the inherited callback, and the caller answers with setRecords and
 * its refresh and more flags. showRank and showRules replace the list's adapter, and showRank also
 * turns both gestures off.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogNetFruitRecordBinding;
import com.chat.voice.databinding.ItemFruitRankBinding;
import com.chat.voice.databinding.ItemFruitRuleBinding;
import com.chat.voice.ui.adapter.FruitRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.List;

public class NetFruitRecordDialog extends BaseBindingDialog<DialogNetFruitRecordBinding, Boolean> {

    public NetFruitRecordDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    /**
     * Created in initView and the only adapter setRecords writes to.
     */
    private FruitRecordAdapter recordAdapter;

    @Override
    protected void initView() {
        recordAdapter = new FruitRecordAdapter(activity);
        binding.rvRecord.setAdapter(recordAdapter);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // The 20dp radius fills the first four corner values, the x/y pairs for top-left and
        // top-right, so only the top corners are rounded.
        int padding = CommonUtils.dp(20);
        binding.llBg.setBackground(GradientUtils.createVerticalGradientCornerRadii(
                Color.parseColor("#1721BF"),
                Color.parseColor("#4800B5"), new float[]{padding, padding, padding, padding, 0, 0, 0, 0}));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * refresh true replaces the rows and false appends them. more decides whether load-more stays
     * available: setRecords(false, true, list) replaces the rows and marks that no more data
     * exists. A null list returns without finishing either indicator or showing. An empty list
     * still runs every step.
     */
    public void setRecords(boolean more, boolean refresh, List<NetFruitRecordBean> records) {
        if (records == null) {
            return;
        }
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            recordAdapter.setNewData(records);
        } else {
            recordAdapter.addData(records);
        }
        if (more) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        showDialog();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * The indicator finishes at once because the data arrives later through setRecords. true means
     * reload from the start.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();
        if (callback != null) {
            callback.onCallBack(true);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // false means the next page, which the caller appends with setRecords(refresh = false).
        binding.refreshLayout.finishLoadMore();
        if (callback != null) {
            callback.onCallBack(false);
        }
    }

    /**
     * Both gestures are disabled so no callback fires while the ranking is shown. A new
     * FruitRankAdapter is built on every call.
     */
    public void showRank(List<UserBean> ranks) {
        if (ranks == null) {
            return;
        }

        binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_731));

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.rvRecord.setAdapter(new FruitRankAdapter(activity, ranks));
        showDialog();
    }

    /**
     * Unlike showRank, this leaves refresh and load-more as they were. Arrays.asList wraps the txt
     * array as the row list.
     */
    public void showRules(RuleBean ruleBean) {
        if (ruleBean == null) {
            return;
        }

        binding.tvTitle.setText(ruleBean.tle);
        binding.rvRecord.setAdapter(new FruitRuleAdapter(activity, Arrays.asList(ruleBean.txt)));
        showDialog();
    }

    /**
     * 排名适配器
     */
    public static class FruitRankAdapter extends BaseVbAdapter<ItemFruitRankBinding, UserBean> {

        public FruitRankAdapter(Context context, List<UserBean> data) {
            super(context, R.layout.item_fruit_rank, data);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, UserBean bean, int position) {
            // Ranks are 1-based, from the row position.
            binding.tvRank.setText(String.valueOf(position + 1));
            if (bean.userInfo != null) {
                binding.tvName.setText(bean.userInfo.nickname);
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHead);
            }
            // The value is set even when userInfo is null.
            binding.tvValue.setText(bean.value);
        }
    }

    /**
     * 规则适配器
     */
    public static class FruitRuleAdapter extends BaseVbAdapter<ItemFruitRuleBinding, String> {

        public FruitRuleAdapter(Context context, List<String> data) {
            super(context, R.layout.item_fruit_rule, data);
        }

        @Override
        protected void convert(ItemFruitRuleBinding binding, String desc, int position) {
            binding.tvDesc.setText(desc);
        }
    }
}
