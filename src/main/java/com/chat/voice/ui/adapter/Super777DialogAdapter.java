/*
 * Supplies the two pages of the Super 777 pager. Page 0 is the game panel, where a player enters a
 * ticket and then joins, starts or finishes a round. Page 1 holds milestone rewards and a two-tab
 * board. Each page's binding and list adapters are created only when the pager instantiates that
 * page, and the public update methods write into whichever bindings exist at that moment. setData
 * caches the latest bean and instantiateItem replays it, so data may arrive before the left page
 * is built. Game commands go straight to the RoomManager singleton, while close, page switching
 * and reward fetches go through the OnActionListener the host sets.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.Super777BoardResult;
import com.chat.common.bean.Super777MilePostResult;
import com.chat.common.bean.Super777RewardBean;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewSuper777LeftBinding;
import com.chat.voice.databinding.ViewSuper777RightBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.link.RoomManager;

public class Super777DialogAdapter extends PagerAdapter {


    /**
     * Used for the keyboard helper, string resources, the rule dialog and the layout managers of
     * both pages.
     */
    private Activity mContext;
    private Super777Adapter super777Adapter;
    /**
     * Lowest ticket the text watcher accepts. It is copied from bean.ticket in setData and stays 0
     * until then, so before any data arrives any non-negative number enables start.
     */
    private int minPrice;
    /**
     * Last bean passed to setData, kept even when it is null or the left page does not exist yet,
     * so instantiateItem can replay it.
     */
    private Super777Bean super777Bean;
    private Super777RankAdapter rankAdapter;
    private Super777RewardAdapter rewardAdapter;
    /**
     * Null until page 0 is instantiated; setData returns early while it is null.
     */
    private ViewSuper777LeftBinding binding;
    private ViewSuper777RightBinding rightBinding;
    /**
     * Assigned only when a bean carries help, so an earlier rule stays if later beans lack it; the
     * rule button does nothing while this is null.
     */
    private GameRuleBean ruleBean;
    private OnActionListener listener;

    public Super777DialogAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Fixed page count: position 0 is the game panel and position 1 is the board and rewards
        // page.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View contentView;
        if (position == 0) {
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_super_777_left, null, false);
            binding = ViewSuper777LeftBinding.bind(contentView);
            initLeft();
            // Replays the cached bean, because a setData call made before this page existed only
            // stored it.
            setData(super777Bean);
        } else {
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_super_777_right, null, false);
            rightBinding = ViewSuper777RightBinding.bind(contentView);
            initRight();
        }
        // The view must be attached to the container before it is returned as the page key.
        container.addView(contentView);
        return contentView;
    }

    private void initLeft() {
        binding.viewRewardDot.setBackground(GradientUtils.createOval(Color.parseColor("#FD4F33")));
        // Tapping anywhere on the panel background focuses the ticket field and raises the
        // keyboard.
        binding.llSuper777Left.setOnClickListener(v -> CommonUtils.showKeyboard(mContext, binding.etTicketCount));
        binding.iv777Close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        binding.iv777Board.setOnClickListener(v -> {
            if (listener != null) {
                // Asks the host to move to page 1; the back button on the right page asks for page
                // 0.
                listener.onBoardSwitch(1);
            }
        });
        binding.tvTicket.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#651784"), Color.parseColor("#774B70"), CommonUtils.dpToPx(6)));
        binding.etTicketCount.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#651784"), Color.parseColor("#774B70"), CommonUtils.dpToPx(6)));
        // The start button is enabled only when the entered ticket reaches the minimum price
        binding.etTicketCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With minPrice 100, the input "150" enables start and returns early, while "50"
                // falls through to the disabled state below.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        long inputPrice = Long.parseLong(input);
                        if (inputPrice >= minPrice) {
                            binding.tv777Start.setEnabled(true);
                            binding.tv777Start.setBackgroundResource(R.drawable.icon_super_777_start_light);
                            binding.tv777Start.setTextColor(Color.parseColor("#883B1C"));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.etTicketCount.setText("");
                        return;
                    }
                }
                // Reached for empty input or a value below minPrice.
                binding.tv777Start.setBackgroundResource(R.drawable.icon_super_777_start);
                binding.tv777Start.setEnabled(false);
                binding.tv777Start.setTextColor(Color.parseColor("#999999"));
            }
        });
        // Sends the field text as typed, not the parsed number.
        binding.tv777Start.setOnClickListener(v -> RoomManager.getInstance().sendSuperStart(binding.etTicketCount.getText().toString()));
        binding.rvUser.setHasFixedSize(true);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; setData fills it with the round's player list.
        super777Adapter = new Super777Adapter(null);
        binding.rvUser.setAdapter(super777Adapter);
        binding.iv777Rule.setOnClickListener(v -> {
            if (ruleBean != null) {
                new BoardRuleDialog(mContext).showTitleAndRules(ruleBean.tle, ruleBean.txt);
            }
        });
    }

    private void initRight() {
        rightBinding.flInfo.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#6730DB"), (float) CommonUtils.dpToPx(5)));
        rightBinding.llBoard.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#8249FC"), Color.parseColor("#5560FE"), (float) CommonUtils.dpToPx(15)));
        rightBinding.ivBoardBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBoardSwitch(0);
            }
        });
        rightBinding.llTab.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dpToPx(17), Color.WHITE, 1));
        rightBinding.tvLeft.setOnClickListener(v -> setTabStatus(0));
        rightBinding.tvRight.setOnClickListener(v -> setTabStatus(1));
        rightBinding.ivHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dpToPx(1), Color.WHITE));
        rightBinding.rvRewardBox.setHasFixedSize(true);
        rightBinding.rvRewardBox.setLayoutManager(new LinearLayoutManager(mContext));
        rewardAdapter = new Super777RewardAdapter(null);
        // Toggles the dot on the left page, so it reads the left binding from inside the right
        // page's setup.
        rewardAdapter.setRewardListener(hasReward -> {
            if (hasReward) {
                binding.viewRewardDot.setVisibility(View.VISIBLE);
            } else {
                binding.viewRewardDot.setVisibility(View.GONE);
            }
        });
        rightBinding.rvRewardBox.setAdapter(rewardAdapter);
        rewardAdapter.setListener(value -> {
            if (listener!=null){
                // A single row's fetch is forwarded with isFetchMile false, to keep it apart from
                // the milestone button's fetch.
                listener.onRewardFetch(false, value);
            }
        });
        int corner = CommonUtils.dpToPx(10);
        rightBinding.llRank.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#743FE3"), (float) corner));
        rightBinding.rvRank.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#6730DB"), new float[]{0, 0, 0, 0, corner, corner, corner, corner}));
        rightBinding.rvRank.setHasFixedSize(true);
        rightBinding.rvRank.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new Super777RankAdapter(null);
        rightBinding.rvRank.setAdapter(rankAdapter);
        // The first tab is selected by default, which keeps the rank panel hidden.
        setTabStatus(0);
    }


    /**
     * Status 0 highlights the first tab and hides llRank; any other value highlights the second
     * tab and shows llRank.
     */
    private void setTabStatus(int status) {
        int corner = CommonUtils.dpToPx(17);
        if (status == 0) {
            rightBinding.tvLeft.setTextColor(Color.parseColor("#804AFC"));
            rightBinding.tvRight.setTextColor(Color.parseColor("#F8F8F8"));
            rightBinding.tvLeft.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{corner, corner, 0, 0, 0, 0, corner, corner}));
            rightBinding.tvRight.setBackground(GradientUtils.createSolidCornerRadii(Color.TRANSPARENT, new float[]{corner, corner, 0, 0, 0, 0, corner, corner}));
            rightBinding.llRank.setVisibility(View.GONE);
        } else {
            rightBinding.llRank.setVisibility(View.VISIBLE);
            rightBinding.tvLeft.setTextColor(Color.parseColor("#F8F8F8"));
            rightBinding.tvRight.setTextColor(Color.parseColor("#804AFC"));
            rightBinding.tvLeft.setBackground(GradientUtils.createSolidCornerRadii(Color.TRANSPARENT, new float[]{corner, corner, 0, 0, 0, 0, corner, corner}));
            rightBinding.tvRight.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{0, 0, corner, corner, corner, corner, 0, 0}));
        }
    }


    /**
     * Rebuilds the left panel from the bean. A help section shows the ready panel with the rules;
     * a non-empty player list switches to the round panel, whose button text, style, enabled state
     * and click action depend on creator or participant role and on the round state.
     */
    public void setData(Super777Bean bean) {
        super777Bean = bean;
        if (bean == null || binding == null) {
            return;
        }
        // Hidden by default; only the participant branch of an open round shows it again.
        binding.tvJoinCount.setVisibility(View.INVISIBLE);
        if (bean.help != null) {
            ruleBean = bean.help;
            binding.iv777Rule.setVisibility(View.GONE);
            binding.llReady.setVisibility(View.VISIBLE);
            binding.llStart.setVisibility(View.GONE);
            // Joins the title and each rule line with newlines: a title "Rules" with lines
            // ["a","b"] gives "Rules\na\nb\n".
            StringBuilder builder = new StringBuilder();
            builder.append(ruleBean.tle).append("\n");
            for (String s : ruleBean.txt) {
                builder.append(s).append("\n");
            }
            binding.tvRuleDesc.setText(builder.toString());
        }
        minPrice = bean.ticket;
        binding.etTicketCount.setHint(bean.enter);
        binding.tvSuper777Price.setVisibility(View.GONE);
        // With a null or empty list the panels keep whatever the help branch or an earlier call
        // left.
        if (bean.list != null && bean.list.size() > 0) {
            binding.tvDiamond.setText(bean.sum);
            binding.llBtn.setVisibility(View.VISIBLE);
            // The button text colour is reset on every call, because the branches below may grey
            // it.
            binding.tvBtn.setTextColor(Color.parseColor("#883B1C"));
            binding.llReady.setVisibility(View.GONE);
            binding.llStart.setVisibility(View.VISIBLE);
            // Creator branch: the button stays enabled and only its label and background change
            // with the round state.
            if (bean.isCreator()) {
                binding.llBtn.setEnabled(true);
                binding.iv777Rule.setVisibility(View.GONE);
                binding.tvGoHint.setVisibility(View.VISIBLE);
                binding.tvBtn.setTextSize(18f);
                if (bean.isEnd()) {
                    binding.tvBtn.setText(mContext.getResources().getString(R.string.HU_APP_KEY_382));
                    binding.llBtn.setBackgroundResource(R.drawable.icon_super_777_start_light);
                } else {
                    if (bean.canStart()) {
                        binding.llBtn.setBackgroundResource(R.drawable.icon_super_777_start_light);
                    } else {
                        binding.llBtn.setBackgroundResource(R.drawable.icon_super_777_start);
                        binding.tvBtn.setTextColor(Color.parseColor("#999999"));
                    }
                    binding.tvBtn.setText(mContext.getResources().getString(R.string.HU_APP_KEY_381));
                }
            } else {
                // Participant branch: the button is disabled once the round has ended or the user
                // has joined.
                binding.iv777Rule.setVisibility(View.VISIBLE);
                binding.tvBtn.setTextSize(15f);
                if (!TextUtils.isEmpty(bean.price)) {
                    binding.tvSuper777Price.setText(bean.price);
                    binding.tvSuper777Price.setVisibility(View.VISIBLE);
                }
                if (bean.isEnd()) {
                    binding.llBtn.setEnabled(false);
                    binding.tvBtn.setText(mContext.getResources().getString(R.string.HU_APP_KEY_310));
                    binding.llBtn.setBackgroundResource(R.drawable.icon_super_777_start);
                } else {
                    // Shows the joined count against the limit, for example count 3 and maxNum 8
                    // give "3/8".
                    binding.tvJoinCount.setText(bean.count + "/" + bean.maxNum);
                    binding.tvJoinCount.setVisibility(View.VISIBLE);
                    binding.tvBtn.setVisibility(View.VISIBLE);
                    if (bean.isJoined()) {
                        binding.llBtn.setEnabled(false);
                        binding.tvBtn.setText(mContext.getResources().getString(R.string.HU_APP_KEY_310));
                        binding.llBtn.setBackgroundResource(R.drawable.icon_super_777_start);
                    } else {
                        binding.llBtn.setBackgroundResource(R.drawable.icon_super_777_start_light);
                        binding.llBtn.setEnabled(true);
                        binding.tvBtn.setText(mContext.getResources().getString(R.string.HU_APP_KEY_309));
                    }
                }
                binding.tvGoHint.setVisibility(View.GONE);
            }
            super777Adapter.setData(bean.list);
            // Rebound on every call so the lambda uses this bean. A creator sends start with an
            // empty ticket when the round has ended and finish otherwise; anyone else sends join
            // with the item id.
            binding.llBtn.setOnClickListener(v -> {
                if (bean.isCreator()) {
                    if (bean.isEnd()) {
                        RoomManager.getInstance().sendSuperStart("");
                    } else {
                        RoomManager.getInstance().sendSuperFinish(bean.itemid);
                    }
                } else {
                    RoomManager.getInstance().sendSuperJoin(bean.itemid);
                }
            });
        }
    }

    /**
     * Does nothing until the left page, and with it the player adapter, has been created.
     */
    public void startAnim() {
        if (super777Adapter != null) {
            super777Adapter.startAnim();
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the right page's profile, win and lose counts and milestone list. It uses rightBinding
     * and rewardAdapter, which exist only after page 1 is instantiated.
     */
    public void setMilePost(Super777MilePostResult result) {
        if (result == null) {
            return;
        }
        if (result.userInfo != null) {
            rightBinding.tvName.setText(result.userInfo.nickname);
            ILFactory.getLoader().loadCircle(result.userInfo.avatar, rightBinding.ivHead);
        }
        rightBinding.tvWinTask.setText(result.todayWin);
        rightBinding.tvWinCount.setText(result.winNum);
        rightBinding.tvFailureCount.setText(result.loseNum);
        rightBinding.tvFetch.setEnabled(result.canFetch());
        rightBinding.tvFetch.setText(result.getString(mContext));
        // Passing false applies the button's style and click handler without replacing the text
        // set just above.
        updateFetchStatus(false, result.canFetch());
        rightBinding.tvActTime.setText(result.date);
        if (result.list != null) {
            // A null list leaves the previous reward rows in place.
            rewardAdapter.setNewData(result.list);
        }
    }


    /**
     * Sets the milestone fetch button's enabled state and style. isUpdate true also replaces its
     * text with a fixed resource string.
     */
    public void updateFetchStatus(boolean isUpdate, boolean canFetch) {
        if (isUpdate) {
            rightBinding.tvFetch.setText(mContext.getResources().getString(R.string.HU_APP_KEY_398));

        }
        rightBinding.tvFetch.setEnabled(canFetch);
        if (canFetch) {
            rightBinding.tvFetch.setOnClickListener(v -> {
                if (listener != null) {
                    // The empty bean, together with isFetchMile true, marks a milestone fetch as
                    // distinct from a per-row reward fetch.
                    listener.onRewardFetch(true, new Super777RewardBean());
                }
            });
            rightBinding.tvFetch.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF2D84"), Color.parseColor("#FB37C4"), CommonUtils.dpToPx(14)));
            rightBinding.tvFetch.setTextColor(Color.WHITE);
        } else {
            // A click listener set earlier stays attached, but a disabled view does not fire it.
            rightBinding.tvFetch.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#CCCCCC"), (float) CommonUtils.dpToPx(14)));
            rightBinding.tvFetch.setTextColor(Color.parseColor("#999999"));
        }
    }

    public void setBoard(Super777BoardResult result) {
        if (result == null) {
            return;
        }
        // Lucky data is stored before setNewData rebinds the rows, so each row pairs with the
        // current lucky list.
        rankAdapter.setLuckyData(result.lucky);
        rankAdapter.setNewData(result.win);
    }

    public void updateRewardStatus(Super777RewardBean reward){
        // Delegates to the reward adapter, which also recomputes the reward dot.
        rewardAdapter.updateStatus(reward);
    }

    /**
     * Host callbacks. onBoardSwitch receives a page index of 0 or 1, and onRewardFetch's flag
     * tells a milestone fetch from a per-row fetch.
     */
    public interface OnActionListener {
        void onClose();

        void onBoardSwitch(int index);

        void onRewardFetch(boolean isFetchMile,Super777RewardBean bean);
    }
}
