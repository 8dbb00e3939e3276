/*
 * Renders one room chat row, choosing its layout by message type. The types are system text or a
 * greeting prompt, a sweet-draw prize card, or a user message that may carry a gift, a
 * guessing-game card or a red packet. convert first hides every optional part, clears click
 * listeners and restores the default bubble, because rows are recycled. It then shows only what
 * the current type needs. Avatar and guessing taps go to RoomManager, greetings go to
 * simpleListener, links go to LinkRouter, and red-packet taps open a dialog.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomChatBinding;
import com.chat.voice.dialog.FetchRedPackageDialog;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.link.RoomManager;

public class RoomChatAdapter extends BaseVbAdapter<ItemRoomChatBinding, RoomChatBean> {

    public RoomChatAdapter(Context context) {
        super(context, R.layout.item_room_chat, false);
    }

    @Override
    protected void convert(ItemRoomChatBinding holder, RoomChatBean item, int position) {
        // Every optional section and listener is reset first; otherwise a recycled row would keep
        // the previous message's sections and handlers.
        holder.llSweetChat.setVisibility(View.GONE);
        holder.llSayHello.setVisibility(View.GONE);
        holder.llUserMsg.setVisibility(View.GONE);
        holder.tvSysMsg.setVisibility(View.GONE);
        holder.llGift.setVisibility(View.GONE);
        holder.ivChatRedPackage.setVisibility(View.GONE);
        holder.flGuessing.setVisibility(View.GONE);
        holder.ivChatHead.setOnClickListener(null);
        holder.tvChatMsg.setOnClickListener(null);
        holder.tvChatMsg.setOnLongClickListener(null);
        holder.flChatItem.setOnClickListener(null);
        // The default bubble is translucent black with 15dp corners, 12dp by 8dp padding, an 8dp
        // top margin and no start margin. The VIP, red-packet and guessing branches override parts
        // of it.
        holder.llChatContent.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#26000000"), (float) CommonUtils.dp2px(15)));
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) holder.llChatContent.getLayoutParams();
        int normalPadV = CommonUtils.dp2px(8);
        int normalPadH = CommonUtils.dp2px(12);
        int vipPad = CommonUtils.dp2px(25);
        int vipPadV = CommonUtils.dp2px(15);
        holder.llChatContent.setAlpha(1f);
        holder.llChatContent.setPadding(normalPadH, normalPadV, normalPadH, normalPadV);
        layoutParams.topMargin = CommonUtils.dp2px(8);
        layoutParams.setMarginStart(0);
        // A message without a body keeps this reset state as an empty default bubble and still
        // applies the layout params.
        if (item.body == null) {
            holder.llChatContent.setLayoutParams(layoutParams);
            return;
        }
        if (item.body.link != null) {
            if(item.body.link.hasLink()){
                // Only set when a link exists. The reset above clears it for rows without a
                // link.
                holder.flChatItem.setOnClickListener(view->LinkRouter.handleLink(mContext, item.body.link));
            }
        }
        // A system message shows either a greeting prompt that hands the whole item to
        // simpleListener on tap, or plain system text.
        if (item.isSystemMsg()) {
            if (item.body.isSayHello) {
                holder.llSayHello.setVisibility(View.VISIBLE);
                holder.llSayHello.setOnClickListener(view -> {
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }
                });
                holder.llSayHello.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#26000000"), (float) CommonUtils.dp2px(15)));
            } else {
                holder.tvSysMsg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#26000000"), (float) CommonUtils.dp2px(15)));
                holder.tvSysMsg.setVisibility(View.VISIBLE);
                holder.tvSysMsg.setText(item.body.txt);
            }
        } else if (item.isSweetDrawMsg()) {
            holder.llSweetChat.setVisibility(View.VISIBLE);
            // A sweet-draw message shows the sender's round avatar, name plus a fixed suffix
            // string, the price text and the prize image. Without userInfo, the avatar and name
            // are not set.
            holder.ivWorthHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
            if (item.body.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.body.userInfo.avatar, holder.ivWorthHead);
                holder.tvWorthDesc.setText(item.body.userInfo.nickname + " " + mContext.getString(R.string.HU_APP_KEY_742));
            }
            TextView diamond = holder.llSweetChat.findViewById(R.id.tv_diamond_worth);
            diamond.setText(item.body.price);
            ImageView gift = holder.llSweetChat.findViewById(R.id.iv_worth_gift);
            ILFactory.getLoader().loadNet(gift, item.body.img,ILoader.Options.defaultCenterOptions());
        } else {
            holder.llUserMsg.setVisibility(View.VISIBLE);
            if (item.body.userInfo != null) {
                int len = 3;
                // For an SVIP sender with more than three medals, the list is cut to its first
                // two, so five medals become two. This changes the bean itself, so a later bind
                // sees the shortened list.
                if (item.body.hasSVip() && item.body.userInfo.medals.size() > len) {
                    item.body.userInfo.medals =
                            item.body.userInfo.medals.subList(0, len - 1);
                }
                ChatViewHelper.showThumbnails(item.body.userInfo.getShowMedals(), holder.llChatMedals, true);
                // A non-zero resource id selects a special bubble for the sender's SVIP or lover
                // level. It gets 25dp by 15dp padding, no top margin, and a start margin of minus
                // 10dp.
                int bg = ChatViewHelper.getRoomChatBg(item.body.userInfo.svip,
                        item.body.userInfo.loverLv);
                if (bg != 0) {
                    holder.llChatContent.setBackgroundResource(bg);
                    holder.llChatContent.setPadding(vipPad, vipPadV, vipPad, vipPadV);
                    layoutParams.topMargin = 0;
                    layoutParams.setMarginStart(-CommonUtils.dp2px(10));
                }
                holder.tvChatNickname.setText(item.body.userInfo.nickname);
                holder.ivChatHead.setData(item.body.userInfo);
                holder.levelView.setLevel(item.body.userInfo);
                // Tapping the avatar passes the sender's user id to RoomManager.notifyRoomUser.
                holder.ivChatHead.setOnClickListener(view -> RoomManager.getInstance().notifyRoomUser(item.body.userInfo.userid));
            }
            // Message text is set before the type check so gift and plain messages show it; the
            // guessing branch hides it again.
            holder.tvChatMsg.setText(item.body.txt);
            holder.tvChatMsg.setVisibility(View.VISIBLE);
            if (item.isGiftMsg()) {//送礼物
                holder.llGift.setVisibility(View.VISIBLE);
                if (item.body.gift != null) {
                    ILFactory.getLoader().loadNet(holder.ivGift, item.body.gift.img,
                            ILoader.Options.defaultCenterOptions());
                    holder.tvGiftCount.setText("x " + item.body.gift.num);
                }
            } else if (item.isGuessingMsg()) {
                // The guessing card replaces the bubble: message text hidden, bubble background
                // and padding removed, and the card's own dark rounded background used.
                holder.tvChatMsg.setVisibility(View.GONE);
                holder.llChatContent.setBackgroundResource(0);
                holder.llChatContent.setPadding(0, 0, 0, 0);
                holder.flGuessing.setVisibility(View.VISIBLE);
                holder.llGuessBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#18033C"), (float) CommonUtils.dp2px(15)));
                // The join button starts hidden and is shown only while the guess has started.
                holder.ivGuessPk.setVisibility(View.GONE);
                ILFactory.getLoader().loadNet(holder.ivGuessGift, item.body.reward,
                        ILoader.Options.defaultCenterOptions());
                View.OnClickListener onClickListener = null;
                if (item.body.isGuessStart()) {
                    holder.ivGuessGift.setVisibility(View.VISIBLE);
                    holder.ivGiftCount.setVisibility(View.VISIBLE);
                    holder.ivGuessPk.setVisibility(View.VISIBLE);
                    // Joining sends the guess's pkid to RoomManager.
                    onClickListener =
                            view -> RoomManager.getInstance().sendGuessingAccept(item.body.pkid);
                    holder.ivGuessPk.setOnClickListener(onClickListener);
                    holder.ivGuess.setVisibility(View.GONE);
                    holder.tvGuessHint.setText(mContext.getString(R.string.HU_APP_KEY_766));
                } else if (item.body.isGuessTie()) {
                    holder.ivGuessGift.setVisibility(View.GONE);
                    holder.ivGiftCount.setVisibility(View.GONE);
                    holder.ivGuess.setVisibility(View.VISIBLE);
                    if (item.body.userInfo != null) {
                        String content = mContext.getString(R.string.HU_APP_KEY_787);
                        holder.tvGuessHint.setText(CommonUtils.format(content, item.body.userInfo.nickname,
                                item.body.txt));
                    }
                } else {
                    holder.ivGuess.setVisibility(View.VISIBLE);
                    holder.ivGuessGift.setVisibility(View.VISIBLE);
                    holder.ivGiftCount.setVisibility(View.VISIBLE);
                    if (item.body.userInfo != null) {
                        String content = mContext.getString(R.string.HU_APP_KEY_786);
                        // Win and loss share one format string with the arguments swapped: a win
                        // passes nickname then text, a loss passes text then nickname.
                        if (item.body.isGuessWin()) {
                            holder.tvGuessHint.setText(CommonUtils.format(content,
                                    item.body.userInfo.nickname, item.body.txt));
                        } else {
                            holder.tvGuessHint.setText(CommonUtils.format(content, item.body.txt,
                                    item.body.userInfo.nickname));
                        }
                    }
                }
            } else {
                // Plain user text can be long-pressed to copy it. A toast appears only when the
                // copy succeeds, and the press is always consumed.
                if (item.isUserMsg()) {
                    holder.tvChatMsg.setOnLongClickListener(v -> {
                        if (CommonUtils.copyToClipboard(mContext, item.body.txt)) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.HU_APP_KEY_216));
                        }
                        return true;
                    });
                } else if (item.isRedPackageMsg()) {
                    // A red packet that is still present shows the packet icon, a two-line fixed
                    // message and a violet bubble. Otherwise the row shows a formatted reward
                    // line.
                    if (item.body.hasRedPackage()) {
                        holder.ivChatRedPackage.setVisibility(View.VISIBLE);
                        String content =
                                mContext.getString(R.string.HU_APP_KEY_900) + "\n" + mContext.getString(R.string.HU_APP_KEY_901);
                        holder.tvChatMsg.setText(content);
                        holder.llChatContent.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#7373F7"), (float) CommonUtils.dp2px(15)));
                        // Only a fetchable packet opens the dialog on tap; others are dimmed to
                        // 60% opacity.
                        if (item.body.canFetch()) {
                            holder.tvChatMsg.setOnClickListener(view -> {
                                if (item.isRedPackageMsg()) {
                                    FetchRedPackageDialog dialog = new FetchRedPackageDialog((Activity) mContext);
                                    dialog.setCallback(resultBean -> {
                                        // When the dialog reports a result, the packet is set to
                                        // status 1. The row is then rebound at the position it had
                                        // when bound, so convert runs again with the new status.
                                        item.body.hongbao.status = 1;
                                        notifyItemChanged(position);
                                    });
                                    dialog.show(item.body.hongbao);
                                }
                            });
                        } else {
                            holder.llChatContent.setAlpha(0.6f);
                        }
                    } else {
                        String content =
                                mContext.getString(R.string.HU_APP_KEY_902);
                        holder.tvChatMsg.setText(CommonUtils.format(content,
                                item.body.getRedPackageReward()));
                    }
                }
            }
        }
        // Params are written back once at the end because the branches above only change fields on
        // this one object.
        holder.llChatContent.setLayoutParams(layoutParams);
    }
}
