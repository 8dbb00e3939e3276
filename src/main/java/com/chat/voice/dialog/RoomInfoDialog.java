/*
 * Shows a bottom-sheet dialog for one voice room with two tabs: room details and a paged member
 * list. initView builds the views and the member adapter once and opens on the details tab.
 * bindRoomInfo then fills the details and keeps the bean as shared state. It shows owner controls
 * (settings) or visitor controls (follow, join, report) by comparing the room owner with the
 * current account. Refresh and load-more only ask RoomInfoDialogListener for data by the kept room
 * id; the answers return through showMembers, while markJoined and updateMemberRole patch single
 * parts. Every public method uses views or the adapter that initView creates, so they rely on it
 * having run first.
 */
package com.chat.voice.dialog;

import static com.chat.common.util.CommonUtils.dp;
import static com.chat.common.util.GradientUtils.createHorizontalGradientRounded;
import static com.chat.common.util.GradientUtils.createRoundedSolid;
import static com.chat.common.util.GradientUtils.createSolidCornerRadii;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogRoomInfoBinding;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.activity.EditRoomInfoActivity;
import com.chat.voice.ui.adapter.RoomMemberAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 直播间信息
 */
public class RoomInfoDialog extends BaseDialog {

    /**
     * Assigned in inflateBinding and kept so every other method can reach the dialog's views.
     */
    private DialogRoomInfoBinding binding;
    /**
     * Created in initView with no data; filled only by showMembers and patched by
     * updateMemberRole.
     */
    private RoomMemberAdapter memberAdapter;
    /**
     * The bean from the last bindRoomInfo call. Until then it is null, and refresh, load-more and
     * markJoined do nothing.
     */
    private RoomInfoBean roomInfo;
    /**
     * Optional callback; every use is guarded by a null check, so an unset listener just means
     * nothing is requested.
     */
    private RoomInfoDialogListener dataListener;

