/*
 * Builds task rows from four parts: a title with an optional grey completion suffix, a row of
 * rewards, an icon, and an action button whose look and tap behavior depend on the task's status.
 * Status 0 opens the task's link through LinkRouter, status 1 passes the task value to the
 * ResultCallback set with setListener, and status 2 shows a disabled grey button. Row height is
 * fixed once in the constructor and applied to every bound row.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * Receives item.task when a status 1 button is tapped; it may stay null, and then those taps
     * do nothing.
     */
    private ResultCallback<String> listener;
    private final int height;

    public TaskAdapter(List<TaskBean> list) {
        super(R.layout.item_task, list);
        // The height is decided once from the list passed in: an empty starting list gives 70 dp
        // rows, any other list gives 55 dp, and rows added later keep that value.
        if (getData().size() == 0) {
            height = CommonUtils.dp2px(70);
        } else {
            height = CommonUtils.dp2px(55);
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, TaskBean item) {
        View llItem = holder.getView(R.id.ll_item);
        LinearLayout llRewardList = holder.getView(R.id.ll_reward_list);
        ViewGroup.LayoutParams layoutParams = llItem.getLayoutParams();
        layoutParams.height = height;
        llItem.setLayoutParams(layoutParams);

        TextView tvTaskTitle = holder.getView(R.id.tv_task_title);
        tvTaskTitle.setText(item.title);
        // The setText call above resets the title first, so the completion suffix is appended only
        // once, even on a recycled row.
        if (!TextUtils.isEmpty(item.complete)) {
            SpannableString spannableString = new SpannableString(item.complete);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, item.complete.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTaskTitle.append(spannableString);
        }

        TextView tvTaskStatus = holder.getView(R.id.tv_task_status);
        // The list is emptied before adding so that a recycled row does not keep the rewards of an
        // earlier item.
        llRewardList.removeAllViews();
        if (item.reward != null && item.reward.size() > 0) {
            // Each reward adds its text, a 4 dp spacer, an optional 18 dp icon and a 10 dp spacer;
            // two rewards where only one has an icon give seven children.
            for (RewardItemBean itemBean : item.reward) {
                TextView textView = new TextView(mContext);
                // When valueClr is present it is read as HTML markup and takes precedence over the
                // plain valueStr.
                if (TextUtils.isEmpty(itemBean.valueClr)) {
                    textView.setText(itemBean.valueStr);
                } else {
                    textView.setText(Html.fromHtml(itemBean.valueClr));
                }

                llRewardList.addView(textView);

                TextView textView2 = new TextView(mContext);
                textView2.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(4), 1));
                llRewardList.addView(textView2);
                if (!TextUtils.isEmpty(itemBean.icon)) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(18), CommonUtils.dp2px(18)));
                    ILFactory.getLoader().loadNet(imageView, itemBean.icon, ILoader.Options.defaultCenterOptions());
                    llRewardList.addView(imageView);
                }

                TextView textView3 = new TextView(mContext);
                textView3.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(10), 1));
                llRewardList.addView(textView3);

            }
        }


        ILFactory.getLoader().loadNet((ImageView) holder.getView(R.id.iv_icon), item.icon, ILoader.Options.defaultCenterOptions());
        // The button is re-enabled here because status 2 disables it, and the same view may be
        // reused for a row with another status.
        tvTaskStatus.setEnabled(true);
        tvTaskStatus.setText(item.act);
        switch (item.status) {
            case 0:
                // Tapping does nothing when the task has no link.
                tvTaskStatus.setOnClickListener(view -> {
                    //前往
                    if (item.link != null) {
                        LinkRouter.handleLink(mContext,item.link);
                    }
                });
                tvTaskStatus.setTextColor(Color.WHITE);
                tvTaskStatus.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#74C2F7"), Color.parseColor("#7174F6"), CommonUtils.dp2px(15)));
                break;
            case 1:
                //领取
                tvTaskStatus.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onCallBack(item.task);
                    }
                });
                tvTaskStatus.setTextColor(Color.WHITE);
                tvTaskStatus.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#F6BA41"), Color.parseColor("#FD921E"), CommonUtils.dp2px(15)));
                break;
            case 2:
                //已领取
                tvTaskStatus.setTextColor(Color.parseColor("#cccccc"));
                tvTaskStatus.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"), CommonUtils.dp2px(15)));
                tvTaskStatus.setEnabled(false);
                break;
        }

    }

    /**
     * Replaces any earlier callback; rows that are already bound use the new one too, because the
     * taps read the field at click time.
     */
    public void setListener(ResultCallback<String> listener) {
        this.listener = listener;
    }
}
