/*
 * Shows the friend list loaded by RoomShareFriendPresenter as a selectable list, for one of three
 * uses chosen by the TYPE extra. In type 0 the user selects friends, singly or all at once, and
 * sends the room id to the selected ids. In types 1 and 2 the action bar is hidden, and picking
 * one friend sends a prop or an SVIP level to that user through the presenter after a
 * confirmation. The adapter reports selection changes back, and these drive the select-all and
 * send button states.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.SVipBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomShareFriendBinding;
import com.chat.voice.ui.adapter.ShareFriendAdapter;
import com.chat.voice.ui.presenter.RoomShareFriendPresenter;

import java.util.List;

public class RoomShareFriendActivity extends XActivity<RoomShareFriendPresenter> {

    private ActivityRoomShareFriendBinding binding;
    /**
     * Mirrors whether every friend is selected, as last reported by the adapter or toggled here.
     */
    private boolean isSelectAll;
    /**
     * Selected ids as one string built by the adapter; null until its first selection report.
     */
    private String selectUserIds;
    private ShareFriendAdapter friendAdapter;
    /**
     * 0 正常分享
     * 1 发送道具
     * 2 发送SVIP
     */
    private int sendType;
    /**
     * True for types 1 and 2, and passed to the adapter's constructor.
     */
    private boolean isSendProp;
    private PropBean propBean;
    private SVipBean sVipBean;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRoomShareFriendBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle bundle) {
        sendType = getIntent().getIntExtra("TYPE", 0);
        String roomId = getIntent().getStringExtra("ID");
        if (sendType == 1) {
            isSendProp = true;
            // The PARCELABLE extra holds a PropBean for type 1 and an SVipBean for type 2.
            propBean = getIntent().getParcelableExtra("PARCELABLE");
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_297));
            binding.llAction.setVisibility(View.GONE);
        } else if (sendType == 2) {
            isSendProp = true;
            sVipBean = getIntent().getParcelableExtra("PARCELABLE");
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_418));
            binding.llAction.setVisibility(View.GONE);
        }

        binding.friendRv.setHasFixedSize(true);
        binding.friendRv.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; listData fills it once the presenter has loaded the friends.
        friendAdapter = new ShareFriendAdapter(isSendProp, null);
        binding.friendRv.setAdapter(friendAdapter);
        friendAdapter.setOnSelectListener(new ShareFriendAdapter.SelectListener() {
            @Override
            public void onSelectionChanged(boolean isSelectedAny, boolean allSelected, String allSelectedIds) {
                RoomShareFriendActivity.this.isSelectAll = allSelected;
                RoomShareFriendActivity.this.selectUserIds = allSelectedIds;
                setSelectAllStatus(allSelected);
                setSendStatus(isSelectedAny);
            }

            @Override
            public void onUserSelected(long userId) {
                CommonTwoBtnDialog.create(context).setHint(getString(R.string.HU_APP_KEY_340))
                        .setButtonTexts(getString(R.string.HU_APP_KEY_5), getString(R.string.HU_APP_KEY_29))
                        .setSureListener((View.OnClickListener) v -> {
                            if (sendType == 1) {
                                // The prop is sent only when it has at least one kit, and the
                                // first kit's kid is used.
                                if (propBean != null && propBean.kit != null && propBean.kit.size() > 0) {
                                    getP().inviteFriend(propBean.pid, propBean.kit.get(0).kid, userId);
                                }
                            } else if (sendType == 2) {
                                // For type 2, cancelInvite is called with the SVIP level and the
                                // picked user.
                                getP().cancelInvite(sVipBean.level, userId);
                            }
                        })
                        .showDialog();
            }
        });
        getP().loadFriends();
        // Both buttons start in the off state before any selection exists.
        setSendStatus(false);
        setSelectAllStatus(false);

        binding.tvSelectAll.setOnClickListener(v -> {
            // Flags every loaded friend with the new state, redraws, and calls checkSelect only
            // after the flags are set; the send button is enabled straight from isSelectAll.
            isSelectAll = !isSelectAll;
            setSelectAllStatus(isSelectAll);
            setSendStatus(isSelectAll);
            for (ListItemBean bean : friendAdapter.getData()) {
                bean.isSelect = isSelectAll;
            }
            friendAdapter.notifyDataSetChanged();
            friendAdapter.checkSelect();
        });

        binding.tvSend.setOnClickListener(v -> {
            // Uses the ids last reported through onSelectionChanged.
            getP().shareRoom(roomId, selectUserIds);
        });
    }

    /**
     * The selected state shows white text on a gradient, and the unselected state shows gray text
     * with a gray outline.
     */
    private void setSelectAllStatus(boolean select) {
        if (select) {
            binding.tvSelectAll.setTextColor(Color.WHITE);
            binding.tvSelectAll.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp(22)));
        } else {
            binding.tvSelectAll.setTextColor(Color.parseColor("#CCCCCC"));
            binding.tvSelectAll.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(22), Color.parseColor("#cccccc"), 1));
        }
    }

    /**
     * The enabled flag set here is what gates the send click.
     */
    private void setSendStatus(boolean enable) {
        binding.tvSend.setEnabled(enable);
        if (enable) {
            binding.tvSend.setTextColor(Color.WHITE);
            binding.tvSend.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp(22)));
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#a6a6a6"));
            binding.tvSend.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DDDDDD"), CommonUtils.dp(22)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_share_friend;
    }

    @Override
    public RoomShareFriendPresenter newP() {
        return new RoomShareFriendPresenter();
    }

    /**
     * A null result is ignored and the current list is kept.
     */
    public void listData(List<ListItemBean> result) {
        if (result != null) {
            friendAdapter.setNewData(result);
        }
    }
}
