/*
 * Shows a bottom-sheet "PK square" that lists waiting and running PK matches and lets the user
 * start a PK, pick a stake gift, join a waiting match or jump to a player's room. Server replies
 * come in through setPkSquareData and setInitData, which rebuild the lists or open the gift panel.
 * User actions go out as RoomManager requests. A one-second countdown rewrites each row's
 * remaining time from the stored PkSquareBean and asks for a fresh square once a row's time runs
 * out. Dismissal cancels that timer and sends a leave request.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogPkSquareBinding;
import com.chat.voice.databinding.ItemPkGiftBinding;
import com.chat.voice.databinding.ItemPkSquareBinding;
import com.chat.voice.link.RoomManager;

import java.util.List;

/**
 * The layout stacks two overlays on the list view: the gift panel (flGift) and, inside it, the
 * full gift list (llGiftMore); back and tap handling close them in that order.
 */
public class PkSquareDialog extends BaseBindingDialog<DialogPkSquareBinding, String> {
    /**
     * Gift ids for the two quick-pick slots, taken from the first two gifts in setInitData; slot
     * one is overwritten when a gift is picked from the full list.
     */
    private int firstGiftId,secondGiftId;
    private CountDownTimer countDownTimer;
    private PkSquareBean pkSquareData;
    private int selectedTab;//0全部，1第一个礼物，2第二个礼物

