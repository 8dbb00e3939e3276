/*
 * Binds a mixed list of task rows and section headers into item views, and an empty icon marks a
 * row as a header. Header rows show only a name on a strip with rounded top corners. A task row
 * shows either a colored multi-line description built from caption segments or, when a task string
 * is present, a row of reward views and a status button. The button's look and click action depend
 * on status: status 1 calls the shared listener and status 0 routes the item's link. Each task row
 * also checks the next item to decide whether it closes a group and needs rounded bottom corners
 * and no divider.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemClubTaskBinding;
import com.chat.voice.link.LinkRouter;

import java.util.List;

public class ClubTaskAdapter extends BaseVbAdapter<ItemClubTaskBinding, TaskBean> {
    /**
     * Corner radius in pixels for the header strip and for the last task row of a group, converted
     * from 10 dp once per adapter.
     */
    private final int radius = CommonUtils.dp(10);

    public ClubTaskAdapter(Context mContext, List<TaskBean> data) {
        super(mContext, R.layout.item_club_task, data);
    }

    @Override
    protected void convert(ItemClubTaskBinding binding, TaskBean item, int position) {
        // The reward container is hidden first, so header rows and description-only rows never
        // show rewards left over from a recycled view.
        binding.llTaskReward.setVisibility(View.GONE);
        // An empty icon marks a section header, and no task fields are bound in this branch.
        if (TextUtils.isEmpty(item.icon)) {//section
            binding.flTaskItem.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
            binding.tvPartHint.setText(item.name);
            binding.llTopPart.setVisibility(View.VISIBLE);
            // The radii array holds x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top two corners are rounded. This matches the bottom-only
            // rounding on the last task row of the group.
            binding.tvPartHint.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#F7F7F7"),
                    new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        } else {
            binding.flTaskItem.setVisibility(View.VISIBLE);
            binding.llTopPart.setVisibility(View.GONE);
            binding.tvTaskName.setText(item.title);
            // With no task string the row is description-only: today's text takes the place of the
            // status button, and the caption list fills the description.
            if (TextUtils.isEmpty(item.task)) {
                binding.tvRewardDesc.setVisibility(View.VISIBLE);
                binding.tvRewardDesc.setText(item.today);
                binding.tvTaskStatus.setVisibility(View.GONE);
                // The description is cleared first because append would otherwise add to text left
                // from a recycled view.
                binding.tvClubDesc.setText("");
                if (item.caption != null && item.caption.size() > 0) {
                    for (TaskBean.TextColor tc : item.caption) {
                        try {
                            // Text color is set once per caption, so the last segment with a color
                            // that parses sets the color for the whole view. A color string that
                            // fails to parse is logged and skipped.
                            binding.tvClubDesc.setTextColor(Color.parseColor(tc.clo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // For each index, num gives the value passed to setSpanColor and clr gives
                        // the color. Indexes beyond clr's length are left uncolored, and start is
                        // always 0.
                        if (tc.num != null && tc.num.length > 0) {
                            SpannableString ss = new SpannableString(tc.str);
                            for (int i = 0; i < tc.num.length; i++) {
                                try {
                                    int start = 0;
                                    if (i < tc.clr.length) {
                                        CommonUtils.setSpanColor(tc.str, start, Color.parseColor(tc.clr[i]), tc.num[i], ss);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            binding.tvClubDesc.append(ss);
                        } else {
                            binding.tvClubDesc.append(tc.str);
                        }
                        // Each caption segment ends with a newline, so two segments give two lines
                        // plus a trailing line break.
                        binding.tvClubDesc.append("\n");
                    }
                }
            } else {
                binding.llTaskReward.setVisibility(View.VISIBLE);
                // For each reward, views are added left to right: value text, a 4 dp spacer, an
                // optional 15 dp icon, then a 10 dp spacer before the next reward.
                binding.llTaskReward.setOrientation(LinearLayout.HORIZONTAL);
                binding.tvClubDesc.setText("");
                // Views are always cleared, so an empty or null reward list shows no rewards from
                // a recycled view.
                binding.llTaskReward.removeAllViews();
                if (item.reward != null && item.reward.size() > 0) {
                    for (RewardItemBean ri : item.reward) {
                        TextView textView = new TextView(mContext);
                        if (TextUtils.isEmpty(ri.valueClr)) {
                            textView.setText(ri.valueStr);
                        } else {
                            // valueClr is parsed as HTML and takes precedence over the plain
                            // valueStr.
                            textView.setText(Html.fromHtml(ri.valueClr));
                        }
                        binding.llTaskReward.addView(textView);
                        TextView textView1 = new TextView(mContext);
                        // A blank TextView with a fixed width and a height of 1 px serves as
                        // horizontal spacing.
                        textView1.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp(4), 1));
                        binding.llTaskReward.addView(textView1);
                        if (!TextUtils.isEmpty(ri.icon)) {
                            ImageView ivIcon = new ImageView(mContext);
                            ivIcon.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp(15), CommonUtils.dp(15)));
                            ILFactory.getLoader().loadNet(ivIcon, ri.icon,
                                    ILoader.Options.defaultCenterOptions());
                            binding.llTaskReward.addView(ivIcon);
                        }
                        TextView textView2 = new TextView(mContext);
                        textView2.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp(10), 1));
                        binding.llTaskReward.addView(textView2);
                    }
                }
                binding.tvTaskStatus.setVisibility(View.VISIBLE);
                binding.tvRewardDesc.setVisibility(View.GONE);
                // The button is re-enabled before the switch because status 2 disables it and the
                // view may have been recycled.
                binding.tvTaskStatus.setEnabled(true);
                binding.tvTaskStatus.setText(item.act);

                // Status 2 disables the button, so a click listener left from a recycled row does
                // not fire.
                switch (item.status) {
                    case 1:
                        // Status 1 passes the whole item to the listener set on the base adapter.
                        binding.tvTaskStatus.setOnClickListener(v -> {
                            if (simpleListener != null) {
                                simpleListener.onCallBack(item);
                            }
                        });
                        binding.tvTaskStatus.setTextColor(Color.WHITE);
                        binding.tvTaskStatus.setBackground(GradientUtils.createHorizontalGradientRounded(
                                Color.parseColor("#F6BA41"), Color.parseColor("#FD921E"), CommonUtils.dp(15)));
                        break;
                    case 2:
                        binding.tvTaskStatus.setTextColor(Color.parseColor("#cccccc"));
                        binding.tvTaskStatus.setBackground(
                                GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"), CommonUtils.dp(15)));
                        binding.tvTaskStatus.setEnabled(false);
                        break;
                    case 0:
                        // Status 0 opens the item's link and does nothing if the link is null.
                        binding.tvTaskStatus.setOnClickListener(v -> {
                            if (item.link != null) {
                                LinkRouter.handleLink(mContext, item.link);
                            }
                        });
                        binding.tvTaskStatus.setTextColor(Color.WHITE);
                        binding.tvTaskStatus.setBackground(GradientUtils.createHorizontalGradientRounded(
                                Color.parseColor("#74C2F7"), Color.parseColor("#7174F6"), CommonUtils.dp(15)));
                        break;
                }
            }
            // The icon is loaded for both kinds of task row.
            ILFactory.getLoader().loadNet(binding.ivTaskIcon, item.icon,
                    ILoader.Options.defaultCenterOptions());

            // A task that is the last item, or that is followed by a header, closes its group: it
            // gets rounded bottom corners and no divider. Other tasks get a flat background and a
            // divider. For example, with [header, task, task, header], position 1 shows a divider
            // and position 2 rounds its bottom corners.
            if (position < getData().size() - 1) {
                if (TextUtils.isEmpty(getData().get(position + 1).icon)) {
                    binding.lineView.setVisibility(View.GONE);
                    binding.flTaskItem.setBackground(GradientUtils.createSolidCornerRadii(
                            Color.parseColor("#f7f7f7"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
                } else {
                    binding.flTaskItem.setBackgroundColor(Color.parseColor("#f7f7f7"));
                    binding.lineView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.lineView.setVisibility(View.GONE);
                binding.flTaskItem.setBackground(GradientUtils.createSolidCornerRadii(
                        Color.parseColor("#f7f7f7"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
            }
        }
    }
}