    /**
     * Stretches the dialog to full width, anchors it to the bottom edge and gives it the
     * bottom-entry animation style.
     */
    public RoomInfoDialog(Activity context) {
        super(context, R.style.intro_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        // Inflates with the host activity's inflater and stores the result before returning it, so
        // the field and the base class share one binding.
        binding = DialogRoomInfoBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        int margin15 = dp(15);
        // The radius array gives 15dp to its first four entries and 0 to the last four, so only
        // two corners are rounded.
        binding.llRoomContent.setBackground(createSolidCornerRadii(Color.WHITE, new float[]{margin15, margin15, margin15, margin15, 0, 0, 0, 0}));

        binding.memberRv.setHasFixedSize(true);
        binding.memberRv.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty (null data); rows appear once showMembers delivers a list.
        memberAdapter = new RoomMemberAdapter(null);
        binding.memberRv.setAdapter(memberAdapter);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.viewInfo.setBackground(createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), (int) dp(1.5f)));
        binding.viewMember.setBackground(createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), (int) dp(1.5f)));
        binding.llInfo.setOnClickListener(this::onInfoTabClicked);
        binding.llMember.setOnClickListener(this::onMemberTabClicked);
        // Hidden until a bind finds showRoomMedal() true; bindRoomInfo only ever sets it visible,
        // never back to gone.
        binding.llMedalInfo.setVisibility(View.GONE);

        // Opens on the details tab each time the views are built.
        switchTab(0);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The follow/join row stays hidden until bindRoomInfo binds a room the current user does
        // not own.
        binding.llAction.setVisibility(View.GONE);
        binding.llRoomInfoBg.setBackground(createRoundedSolid(Color.parseColor("#f7f7f7"), dp(10)));
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onInfoTabClicked(View view) {
        switchTab(0);
    }

    private void onMemberTabClicked(View view) {
        switchTab(1);
    }

    /**
     * Only requests data; the refresh indicator is stopped later by showMembers with refresh set
     * to true.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (dataListener != null && roomInfo != null) {
            dataListener.onRefreshRoom(roomInfo.roomid);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (dataListener != null && roomInfo != null) {
            dataListener.onLoadMoreRoom(roomInfo.roomid);
        }
    }

    /**
     * Position 0 selects details and any other value selects members. INVISIBLE rather than GONE
     * keeps the hidden tab's layout space, so the sheet does not resize when switching.
     */
    private void switchTab(int position) {
        if (position == 0) {
            binding.tvInfo.setTextColor(Color.parseColor("#333333"));
            binding.tvMember.setTextColor(Color.parseColor("#a6a6a6"));
            binding.viewInfo.setVisibility(View.VISIBLE);
            binding.viewMember.setVisibility(View.INVISIBLE);
            binding.llRoomMember.setVisibility(View.INVISIBLE);
            binding.llRoomInfo.setVisibility(View.VISIBLE);
        } else {
            binding.llRoomInfo.setVisibility(View.INVISIBLE);
            binding.llRoomMember.setVisibility(View.VISIBLE);
            binding.tvMember.setTextColor(Color.parseColor("#333333"));
            binding.tvInfo.setTextColor(Color.parseColor("#a6a6a6"));
            binding.viewMember.setVisibility(View.VISIBLE);
            binding.viewInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isRoomer only decides whether the dialog is shown; owner controls come from the account
     * check on roomInfo.owner. For example, isRoomer false with a non-null bean fills every view
     * but leaves the dialog hidden. A null bean clears the stored room and touches no views except
     * hiding the action row.
     */
    public void bindRoomInfo(RoomInfoBean roomInfo, boolean isRoomer) {
        // Reset first so the owner branch and a null bean both end with the action row hidden.
        binding.llAction.setVisibility(View.GONE);
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            if (roomInfo.showRoomMedal()){
                binding.llMedalInfo.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivInfoMedal, roomInfo.grade.medal,  ILoader.Options.defaultCenterOptions());
                binding.tvMedalLevel.setText(roomInfo.grade.getLevel( ));
                binding.progressMedal.setProgress(roomInfo.grade);
                binding.tvInfoExp.setText(roomInfo.grade.getProgressDesc(true));
                // Color.parseColor throws on a malformed string; catching it keeps the default
                // text color instead of crashing the bind.
                try {
                    if (!TextUtils.isEmpty(roomInfo.grade.bgColor)){
                        binding.tvInfoExp.setTextColor(Color.parseColor(roomInfo.grade.bgColor));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The click handlers capture this bean instance, so they act on it even if a later
            // bind replaces the field.
            binding.ivRoomSetting.setOnClickListener(v -> onSettingClicked(roomInfo, v));
            boolean admin = AccountManager.getInstance().isCurrentUser(roomInfo.owner);
            memberAdapter.setIsRoomer(admin);
            if (admin) {
                binding.ivRoomSetting.setVisibility(View.VISIBLE);
                binding.llAction.setVisibility(View.GONE);
                binding.ivRoomReport.setVisibility(View.GONE);
            } else {
                binding.llAction.setVisibility(View.VISIBLE);
                // Joined-style grey or gradient styling and label follow the bean's current follow
                // state; onFollowClicked redraws the same two looks.
                if (roomInfo.isFollow()) {
                    binding.tvFollow.setBackground(createRoundedSolid(Color.parseColor("#DDDDDD"), dp(22)));
                    binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_311));
                } else {
                    binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_249));
                    binding.tvFollow.setBackground(createHorizontalGradientRounded(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), dp(22)));
                }
                binding.tvFollow.setOnClickListener(v -> onFollowClicked(roomInfo, v));

                // Template later filled with the room price; it is passed on to the join handlers
                // so the price label can be rebuilt after leaving.
                String joinedText = activity.getResources().getString(R.string.HU_APP_KEY_245);
                if (roomInfo.isJoin()) {
                    binding.tvJoin.setBackground(createRoundedSolid(Color.parseColor("#DDDDDD"), dp(22)));
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_310));
                } else {
                    binding.tvJoin.setText(CommonUtils.formatText(joinedText, "" + roomInfo.price));
                    binding.tvJoin.setBackground(createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), dp(22)));
                }
                binding.tvJoin.setOnClickListener(v -> onJoinClicked(roomInfo, joinedText, v));
                binding.ivRoomReport.setVisibility(View.VISIBLE);
                binding.ivRoomReport.setOnClickListener(v -> onReportClicked(roomInfo, v));
                binding.ivRoomSetting.setVisibility(View.GONE);
            }

            binding.tvRoomName.setText(roomInfo.name);
            binding.tvRoomName1.setText(roomInfo.name);
            binding.tvMemberNum.setText(roomInfo.member);
            // Shows current members over the room capacity, e.g. member 12 and nums 50 give "…:
            // 12/50".
            binding.tvMemberNumber.setText(activity.getString(R.string.HU_APP_KEY_256) + ": " + roomInfo.member + "/" + roomInfo.nums);
            binding.tvCountry.setText(roomInfo.country);
            ILFactory.getLoader().loadNet(binding.ivCountryImg, roomInfo.countryImg, ILoader.Options.defaultOptions());
            binding.tvRoomNotice.setText(roomInfo.intro);
            binding.tvRoomId.setText(activity.getString(R.string.ids) + roomInfo.getShowId());
            binding.tvRoomTag.setText(roomInfo.label);
            ILFactory.getLoader().loadCorner(roomInfo.cover, binding.ivRoomHead, dp(5));
        }

        if (isRoomer) {
            showDialog();
        }
    }

    /**
     * Opens EditRoomInfoActivity with the room id under key "ID", then closes this sheet.
     */
    private void onSettingClicked(RoomInfoBean roomInfo, View v) {
        Router.newIntent(activity).putString("ID", roomInfo.roomid).to(EditRoomInfoActivity.class).launch();
        dismissDialog();
    }

    /**
     * Flips isFollowed on the bean, redraws the button from the new state, then sends that value.
     * For example, 1 becomes 0 and sendFollow(0) is sent. The button changes before any reply
     * arrives.
     */
    private void onFollowClicked(RoomInfoBean roomInfo, View v) {
        if (roomInfo.isFollow()) {
            roomInfo.isFollowed = 0;
        } else {
            roomInfo.isFollowed = 1;
        }
        if (roomInfo.isFollow()) {
            binding.tvFollow.setBackground(createRoundedSolid(Color.parseColor("#DDDDDD"), dp(22)));
            binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_311));
        } else {
            binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_249));
            binding.tvFollow.setBackground(createHorizontalGradientRounded(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), dp(22)));
        }
        RoomManager.getInstance().sendFollow(roomInfo.isFollowed);
    }

    /**
     * A joined room asks for confirmation first. A room not yet joined sends the join request with
     * no UI change here; markJoined updates the button when told of success.
     */
    private void onJoinClicked(RoomInfoBean roomInfo, String joinedText, View v) {
        if (roomInfo.isJoin()) {
            CommonTwoBtnDialog.create(activity)
                    .setHint(activity.getResources().getString(R.string.HU_APP_KEY_312))
                    .setButtonTexts(activity.getResources().getString(R.string.HU_APP_KEY_66),
                            activity.getResources().getString(R.string.HU_APP_KEY_29))
                    .setSureListener(v1 -> onJoinConfirmed(roomInfo, joinedText, v1))
                    .showDialog();
        } else {
            RoomManager.getInstance().sendJoin(false);
        }
    }

    /**
     * Runs only after confirmation. It notifies the listener, then marks the bean not joined and
     * restores the priced join label and gradient.
     */
    private void onJoinConfirmed(RoomInfoBean roomInfo, String joinedText, View v) {
        if (dataListener != null) {
            dataListener.onJoined();
        }
        roomInfo.isJoin = 0;
        binding.tvJoin.setText(CommonUtils.formatText(joinedText, "" + roomInfo.price));
        binding.tvJoin.setBackground(createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), dp(22)));
    }

    /**
     * Builds a ReportDialog aimed at the room owner through setTarget; no show call is made here.
     */
    private void onReportClicked(RoomInfoBean roomInfo, View v) {
        new ReportDialog(activity).setTarget(7, roomInfo.owner);
    }

    /**
     * Applies the joined look and state from outside, usually after a join succeeds. It does
     * nothing before the first bind.
     */
    public void markJoined() {
        if (roomInfo != null) {
            roomInfo.isJoin = 1;
            binding.tvJoin.setBackground(createRoundedSolid(Color.parseColor("#DDDDDD"), dp(22)));
            binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_310));
        }
    }

    /**
     * A refresh replaces the adapter data and any other call appends. hasMore false switches
     * load-more into its no-more-data state. A null list is ignored entirely, indicators included.
     */
    public void showMembers(boolean refresh, boolean hasMore, List<ListItemBean> list) {
        if (list != null) {
            if (refresh) {
                binding.refreshLayout.finishRefresh();
                memberAdapter.setNewData(list);
            } else {
                memberAdapter.addData(list);
            }
            if (hasMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void setOnDataListener(RoomInfoDialogListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Linear search by userid. Only the first matching row gets the new roleInfo and is redrawn;
     * rows without userInfo are skipped.
     */
    public void updateMemberRole(ListItemBean listItemBean) {
        if (listItemBean != null) {
            List<ListItemBean> data = memberAdapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                ListItemBean bean = data.get(i);
                if (bean.userInfo != null && listItemBean.userInfo != null && bean.userInfo.userid == listItemBean.userInfo.userid) {
                    bean.roleInfo = listItemBean.roleInfo;
                    memberAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Implemented by the host to supply member pages and react to a confirmed join.
     */
    public interface RoomInfoDialogListener {
        void onJoined();

        void onRefreshRoom(String roomId);

        void onLoadMoreRoom(String roomId);
    }
}
