/*
 * A bottom-sheet dialog for a gift-guessing game in a room, with three modes in one layout: start
 * (pick a gift and a gesture), square (list of open challenges) and accept (join one challenge).
 * showInit, showSquare and showAccept each switch which header and content panels are visible,
 * bind their data and then call showDialog. Actions are sent through RoomManager, and dismissal is
 * tied to sending a leave message. The gift and gesture adapters hold the selections that
 * onStartGuessClick and onAcceptClick read. gestureAdapter is rebuilt by whichever of showInit or
 * showAccept ran last.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogGuessingGiftBinding;
import com.chat.voice.databinding.ItemGuessGestureBinding;
import com.chat.voice.databinding.ItemGuessGiftBinding;
import com.chat.voice.databinding.ItemGuessPkBinding;
import com.chat.voice.link.RoomManager;

import java.util.List;

public class GuessingGiftDialog extends BaseBindingDialog<DialogGuessingGiftBinding, String> {

    /**
     * giftAdapter stays null until showInit runs, and gestureAdapter stays null until showInit or
     * showAccept runs.
     */
    private GuessGiftAdapter giftAdapter;
    private GuessGestureAdapter gestureAdapter;
    private GuessPkAdapter pkAdapter;

    public GuessingGiftDialog(Activity context){
        super(context, R.style.intro_dialog);
        // The dialog spans the full width, sits at the bottom and uses the bottom slide animation.
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        int dp10 = CommonUtils.dp(10);
        // Only the top corners are rounded
        binding.llDialogBg.setBackground(GradientUtils.createHorizontalGradientCornerRadii(
            Color.parseColor("#200432"), Color.parseColor("#110242"),
            new float[]{dp10, dp10, dp10, dp10, 0, 0, 0, 0}));

        binding.ivClose.setOnClickListener(this::onCloseClick);

        // pkAdapter is created once and refilled by showSquare through setNewData. The gift and
        // gesture adapters are instead rebuilt on every show.
        pkAdapter = new GuessPkAdapter(activity);
        binding.rvSquare.setAdapter(pkAdapter);

        binding.tvStartGuess.setOnClickListener(this::onStartGuessClick);

        binding.ivRecord.setOnClickListener(GuessingGiftDialog::onRecordClick);
        binding.tvBalance.setOnClickListener(this::onBalanceClick);

        binding.tvStartPk.setOnClickListener(GuessingGiftDialog::onStartPkClick);

        // closeGuessGame is registered as the dismiss listener, so closing the dialog is coupled
        // to telling the room that the player left.
        setDismissListener(GuessingGiftDialog::closeGuessGame);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onStartGuessClick(View view) {
        // Both adapters must already exist, which requires an earlier showInit or showAccept.
        // Otherwise the tap is ignored.
        if(giftAdapter != null && gestureAdapter != null){
            dismissDialog();
            // Sends the gid of the selected gift together with the 1-based gesture number.
            RoomManager.getInstance().sendGuessingGift(giftAdapter.getGiftId(), gestureAdapter.getGesture());
        }
    }

    private static void onRecordClick(View view) {
        RoomManager.getInstance().sendGuessingRecord();
    }

    private void onBalanceClick(View view) {
        CoinVipDialog.newInstance(activity);
    }

    private static void onStartPkClick(View view) {
        // The start button only asks the room for game data. The dialog content itself changes
        // only when one of the show methods is called.
        RoomManager.getInstance().sendGuessingInit();
    }

    private static void closeGuessGame() {
        RoomManager.getInstance().sendGuessingLeave();
    }

    private void onRuleClick(GuessingInitBean initBean, View view) {
        new GuessingRuleDialog(activity).showRules(initBean.rule);
    }

    /**
     * A null bean is ignored. Otherwise the start header and start content are shown, the join and
     * square panels are hidden, and new gift and gesture adapters are bound.
     */
    public void showInit(GuessingInitBean initBean) {
        if(initBean != null){
            binding.ivStartRule.setOnClickListener(v -> onRuleClick(initBean, v));
            binding.llStart.setVisibility(View.VISIBLE);
            binding.llJoin.setVisibility(View.GONE);
            binding.flSquare.setVisibility(View.GONE);

            binding.llJoinContent.setVisibility(View.GONE);
            binding.llSquare.setVisibility(View.GONE);
            binding.llStartContent.setVisibility(View.VISIBLE);

            binding.tvBalance.setText(initBean.balance);

            // initBean.index becomes the preselected gift only when it lies inside the gift list.
            giftAdapter = new GuessGiftAdapter(activity, initBean.index, initBean.getGifts());
            binding.rvGuessGift.setAdapter(giftAdapter);
            gestureAdapter = new GuessGestureAdapter(activity, initBean.guize);
            binding.rvGuessGesture.setAdapter(gestureAdapter);
            showDialog();
        }
    }

    public void showSquare(GuessingSquareBean initBean) {
        if(initBean != null){
            binding.llStart.setVisibility(View.GONE);
            binding.llJoin.setVisibility(View.GONE);
            binding.flSquare.setVisibility(View.VISIBLE);

            binding.llStartContent.setVisibility(View.GONE);
            binding.llJoinContent.setVisibility(View.GONE);
            binding.llSquare.setVisibility(View.VISIBLE);
            // The count is the number of open challenges, or 0 when the list is null. For example,
            // three entries put "3" into the formatted string.
            int distance = 0;
            if(initBean.list != null){
                distance = initBean.list.size();
            }
            binding.tvGuessCount.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_767), String.valueOf(distance)));
            pkAdapter.setNewData(initBean.list);
            showDialog();
        }
    }

    public void showAccept(GuessingAcceptBean initBean) {
        if(initBean != null){
            binding.llStart.setVisibility(View.GONE);
            binding.llJoin.setVisibility(View.VISIBLE);
            binding.flSquare.setVisibility(View.GONE);

            binding.llStartContent.setVisibility(View.GONE);
            binding.llJoinContent.setVisibility(View.VISIBLE);
            binding.llSquare.setVisibility(View.GONE);

            // The rule icon is rebound on each call, so it always shows the rules of the most
            // recent bean.
            binding.ivJoinQuestion.setOnClickListener(v -> onAcceptRuleClick(initBean, v));

            if(initBean.fromInfo != null){
                binding.tvNameLeft.setText(initBean.fromInfo.nickname);
                ILFactory.getLoader().loadCircle(initBean.fromInfo.avatar, binding.ivHeadLeft);
                // Each avatar gets a white 1dp oval outline drawn behind it.
                binding.ivHeadLeft.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp(1), Color.WHITE));
            }

            if(initBean.toInfo != null){
                binding.tvNameRight.setText(initBean.toInfo.nickname);
                ILFactory.getLoader().loadCircle(initBean.toInfo.avatar, binding.ivHeadRight);
                binding.ivHeadRight.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp(1), Color.WHITE));
            }

            if(initBean.gift != null){
                ILFactory.getLoader().loadNet(binding.ivGift, initBean.gift.gimg, ILoader.Options.defaultCenterOptions());
                // The accept button shows the challenge gift's price formatted into the string.
                binding.tvAccept.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_769), initBean.gift.price));
            }

            // This replaces any gesture adapter made by showInit. From here on, both onAcceptClick
            // and onStartGuessClick read this adapter's selection.
            gestureAdapter = new GuessGestureAdapter(activity, initBean.guize);
            binding.rvAcceptGesture.setAdapter(gestureAdapter);

            binding.tvAccept.setOnClickListener(v -> onAcceptClick(initBean, v));
            showDialog();
        }
    }

    private void onAcceptRuleClick(GuessingAcceptBean initBean, View view) {
        new GuessingRuleDialog(activity).showRules(initBean.rule);
    }

    private void onAcceptClick(GuessingAcceptBean initBean, View view) {
        dismissDialog();
        // Joins the challenge by its pkid, using the chosen gesture number.
        RoomManager.getInstance().sendGuessingJoin(initBean.pkid, gestureAdapter.getGesture());
    }

    /**
     * One row per open challenge. Tapping the avatar reports that user to the room, and tapping
     * the PK button accepts the challenge.
     */
    public static class GuessPkAdapter extends BaseVbAdapter<ItemGuessPkBinding, GuessingSquareBean.SquareBean>{

        public GuessPkAdapter(Context context) {
            super(context, R.layout.item_guess_pk);
        }

        @Override
        protected void convert(ItemGuessPkBinding binding, GuessingSquareBean.SquareBean item, int pos) {
            // userInfo may be null, so it is checked here and in the click listener below.
            if(item.userInfo != null){
                binding.ivGuessHead.setOnClickListener(v -> RoomManager.getInstance().notifyRoomUser(item.userInfo.userid));
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivGuessHead);
                binding.tvName.setText(item.userInfo.nickname);
            }

            binding.ivGoPk.setOnClickListener(v -> {
                // A player cannot accept their own challenge. When userInfo is null the accept
                // request is still sent.
                if(item.userInfo == null || !AccountManager.getInstance().isCurrentUser(item.userInfo.userid)){
                    RoomManager.getInstance().sendGuessingAccept(item.pkid);
                }
            });

            ILFactory.getLoader().loadNet(binding.ivGuessGift, item.gift, ILoader.Options.defaultCenterOptions());
        }
    }

    public static class GuessGiftAdapter extends BaseVbAdapter<ItemGuessGiftBinding, GiftItemBean>{

        /**
         * Index of the selected gift. It stays 0 when data is null or the requested index is at or
         * past the list size. For example, with 5 gifts an index of 7 leaves the selection at 0.
         */
        private int pos;

        public GuessGiftAdapter(Context context, int pos, List<GiftItemBean> data) {
            super(context, R.layout.item_guess_gift, data);
            if(data != null && pos < data.size()){
                this.pos = pos;
            }
        }

        @Override
        protected void convert(ItemGuessGiftBinding binding, GiftItemBean item, int pos) {
            binding.flBg.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#353250"), CommonUtils.dp(6)));
            binding.llItem.setBackground(GradientUtils.createHorizontalGradientRounded(
                Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp(6)));
            ILFactory.getLoader().loadNet(binding.ivGift, item.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvPrice.setText(item.price);

            // The selected item shows its gradient as a 1dp border
            int dp1 = this.pos == pos ? CommonUtils.dp(1) : 0;
            // Only the selected row gets 1dp of padding. That padding lets the gradient show as a
            // border, while every other row has none.
            binding.llItem.setPadding(dp1, dp1, dp1, dp1);

            binding.llItem.setOnClickListener(v -> {
                // The lambda captures the position at bind time. It stores that position and
                // redraws every row, so the border moves to the tapped item.
                this.pos = pos;
                notifyDataSetChanged();
            });
        }

        public int getGiftId(){
            if(getData().size() > 0){
                // Returns the gid of the selected gift, or 0 when the list is empty.
                return getData().get(pos).gid;
            }
            return 0;
        }
    }

    /**
     * Shows three gestures. The icon and label are chosen by position, not by the Integer values
     * in the list.
     */
    public static class GuessGestureAdapter extends BaseVbAdapter<ItemGuessGestureBinding, Integer>{

        private int pos;

        public GuessGestureAdapter(Context context, List<Integer> data) {
            super(context, R.layout.item_guess_gesture, data);
        }

        @Override
        protected void convert(ItemGuessGestureBinding binding, Integer item, int pos) {
            binding.llBg.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#353250"), CommonUtils.dp(6)));
            binding.llItem.setBackground(GradientUtils.createHorizontalGradientRounded(
                Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp(6)));

            int dp1 = this.pos == pos ? CommonUtils.dp(1) : 0;

            // Position 0 is scissors, 1 is rock and 2 is paper. Any other position keeps whatever
            // the layout shows by default.
            if(pos == 0){
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_scissors);
                binding.tvGuessingName.setText(mContext.getString(R.string.HU_APP_KEY_763));
            }else if(pos == 1){
                binding.tvGuessingName.setText(mContext.getString(R.string.HU_APP_KEY_762));
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_rock);
            }else if(pos == 2){
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_paper);
                binding.tvGuessingName.setText(mContext.getString(R.string.HU_APP_KEY_764));
            }
            binding.llItem.setPadding(dp1, dp1, dp1, dp1);

            binding.llItem.setOnClickListener(v -> {
                this.pos = pos;
                notifyDataSetChanged();
            });
        }

        // Gestures are numbered from 1
        public int getGesture(){
            // For example, position 0 (scissors) gives 1, rock gives 2 and paper gives 3.
            return pos + 1;
        }
    }
}
