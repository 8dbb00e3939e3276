/*
 * Shows one ranking list. initData chooses a mode from the position argument: either a
 * LoverRankAdapter (position 6) or a RankAdapter with a podium header for the top three. It then
 * asks RankItemPresenter to load the list. listData takes the loaded entries. It fills the podium
 * through setItem, hands entries from rank four onward to the adapter, fills the "my rank" bar for
 * position 2, and prefetches user info. setItem binds one entry to a given set of views and wires
 * the avatar click, whose action depends on the flags set in initData. initData must therefore run
 * before listData.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.HtmlRenderer;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRankItemBinding;
import com.chat.voice.databinding.ItemRankHeadBinding;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.adapter.LoverRankAdapter;
import com.chat.voice.ui.adapter.RankAdapter;
import com.chat.voice.ui.presenter.RankItemPresenter;
import com.chat.voice.ui.view.ClubMedalView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜子 Tab Fragment
 * 负责排行榜列表的展示、头部领奖台（前三名）布局、"我的排名"以及不同排行榜类型的 UI 适配。
 */
public class RankItemFragment extends XFragment<RankItemPresenter> {

    private FragmentRankItemBinding binding;

    private RankAdapter rankAdapter;
    private LoverRankAdapter loverRankAdapter;
    /**
     * Podium header views, bound once in initData. In position 6 mode this stays null, and
     * listData returns before touching it.
     */
    private ItemRankHeadBinding headBinding;

    /**
     * Board position from the arguments. Positions 1, 2, 5, 6 and 8 change the padding, click
     * action or value icon.
     */
    private int position;

    private boolean isCp;

    /**
     * True only for position 1 when rankItem.isSquare() holds. It switches the podium frames and
     * avatars to rounded rectangles and makes an avatar click enter that entry's room.
     */
    private boolean isRoomRank;

    private Drawable diamondDra, heartDra, hotFire;
    /**
     * True for position 2. It shows the "my rank" bar, and an avatar click then calls
     * notifyRoomUser.
     */
    private boolean isInRoom;