    /**
     * Bottom-anchored, full width and 90% of the screen height, with a slide animation.
     */
    public PkSquareDialog(@NonNull Activity context) {
        super(context);
        matchWidth();
        setHeightRatio(0.9f);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        // Tapping the panel's own container closes it, so the panel acts like a dismissable
        // overlay.
        binding.flGift.setOnClickListener(this::hideGiftPanel);

        binding.flBgRing.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#D374A6"),Color.parseColor("#5850C9"), CommonUtils.dp2px(15)));
        binding.llBg.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#200432"),Color.parseColor("#110242"), CommonUtils.dp2px(15)));
        // Only sends the init request; nothing changes on screen until setInitData is called.
        binding. tvStartPk.setOnClickListener(PkSquareDialog::onStartPkClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding. tvAll.setOnClickListener(this::onAllGiftsClick);
        binding.flGift1.setOnClickListener(this::onGift1Click);
        binding.flGift2.setOnClickListener(this::onGift2Click);
        binding. tvMore.setOnClickListener(this::onShowMoreGifts);
        binding.titleView2.setBackOnClick(this::onHideMoreGifts);
        binding.titleView1.setBackOnClick(this::onCloseClick);
        // Routes key events through onKeyBack so back closes overlays before the dialog itself.
        getDialog().setOnKeyListener((dialogInterface, keyCode,keyEvent) -> onKeyBack(dialogInterface,keyCode,keyEvent));
        // Every dismissal path, including close, join and entering another room, goes through
        // stopCountdown and so also sends the leave request.
        setDismissListener(this::stopCountdown);
    }

    private void hideGiftPanel(View view){
        binding.flGift.setVisibility(View.GONE);
    }

    private static void onStartPkClick(View view) {
        RoomManager.getInstance().sendPkInit();
    }

    /**
     * The "all" tab sends "0"; the gift tabs send that slot's id as text. For example, with
     * selectedTab 2 and secondGiftId 37 the request carries "37". If setInitData supplied fewer
     * gifts, the field keeps its earlier value, which starts at 0.
     */
    private void onConfirmClick(View view) {
     String giftId="0";
        if (selectedTab==1)
        giftId=""+firstGiftId;
        else if (selectedTab==2)
            giftId=""+secondGiftId;
        RoomManager.getInstance().sendPkGifts(giftId);
    }

    private void onAllGiftsClick(View view) {
        selectTab(0);
    }

    private void onGift1Click(View view) {
        selectTab(1);
    }

    private void onGift2Click(View view) {
        selectTab(2);
    }

    private void onShowMoreGifts(View view) {
        binding.llGiftMore.setVisibility(View.VISIBLE);
    }

    private void onHideMoreGifts(View view) {
        binding.llGiftMore.setVisibility(View.GONE);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Back first hides the full gift list, then the gift panel, consuming the key each time;
     * returning false lets the dialog's default back handling run.
     */
    private boolean onKeyBack(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent){
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.llGiftMore.getVisibility()==View.VISIBLE){
                binding.llGiftMore.setVisibility(View.GONE);
                return true;
            }else  if (binding.flGift.getVisibility()==View.VISIBLE){
                binding.flGift.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    /**
     * Cancelling alone is not enough here: the leave request is sent even when no timer was ever
     * started.
     */
    private void stopCountdown() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        RoomManager.getInstance().sendPkLeave();
    }

    /**
     * The previous timer is cancelled so that two timers never write to the same rows. It runs for
     * 20 minutes (1,200,000 ms) and ticks every second.
     */
    private void startCountdown(){
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        countDownTimer=new CountDownTimer(1200000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Seconds elapsed since this timer started. For example, millisUntilFinished
                    // 1,195,000 gives 5. Each row's otime is the remaining seconds at the time the
                    // data arrived, so a row with otime 90 shows 85 at that tick.
                    long currentTime=(1200000-millisUntilFinished)/1000;
                    if (pkSquareData!=null){
                        if (pkSquareData.waitList!=null&&pkSquareData.waitList.size()>0){
                            int waitCount=pkSquareData.waitList.size();
                            int childIndex=0;
                            for (int i = 0; i < waitCount; i++) {
                                if (pkSquareData.waitList.get(i).otime<=0)
                                    continue;
                                // Entries without time left have no row, so the child index only
                                // advances for entries that addPkItems added, in list order.
                                View itemView = binding.llWaitList.getChildAt(childIndex++);
                                // 获取子视图中的 TextView
                                TextView tvTime =itemView.findViewById(R.id.tv_time);
                                if (pkSquareData.waitList.get(i).otime>=currentTime){
                                    tvTime.setText(CommonUtils.formatTime(pkSquareData.waitList.get(i).otime-currentTime));
                                }else {
                                    // Once a row's time is used up, a new square is requested on
                                    // every tick until setPkSquareData replaces the data and
                                    // restarts the timer.
                                    RoomManager.getInstance().sendPkSquare();
                                }
                            }
                        }

                        if (pkSquareData.fightList!=null&&pkSquareData.fightList.size()>0){
                            int pkCount=pkSquareData.fightList.size();
                            int childIndex=0;
                            for (int i = 0; i < pkCount; i++) {
                                if (pkSquareData.fightList.get(i).otime<=0)
                                    continue;
                                View itemView = binding.llPkList.getChildAt(childIndex++);
                                // 获取子视图中的 TextView
                                TextView tvTime =itemView.findViewById(R.id.tv_time);
                                if (pkSquareData.fightList.get(i).otime>=currentTime){
                                    tvTime.setText(CommonUtils.formatTime(pkSquareData.fightList.get(i).otime-currentTime));
                                }else {
                                    RoomManager.getInstance().sendPkSquare();
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // Any exception in a tick, such as a missing row view, is printed and only
                    // that tick is skipped; later ticks still run.
                    e.printStackTrace();

                }
            }

            // After 20 minutes the labels simply stop updating.
            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * All four buttons are reset to the plain fill first, then only the chosen one gets the
     * stroke. tvMore is reset but never highlighted, and an index outside 0–2 leaves every button
     * plain.
     */
    private void selectTab(int index){
        binding.tvAll.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), CommonUtils.dp2px(6)));
        binding.flGift1.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), CommonUtils.dp2px(6)));
        binding.flGift2.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), CommonUtils.dp2px(6)));
        binding.tvMore.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), CommonUtils.dp2px(6)));
        this.selectedTab=index;
        switch (index){
            case 0:
                binding.tvAll.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(6),Color.parseColor("#353250"),Color.parseColor("#7174F6"), CommonUtils.dp2px(1)));
                break;
            case 1:
                binding.flGift1.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(6),Color.parseColor("#353250"),Color.parseColor("#7174F6"), CommonUtils.dp2px(1)));
                break;
            case 2:
                binding.flGift2.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(6),Color.parseColor("#353250"),Color.parseColor("#7174F6"), CommonUtils.dp2px(1)));
                break;
        }
    }

    /**
     * A null bean is ignored. Otherwise the panel is reset to the "all" tab and made visible, but
     * the dialog itself is not shown here.
     */
    public void setInitData(PkInitBean pkInitBean) {
        if (pkInitBean!=null){
            selectTab(0);
            binding.flGift.setVisibility(View.VISIBLE);
            binding.tvGiftHint.setText(pkInitBean.tle);
            // The adapter gets the whole gift list, including the two gifts already placed in the
            // slots.
            PkGiftAdapter pkGiftAdapter=new PkGiftAdapter(activity,pkInitBean.gifts);
            pkGiftAdapter.setListener(simpleData -> {
                onGiftSelected(simpleData);
            });
            binding.rvPkGift.setAdapter(pkGiftAdapter);
            if (pkInitBean.gifts!=null){
                int giftCount=pkInitBean.gifts.size();
                if (giftCount>0){
                    GiftItemBean gift1=pkInitBean.gifts.get(0);
                    firstGiftId=gift1.gid;
                    ILFactory.getLoader().loadNet(binding.ivGift1, gift1.gimg, ILoader.Options.defaultCenterOptions());
                    binding.tvGift1Diamond.setText(gift1.price);
                }
                if (giftCount>1){
                    GiftItemBean gift2=pkInitBean.gifts.get(1);
                    secondGiftId=gift2.gid;
                    ILFactory.getLoader().loadNet(binding.ivGift2, gift2.gimg, ILoader.Options.defaultCenterOptions());
                    binding.tvGift2Diamond.setText(gift2.price);
                }
            }
        }
    }

    /**
     * A pick from the full list replaces slot one, selects it and closes the list; slot two is
     * left as it was.
     */
    private void onGiftSelected(GiftItemBean pkGiftBean) {
        selectTab(1);
        binding.llGiftMore.setVisibility(View.GONE);
            firstGiftId=pkGiftBean.gid;
            ILFactory.getLoader().loadNet(binding.ivGift1, pkGiftBean.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvGift1Diamond.setText(pkGiftBean.price);
    }

    /**
     * The bean is stored even when null, but only a non-null bean updates the view. Each call
     * hides both gift overlays and calls showDialog again.
     */
    public void setPkSquareData(PkSquareBean pkSquareBean) {
        this.pkSquareData =pkSquareBean;
        if (pkSquareBean!=null){
            binding.flGift.setVisibility(View.GONE);
            binding.llGiftMore.setVisibility(View.GONE);
            // A null list leaves its previous rows on screen. An empty wait list gets a centred
            // placeholder text, while an empty fight list leaves its container blank.
            if (pkSquareBean.waitList!=null){
                binding.llWaitList.removeAllViews();
               if (pkSquareBean.waitList.size()>0) {
                   addPkItems(true, pkSquareBean.waitList);
               }else {
                   TextView view = new TextView(activity);
                   view.setGravity(Gravity.CENTER);
                   view.setTextColor(Color.WHITE);
                   view.setPadding(0, CommonUtils.dp2px(30),0,0);
                   view.setTextSize(18);
                   view.setText(activity.getString(R.string.HU_APP_KEY_713));
                   LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                           LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                   view.setLayoutParams(layoutParams);
                   binding.llWaitList.addView(view);
               }
            }

            if (pkSquareBean.fightList!=null){
                binding.llPkList.removeAllViews();
                addPkItems(false, pkSquareBean.fightList);
            }
            // The timer is restarted only when at least one list has entries. Restarting also
            // resets the elapsed seconds to zero, matching the fresh otime values.
            if ((pkSquareBean.waitList!=null&&pkSquareBean.waitList.size()>0)
                    ||(pkSquareBean.fightList!=null&&pkSquareBean.fightList.size()>0)) {
                startCountdown();
            }
            showDialog();
        }
    }

    /**
     * isPK true builds waiting rows into llWaitList, with an open challenger slot that can be
     * joined. False builds running matches into llPkList, showing both players. Rows with otime of
     * zero or less are skipped, which is the same rule the countdown uses to map list entries to
     * child views.
     */
    private void addPkItems(boolean isPK,List<PkPanelBean> pkPanelBeans){
        for (PkPanelBean pkPanelBean:pkPanelBeans) {
            if (pkPanelBean.otime<=0)
                continue;
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_pk_square, null, false);
            ItemPkSquareBinding bindingItem= ItemPkSquareBinding.bind(inflate);
            bindingItem.ivPkReward.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(6),Color.parseColor("#353250"),Color.parseColor("#7174F6"), CommonUtils.dp2px(1)));
            // 加载图像
            ILFactory.getLoader().loadNet(bindingItem.ivPkReward, pkPanelBean.gifts, ILoader.Options.defaultCenterOptions());
            bindingItem.ivPkLeftHead.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,Color.parseColor("#DB3CB5"),CommonUtils.dp2px(2)));
            if (isPK) {
                bindingItem.ivPk.setVisibility(View.VISIBLE);
                bindingItem.tvPkRightName.setVisibility(View.GONE);
                bindingItem.tvPkRightId.setVisibility(View.GONE);
                bindingItem.llBg.setBackgroundResource(0);
                // Tapping the open slot only asks for confirmation; the join request is sent from
                // the confirm button.
                bindingItem.llRight.setOnClickListener(view -> showPkConfirm(pkPanelBean,view));
            bindingItem.ivPkRightHead.setImageResource(R.drawable.icon_pk_question);
                int padding=CommonUtils.dp2px(25);
                bindingItem.ivPkRightHead.setPadding(padding,padding,padding,padding);
            bindingItem.ivPkRightHead.setBackground(GradientUtils.createStrokedOval(Color.parseColor("#256EEE"),Color.parseColor("#73DCEA"),CommonUtils.dp2px(2)));
            }else {
                bindingItem.llBg.setBackgroundResource(R.drawable.icon_pk_battling_bg);
                bindingItem.ivPkRightHead.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,Color.parseColor("#4586EC"),CommonUtils.dp2px(2)));
                bindingItem.ivPk.setVisibility(View.GONE);
                bindingItem.tvPkRightName.setVisibility(View.VISIBLE);
                bindingItem.tvPkRightId.setVisibility(View.VISIBLE);
                if (pkPanelBean.toUser!=null) {
                    // The opponent's avatar click is wired only when toUser exists, so
                    // openToUserRoom never runs without it.
                    bindingItem.ivPkRightHead.setOnClickListener(view -> openToUserRoom(pkPanelBean,view));
                    if (pkPanelBean.toUser.userInfo != null) {
                        ILFactory.getLoader().loadCircle(pkPanelBean.toUser.userInfo.avatar,  bindingItem.ivPkRightHead);
                        bindingItem.tvPkRightName.setText(pkPanelBean.toUser.userInfo.nickname);
                        bindingItem.tvPkRightId.setText("Room ID: "+pkPanelBean.toUser.userInfo.chatid);
                    }
                }
            }
            // Shows the full remaining time until the first tick overwrites it.
            bindingItem.tvTime.setText(CommonUtils.formatTime(pkPanelBean.otime));
            // The left side, the match creator, gets a click and labels only when both fromUser
            // and its userInfo are present.
            if (pkPanelBean.fromUser!=null&&pkPanelBean.fromUser.userInfo!=null){
                bindingItem.ivPkLeftHead.setOnClickListener(view -> openFromUserRoom(pkPanelBean,view));
                ILFactory.getLoader().loadCircle(pkPanelBean.fromUser.userInfo.avatar,  bindingItem.ivPkLeftHead);
                bindingItem.tvPkLeftName.setText(pkPanelBean.fromUser.userInfo.nickname);
                bindingItem.tvPkLeftId.setText("ID: "+pkPanelBean.fromUser.userInfo.chatid);
            }
            if (isPK) {
                binding.llWaitList.addView(inflate);
            }else {
                binding.llPkList.addView(inflate);

            }
        }
    }

    private void showPkConfirm(PkPanelBean pkPanelBean,View view) {
        // The sure button of the shared two-button dialog is what triggers joinPk.
        CommonTwoBtnDialog.create(activity).setHint(activity.getString(R.string.HU_APP_KEY_735)).setSureListener(view1 -> joinPk(pkPanelBean,view1)).showDialog();
    }

    /**
     * Dismissing first means the leave request from stopCountdown goes out before the join
     * request.
     */
    private void joinPk(PkPanelBean pkPanelBean, View view) {
        dismissDialog();
        RoomManager.getInstance().sendPkJoin(pkPanelBean.pkid);
    }

    private void openToUserRoom(PkPanelBean pkPanelBean, View view) {
        dismissDialog();
        // Enters the opponent's room with an empty password string, after closing this dialog.
        ChatFacade.enterRoomWithPassword(pkPanelBean.toUser.roomid,"");
    }

    private void openFromUserRoom(PkPanelBean pkPanelBean, View view) {
        dismissDialog();
        ChatFacade.enterRoomWithPassword(pkPanelBean.fromUser.roomid,"");
    }

    /**
     * Renders the full gift list. A tap on an item is passed to the listener registered through
     * setListener, which in this dialog is onGiftSelected.
     */
    private static class PkGiftAdapter extends BaseVbAdapter<ItemPkGiftBinding, GiftItemBean> {

        public PkGiftAdapter(Context context, @Nullable List<GiftItemBean> datas) {
            super(context, R.layout.item_pk_gift,datas);
        }

        @Override
        protected void convert(ItemPkGiftBinding holder, GiftItemBean item, int position) {
            holder.flItem.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), CommonUtils.dp2px(6)));
            ILFactory.getLoader().loadNet(holder.ivPkGiftIcon, item.gimg, ILoader.Options.defaultCenterOptions());
            holder.tvGiftDiamonds.setText(item.price);
            holder.flItem.setOnClickListener(v -> onGiftItemClick(item, v));
        }

        /**
         * Clicks are dropped when no listener has been set.
         */
        private void onGiftItemClick(GiftItemBean item, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        }
    }
}
