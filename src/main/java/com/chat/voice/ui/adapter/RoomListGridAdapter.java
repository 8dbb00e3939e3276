/*
 * Binds room entries into a grid-style row through view binding: a hot-game strip laid out two
 * icons to a row, then a room card when the entry has a room id. The card background is picked by
 * list position, and a stroke is added when the room owner is the current account. Rank, lock,
 * flag and club medal are reset or hidden, then shown only when the item's data asks for them.
 * Clicks go to ChatFacade for the room and to LinkRouter for a hot game.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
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

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ItemRoomListLinearBinding;
import com.chat.voice.link.LinkRouter;

import java.util.List;

public class RoomListGridAdapter extends BaseVbAdapter<ItemRoomListLinearBinding, ListItemBean> {

    /**
     * Corner radius shared by the card background and its stroked owner variant, computed once in
     * the constructor.
     */
    private final int radius;

    public RoomListGridAdapter(Context context, List<ListItemBean> list) {
        super(context, R.layout.item_room_list_grid, list);
        radius = CommonUtils.dp(10);
    }

    @Override
    protected void convert(ItemRoomListLinearBinding binding, ListItemBean item, int position) {
        // Hidden by default, because the holder may still show the strip from an earlier item. It
        // is shown again only outside email-login mode, and only when hotGame has entries.
        binding.llHotGame.setVisibility(View.GONE);
        if (!AccountManager.getInstance().isEmailLoginMode()) {
            if (item.hotGame != null && item.hotGame.size() > 0) {
                binding.llHotGame.setVisibility(View.VISIBLE);
                // Removes the rows built by the previous bind before new ones are added.
                binding.llGames.removeAllViews();
                // Holds the current row. j starts at 0, so the even-index branch creates a row
                // before the first game is added to it.
                LinearLayout ll_games = null;
                LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(CommonUtils.dp(45), CommonUtils.dp(45));
                // Each even index starts a new horizontal row, which is appended to llGames, and
                // the odd index after it joins the same row. Five games give rows at j=0, 2 and 4,
                // and the last row holds one game.
                for (int j = 0, length = item.hotGame.size(); j < length; j++) {
                    // two games per row
                    if (j % 2 == 0) {
                        ll_games = new LinearLayout(mContext);
                        ll_games.setOrientation(LinearLayout.HORIZONTAL);
                        ll_games.setGravity(Gravity.CENTER);
                        ll_games.setPadding(0, 0, 0, CommonUtils.dp(10));
                        binding.llGames.addView(ll_games);
                    }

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
                    // The loop variable is not effectively final, so a copy is captured for the
                    // click listener.
                    int index = j;
                    ll_game.setOnClickListener(v -> LinkRouter.handleLink(mContext, item.hotGame.get(index).link));
                    ll_games.addView(ll_game);
                }
            }
        }

        // Entries without a room or with an empty roomid hide the whole card. The flag, rank, lock
        // and club medal are then not touched by this bind.
        if (item.roomInfo == null || TextUtils.isEmpty(item.roomInfo.roomid)) {
            binding.llRoomItem.setVisibility(View.GONE);
        } else {
            binding.llRoomItem.setVisibility(View.VISIBLE);
            // The fill colour depends only on position. For the current account's own room, the
            // next statement replaces this background with a stroked one that keeps the same fill.
            binding.llRoomItem.setBackground(GradientUtils.createRoundedSolid(ChatViewHelper.getBackgroundColor(position), radius));
            if (item.userInfo != null && AccountManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                binding.llRoomItem.setBackground(GradientUtils.createSolidStrokedRounded
                        (radius, ChatViewHelper.getBackgroundColor(position), Color.parseColor("#7592F6"), CommonUtils.dp(1)));
            }
            // INVISIBLE keeps the rank label's space in the layout even when it has no rank. The
            // lock and flag use GONE and give up their space.
            binding.tvRoomRank.setVisibility(View.INVISIBLE);
            binding.ivRoomLock.setVisibility(View.GONE);
            binding.ivCountryImg.setVisibility(View.GONE);

            if (item.roomInfo != null) {
                // Only a positive rank shows the label, with the number formatted into the
                // HU_APP_KEY_500 string.
                if (item.roomInfo.rank > 0) {
                    binding.tvRoomRank.setVisibility(View.VISIBLE);
                    binding.tvRoomRank.setBackground(GradientUtils.createHorizontalGradientFromHex("#241690", "#100958", CommonUtils.dp(8)));
                    binding.tvRoomRank.setText(CommonUtils.formatText(mContext.getString(R.string.HU_APP_KEY_500), item.roomInfo.rank + ""));
                }
                binding.tvRoomNum.setText(item.roomInfo.activeDesc);
                binding.tvRoomTag.setText(item.roomInfo.label);
                binding.tvRoomTag.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, (float) (CommonUtils.dp(11))));
                if (item.roomInfo.isPwd()) {
                    binding.ivRoomLock.setVisibility(View.VISIBLE);
                    binding.ivRoomLock.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#80000000"), CommonUtils.dp(10)));
                }
                ILFactory.getLoader().loadCorner(item.roomInfo.cover, binding.ivRoomCover, CommonUtils.dp(10));
                binding.tvRoomDesc.setText(item.roomInfo.intro);
                binding.tvRoomTitle.setText(item.roomInfo.name);
            }

            // The ivRoomAnim drawable has to be an AnimationDrawable for this cast. The animation
            // is restarted on each bind.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivRoomAnim.getDrawable();
            animationDrawable.start();
            // The listener captures this bind's item and passes its roomid with an empty second
            // argument.
            binding.llRoomItem.setOnClickListener((v) -> ChatFacade.enterRoomWithPassword(item.roomInfo.roomid, ""));
            if (item.userInfo != null && !TextUtils.isEmpty(item.userInfo.countryImg)) {
                binding.ivCountryImg.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivCountryImg, item.userInfo.countryImg, ILoader.Options.defaultOptions());
            }
            // The medal is shown only when clubInfo exists and hasClub() is true. In every other
            // case it is hidden, so a reused holder drops the medal of an earlier item.
            if (item.clubInfo != null && item.clubInfo.hasClub()) {
                binding.clubMedal.setVisibility(View.VISIBLE);
                binding.clubMedal.setData(item.clubInfo);
            } else {
                binding.clubMedal.setVisibility(View.GONE);
            }
        }
    }
}
