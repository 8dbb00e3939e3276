/*
 * Binds each room-list entry into a row, filling a hot-game strip, either an empty-room prompt or
 * a room card, a country flag and a club medal from one ListItemBean. The name width is worked out
 * while binding: it starts from a value fixed in the constructor and grows for each icon the row
 * does not show, and it is applied at the end. The row is marked as owned only once
 * setCurrentUserId has supplied an id to compare against. Clicks are sent to ChatFacade to enter a
 * room, or to LinkRouter for a hot game.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.view.ClubMedalView;

import java.util.List;

public class RoomListAdapter extends RecycleViewAdapter<ListItemBean> {

    /**
     * Base cap for the room-name width, fixed once from the width passed to the constructor minus
     * CommonUtils.dp(290). Each bind starts from this value and widens it from there.
     */
    private final int maxTextWidth;
    /**
     * Compared as a string with String.valueOf(userInfo.userid) to pick the owner style. Until
     * setCurrentUserId is called it is null, and TextUtils.equals then matches no row.
     */
    private String userId;

    public RoomListAdapter(int width, List<ListItemBean> list) {
        super(R.layout.item_room_list, list);
        maxTextWidth = width - CommonUtils.dp(290);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item, int position) {
        // Local copy so each bind widens it afresh. For example, with maxTextWidth 210, dp(25)=75
        // and dp(70)=210, a row with neither a game icon nor a rank gets 210+75+210=495, while a
        // row with both stays at 210.
        int maxNameWidth = maxTextWidth;
        ImageView iv_game = helper.getView(R.id.iv_game);
        ImageView iv_country_img = helper.getView(R.id.iv_country_img);
        // Holders are reused, so the flag, star, lock, rank and own-room marker are hidden first
        // and shown again only when this item calls for them.
        iv_country_img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.game)) {
            ILFactory.getLoader().loadNet(iv_game, item.game, ILoader.Options.defaultCenterOptions());
            iv_game.setVisibility(View.VISIBLE);
        } else {
            iv_game.setVisibility(View.GONE);
            // The hidden game icon frees its space for the room name.
            maxNameWidth += CommonUtils.dp(25);
        }
        View ll_hot_game = helper.getView(R.id.ll_hot_game);
        ll_hot_game.setVisibility(View.GONE);
        // The hot-game strip is never shown in email-login mode, and otherwise only when the list
        // has at least one entry.
        if (!AccountManager.getInstance().isEmailLoginMode()) {
            if (item.hotGame != null && item.hotGame.size() > 0) {
                ll_hot_game.setVisibility(View.VISIBLE);
                LinearLayout ll_games = ll_hot_game.findViewById(R.id.ll_games);
                // Clears the icons added by an earlier bind of this holder, so they do not pile
                // up.
                ll_games.removeAllViews();
                LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(CommonUtils.dp(45), CommonUtils.dp(45));
                for (int j = 0, length = item.hotGame.size(); j < length; j++) {
                    LinearLayout ll_game = new LinearLayout(mContext);
                    ll_game.setOrientation(LinearLayout.VERTICAL);
                    ll_game.setGravity(Gravity.CENTER);
                    ll_game.setPadding(CommonUtils.dp(15), 0, CommonUtils.dp(15), 0);
                    ImageView iv_game_item = new ImageView(mContext);
                    iv_game_item.setLayoutParams(iv_params);
                    ILFactory.getLoader().loadNet(iv_game_item, item.hotGame.get(j).ico, ILoader.Options.defaultCenterOptions());
                    ll_game.addView(iv_game_item);
                    TextView tv_title = new TextView(mContext);
                    tv_title.setMinWidth(CommonUtils.dp(50));
                    tv_title.setText(item.hotGame.get(j).tle);
                    tv_title.setTextSize(10);
                    tv_title.setGravity(Gravity.CENTER);
                    tv_title.setTextColor(Color.parseColor("#181818"));
                    ll_game.addView(tv_title);
                    // Java lambdas can only capture effectively final locals, and j changes, so
                    // the index is copied before the click listener captures it.
                    int index = j;
                    ll_game.setOnClickListener(v -> LinkRouter.handleLink(mContext, item.hotGame.get(index).link));
                    ll_games.addView(ll_game);
                }
            }
        }

        View ll_empty_room = helper.getView(R.id.ll_empty_room);
        View ll_my_room = helper.getView(R.id.ll_my_room);
        View iv_room_my = helper.getView(R.id.iv_room_my);
        ImageView iv_star = helper.getView(R.id.iv_star);
        iv_star.setVisibility(View.GONE);
        View iv_lock = helper.getView(R.id.iv_lock);
        iv_lock.setVisibility(View.GONE);
        TextView tv_room_name = helper.getView(R.id.tv_room_name);
        TextView tv_rank = helper.getView(R.id.tv_rank);
        tv_rank.setVisibility(View.GONE);
        iv_room_my.setVisibility(View.GONE);
        if (item.userInfo != null && !TextUtils.isEmpty(item.userInfo.countryImg)) {
            iv_country_img.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(iv_country_img, item.userInfo.countryImg, ILoader.Options.defaultOptions());
        }
        // A missing room or an empty roomid shows the empty-room panel instead of the card. Its
        // click passes empty strings for both arguments to enterRoomWithPassword.
        if (item.roomInfo == null || TextUtils.isEmpty(item.roomInfo.roomid)) {
            ll_empty_room.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E6EBFE"), CommonUtils.dp(5)));
            ll_my_room.setVisibility(View.GONE);
            ll_empty_room.setVisibility(View.VISIBLE);
            ll_empty_room.setOnClickListener(v -> {
                ChatFacade.enterRoomWithPassword("", "");
            });
        } else {
            tv_room_name.setText(item.roomInfo.name);
            ll_empty_room.setVisibility(View.GONE);
            ll_my_room.setVisibility(View.VISIBLE);
            if (item.roomInfo.isPwd()) {
                iv_lock.setVisibility(View.VISIBLE);
            }

            // A rank above zero shows the rank label, with the number formatted into the
            // HU_APP_KEY_500 string. Zero or a negative rank leaves it hidden and gives its dp(70)
            // to the name.
            if (item.roomInfo.rank > 0) {
                tv_rank.setVisibility(View.VISIBLE);
                tv_rank.setBackground(GradientUtils.createHorizontalGradientCornerRadii(
                        Color.parseColor("#FF716E"),
                        Color.parseColor("#FC4956"),
                        new float[]{0, 0, 0, 0, CommonUtils.dp(7), CommonUtils.dp(7), CommonUtils.dp(7), CommonUtils.dp(7),}
                ));
                tv_rank.setText(CommonUtils.formatText(mContext.getString(R.string.HU_APP_KEY_500), "" + item.roomInfo.rank));
            } else {
                maxNameWidth += CommonUtils.dp(70);
            }
            // Rows whose owner id matches userId get the marker icon and a stroked border. Every
            // other row gets a plain white rounded background.
            if (item.userInfo != null && TextUtils.equals(userId, String.valueOf(item.userInfo.userid))) {
                iv_room_my.setVisibility(View.VISIBLE);
                ll_my_room.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(5), Color.parseColor("#7592F6"), CommonUtils.dp(1)));
            } else {
                ll_my_room.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, (float) CommonUtils.dp(5)));
            }
            ILFactory.getLoader().loadCorner(item.roomInfo.cover, helper.getView(R.id.iv_room_cover), CommonUtils.dp(5));
            helper.setText(R.id.tv_room_desc, item.roomInfo.intro);
            helper.setText(R.id.tv_room_num, item.roomInfo.activeDesc);

            TextView tv_room_tag = helper.getView(R.id.tv_room_tag);
            tv_room_tag.setText(item.roomInfo.label);
            tv_room_tag.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(8), Color.parseColor("#7592F6"), 1));

            // The iv_room_anim drawable must be an AnimationDrawable, or this cast throws. The
            // animation is started again on each bind.
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_room_anim)).getDrawable();
            animationDrawable.start();
            // The listener captures this bind's item, so a click enters the room bound at that
            // moment.
            ll_my_room.setOnClickListener((v) -> ChatFacade.enterRoomWithPassword(item.roomInfo.roomid, ""));
        }
        ClubMedalView club_medal = helper.getView(R.id.club_medal);

        // Runs for both the empty-room and the room branch, so the medal follows clubInfo even
        // when no room is shown.
        if (item.clubInfo == null || !item.clubInfo.hasClub()) {
            club_medal.setVisibility(View.GONE);
        } else {
            club_medal.setVisibility(View.VISIBLE);
            club_medal.setData(item.clubInfo);
        }
        // Applied last, after every branch has added its share of width.
        tv_room_name.setMaxWidth(maxNameWidth);
    }

    /**
     * Only rows bound after this call use the new id. Rows already on screen keep their old style
     * until they are bound again.
     */
    public void setCurrentUserId(String userId) {
        this.userId = userId;
    }
}
