/*
 * Refreshes two user lists held by UserListManager: the friend-apply list goes to its main users
 * and the club-apply list to its extra users. Neither result is passed to the fragment, which
 * serves only as the lifecycle owner. Both loads are skipped when no view is attached, and the two
 * calls are independent and can run in any order.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.UserResult;
import com.chat.common.helper.UserListManager;
import com.chat.voice.ui.fragment.MsgFragment;

public class MsgPresenter extends XPresent<MsgFragment> {
    public void loadFriends() {
        // The null check guards the getV().bindToLifecycle() call in the chain; without a view the
        // request is never sent.
        if (getV() != null) {
            ApiClient.getService().getFriendApplyList()
                    .compose(XApi.<BaseModel<UserResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<UserResult>>getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<UserResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                        }

                        @Override
                        public void onNext(BaseModel<UserResult> userResultBaseModel) {
                            onFriends(userResultBaseModel);
                        }

                        public void onFriends(BaseModel<UserResult> baseModel) {
                            if (baseModel != null && baseModel.data != null) {
                                // Runs only when data is present, so a failed or empty response
                                // leaves the main user list as this code last set it.
                                UserListManager.getInstance().updateMainUsers(baseModel.data.list);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the club-apply list, the same UserResult shape as loadFriends, and stores it as
     * UserListManager's extra users.
     */
    public void loadFollowers() {
        if (getV() != null) {
            ApiClient.getService().getClubApplyList()
                    .compose(XApi.<BaseModel<UserResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<UserResult>>getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<UserResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                        }

                        @Override
                        public void onNext(BaseModel<UserResult> userResultBaseModel) {
                            onFollowers(userResultBaseModel);
                        }

                        public void onFollowers(BaseModel<UserResult> baseModel) {
                            if (baseModel != null && baseModel.data != null) {
                                UserListManager.getInstance().updateExtraUsers(baseModel.data.list);
                            }
                        }
                    });
        }
    }
}
