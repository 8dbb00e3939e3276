/*
 * Renders a fame hall ranking from the result the presenter's loadFameHall request produces,
 * delivered through fameHallInfo. That result fills the rule help icon, a privilege grid, the
 * viewer's own rank row and the ranking list. The list adapter swaps the first two entries so the
 * top rank sits in the middle. The animation toggle keeps its state in showFame, which
 * showFameAnimSwitch updates and the switch icon's tap sends to the presenter.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FameHallResult;
import com.chat.common.bean.FameRankBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFameHallBinding;
import com.chat.voice.databinding.ItemFameBinding;
import com.chat.voice.databinding.ItemFamePriBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.ui.presenter.FameHallPresenter;

public class FameHallActivity extends BaseActivity<ActivityFameHallBinding, FameHallPresenter> {

    /**
     * Mirrors the switch icon; only showFameAnimSwitch changes it, and the tap handler passes the
     * current value to the presenter unchanged.
     */
    private boolean showFame;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fame_hall;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int radius = CommonUtils.dp(10);
        vb.llFameSwitch.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#22252D"), CommonUtils.dp(10)));
        vb.llMember.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#22252D"),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        vb.flPri.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#22252D"), radius));
        // A tap does not flip the icon itself; the icon changes only when showFameAnimSwitch is
        // called again with a new value.
        vb.ivSwitch.setOnClickListener(v ->  getP().setFameAnimEnabled(showFame));
        getP().loadFameHall();
    }

    public void showFameAnimSwitch(boolean b) {
        showFame=b;
        if (b) {
            vb.ivSwitch.setImageResource(R.drawable.icon_fame_switch_on);
        } else {
            vb.ivSwitch.setImageResource(R.drawable.icon_fame_switch_off);
        }
    }

    public void fameHallInfo(FameHallResult result) {
        // With a null result, none of the sections below are filled and the switch row keeps its
        // layout visibility.
        if (result != null) {
            vb.llFameSwitch.setVisibility(View.VISIBLE);
            showFameAnimSwitch(result.showFameAnim());

            if (result.rule != null) {
                // The help icon appears only when the rule has at least one text entry; an empty
                // txt array leaves the title bar without it.
                if (result.rule.txt.length > 0) {
                    vb.titleView.setRightIcon(R.drawable.icon_question_white, v -> new BoardRuleDialog(context)
                            .showTitleAndRules(result.rule.tle, result.rule.txt));
                }
            }
            if (result.privConfig != null) {
                vb.tvTitle.setText(result.privConfig.title);
                vb.tvSubtitle.setText(result.privConfig.subTitle);
                // Raw adapter, so each item arrives as Object and is cast to the privilege binding
                // and ExplainBean before binding.
                vb.rvPri.setAdapter(new BaseVbAdapter(context,
                        R.layout.item_fame_pri, result.privConfig.explain) {

                    @Override
                    protected void convert(ViewBinding vb, Object item, int position) {
                        bindPri((ItemFamePriBinding) vb, (FameHallResult.ExplainBean) item, position);
                    }

                    protected void bindPri(ItemFamePriBinding b, FameHallResult.ExplainBean bean, int position) {
                        ILFactory.getLoader().loadNet(b.ivPri, bean.icon,
                                ILoader.Options.defaultCenterOptions());
                        b.tvPri.setText(bean.name);
                    }
                });
            }
            if (result.currentRank != null) {
                vb.tvMyRank.setText(result.currentRank.rankStr);
                if (result.currentRank.userInfo != null) {
                    ILFactory.getLoader().loadCircle(result.currentRank.userInfo.avatar, vb.ivMyHead);
                    vb.tvMyName.setText(result.currentRank.userInfo.nickname);
                    vb.tvMyValue.setText(result.currentRank.points);
                }
            }
            // With exactly one entry the list gets a vertical LinearLayoutManager; for any other
            // size rvFame keeps the layout manager it already had.
            if (result.list.size() == 1) {
                vb.rvFame.setLayoutManager(new LinearLayoutManager(context));
            }
            vb.rvFame.setAdapter(new BaseVbAdapter<ItemFameBinding, FameRankBean>(context,
                    R.layout.item_fame, result.list) {

                @Override
                protected void convert(ItemFameBinding vb, FameRankBean item, int position) {
                    bindRank(vb, item, position);
                }

                protected void bindRank(ItemFameBinding binding, FameRankBean fameRankBean, int position) {
                    // A lone entry always gets the rank-1 badge and a gold 3dp ring.
                    if (getData().size() == 1) {
                        binding.ivRank.setVisibility(View.VISIBLE);
                        binding.ivRank.setImageResource(R.drawable.icon_rank_1);
                        binding.ivHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#FFE358"),
                                CommonUtils.dp(3)));
                    } else {
                        // the first two entries swap places so the top rank sits in the middle
                        if (position == 0) {
                            // The bean is replaced with the one from the other slot, so data [A,
                            // B, C] displays as B, A, C. A list of two or more entries always has
                            // both indexes, since size 1 takes the branch above.
                            fameRankBean = (FameRankBean) getData().get(1);
                            binding.tvRank.setText("2");
                            binding.ivRank.setVisibility(View.VISIBLE);
                            binding.ivRank.setImageResource(R.drawable.icon_rank_2);
                            binding.ivHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#D8DCE0"),
                                    CommonUtils.dp(3)));
                        } else if (position == 1) {
                            binding.tvRank.setText("1");
                            fameRankBean = (FameRankBean) getData().get(0);
                            binding.ivRank.setVisibility(View.VISIBLE);
                            binding.ivRank.setImageResource(R.drawable.icon_rank_1);
                            binding.ivHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#FFE358"),
                                    CommonUtils.dp(3)));
                        } else if (position == 2) {
                            // Position 2 keeps its own bean and only gets the rank-3 badge and
                            // ring.
                            binding.ivRank.setVisibility(View.VISIBLE);
                            binding.ivRank.setImageResource(R.drawable.icon_rank_3);
                            binding.ivHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#DBBEAE"),
                                    CommonUtils.dp(3)));
                        } else {
                            // A stroke colour of -1 is opaque white, drawn at 2dp for every entry
                            // beyond the top three.
                            binding.ivHead.setBackground(GradientUtils.createStrokedOval(0, -1,
                                    CommonUtils.dp(2)));
                            // INVISIBLE rather than GONE keeps the badge's space, so rows below
                            // the top three stay aligned with the decorated ones.
                            binding.ivRank.setVisibility(View.INVISIBLE);
                        }
                    }
                    binding.tvValue.setText(fameRankBean.points);
                    // This overwrites the literal "2" or "1" set above, so the shown rank comes
                    // from the bean in use, the swapped one for the first two positions.
                    binding.tvRank.setText(fameRankBean.rankStr);
                    binding.tvReward.setText(fameRankBean.reward);
                    binding.tvRank.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#484640"), 0));
                    if (fameRankBean.userInfo != null) {
                        ILFactory.getLoader().loadCircle(fameRankBean.userInfo.avatar, binding.ivHead);
                    }
                    // An effectively final copy is needed because fameRankBean may be reassigned
                    // above. Capturing it means tapping the middle slot opens the profile of the
                    // entry from data index 0.
                    FameRankBean clickedBean = fameRankBean;
                    binding.llItem.setOnClickListener(v -> onItemClick(clickedBean, v));
                }

                private void onItemClick(FameRankBean item, View v) {
                    // Skips entries without userInfo, like the binding above.
                    if (item.userInfo == null) {
                        return;
                    }
                    // The numeric user id is converted to a string before opening the profile.
                    ChatFacade.openUserProfile(FameHallActivity.this.context, String.valueOf(item.userInfo.userid));
                }
            });
        }
    }
}
