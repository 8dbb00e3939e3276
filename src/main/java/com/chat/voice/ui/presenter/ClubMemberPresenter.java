/*
 * Lists, searches and updates members of one club for the member activity. All three methods call
 * the service through the same transformer, scheduler and lifecycle chain. Listing and search
 * share getClubMemberList and differ only in the page and the two filter strings. Paged lists
 * report a more-pages flag and a first-page flag, while search results arrive as one plain list.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.ClubMemberActivity;

public class ClubMemberPresenter extends XPresent<ClubMemberActivity> {

    public void loadClubMembers(final int page, String id) {
        // Plain listing passes empty strings for both filter arguments, so it differs from a
        // search only in those values and in the caller-chosen page.
        ApiClient.getService().getClubMemberList(page, id, "", "")
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubMemberBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubMemberBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubMemberBean>> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ListDataResult<ClubMemberBean>> model) {
                        if (model != null && model.data != null) {
                            // page == 1 marks the first page, so page 1 gives true and page 2
                            // gives false; the hasMore flag comes before it in this call.
                            getV().clubMember(model.data.hasMore(), page == 1, model.data.pageData);
                        }
                    }

                });
    }

    public void searchMembers(String clubId, String name, String clubUid) {
        // Search always requests page 1 with name and clubUid as filters, so only the first page
        // of matches can be shown.
        ApiClient.getService().getClubMemberList(1, clubId, name, clubUid)
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubMemberBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubMemberBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubMemberBean>> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ListDataResult<ClubMemberBean>> model) {
                        if (model != null && model.data != null) {
                            // Only pageData is passed on; the result's hasMore value does not
                            // reach the view.
                            getV().searchClubMember(model.data.pageData);
                        }
                    }

                });
    }

    public void updateMemberRole(String clubId, final long userId, final int role) {
        // userId and role are final only because the anonymous subscriber captures them; on
        // success the handler does nothing, so the activity gets no report of the change.
        ApiClient.getService().manageClubMember(clubId, userId, role)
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
