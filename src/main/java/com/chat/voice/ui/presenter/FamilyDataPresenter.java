/*
 * Loads a family leaderboard for its activity in two stages. First, loadFamilyBoard fetches the
 * board's setup. Then requestBoardData or fetchBoardData fetch one page of entries for a type,
 * sort and page. Each call runs through the shared ApiClient service, the API and scheduler
 * transformers and the view's lifecycle binding, and only non-null data is handed back to the
 * activity. removeMember sends a member deletion and passes nothing back to the view.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.FamilyDataActivity;

public class FamilyDataPresenter extends XPresent<FamilyDataActivity> {


  public void loadFamilyBoard() {
    ApiClient.getService().getFamilyBoardInit()
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseModel<FamilyBoardResult>>() {
          @Override
          protected void onFail(NetError error) {

          }

          @Override
          public void onNext(BaseModel<FamilyBoardResult> familyBoardResultBaseModel) {
            handleResult(familyBoardResultBaseModel);
          }

          public void handleResult(BaseModel<FamilyBoardResult> baseModel) {
            if (baseModel != null && baseModel.data != null) {
              getV().familyBoard(baseModel.data);
            }

          }
        });
  }

  /**
   * Paging entry point; it passes isLoadData as false, so the view can tell these pages apart from
   * those requested through fetchBoardData with true.
   */
  public void requestBoardData(boolean isLoadMore, int type, int sort, int page, String id) {
    fetchBoardData(false, isLoadMore, type, sort, page, id);
  }

  /**
   * isLoadData and isLoadMore are final because the subscriber below captures them and returns
   * them unchanged with the page, so the view can match each response to the request that produced
   * it. sort, page and id only feed the request.
   */
  public void fetchBoardData(final boolean isLoadData, final boolean isLoadMore, final int type,
      int sort, int page, String id) {
    ApiClient.getService().getFamilyBoardData(type, sort, page, id)
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseModel<ListDataResult<FamilyDataItemBean>>>() {
          @Override
          protected void onFail(NetError error) {

          }

          @Override
          public void onNext(
              BaseModel<ListDataResult<FamilyDataItemBean>> listDataResultBaseModel) {
            handleResult(listDataResultBaseModel);
          }

          public void handleResult(BaseModel<ListDataResult<FamilyDataItemBean>> baseModel) {
            if (baseModel != null && baseModel.data != null) {
              // hasMore() and pageData come from the same ListDataResult, so the more-pages flag
              // always describes the page delivered with it.
              getV().familyBoardData(isLoadData, isLoadMore, baseModel.data.hasMore(),
                  baseModel.data.pageData);
            }

          }
        });
  }

  public void removeMember(long id) {
    ApiClient.getService().deleteFamilyMember(id)
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseModel>() {
          @Override
          protected void onFail(NetError error) {

          }

          @Override
          public void onNext(BaseModel objectBaseModel) {
            handleResult(objectBaseModel);
          }

          // The deletion's response is not read and the view is not told of the outcome.
          public void handleResult(BaseModel baseModel) {


          }
        });
  }
}
