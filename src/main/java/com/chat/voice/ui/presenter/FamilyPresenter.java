/*
 * Presenter for the family screen. loadFamily fetches the family detail and passes it to the
 * activity's familyData when the body is present. inviteToFamily and requestFamilyCash send an id
 * to the server. All three use the same chain: the shared API service, the API and scheduler
 * transformers, and the view lifecycle binding.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FamilyResult;
import com.chat.voice.ui.activity.FamilyActivity;

public class FamilyPresenter extends XPresent<FamilyActivity> {


  /**
   * The invite and the cash request below report nothing back to the view, on success or on failure.
   */
  public void inviteToFamily(String id) {
    ApiClient.getService().inviteToFamily(id)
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

          public void handleResult(BaseModel baseModel) {


          }
        });
  }

  public void requestFamilyCash(String id) {
    // The second argument is a fixed "0" on every cash request; only the id varies between calls.
    ApiClient.getService().requestFamilyCash(id, "0")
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

          public void handleResult(BaseModel baseModel) {

          }
        });
  }

  /**
   * Like the other calls, this one is bound to the view lifecycle, so the request is cancelled when
   * the activity is destroyed.
   */
  public void loadFamily() {
    ApiClient.getService().getFamilyDetail()
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(
            getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseModel<FamilyResult>>() {
          @Override
          protected void onFail(NetError error) {

          }

          @Override
          public void onNext(BaseModel<FamilyResult> familyResultBaseModel) {
            handleResult(familyResultBaseModel);
          }

          public void handleResult(BaseModel<FamilyResult> baseModel) {
            // A response whose data is null leaves the view untouched, so familyData is only ever
            // called with a non-null result.
            if (baseModel != null && baseModel.data != null) {
              getV().familyData(baseModel.data);
            }
          }
        });
  }
}
