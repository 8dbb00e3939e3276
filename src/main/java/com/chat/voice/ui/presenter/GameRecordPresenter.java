/*
 * Loads one list of game records for its activity and forwards the page data together with its
 * hasMore flag.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.GameRecordActivity;

public class GameRecordPresenter extends XPresent<GameRecordActivity> {

  public void loadGameRecord(String sortType, final int type) {
    // Only sortType and type vary; the other three arguments are fixed, so every call sends the
    // same remaining values.
    ApiClient.getService().getAppPageItems(sortType, "1", 0, type, "")
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListBean>>>() {
          @Override
          protected void onFail(NetError error) {

          }

          @Override
          public void onNext(BaseModel<ListDataResult<ListBean>> listDataResultBaseModel) {
            handleResult(listDataResultBaseModel);
          }

          public void handleResult(BaseModel<ListDataResult<ListBean>> baseModel) {
            if (baseModel != null && baseModel.data != null) {
              // type == 1 becomes the view's first flag; type is declared final so that the
              // subscriber can read it here.
              getV().listData(type == 1, baseModel.data.hasMore(), baseModel.data.pageData);
            }

          }
        });
  }

}
