/*
 * Renders ranking rows whose icon and tap target depend on the list kind passed in as position. A
 * row with data shows the name, avatar, optional country image, gender and SVIP from userInfo, an
 * optional club medal, the rank number, the value with a type icon and optional HTML reward text.
 * A row without data hides its container, and the row at index 1 shows the empty hint once
 * setNoData(true) has been called. Taps go to RoomManager inside a room, and otherwise to a club
 * page, a room entry or a profile.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.HtmlRenderer;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.view.ClubMedalView;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    private final boolean isInRoom;
    /**
     * This is a constructor value, not a row index. The values 1, 5 and 8 change behaviour in
     * convert.
     */
    private final int position;
    /**
     * Changed only by setNoData and read only for rows without data.
     */
    private boolean noData;

    public RankAdapter(int position, boolean isInRoom, List<RankListBean> data) {
        super(R.layout.item_rank, data);
        this.isInRoom = isInRoom;
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean data) {
        LevelView signView = helper.getView(R.id.rank_level_view);
        View flContainer = helper.getView(R.id.fl_rank_item);
        TextView tvHint = helper.getView(R.id.tv_empty_hint);
        // The hint, club medal and gender icon are hidden at the start of every bind and shown
        // below only when this row's data calls for them.
        tvHint.setVisibility(View.GONE);

        ClubMedalView clubMedal = helper.getView(R.id.fl_club);
        clubMedal.setVisibility(View.GONE);

        ImageView ivIcon = helper.getView(R.id.iv_rank_head);
        ImageView ivGender = helper.getView(R.id.iv_rank_gender);
        ivGender.setVisibility(View.GONE);

        // hasData() splits real rows from placeholder rows. Placeholders hide flContainer, while
        // real rows make it visible again.
        if (data.hasData()) {

            if (data.clubInfo != null && data.clubInfo.hasClub()) {
                clubMedal.setVisibility(View.VISIBLE);
                clubMedal.setData(data.clubInfo);
            }
            flContainer.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rank_name, data.getName());
            ILFactory.getLoader().loadCircleSkipMemory(data.getAvatar(), ivIcon);
            ImageView ivCountry = helper.getView(R.id.iv_country_img);
            if (TextUtils.isEmpty(data.getCountryImg())) {
                ivCountry.setVisibility(View.GONE);
            } else {
                ivCountry.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNetSkipMemory(ivCountry, data.getCountryImg(),
                        ILoader.Options.defaultOptions());
            }

            if (data.userInfo != null) {
                ivGender.setVisibility(View.VISIBLE);
                ChatViewHelper.setGenderIcon(ivGender, data.userInfo.gender);
                // The gender icon and SVIP mark are updated only when userInfo exists.
                signView.setSVip(data.userInfo.svip);
            }

            // The rank number comes from the bean's rank field, not from the list index.
            helper.setText(R.id.tv_number, "NO." + data.rank);
            helper.setText(R.id.tv_coin_count, data.value);

            ImageView icon = helper.getView(R.id.iv_coin_type);
            // When position is 8, the diamond icon is always used; otherwise the bean sets the
            // icon itself.
            if (position == 8) {
                icon.setImageResource(R.drawable.icon_diamond);
            } else {
                data.setIconType(icon);
            }

            TextView tvReward = helper.getView(R.id.tv_reward);
            if (TextUtils.isEmpty(data.reward)) {
                tvReward.setVisibility(View.GONE);
            } else {
                tvReward.setVisibility(View.VISIBLE);
                // The text is cleared first, then HtmlRenderer fills it from the reward markup.
                tvReward.setText("");
                HtmlRenderer.renderHtml(mContext, data.reward, tvReward);
            }

            helper.itemView.setOnClickListener(v -> {
                // In a room the tap goes to RoomManager when user info is present.
                if (isInRoom) {
                    if (data.userInfo != null) {
                        RoomManager.getInstance().notifyRoomUser(data.userInfo.userid);
                    }
                } else {
                    // Outside a room, position 5 opens ClubActivity with CLUB_ID, and position 1
                    // with a square row enters that room with an empty password. Every other case
                    // opens the profile when userid is positive. For example, a non-square row
                    // when position is 1 opens the profile.
                    if (position == 5) {
                        if (data.clubInfo != null) {
                            Router.newIntent((Context) mContext)
                                    .putString("CLUB_ID", data.clubInfo.clubId)
                                    .to(ClubActivity.class).launch();
                        }
                    } else {
                        if (position == 1 && data.isSquare()) {
                            if (data.roomInfo != null) {
                                ChatFacade.enterRoomWithPassword(data.roomInfo.roomid, "");
                            }
                        } else {
                            if (data.userInfo != null && data.userInfo.userid > 0) {
                                ChatFacade.openUserProfile(mContext, String.valueOf(data.userInfo.userid));
                            }
                        }
                    }
                }
            });
        } else {
            flContainer.setVisibility(View.GONE);
            // indexOf gives the first equal element's index, so the hint is tied to list index 1.
            int index = getData().indexOf(data);
            // For example, with noData true and three placeholder rows, only the one at index 1
            // shows the hint and the others stay blank.
            if (noData && index == 1) {
                tvHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A full rebind is needed so the placeholder row can show or hide its hint.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();
    }
}
