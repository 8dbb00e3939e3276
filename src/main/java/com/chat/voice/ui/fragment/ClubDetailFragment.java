/*
 * Shows one club's detail page from a ClubDetailResult and an opened-from-chat flag passed in the
 * fragment arguments by newInstance. initData fills every header view from that result once and
 * wires taps that open other screens, dialogs or presenter calls, choosing the controls by role:
 * creator, member or visitor. The room list starts with the rooms in the result, and later pages
 * come from the presenter. Refresh and load-more go through getClubRoomList, which tracks page and
 * hasMore; the presenter answers through roomList, and showRvList then adjusts the header height.
 * ClubRankAdapter draws the rank cards as squares of equal size.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.cache.ResourceUrls;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentClubDetailBinding;
import com.chat.voice.databinding.ItemClubRankBinding;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.ui.activity.BigImagesActivity;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubMemberActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;
import com.chat.voice.ui.presenter.ClubDetailPresenter;
import com.netease.nim.uikit.NimUIKit;

import java.util.ArrayList;
import java.util.List;

public class ClubDetailFragment extends BaseFragment<FragmentClubDetailBinding, ClubDetailPresenter> {
    private String clubId;
    private boolean isCreator;
    private boolean isFromMsg;
    /**
     * Starts true so the first load-more is allowed; roomList overwrites it with the presenter's
     * answer after each page.
     */
    private boolean hasMore = true;
    /**
     * The page of rooms last asked for; the rooms passed in the arguments count as page 1.
     */
    private int page = 1;

    private RoomListLinearAdapter roomListAdapter;

    public static ClubDetailFragment newInstance(ClubDetailResult result, boolean fromMsg) {
        ClubDetailFragment clubInfoFragment = new ClubDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", result);
        bundle.putBoolean("FROM_MSG", fromMsg);
        clubInfoFragment.setArguments(bundle);
        return clubInfoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ILFactory.getLoader().loadNet(vb.ivBg, ResourceUrls.getResourceUrl("icon_club_level_light_bg.png", "others"));
        ViewGroup.LayoutParams layoutParams = vb.ivBg.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Keeps the background image at a 754:705 width-to-height ratio; for example a 1080 px
        // wide screen gives 1080 * 705 / 754.0 = 1009.8, truncated to 1009 px.
        layoutParams.height = (int) (screenWidth * 705 / 754.0F);
        vb.ivBg.setLayoutParams(layoutParams);
        int dp10 = CommonUtils.dp(10);

        // Pushes the title bar and the overlay menu below the status bar so neither draws under
        // it.
        vb.flTitle.setPadding(0, CommonUtils.statusBarHeight(context), 0, 0);
        vb.flActionView.setPadding(0, CommonUtils.statusBarHeight(context), 0, 0);

        vb.tvRole.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#F9AFFF"), Color.parseColor("#A177FF"), CommonUtils.dp(9)));
        // Corner radii come in x/y pairs; only the first two pairs get 10 dp and the remaining
        // four values are 0, so only two corners are rounded.
        vb.llBottom.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{dp10, dp10, dp10, dp10, 0, 0, 0, 0}));

        // Default state before the arguments are read: no invite or apply button, settings icon
        // shown, action menu hidden. The role checks below change these.
        vb.ivInviteMember.setVisibility(View.GONE);
        vb.tvApplyJoin.setVisibility(View.GONE);
        vb.ivClubSetting.setVisibility(View.VISIBLE);
        vb.flActionView.setVisibility(View.GONE);
        // The overlay menu covers the page, so a tap anywhere on it that reaches this listener
        // closes it.
        vb.flActionView.setOnClickListener(v -> {
            if (vb.flActionView.getVisibility() == View.VISIBLE) {
                vb.flActionView.setVisibility(View.GONE);
            }
        });
        vb.ivClubTask.setVisibility(View.VISIBLE);
        vb.ivClubTask.setOnClickListener(v -> Router.newIntent(context).putInt("TYPE", 2).to(TaskActivity.class).launch());
        // The settings icon only opens the overlay menu; each menu entry hides the menu again
        // before acting.
        vb.ivClubSetting.setOnClickListener(v -> vb.flActionView.setVisibility(View.VISIBLE));
        vb.llClubAction.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, (float) CommonUtils.dp(10)));
        if (getArguments() != null) {
            ClubDetailResult result = (ClubDetailResult) getArguments().getParcelable("PARCELABLE");
            isFromMsg = getArguments().getBoolean("FROM_MSG");
            if (result != null) {
                isCreator = result.isCreator();
                // Only the creator can edit the club, which includes tapping the club name, and
                // the creator's exit entry deletes the club instead of leaving it.
                if (isCreator) {
                    vb.tvClubName.setOnClickListener(v -> goEditClub());
                    vb.tvMemberList.setOnClickListener(v -> goMemberList());
                    vb.tvExitClub.setOnClickListener(v -> {
                        vb.flActionView.setVisibility(View.GONE);
                        // The delete is sent only after the user confirms, and only if the result
                        // carries club info to take the id from.
                        CommonTwoBtnDialog.create(context).setHint(getString(R.string.HU_APP_KEY_862)).setSureListener(view -> {
                            if (result.clubInfo != null) {
                                getP().deleteClub(result.clubInfo.clubId);
                            }
                        }).showDialog();
                    });
                    vb.tvEditClub.setOnClickListener(v -> {
                        vb.flActionView.setVisibility(View.GONE);
                        goEditClub();
                    });
                } else {
                    // Members who are not the creator lose the member-list and edit entries and
                    // their divider lines. The exit entry is relabelled and, once confirmed,
                    // leaves the club through quitClub.
                    vb.tvMemberList.setVisibility(View.GONE);
                    vb.viewMemberLine.setVisibility(View.GONE);
                    vb.tvEditClub.setVisibility(View.GONE);
                    vb.viewEditLine.setVisibility(View.GONE);
                    vb.tvExitClub.setText(getString(R.string.HU_APP_KEY_849));
                    vb.tvExitClub.setOnClickListener(v -> {
                        if (result.clubInfo != null) {
                            vb.flActionView.setVisibility(View.GONE);
                            CommonTwoBtnDialog.create(context).setHint(getString(R.string.HU_APP_KEY_862)).setSureListener(view -> getP().quitClub(result.clubInfo.clubId)).showDialog();
                        }
                    });
                }
                vb.llClubMember.setOnClickListener(v -> {
                    vb.flActionView.setVisibility(View.GONE);
                    goMemberList();
                });
                vb.ivManagerHead.setOnClickListener(v -> ChatFacade.openUserProfile(context, String.valueOf(result.userInfo.userid)));
                //Invite Member
                if (result.canInviteMember()) {
                    vb.ivInviteMember.setVisibility(View.VISIBLE);
                    // The invite icon asks for a numeric code and hands the entered text to
                    // requestJoin.
                    vb.ivInviteMember.setOnClickListener(view -> new InviteCodeDialog(context).setCodeCallback(content -> getP().requestJoin(content)).showNumericInput());
                }
                // Visitors get no task, message or settings icons, only the apply button. If an
                // application is already pending, the button is gray and gets no click listener.
                if (result.isVisitor()) {
                    vb.ivClubTask.setVisibility(View.GONE);
                    vb.ivClubMsg.setVisibility(View.GONE);
                    vb.ivClubSetting.setVisibility(View.GONE);
                    vb.tvApplyJoin.setVisibility(View.VISIBLE);
                    if (result.isApply()) {
                        vb.tvApplyJoin.setText(getString(R.string.HU_APP_KEY_863));
                        vb.tvApplyJoin.setBackgroundResource(R.drawable.shape_btn_gray);
                    } else {
                        vb.tvApplyJoin.setBackgroundResource(R.drawable.shape_btn_theme);
                        vb.tvApplyJoin.setText(getString(R.string.HU_APP_KEY_841));
                        // The button turns gray and disabled as soon as it is tapped, so it cannot
                        // send a second request. clubId is read when the tap happens, so it holds
                        // the value set further down.
                        vb.tvApplyJoin.setOnClickListener(v -> {
                            vb.tvApplyJoin.setText(getString(R.string.HU_APP_KEY_863));
                            vb.tvApplyJoin.setBackgroundResource(R.drawable.shape_btn_gray);
                            vb.tvApplyJoin.setEnabled(false);
                            getP().cancelRequest(clubId);
                        });
                    }
                } else {
                    vb.ivClubMsg.setVisibility(View.VISIBLE);
                }
                if (result.clubInfo != null) {
                    vb.ivClubMsg.setOnClickListener(v -> {
                        // When the page was opened from the club's team chat, finishing the
                        // activity returns to that chat instead of stacking a new session on top.
                        if (isFromMsg) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            NimUIKit.startTeamSession(context, result.clubInfo.tid);
                        }
                    });
                    // The field stays null when the result has no club info. The level view,
                    // member list and room paging all read it.
                    clubId = result.clubInfo.clubId;
                    vb.ivClubImg.setOnClickListener(v -> {
                        int[] location = new int[2];
                        vb.ivClubImg.getLocationOnScreen(location);
                        ArrayList<ImgOptionBean> list = new ArrayList<>();
                        // Passes the avatar's on-screen position and size plus the screen size,
                        // which the image viewer gets for its opening animation. The same image
                        // URL is given for both image slots.
                        ImgOptionBean bean = new ImgOptionBean(location, vb.ivClubImg.getWidth(), vb.ivClubImg.getHeight(), result.clubInfo.img, result.clubInfo.img);
                        bean.whList = new ArrayList<>();
                        bean.whList.add(screenWidth);
                        bean.whList.add(screenHeight);
                        list.add(bean);
                        // anim(0, 0) turns off the default activity transition so the viewer's own
                        // animation is the only one seen.
                        Router.newIntent(context).anim(0, 0).putInt("POSITION", 0).putParcelableArrayList("PARCELABLE", list).to(BigImagesActivity.class).launch();
                    });
                    ILFactory.getLoader().loadCircleSkipMemory(result.clubInfo.img, vb.ivClubImg);
                    ILFactory.getLoader().loadNetSkipMemory(vb.ivClubWear, result.clubInfo.portraitBox, ILoader.Options.defaultCenterOptions());
                    vb.tvClubName.setText(result.clubInfo.name);
                    vb.tvClubId.setText(getString(R.string.ids) + result.clubInfo.clubId);
                    vb.tvClubCount.setText(result.clubInfo.memberCount);
                    vb.clubMedal.setData(result.clubInfo);
                    vb.tvClubDesc.setText(result.clubInfo.intro);
                    vb.llClubNotice.setOnClickListener(v -> CommonTwoBtnDialog.create(context).setHint(getString(R.string.HU_APP_KEY_854)).setContent(result.clubInfo.intro).showWithoutButtons());
                }
                vb.clubLevel.bindLevel(clubId, result.grade);
                if (result.userInfo != null) {
                    ILFactory.getLoader().loadCircleSkipMemory(result.userInfo.avatar, vb.ivManagerHead);
                    vb.tvManagerName.setText(result.userInfo.nickname);
                    ChatViewHelper.setGenderIcon(vb.ivManagerGender, result.userInfo.gender);
                    vb.levelView.setLevel(result.userInfo);
                    ChatViewHelper.setGoldText(result.userInfo.isDiyId(), vb.tvManagerId, getString(R.string.ids) + result.userInfo.chatid);
                    ChatViewHelper.showThumbnails(result.userInfo.getShowMedals(), vb.llMedals, false);
                }
                // The star section and its rank row are shown only when the result has at least
                // one rank entry.
                if (result.rank != null && result.rank.size() > 0) {
                    vb.llClubStar.setVisibility(View.VISIBLE);
                    vb.rvRank.setVisibility(View.VISIBLE);
                    vb.rvRank.setAdapter(new ClubRankAdapter(context, screenWidth, result.clubInfo.clubId, result.rank));
                    vb.llClubStar.setOnClickListener(v -> Router.newIntent(context).putString("CLUB_ID", clubId).putInt("POSITION", 7).to(RankListActivity.class).launch());
                } else {
                    vb.llClubStar.setVisibility(View.GONE);
                    vb.rvRank.setVisibility(View.GONE);
                }
                // The adapter starts with the rooms embedded in the result. Later pages only
                // arrive through the refresh-layout listeners wired next.
                roomListAdapter = new RoomListLinearAdapter(context, result.room);
                vb.rvRoomList.setAdapter(roomListAdapter);
                vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getClubRoomList(false));
                vb.refreshLayout.setOnRefreshListener(refreshLayout -> getClubRoomList(true));
                vb.ivRefreshRoom.setOnClickListener(v -> vb.refreshLayout.autoRefresh());
                // Called once here for the rooms from the result, and again in roomList after a
                // refresh.
                showRvList();
            }
        }
    }

    private void goEditClub() {
        Router.newIntent(context).putBoolean("BOOLEAN", true).to(ClubActivity.class).launch();
    }

    private void goMemberList() {
        // The creator flag is forwarded so the member screen can decide which management actions
        // to offer.
        Router.newIntent(context).putBoolean("BOOLEAN", isCreator).putString("ID", clubId).to(ClubMemberActivity.class).launch();
    }

    private void getClubRoomList(boolean isRefresh) {
        // A refresh resets to page 1 and ends the refresh spinner right away, before the request
        // is sent.
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            // Load-more moves to the next page only while the last answer said more exist. For
            // example, with page 3 and hasMore true it asks for page 4; with hasMore false it
            // sends nothing.
            if (hasMore) {
                page++;
            } else {
                return;
            }
        }
        getP().loadRooms(clubId, page);
    }

    public void deleteSuccess() {
        requireActivity().finish();
    }

    /**
     * Called by the presenter with one page of rooms. hasMore is stored for the next
     * getClubRoomList call; a refresh replaces the list, while any other page is appended.
     */
    public void roomList(boolean hasMore, boolean isRefresh, List<ListItemBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            roomListAdapter.setNewData(list);
            showRvList();
        } else {
            roomListAdapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            // Shows the end-of-list footer; the stored hasMore also stops getClubRoomList from
            // asking again.
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private void showRvList() {
        // With no rooms, the collapsing header gets a 500 dp minimum height, which keeps the
        // header tall on an empty page. As soon as rooms exist the minimum goes back to 0.
        if (roomListAdapter.getData().size() > 0) {
            vb.toolbarLayout.setMinimumHeight(0);
        } else {
            vb.toolbarLayout.setMinimumHeight(CommonUtils.dp(500));
        }
    }

    private static class ClubRankAdapter extends BaseVbAdapter<ItemClubRankBinding, ClubDetailResult.ClubRankBean> {
        private final int itemWidth, itemHeight;
        private final String clubId;

        public ClubRankAdapter(Context context, int screenWidth, String clubId, List<ClubDetailResult.ClubRankBean> data) {
            super(context, R.layout.item_club_rank, data);
            // Each card is square, with the screen width minus 60 dp split three ways. For
            // example, 1080 px at a density where 60 dp is 180 px gives (1080 - 180) / 3 = 300 px.
            this.itemWidth = this.itemHeight = (screenWidth - CommonUtils.dp(60)) / 3;
            this.clubId = clubId;
        }

        @Override
        protected void convert(ItemClubRankBinding itemVb, ClubDetailResult.ClubRankBean bean, int pos) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemVb.flRankItem.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            itemVb.flRankItem.setLayoutParams(params);
            itemVb.tvRankType.setText(bean.name);
            itemVb.ivRankHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp(1), Color.WHITE));
            ILFactory.getLoader().loadCircleSkipMemory(bean.avatar, itemVb.ivRankHead);
            itemVb.tvRankName.setText(bean.nickname);
            // The card gradient follows the rank kind, wealth, charm or activity, checked in that
            // order.
            if (bean.isWealth()) {
                itemVb.flRankItem.setBackground(GradientUtils.createVerticalGradientRounded(new int[]{Color.parseColor("#D677FD"), Color.parseColor("#8989FE")}, CommonUtils.dp(10)));
            } else if (bean.isCharm()) {
                itemVb.flRankItem.setBackground(GradientUtils.createVerticalGradientRounded(new int[]{Color.parseColor("#FA95E3"), Color.parseColor("#D959F9")}, CommonUtils.dp(10)));
            } else if (bean.isActivity()) {
                itemVb.flRankItem.setBackground(GradientUtils.createVerticalGradientRounded(new int[]{Color.parseColor("#3ADFF7"), Color.parseColor("#B979FC")}, CommonUtils.dp(10)));
            }
            itemVb.flRankItem.setOnClickListener(v -> openRank(bean, v));
        }

        private void openRank(ClubDetailResult.ClubRankBean rankBean, View view) {
            // Opens the same rank screen as the star header, with POSITION 7 and the club id, plus
            // this card's ctype and type so that rank list is the one chosen.
            Router.newIntent(mContext)
                    .putInt("C_TYPE", rankBean.ctype)
                    .putInt("TYPE", rankBean.type)
                    .putString("CLUB_ID", clubId)
                    .putInt("POSITION", 7)
                    .to(RankListActivity.class).launch();
        }
    }
}
