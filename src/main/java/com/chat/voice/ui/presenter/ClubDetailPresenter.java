/*
 * Drives the club detail fragment: it pages a club's rooms and sends delete, leave, invite and
 * apply requests for a club id. Every method builds the same chain of API transformer, scheduler
 * and lifecycle binding, then reacts in an anonymous subscriber that calls back into the fragment.
 * Room pages arrive with a more-pages flag and a first-page flag. Deleting and leaving both report
 * through deleteSuccess, while the invite and apply calls leave the view untouched.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.ui.fragment.ClubDetailFragment;

public class ClubDetailPresenter extends XPresent<ClubDetailFragment> {

    /**
     * page is final so the subscriber can compare it after the reply arrives; the caller picks the
     * page number, and this class keeps no paging state.
     */
    public void loadRooms(String id, final int page) {
        ApiClient.getService().getClubRooms(id, page)
                .compose(XApi.<BaseModel<ListDataResult<ListItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ListItemBean>> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ListDataResult<ListItemBean>> model) {
                        if (model != null && model.data != null) {
                            // The second argument is true only when page is 1, so page 1 gives
                            // true and page 3 gives false; hasMore comes from the result itself,
                            // and pageData is passed as returned.
                            getV().roomList(model.data.hasMore(), page == 1, model.data.pageData);
                        }
                    }
                });
    }

    /**
     * Sends the club id to deleteClub; a successful reply whose body has no data does not reach
     * the view.
     */
    public void deleteClub(String id) {
        ApiClient.getService().deleteClub(id)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().deleteSuccess();
                    }

                    private void handleResult(BaseModel model) {
                        if (model != null && model.data != null) {
                            getV().deleteSuccess();
                        }
                    }

                });
    }

    public void quitClub(String id) {
        // quitClub posts to leaveClub and shares deleteSuccess as its view callback, so the
        // fragment handles a leave the same way as a delete.
        ApiClient.getService().leaveClub(id)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().deleteSuccess();
                    }

                    private void handleResult(BaseModel model) {
                        if (model != null && model.data != null) {
                            getV().deleteSuccess();
                        }
                    }

                });
    }

    public void requestJoin(String id) {
        // requestJoin passes the id to the service's inviteToClub call; both success and failure
        // are consumed without touching the fragment.
        ApiClient.getService().inviteToClub(id)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel model) {
                    }

                });
    }

    public void cancelRequest(String id) {
        // cancelRequest passes the id to applyToClub and, like requestJoin, gives the view no
        // result.
        ApiClient.getService().applyToClub(id)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel model) {
                    }

                });
    }
}
