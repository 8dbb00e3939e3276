/*
 * Lists pending friend requests and lets the user accept, reject or clear all of them. The shared
 * source is UserListManager: the screen copies its users into applyList, shows them in
 * RequestAdapter and re-copies whenever the manager's callback registered under this class name
 * fires. A row's accept or reject goes to the presenter with the row position saved in dealPos.
 * dealSuccess then removes that row and writes the list back to the manager, and finish
 * unregisters the callback.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.UserListManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityDealRequestBinding;
import com.chat.voice.ui.presenter.DealRequestPresenter;
import com.chat.voice.ui.view.MsgItemView;

import java.util.ArrayList;
import java.util.List;

public class DealRequestActivity extends BaseActivity<ActivityDealRequestBinding, DealRequestPresenter> {
    private List<UserBean> applyList;
    /**
     * Only the position of the latest action is kept; dealSuccess removes whatever row sits at
     * that index when it runs.
     */
    private int dealPos;
    private RequestAdapter requestAdapter;

    @Override
    public void initData(Bundle bundle) {
        applyList = new ArrayList<>();
        requestAdapter = new RequestAdapter(context, null, (action, friendId, userId, position) -> {
            dealPos = position;
            // Action 2 rejects and 1 accepts; any other value is ignored.
            if (action == 2){
                getP().rejectRequest(friendId, userId);
            } else if (action == 1){
                getP().acceptRequest(friendId, userId);
            }
        });
        vb.titleView.setRightIcon(R.drawable.icon_clear_black, v -> {
            CommonTwoBtnDialog.create(context)
                    .setHint(getString(R.string.HU_APP_KEY_894))
                    .setSureListener(view -> getP().clearRequests())
                    .showDialog();
        });
        vb.rvRequest.setAdapter(requestAdapter);
        updateApplyList();

        UserListManager.getInstance().addCallback(getClass().getName(), count -> updateApplyList());
    }

    private void updateApplyList() {
        // The list is cleared and refilled in place, so the adapter keeps the same list object.
        // User infos are fetched only for entries that carry user info, and only when there is at
        // least one.
        applyList.clear();
        applyList.addAll(UserListManager.getInstance().getUsers());
        requestAdapter.setNewData(applyList);
        List<Long> accountList = new ArrayList<>();
        for (UserBean bean : applyList) {
            if (bean.userInfo != null) accountList.add(bean.userInfo.userid);
        }
        if (accountList.size() > 0) UserInfoCache.getInstance().fetchUserInfos(accountList.toArray(new Long[0]));
    }

    public void dealSuccess() {
        // The bounds check skips removal if the list has shrunk below the saved position since the
        // action.
        if (applyList != null && dealPos < applyList.size()) {
            applyList.remove(dealPos);
            UserListManager.getInstance().setUsers(applyList);
        }
    }

    @Override
    public void finish() {
        // Unregistering here keys on the same class name used in addCallback, so the manager stops
        // calling back into this screen.
        UserListManager.getInstance().removeCallback(getClass().getName());
        super.finish();
    }

    public void clearSuccess() {
        // A successful clear hands the manager an empty list.
        UserListManager.getInstance().updateMainUsers(new ArrayList<>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_request;
    }

    public static class RequestAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
        private final DealListener listener;

        public RequestAdapter(Context context, List<UserBean> data, DealListener listener) {
            super(data);
            this.listener = listener;
            setEmptyView(EmptyViewFactory.createEmptyView(context));
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Rows are MsgItemView instances built in code rather than inflated from a layout.
            return new BaseViewHolder(new MsgItemView(parent.getContext()));
        }

        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {
            if (helper.itemView instanceof MsgItemView) {
                MsgItemView view = ((MsgItemView) helper.itemView);
                // The listener is reset on every bind. Reading getLayoutPosition at click time
                // reports the row's current position, not the one it had when bound.
                view.setOnDealFriendListener((action, friendId, userId) -> {
                    if (listener != null) listener.onDeal(action, friendId, userId, helper.getLayoutPosition());
                });
                view.bindItem(false, item);
            }
        }
    }

    /**
     * Called by a request row with the action code, the friend and user ids and the row's layout
     * position at the time of the tap.
     */
    public interface DealListener {
        void onDeal(int action, String friendId, int userId, int position);
    }
}
