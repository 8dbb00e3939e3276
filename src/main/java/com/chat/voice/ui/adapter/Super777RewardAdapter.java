/*
 * Binds one milestone row per reward bean: a count in the middle, a win reward group and a lose
 * reward group, each with a status image that claims it when tapped. A tap records which side was
 * chosen on the bean itself and hands the bean to the fetch listener. A second listener receives a
 * Boolean for whether anything can be fetched. convert only ever reports true, whereas
 * updateStatus merges a server update into the matching row and reports the recomputed result
 * across all rows.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.Super777RewardBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;

import java.util.List;

public class Super777RewardAdapter extends BaseQuickAdapter<Super777RewardBean, BaseViewHolder> {

    /**
     * Receives the tapped row's bean after fetchWin has been set to tell which side was claimed.
     */
    private ResultCallback<Super777RewardBean> listener;
    /**
     * Receives whether any row has a reward that can be fetched.
     */
    private ResultCallback<Boolean> rewardListener;

    public Super777RewardAdapter(List<Super777RewardBean> data) {
        super(R.layout.item_super_777_reward, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Super777RewardBean item) {
        TextView tvCount = helper.getView(R.id.tv_count);
        tvCount.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DACAF6"), (float) CommonUtils.dpToPx(5)));
        LinearLayout llWin = helper.getView(R.id.ll_win);
        LinearLayout llLose = helper.getView(R.id.ll_lose);
        // Both groups are made visible again first, because a recycled row may have been hidden by
        // an earlier bind.
        llWin.setVisibility(View.VISIBLE);
        llLose.setVisibility(View.VISIBLE);
        int corner = CommonUtils.dpToPx(10);
        llWin.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#573CE3"), new float[]{0, 0, corner, corner, corner, corner, corner, corner}));
        llLose.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#573CE3"), new float[]{corner, corner, 0, 0, corner, corner, corner, corner}));
        ImageView ivWin = helper.getView(R.id.iv_win);
        ImageView ivLose = helper.getView(R.id.iv_lose);
        tvCount.setText(item.value);
        // The bean itself sets the two status images from its own state.
        item.setWinStatus(ivWin);
        item.setLoseStatus(ivLose);
        // Binding a fetchable row reports true; convert never reports false, so clearing the
        // indicator is left to updateStatus.
        if (item.canFetchWin() || item.canFetchLose()) {
            if (rewardListener != null) {
                rewardListener.onCallBack(true);
            }
        }
        ivWin.setOnClickListener(v -> {
            if (item.canFetchWin()) {
                // fetchWin is set before the callback, so the receiver can tell which side of the
                // row is being claimed.
                item.fetchWin = true;
                if (listener != null) {
                    listener.onCallBack(item);
                }
            }
        });
        ivLose.setOnClickListener(v -> {
            if (item.canFetchLose()) {
                item.fetchWin = false;
                if (listener != null) {
                    listener.onCallBack(item);
                }
            }
        });
        // An empty or null reward list hides its group but keeps its space in the row.
        if (item.loseReward != null && item.loseReward.size() > 0) {
            setReward(llLose, item.loseReward);
        } else {
            llLose.setVisibility(View.INVISIBLE);
        }
        if (item.winReward != null && item.winReward.size() > 0) {
            setReward(llWin, item.winReward);
        } else {
            llWin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds one horizontal icon-and-value line per reward inside the given group.
     */
    private void setReward(LinearLayout layout, List<RewardItemBean> items) {
        if (items == null) {
            return;
        }
        // Clears earlier children first, because recycled rows would otherwise stack old reward
        // lines.
        layout.removeAllViews();
        for (RewardItemBean item : items) {
            LinearLayout subLayout = new LinearLayout(mContext);
            subLayout.setOrientation(LinearLayout.HORIZONTAL);
            subLayout.setGravity(Gravity.CENTER_VERTICAL);
            ImageView iconView = new ImageView(mContext);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dpToPx(18), CommonUtils.dpToPx(18)));
            subLayout.addView(iconView);
            ILFactory.getLoader().loadNet(iconView, item.icon, ILoader.Options.defaultCenterOptions());
            TextView tvValue = new TextView(mContext);
            tvValue.setText(item.value);
            tvValue.setTextColor(Color.parseColor("#7EEAFC"));
            tvValue.setTextSize(11);
            tvValue.setPadding(CommonUtils.dpToPx(4), 0, 0, 0);
            subLayout.addView(tvValue);
            layout.addView(subLayout);
        }
    }

    /**
     * Copies win and lose onto every row whose value matches the update and refreshes those rows.
     * It then reports whether any row, updated or not, can still be fetched.
     */
    public void updateStatus(Super777RewardBean reward){
        if (reward==null){
            return;
        }
        List<Super777RewardBean> items=getData();
        boolean canFetch=false;
        for (int i=0,size=items.size();i<size;i++){
            Super777RewardBean item=items.get(i);
            if (item.value==reward.value){
                item.win=reward.win;
                item.lose=reward.lose;
                notifyItemChanged(i);
            }
            // Checked on every row, after any update, so the result covers the whole list.
            if (item.canFetchLose()||item.canFetchWin()){
                canFetch=true;
            }
        }
        if (rewardListener!=null){
            rewardListener.onCallBack(canFetch);
        }
    }

    public void setListener(ResultCallback<Super777RewardBean> listener) {
        this.listener = listener;
    }

    public void setRewardListener(ResultCallback<Boolean> rewardListener) {
        this.rewardListener = rewardListener;
    }
}
