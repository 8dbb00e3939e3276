/*
 * Shows rewards in one of two layouts inside the same dialog: a single reward with title and coin
 * text, or a grid of reward items fed to RewardAdapter. Each show method sets the visibility of
 * both the grid and the single-reward block before showing, so one instance can switch between
 * modes. The grid gets one column per reward, at most three and at least one.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogHintBinding;
import com.chat.voice.ui.adapter.RewardAdapter;

import java.util.List;

public class RewardDialog extends BaseDialog<String> {

    private DialogHintBinding binding;
    /**
     * Created empty in initView; each list show replaces its data with setNewData.
     */
    private RewardAdapter rewardAdapter;

    public RewardDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogHintBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llContainer.setBackground(
                GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        // Tells RecyclerView that adapter content changes do not alter its own size.
        binding.rewardRv.setHasFixedSize(true);
        rewardAdapter = new RewardAdapter(null);
        binding.rewardRv.setAdapter(rewardAdapter);
    }

    /**
     * A null result leaves the dialog hidden.
     */
    public void showSingleReward(RewardResult result) {
        if (result == null) {
            return;
        }
        binding.rewardRv.setVisibility(View.GONE);
        binding.llSingleReward.setVisibility(View.VISIBLE);
        binding.tvRewardHint.setText(result.tle);
        binding.tvReward.setText(result.coins);
        showDialog();
    }

    /**
     * The title and visibility are set even when rewards is null, but the dialog is shown only for
     * a non-null list.
     */
    public void showRewardList(String title, List<RewardItemBean> rewards) {
        binding.tvRewardHint.setText(title);
        binding.rewardRv.setVisibility(View.VISIBLE);
        binding.llSingleReward.setVisibility(View.GONE);
        if (rewards != null) {
            int count = rewards.size();
            // An empty list still gets one column, because GridLayoutManager rejects a span count
            // below 1.
            if (count == 0) {
                count = 1;
            }
            // Columns are capped at three: 5 rewards give 3 columns over two rows, 2 rewards give
            // 2 columns.
            if (count > 3) {
                binding.rewardRv.setLayoutManager(
                        new GridLayoutManager(activity, 3));
            } else {
                binding.rewardRv.setLayoutManager(
                        new GridLayoutManager(activity, count));
            }
            rewardAdapter.setNewData(rewards);
            showDialog();
        }
    }

    /**
     * Uses the same column rule as showRewardList. A null result shows nothing, and a null
     * continuityReward sets the title but leaves the dialog hidden.
     */
    public void showSignRewards(SignRewardResult result) {
        if (result == null) {
            return;
        }
        binding.rewardRv.setVisibility(View.VISIBLE);
        binding.llSingleReward.setVisibility(View.GONE);
        binding.tvRewardHint.setText(result.tle);
        if (result.continuityReward != null) {
            int count = result.continuityReward.size();
            if (count == 0) {
                count = 1;
            }
            if (count > 3) {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, 3));
            } else {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, count));
            }
            rewardAdapter.setNewData(result.continuityReward);
            showDialog();
        }
    }
}