    /**
     * 创建 RankItemFragment 实例
     *
     * @param position 排行榜位置
     * @param rankItem 排行榜 Tab 数据
     * @param cType    时间类型
     * @param roomId   房间 ID
     * @return RankItemFragment
     */
    public static RankItemFragment getInstance(int position, RankItemBean rankItem, int cType, String roomId) {
        RankItemFragment fragment = new RankItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARCELABLE", rankItem);
        args.putInt("POSITION", position);
        args.putInt("C_TYPE", cType);
        args.putString("ID", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentRankItemBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The drawables are loaded before the argument checks, so they exist even when initData
        // returns early.
        diamondDra = ContextCompat.getDrawable(context, R.drawable.icon_diamond);
        heartDra = ContextCompat.getDrawable(context, R.drawable.icon_heart);
        hotFire = ContextCompat.getDrawable(context, R.drawable.icon_hot_fire);
        // Hidden by default; listData shows it only for position 5 when hasClub is false.
        binding.tvCreateClub.setVisibility(View.GONE);
        if (getArguments() == null) {
            return;
        }
        RankItemBean rankItem = getArguments().getParcelable("PARCELABLE");
        int cType = getArguments().getInt("C_TYPE");
        position = getArguments().getInt("POSITION");
        isInRoom = position == 2;
        String roomId = getArguments().getString("ID");
        if (rankItem == null) {
            return;
        }
        isCp = position == 6;
        // isSquare is evaluated only when the position is 1.
        isRoomRank = position == 1 && rankItem.isSquare();
        if (isCp) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.viewBg.getLayoutParams();
            lp.height = CommonUtils.dp(550);
            binding.viewBg.setLayoutParams(lp);
            // The top padding leaves room above the list: 60dp here, 80dp for position 8 and 124dp
            // otherwise, each plus the status bar height.
            binding.recycleView.setPadding(0, CommonUtils.getStatusBarHeight(context) + CommonUtils.dp(60), 0, 0);
            loverRankAdapter = new LoverRankAdapter(context, null);
            binding.recycleView.setAdapter(loverRankAdapter);
        } else {
            if (position == 8) {
                binding.recycleView.setPadding(0, CommonUtils.getStatusBarHeight(context) + CommonUtils.dp(80), 0, 0);
            } else {
                binding.recycleView.setPadding(0, CommonUtils.getStatusBarHeight(context) + CommonUtils.dp(124), 0, 0);
            }
            // The adapter starts with two blank entries before any data arrives.
            List<RankListBean> list = new ArrayList<>();
            list.add(new RankListBean());
            list.add(new RankListBean());
            rankAdapter = new RankAdapter(position, isInRoom, list);
            binding.recycleView.setAdapter(rankAdapter);
            // Inflated without a parent; addHeaderView below attaches it to the list.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_rank_head, null, false);
            headBinding = ItemRankHeadBinding.bind(itemView);
            if (isRoomRank) {
                // First place gets its own stroke colour, while second and third share another. A
                // room board uses 8dp rounded frames; the other boards use ovals.
                headBinding.flFirstBg.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(8), 0xFFFFFFFF, Color.parseColor("#FFE358"), CommonUtils.dp(2)));
                headBinding.flSecondBg.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(8), 0xFFFFFFFF, Color.parseColor("#D8DCE0"), CommonUtils.dp(2)));
                headBinding.flThirdBg.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(8), 0xFFFFFFFF, Color.parseColor("#D8DCE0"), CommonUtils.dp(2)));
            } else {
                headBinding.flFirstBg.setBackground(GradientUtils.createStrokedOval(0xFFFFFFFF, Color.parseColor("#FFE358"), CommonUtils.dp(2)));
                headBinding.flSecondBg.setBackground(GradientUtils.createStrokedOval(0xFFFFFFFF, Color.parseColor("#D8DCE0"), CommonUtils.dp(2)));
                headBinding.flThirdBg.setBackground(GradientUtils.createStrokedOval(0xFFFFFFFF, Color.parseColor("#D8DCE0"), CommonUtils.dp(2)));
            }

            rankAdapter.addHeaderView(itemView);
            // An empty bgImg hides the platform image instead of loading it.
            if (TextUtils.isEmpty(rankItem.bgImg)) {
                headBinding.ivRankPlatform.setVisibility(View.GONE);
            } else {
                headBinding.ivRankPlatform.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(headBinding.ivRankPlatform, rankItem.bgImg, ILoader.Options.defaultCenterOptions());
            }
        }
        // Passes the position, rankItem.type, cType and roomId. In the non-room case only the next
        // block runs after this.
        getP().loadRankList(position, rankItem.type, cType, roomId);
        try {
            // The colours are parsed from rankItem, and a null or malformed value throws into the
            // catch. In that case no background is set, although the visibility of flMyRankItem
            // was already applied just before the parse.
            if (isInRoom) {
                binding.flMyRankItem.setVisibility(View.VISIBLE);
                // The radii array gives 15dp to its first four values and 0 to its last four.
                int d = CommonUtils.dp(15);
                binding.viewBg.setBackground(
                        GradientUtils.createVerticalGradientCornerRadii(
                                Color.parseColor(rankItem.bgStartClr),
                                Color.parseColor(rankItem.bgEndClr),
                                new float[]{d, d, d, d, 0, 0, 0, 0}
                        )
                );
            } else {
                binding.flMyRankItem.setVisibility(View.GONE);
                binding.viewBg.setBackground(
                        GradientUtils.createVerticalGradientRoundedF(
                                Color.parseColor(rankItem.bgStartClr),
                                Color.parseColor(rankItem.bgEndClr),
                                0
                        )
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RankItemPresenter newP() {
        return new RankItemPresenter();
    }

    public void listData(List<RankListBean> list, RankListBean myRankBean, boolean hasClub) {
        // Position 6 mode passes the whole list to loverRankAdapter and skips the podium, the
        // my-rank bar, the club button and the prefetch.
        if (isCp) {
            loverRankAdapter.setNewData(list);
            return;
        }
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                // Entries 0 to 2 fill the podium. For example, with 5 entries the podium gets
                // entries 0, 1 and 2, and the adapter gets subList(3, 5), which is two rows.
                setItem(list.get(0), headBinding.flClubFirst, headBinding.ivHeadFirst, headBinding.tvFirstHint, headBinding.tvFirstName, headBinding.ivFirstGender, headBinding.ivCountryImgFirst, headBinding.tvValueFirst, headBinding.tvFirstPoint, headBinding.levelViewFirst);
            }

            if (size > 1) {
                setItem(list.get(1), headBinding.flClubSecond, headBinding.ivHeadSecond, headBinding.tvSecondHint, headBinding.tvSecondName, headBinding.ivSecondGender, headBinding.ivCountryImgSecond, headBinding.tvValueSecond, headBinding.tvSecondPoint, headBinding.levelViewSecond);
            }

            if (size > 2) {
                setItem(list.get(2), headBinding.flClubThird, headBinding.ivHeadThird, headBinding.tvThirdHint, headBinding.tvThirdName, headBinding.ivThirdGender, headBinding.ivCountryImgThird, headBinding.tvValueThird, headBinding.tvThirdPoint, headBinding.levelViewThird);
            }
            // With three or fewer entries the adapter's rows are not replaced here.
            if (size > 3) {
                rankAdapter.setNewData(list.subList(3, size));
            }
            // After any non-empty result, two blank entries are appended after the rows.
            if (size > 0) {
                List<RankListBean> l = new ArrayList<>();
                l.add(new RankListBean());
                l.add(new RankListBean());
                rankAdapter.addData(l);
            }
            // Only an empty list sets the no-data state; a null list skips this block entirely.
            rankAdapter.setNoData(size == 0);
        }

        if (isInRoom) {
            // myRankBean may be null, in which case setItem returns at once. tvHead is null
            // because the bar has no hint view.
            setItem(myRankBean, binding.myClubMedal, binding.ivMyRankHead, null, binding.tvMyRankName, binding.ivMyRankGender, binding.ivMyCountryImg, binding.tvMyCoinCount, binding.tvMyReward, binding.levelViewMy);
        }

        // Only position 5 offers the create-club button, and only when hasClub is false.
        if (position == 5 && !hasClub) {
            binding.tvCreateClub.setVisibility(View.VISIBLE);
            binding.tvCreateClub.setOnClickListener(v -> Router.newIntent(context).to(ClubActivity.class).launch());
        } else {
            binding.tvCreateClub.setVisibility(View.GONE);
        }

        // 预获取用户信息缓存
        if (list != null) {
            List<Long> uids = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (uids.size() >= 20) break;
                if (list.get(i).userInfo != null) {
                    uids.add(list.get(i).userInfo.userid);
                }
            }
            // toArray with a zero-length array returns a new array of the right size.
            UserInfoCache.getInstance().fetchUserInfos(uids.toArray(new Long[0]));
        }
    }

    // 设置数据
    private void setItem(RankListBean rankBean, ClubMedalView clubMedalView, ImageView ivAvatar, TextView tvHead, TextView tvName, ImageView ivGender, ImageView ivCountry, TextView tvValue, TextView tvPoint, LevelView levelView) {
        // A null entry leaves the views with whatever they showed before.
        if (rankBean == null) {
            return;
        }
        // The hint view is hidden as soon as an entry is present.
        if (tvHead != null) {
            tvHead.setVisibility(View.GONE);
        }
        // The club medal is shown only when clubInfo is present and hasClub() is true.
        if (rankBean.clubInfo != null && rankBean.clubInfo.hasClub()) {
            clubMedalView.setVisibility(View.VISIBLE);
            clubMedalView.setData(rankBean.clubInfo);
        } else {
            clubMedalView.setVisibility(View.GONE);
        }
        if (isRoomRank) {
            ILFactory.getLoader().loadCorner(rankBean.getAvatar(), ivAvatar, CommonUtils.dp(8));
        } else {
            ILFactory.getLoader().loadCircle(rankBean.getAvatar(), ivAvatar);
        }
        // The handlers are checked in order: in-room first, then club, then room board, then
        // profile. In-room and profile clicks do nothing when userInfo is missing.
        ivAvatar.setOnClickListener(v -> {
            if (isInRoom) {
                if (rankBean.userInfo != null) {
                    RoomManager.getInstance().notifyRoomUser(rankBean.userInfo.userid);
                }
                return;
            }
            if (position == 5) {
                if (rankBean.clubInfo != null) {
                    Router.newIntent(context).putString("CLUB_ID", rankBean.clubInfo.clubId).to(ClubActivity.class).launch();
                }
                return;
            }
            if (isRoomRank) {
                if (rankBean.roomInfo != null) {
                    ChatFacade.enterRoomWithPassword(rankBean.roomInfo.roomid, "");
                }
                return;
            }
            // The profile opens only for a positive user id.
            if (rankBean.userInfo != null && rankBean.userInfo.userid > 0) {
                ChatFacade.openUserProfile(context, String.valueOf(rankBean.userInfo.userid));
            }
        });
        tvName.setText(rankBean.getName());
        if (TextUtils.isEmpty(rankBean.getCountryImg())) {
            ivCountry.setVisibility(View.GONE);
        } else {
            ivCountry.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(ivCountry, rankBean.getCountryImg(), ILoader.Options.defaultCenterOptions());
        }
        // Positions 2 and 8 always use the diamond. Other positions choose by entry type 1, 2 or
        // 3; any other type leaves the view's previous icon in place.
        if (isInRoom) {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(diamondDra, null, null, null);
        } else if (position == 8) {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(diamondDra, null, null, null);
        } else {
            switch (rankBean.type) {
                case 1:
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(diamondDra, null, null, null);
                    break;
                case 2:
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(heartDra, null, null, null);
                    break;
                case 3:
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(hotFire, null, null, null);
                    break;
            }
        }
        tvValue.setText(rankBean.value);
        // The reward is rendered as HTML into tvPoint. An empty reward leaves tvPoint unchanged.
        if (!TextUtils.isEmpty(rankBean.reward)) {
            tvPoint.setText("");
            HtmlRenderer.renderHtml(context, rankBean.reward, tvPoint);
        }
        // Without userInfo, the gender icon is hidden and the level view is not updated.
        if (rankBean.userInfo != null) {
            ivGender.setVisibility(View.VISIBLE);
            ChatViewHelper.setGenderIcon(ivGender, rankBean.userInfo.gender);
            levelView.setSVip(rankBean.userInfo.svip);
            // The width cap applies to podium names and rank rows but never to the my-rank name,
            // and only for entries with svip above 0.
            if (tvName != binding.tvMyRankName && rankBean.userInfo.svip > 0) {
                tvName.setMaxWidth(CommonUtils.dp(20));
            }
        } else {
            ivGender.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_item;
    }
}
